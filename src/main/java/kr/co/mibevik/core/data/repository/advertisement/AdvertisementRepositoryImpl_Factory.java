/*
 * Builds AdvertisementRepositoryImpl objects from three providers: the advertisement network API,
 * a VersionProvider, and a coroutine dispatcher named for I/O. The constructor stores them. get()
 * resolves all three in order and passes them to newInstance, which calls the repository
 * constructor. There are two create overloads, so callers can pass either javax.inject providers,
 * wrapped via Providers.asDaggerProvider, or Dagger's own provider type directly.
 */
package kr.co.mibevik.core.data.repository.advertisement;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.data.util.VersionProvider;
import kr.co.mibevik.core.network.api.AdvertisementApi;

public final class AdvertisementRepositoryImpl_Factory implements Factory<AdvertisementRepositoryImpl> {
  private final Provider<AdvertisementApi> advertisementApiProvider;

  /**
   * Holds a provider of VersionProvider, not a version value; get() unwraps one level to obtain
   * the VersionProvider instance that is passed on.
   */
  private final Provider<VersionProvider> versionProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AdvertisementRepositoryImpl_Factory(
      Provider<AdvertisementApi> advertisementApiProvider,
      Provider<VersionProvider> versionProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.advertisementApiProvider = advertisementApiProvider;
    this.versionProvider = versionProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AdvertisementRepositoryImpl get() {
    // Each call returns a new repository; whether the API or dispatcher instances are shared is
    // decided by the providers, not here.
    return newInstance(advertisementApiProvider.get(), versionProvider.get(), ioDispatcherProvider.get());
  }

  public static AdvertisementRepositoryImpl_Factory create(
      javax.inject.Provider<AdvertisementApi> advertisementApiProvider,
      javax.inject.Provider<VersionProvider> versionProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AdvertisementRepositoryImpl_Factory(Providers.asDaggerProvider(advertisementApiProvider), Providers.asDaggerProvider(versionProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AdvertisementRepositoryImpl_Factory create(
      Provider<AdvertisementApi> advertisementApiProvider,
      Provider<VersionProvider> versionProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AdvertisementRepositoryImpl_Factory(advertisementApiProvider, versionProvider, ioDispatcherProvider);
  }

  public static AdvertisementRepositoryImpl newInstance(AdvertisementApi advertisementApi,
      VersionProvider versionProvider, CoroutineDispatcher ioDispatcher) {
    return new AdvertisementRepositoryImpl(advertisementApi, versionProvider, ioDispatcher);
  }
}
