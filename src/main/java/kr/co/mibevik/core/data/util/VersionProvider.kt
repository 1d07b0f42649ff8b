/*
 * Declares a source for the app's version name, returned as a non-null string.
 */
package kr.co.mibevik.core.data.util

interface VersionProvider {
    fun getVersionName(): String
}
