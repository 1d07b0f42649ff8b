/*
 * Builds the HTTP stack behind the API services: one Json configuration, two OkHttp clients, two
 * Retrofit instances paired to those clients by qualifier, and the Coil image loader. The COMMON
 * client chains the header and session-expired interceptors with a refresh-token authenticator,
 * while the AUTH client only captures cookies. Both Retrofit instances share the same Json
 * converter and base URL lookup, so they differ only in the client they wrap.
 */
package kr.co.mibevik.core.network.di

import android.content.Context
import coil3.ImageLoader
import coil3.svg.SvgDecoder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kr.co.mibevik.core.network.di.annotation.MibevikInterceptor
import kr.co.mibevik.core.network.di.annotation.MibevikInterceptors
import kr.co.mibevik.core.network.di.annotation.MibevikOkHttpCallFactories
import kr.co.mibevik.core.network.di.annotation.MibevikOkHttpCallFactory
import kr.co.mibevik.core.network.di.annotation.MibevikRetrofit
import kr.co.mibevik.core.network.di.annotation.MibevikRetrofits
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
object NetworkModule {
    @Provides
    @Singleton
    fun providesNetworkJson(): Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
        encodeDefaults = true
    }

    @Provides
    @Singleton
    @MibevikOkHttpCallFactory(MibevikOkHttpCallFactories.COMMON)
    fun provideOkHttpCallFactory(
        @MibevikInterceptor(MibevikInterceptors.HEADER) headerInterceptor: Interceptor,
        @MibevikInterceptor(MibevikInterceptors.SESSION_EXPIRED) sessionExpiredInterceptor: Interceptor,
        @MibevikInterceptor(MibevikInterceptors.LOGGING) loggingInterceptor: Interceptor,
        refreshTokenAuthenticator: Authenticator
    ): Call.Factory = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(300, TimeUnit.SECONDS)
        .writeTimeout(300, TimeUnit.SECONDS)
        .apply {
            // Application interceptors run in the order added, so the session-expired check sees
            // requests that already carry the headers; the authenticator runs further down the
            // chain, so a 401 is retried with refreshed credentials before
            // sessionExpiredInterceptor sees the response.
            addInterceptor(headerInterceptor)
            addInterceptor(sessionExpiredInterceptor)
            authenticator(refreshTokenAuthenticator)
            connectionSpecs(
                listOf(
                    ConnectionSpec.CLEARTEXT, // HTTP 허용
                    ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)  // HTTPS 설정도 유지
                        .allEnabledTlsVersions()
                        .allEnabledCipherSuites()
                        .build()
                )
            )
            protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            // With zero idle connections allowed, nothing is kept open once a call finishes, so
            // each request opens a fresh connection.
            connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
        }
        .build()
        .apply {
            // Set on the built client's dispatcher, lifting the OkHttp defaults of 64 total and 5
            // per host so up to 100 calls can run at once, even against a single server.
            dispatcher.apply {
                maxRequests = 100       // 전체 동시 요청
                maxRequestsPerHost = 100 // HOST 당 최대 요청
            }
        }

    @Provides
    @Singleton
    @MibevikOkHttpCallFactory(MibevikOkHttpCallFactories.AUTH)
    fun provideAuthOkHttpCallFactory(
        @MibevikInterceptor(MibevikInterceptors.LOGGING) loggingInterceptor: Interceptor,
        @MibevikInterceptor(MibevikInterceptors.COOKIE_RECEIVER) cookieReceiverInterceptor: Interceptor
    ): Call.Factory = OkHttpClient.Builder()
        .apply {
            // No timeouts or authenticator are set here, so OkHttp defaults apply and an auth
            // failure goes back to the caller instead of triggering a token refresh.
            addInterceptor(cookieReceiverInterceptor)
        }
        .build()

    @Provides
    @Singleton
    @MibevikRetrofit(MibevikRetrofits.COMMON)
    fun provideRetrofit(
        json: Json,
        @MibevikOkHttpCallFactory(MibevikOkHttpCallFactories.COMMON) okHttpCallFactory: Call.Factory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("milavo.server", "https://api3.milavo.net"))
        .callFactory(okHttpCallFactory)
        .addConverterFactory(
            json.asConverterFactory("application/json".toMediaType())
        )
        .build()

    @Provides
    @Singleton
    @MibevikRetrofit(MibevikRetrofits.AUTH)
    fun provideAuthRetrofit(
        json: Json,
        @MibevikOkHttpCallFactory(MibevikOkHttpCallFactories.AUTH) authOkHttpCallFactory: Call.Factory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("milavo.server", "https://api3.milavo.net"))
        .callFactory(authOkHttpCallFactory)
        .addConverterFactory(
            json.asConverterFactory("application/json".toMediaType())
        )
        .build()

    @Provides
    @Singleton
    @MibevikInterceptor(MibevikInterceptors.LOGGING)
    fun provideLoggingInterceptor(): Interceptor = HttpLoggingInterceptor()
        .setLevel(HttpLoggingInterceptor.Level.BODY)

    @Provides
    @Singleton
    fun imageLoader(
        @ApplicationContext applicationContext: Context,
        imageLoaderHeaderInterceptor: coil3.intercept.Interceptor
    ): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .components {
                add(SvgDecoder.Factory())
                add(imageLoaderHeaderInterceptor)
            }
            .build()
    }
}
