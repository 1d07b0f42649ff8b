/*
 * Supplies a second OkHttp Call.Factory, separate from the one in
 * NetworkModule_ProvideOkHttpCallFactoryFactory. It is built from only a logging interceptor and a
 * cookie receiver interceptor, with no header or session-expired interceptor and no Authenticator.
 * Both dependencies are fetched when get is called and passed straight to
 * NetworkModule.provideAuthOkHttpCallFactory, whose result must not be null.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Call;
import okhttp3.Interceptor;

public final class NetworkModule_ProvideAuthOkHttpCallFactoryFactory implements Factory<Call.Factory> {
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> cookieReceiverInterceptorProvider;

  public NetworkModule_ProvideAuthOkHttpCallFactoryFactory(
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> cookieReceiverInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cookieReceiverInterceptorProvider = cookieReceiverInterceptorProvider;
  }

  @Override
  public Call.Factory get() {
    // Both arguments are okhttp3.Interceptor, so only their position tells them apart. Swapping
    // them here or in either create would still compile, but each interceptor would be handed to
    // the wrong parameter.
    return provideAuthOkHttpCallFactory(loggingInterceptorProvider.get(), cookieReceiverInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpCallFactoryFactory create(
      javax.inject.Provider<Interceptor> loggingInterceptorProvider,
      javax.inject.Provider<Interceptor> cookieReceiverInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpCallFactoryFactory(Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(cookieReceiverInterceptorProvider));
  }

  public static NetworkModule_ProvideAuthOkHttpCallFactoryFactory create(
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> cookieReceiverInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpCallFactoryFactory(loggingInterceptorProvider, cookieReceiverInterceptorProvider);
  }

  public static Call.Factory provideAuthOkHttpCallFactory(Interceptor loggingInterceptor,
      Interceptor cookieReceiverInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthOkHttpCallFactory(loggingInterceptor, cookieReceiverInterceptor));
  }
}
