/*
 * MibevikInterceptor qualifier values; each constant marks a separate binding key.
 */
package kr.co.mibevik.core.network.di.annotation

enum class MibevikInterceptors {
    HEADER,
    SESSION_EXPIRED,
    LOGGING,
    COOKIE_RECEIVER
}
