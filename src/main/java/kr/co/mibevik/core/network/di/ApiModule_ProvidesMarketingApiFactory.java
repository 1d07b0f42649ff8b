/*
 * Produces MarketingApi from a Retrofit supplied by a provider; get resolves Retrofit on each call
 * and passes it to the static providesMarketingApi.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.MarketingApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesMarketingApiFactory implements Factory<MarketingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesMarketingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingApi get() {
    return providesMarketingApi(retrofitProvider.get());
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider so the stored field always
   * has Dagger's provider type.
   */
  public static ApiModule_ProvidesMarketingApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMarketingApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesMarketingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMarketingApiFactory(retrofitProvider);
  }

  /**
   * Delegates to the module's INSTANCE; a null return triggers NullPointerException from
   * checkNotNullFromProvides.
   */
  public static MarketingApi providesMarketingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesMarketingApi(retrofit));
  }
}
