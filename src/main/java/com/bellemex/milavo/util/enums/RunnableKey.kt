/*
 * Declares two enum keys, PopupAction and CarCreation, with no fields or methods.
 */
package com.bellemex.milavo.util.enums

enum class RunnableKey {
    PopupAction,
    CarCreation
}
