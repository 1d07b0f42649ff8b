/*
 * Holds one constant string, usable as an intent extra key, whose value equals its own name.
 */
package com.bellemex.milavo.activity.main

object MilavoMainExtraKey {
    const val EXTRA_SCREEN_OPEN_MESSAGE = "EXTRA_SCREEN_OPEN_MESSAGE"
}
