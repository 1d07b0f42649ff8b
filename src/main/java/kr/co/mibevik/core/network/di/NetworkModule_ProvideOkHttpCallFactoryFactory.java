/*
 * Supplies an OkHttp Call.Factory assembled by NetworkModule.provideOkHttpCallFactory from three
 * okhttp3 Interceptors and an Authenticator. The four providers are stored at construction and
 * resolved only in get, so they are requested each time a Call.Factory is asked for. The logging
 * interceptor has the same type as the one NetworkModule_ProvideLoggingInterceptorFactory
 * supplies. The result is checked for null before it is returned.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Interceptor;

public final class NetworkModule_ProvideOkHttpCallFactoryFactory implements Factory<Call.Factory> {
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> sessionExpiredInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  /**
   * The Authenticator is a distinct type from the three interceptors, so it cannot be confused
   * with them by position.
   */
  private final Provider<Authenticator> refreshTokenAuthenticatorProvider;

  public NetworkModule_ProvideOkHttpCallFactoryFactory(
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> sessionExpiredInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Authenticator> refreshTokenAuthenticatorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.sessionExpiredInterceptorProvider = sessionExpiredInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
  }

  @Override
  public Call.Factory get() {
    // The header, session-expired and logging interceptors share one type and are matched to
    // provideOkHttpCallFactory only by position. Reordering them here or in either create would
    // compile and silently change which interceptor fills which parameter.
    return provideOkHttpCallFactory(headerInterceptorProvider.get(), sessionExpiredInterceptorProvider.get(), loggingInterceptorProvider.get(), refreshTokenAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpCallFactoryFactory create(
      javax.inject.Provider<Interceptor> headerInterceptorProvider,
      javax.inject.Provider<Interceptor> sessionExpiredInterceptorProvider,
      javax.inject.Provider<Interceptor> loggingInterceptorProvider,
      javax.inject.Provider<Authenticator> refreshTokenAuthenticatorProvider) {
    // Each javax.inject provider is adapted separately and kept in the same four-argument order as
    // the constructor.
    return new NetworkModule_ProvideOkHttpCallFactoryFactory(Providers.asDaggerProvider(headerInterceptorProvider), Providers.asDaggerProvider(sessionExpiredInterceptorProvider), Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(refreshTokenAuthenticatorProvider));
  }

  public static NetworkModule_ProvideOkHttpCallFactoryFactory create(
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> sessionExpiredInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Authenticator> refreshTokenAuthenticatorProvider) {
    return new NetworkModule_ProvideOkHttpCallFactoryFactory(headerInterceptorProvider, sessionExpiredInterceptorProvider, loggingInterceptorProvider, refreshTokenAuthenticatorProvider);
  }

  public static Call.Factory provideOkHttpCallFactory(Interceptor headerInterceptor,
      Interceptor sessionExpiredInterceptor, Interceptor loggingInterceptor,
      Authenticator refreshTokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpCallFactory(headerInterceptor, sessionExpiredInterceptor, loggingInterceptor, refreshTokenAuthenticator));
  }
}
