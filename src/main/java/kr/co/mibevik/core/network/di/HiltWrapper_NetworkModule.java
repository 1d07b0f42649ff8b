/*
 * Declares no bindings of its own; it pulls in NetworkModule through includes.
 */
package kr.co.mibevik.core.network.di;

@dagger.Module(
    includes = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
