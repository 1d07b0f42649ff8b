/*
 * Maps the concrete interceptor and authenticator classes onto the OkHttp and Coil interfaces that
 * NetworkModule injects. Several bindings share the Interceptor type, so each carries a
 * MibevikInterceptor qualifier that must match the one at the injection site; the Authenticator
 * and the Coil interceptor have one implementation each and need none.
 */
package kr.co.mibevik.core.network.di

import dagger.Binds
import dagger.Module
import kr.co.mibevik.core.network.authenticator.RefreshTokenAuthenticator
import kr.co.mibevik.core.network.di.annotation.MibevikInterceptor
import kr.co.mibevik.core.network.di.annotation.MibevikInterceptors
import kr.co.mibevik.core.network.interceptor.CookieReceiverInterceptor
import kr.co.mibevik.core.network.interceptor.HeaderInterceptor
import kr.co.mibevik.core.network.interceptor.ImageLoaderHeaderInterceptor
import kr.co.mibevik.core.network.interceptor.SessionExpiredInterceptor
import okhttp3.Authenticator
import okhttp3.Interceptor

@Module
abstract class NetworkModuleBinds {
    /**
     * Binds forwards to whatever binding exists for the concrete class, so that class must itself
     * be injectable.
     */
    @Binds
    @MibevikInterceptor(MibevikInterceptors.COOKIE_RECEIVER)
    abstract fun bindsCookieReceiverInterceptor(
        cookieReceiverInterceptor: CookieReceiverInterceptor
    ): Interceptor

    @Binds
    @MibevikInterceptor(MibevikInterceptors.SESSION_EXPIRED)
    abstract fun bindsSessionExpiredInterceptor(
        sessionExpiredInterceptor: SessionExpiredInterceptor
    ): Interceptor

    @Binds
    abstract fun bindsRefreshTokenAuthenticator(
        refreshTokenAuthenticator: RefreshTokenAuthenticator
    ): Authenticator

    @Binds
    @MibevikInterceptor(MibevikInterceptors.HEADER)
    abstract fun bindsHeaderInterceptor(
        headerInterceptor: HeaderInterceptor
    ): Interceptor

    @Binds
    abstract fun bindsImageLoaderHeaderInterceptor(
        imageLoaderHeaderInterceptor: ImageLoaderHeaderInterceptor
    ): coil3.intercept.Interceptor
}
