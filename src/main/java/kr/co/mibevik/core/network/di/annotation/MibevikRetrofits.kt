/*
 * MibevikRetrofit qualifier values; COMMON and AUTH select separate bindings.
 */
package kr.co.mibevik.core.network.di.annotation

enum class MibevikRetrofits {
    COMMON,
    AUTH
}
