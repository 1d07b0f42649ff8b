/*
 * Lists the preference files; each constant carries the name passed to getSharedPreferences.
 */
package kr.co.mibevik.core.sharedpreference.di.annotation

enum class MibevikSharedPreferences(val prefsName: String) {
    COMMON("Macar")
}
