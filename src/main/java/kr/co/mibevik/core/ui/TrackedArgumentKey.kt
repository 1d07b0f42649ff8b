/*
 * Keeps the constant key name for a "from" argument in one place.
 */
package kr.co.mibevik.core.ui

object TrackedArgumentKey {
    const val ARGUMENT_FROM = "from"
}
