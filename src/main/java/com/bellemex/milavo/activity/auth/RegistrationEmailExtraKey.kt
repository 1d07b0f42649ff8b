/*
 * Holds one string constant whose value equals its own name.
 */
package com.bellemex.milavo.activity.auth

object RegistrationEmailExtraKey {
    const val EXTRA_RESET_MAIN_TAB_POSITION_AFTER_DATA_SYNC = "EXTRA_RESET_MAIN_TAB_POSITION_AFTER_DATA_SYNC"
}
