/*
 * Subcompose keys that keep MeasuredHeightContainer's measured slot apart from its content slot.
 */
package kr.co.mibevik.core.ui

enum class SlotId { Measured, Content }
