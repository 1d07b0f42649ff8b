/*
 * Keeps the constant key name for a "from" extra, with the same value as ARGUMENT_FROM.
 */
package kr.co.mibevik.core.ui

object TrackedExtraKey {
    const val EXTRA_FROM = "from"
}
