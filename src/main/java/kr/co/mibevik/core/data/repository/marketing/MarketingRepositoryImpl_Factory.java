/*
 * Produces MarketingRepositoryImpl instances from a MarketingApi and an IO coroutine dispatcher.
 * The two providers are held in final fields. get() resolves them in that order and passes the
 * values to newInstance. The create overloads differ only in adapting javax.inject providers
 * first.
 */
package kr.co.mibevik.core.data.repository.marketing;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.network.api.MarketingApi;

public final class MarketingRepositoryImpl_Factory implements Factory<MarketingRepositoryImpl> {
  private final Provider<MarketingApi> marketingApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MarketingRepositoryImpl_Factory(Provider<MarketingApi> marketingApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.marketingApiProvider = marketingApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * A new repository is built on every call. The providers decide whether the API and dispatcher
   * are shared between calls.
   */
  @Override
  public MarketingRepositoryImpl get() {
    return newInstance(marketingApiProvider.get(), ioDispatcherProvider.get());
  }

  public static MarketingRepositoryImpl_Factory create(
      javax.inject.Provider<MarketingApi> marketingApiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MarketingRepositoryImpl_Factory(Providers.asDaggerProvider(marketingApiProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static MarketingRepositoryImpl_Factory create(
      Provider<MarketingApi> marketingApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MarketingRepositoryImpl_Factory(marketingApiProvider, ioDispatcherProvider);
  }

  /**
   * Argument order matches the repository constructor: the API first, the dispatcher second.
   */
  public static MarketingRepositoryImpl newInstance(MarketingApi marketingApi,
      CoroutineDispatcher ioDispatcher) {
    return new MarketingRepositoryImpl(marketingApi, ioDispatcher);
  }
}
