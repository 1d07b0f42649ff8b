package kr.co.mibevik.core.logging

/**
 * An on-screen log for checking analytics events while testing; the release build binds a no-op.
 */
interface MibevikFloatLogger {
    fun i(message: String)
}
