/*
 * Builds AuthDataAccessHelper objects for Dagger from four providers: three social sign-in data
 * sources and a coroutine dispatcher named for I/O. The constructor stores the providers once.
 * Each get() resolves all four and hands them to newInstance, which calls the helper's
 * constructor. The two create overloads differ only in what the caller supplies: javax.inject
 * providers, which are first wrapped with Providers.asDaggerProvider, or Dagger's own provider
 * type.
 */
package kr.co.mibevik.core.data.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.socialauth.facebook.FacebookSignInDataSource;
import kr.co.mibevik.core.socialauth.google.GoogleSignInDataSource;
import kr.co.mibevik.core.socialauth.kakao.KakaoSignInDataSource;

public final class AuthDataAccessHelper_Factory implements Factory<AuthDataAccessHelper> {
  private final Provider<KakaoSignInDataSource> kakaoSignInDataSourceProvider;

  private final Provider<GoogleSignInDataSource> googleSignInDataSourceProvider;

  private final Provider<FacebookSignInDataSource> facebookSignInDataSourceProvider;

  /**
   * Named for the I/O dispatcher, but the factory passes on whatever dispatcher the provider
   * returns without checking which one it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuthDataAccessHelper_Factory(
      Provider<KakaoSignInDataSource> kakaoSignInDataSourceProvider,
      Provider<GoogleSignInDataSource> googleSignInDataSourceProvider,
      Provider<FacebookSignInDataSource> facebookSignInDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.kakaoSignInDataSourceProvider = kakaoSignInDataSourceProvider;
    this.googleSignInDataSourceProvider = googleSignInDataSourceProvider;
    this.facebookSignInDataSourceProvider = facebookSignInDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuthDataAccessHelper get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order.
    // A new helper is built on every call rather than cached here.
    return newInstance(kakaoSignInDataSourceProvider.get(), googleSignInDataSourceProvider.get(), facebookSignInDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthDataAccessHelper_Factory create(
      javax.inject.Provider<KakaoSignInDataSource> kakaoSignInDataSourceProvider,
      javax.inject.Provider<GoogleSignInDataSource> googleSignInDataSourceProvider,
      javax.inject.Provider<FacebookSignInDataSource> facebookSignInDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Wraps each javax.inject provider so that all stored fields share Dagger's provider type.
    return new AuthDataAccessHelper_Factory(Providers.asDaggerProvider(kakaoSignInDataSourceProvider), Providers.asDaggerProvider(googleSignInDataSourceProvider), Providers.asDaggerProvider(facebookSignInDataSourceProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AuthDataAccessHelper_Factory create(
      Provider<KakaoSignInDataSource> kakaoSignInDataSourceProvider,
      Provider<GoogleSignInDataSource> googleSignInDataSourceProvider,
      Provider<FacebookSignInDataSource> facebookSignInDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuthDataAccessHelper_Factory(kakaoSignInDataSourceProvider, googleSignInDataSourceProvider, facebookSignInDataSourceProvider, ioDispatcherProvider);
  }

  /**
   * Static entry for building the helper directly from already-resolved values, without any
   * provider; the argument order must match the helper's constructor.
   */
  public static AuthDataAccessHelper newInstance(KakaoSignInDataSource kakaoSignInDataSource,
      GoogleSignInDataSource googleSignInDataSource,
      FacebookSignInDataSource facebookSignInDataSource, CoroutineDispatcher ioDispatcher) {
    return new AuthDataAccessHelper(kakaoSignInDataSource, googleSignInDataSource, facebookSignInDataSource, ioDispatcher);
  }
}
