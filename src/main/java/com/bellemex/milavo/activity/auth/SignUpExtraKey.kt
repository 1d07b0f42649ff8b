/*
 * Holds the extra keys read in SignUpActivity.onCreate; loading_type and next_action values must
 * be enum constant names.
 */
package com.bellemex.milavo.activity.auth

/**
 * SignUpActivity의 Intent Extra Key 상수들
 */
object SignUpExtraKey {
    const val EXTRA_ID = "id"
    const val EXTRA_NAME = "name"
    const val EXTRA_EMAIL = "email"
    const val EXTRA_OAUTH = "oauth"
    const val EXTRA_LOADING_TYPE = "loading_type"
    const val EXTRA_NEXT_ACTION = "next_action"
}
