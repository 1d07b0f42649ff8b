/*
 * MibevikOkHttpCallFactory qualifier values; COMMON and AUTH mark separate bindings.
 */
package kr.co.mibevik.core.network.di.annotation

enum class MibevikOkHttpCallFactories {
    COMMON,
    AUTH
}
