/*
 * Names the dispatchers that DispatchersModule provides, one per provider method.
 */
package kr.co.mibevik.core.common.di.annotation

enum class MibevikDispatchers {
    Default,
    IO,
    Main
}
