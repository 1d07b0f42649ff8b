/*
 * Reads one boolean from remote config by a fixed key, passing true as the default.
 */
package com.bellemex.milavo.remote

class RcWebCarNumberRegistration private constructor() {
    companion object {
        private const val KEY = "is_web_car_number_registration"
        private const val DEFAULT_VALUE = true

        /**
         * Lets Java callers write RcWebCarNumberRegistration.getBoolean() without the Companion
         * qualifier.
         */
        @JvmStatic
        fun getBoolean(): Boolean = RemoteConfigUtils.getInstance().getBoolean(KEY, DEFAULT_VALUE)
    }
}
