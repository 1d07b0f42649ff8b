/*
 * Produces PlaceRepositoryImpl instances from a PlaceApi and an IO coroutine dispatcher. Both
 * providers sit in final fields. get() resolves them API first and hands the values to
 * newInstance, the single call site of the constructor in this class.
 */
package kr.co.mibevik.core.data.repository.place;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.network.api.PlaceApi;

public final class PlaceRepositoryImpl_Factory implements Factory<PlaceRepositoryImpl> {
  private final Provider<PlaceApi> placeApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PlaceRepositoryImpl_Factory(Provider<PlaceApi> placeApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.placeApiProvider = placeApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call returns a new PlaceRepositoryImpl and queries both providers again.
   */
  @Override
  public PlaceRepositoryImpl get() {
    return newInstance(placeApiProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, so the stored fields always have
   * the dagger.internal type.
   */
  public static PlaceRepositoryImpl_Factory create(
      javax.inject.Provider<PlaceApi> placeApiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PlaceRepositoryImpl_Factory(Providers.asDaggerProvider(placeApiProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static PlaceRepositoryImpl_Factory create(Provider<PlaceApi> placeApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PlaceRepositoryImpl_Factory(placeApiProvider, ioDispatcherProvider);
  }

  public static PlaceRepositoryImpl newInstance(PlaceApi placeApi, CoroutineDispatcher ioDispatcher) {
    return new PlaceRepositoryImpl(placeApi, ioDispatcher);
  }
}
