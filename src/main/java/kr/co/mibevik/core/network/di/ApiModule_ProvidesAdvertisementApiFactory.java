/*
 * Provides the AdvertisementApi by taking a Retrofit instance from a provider and handing it to
 * the providesAdvertisementApi method of the module's shared INSTANCE. get resolves Retrofit on
 * every call and delegates to the static providesAdvertisementApi, which rejects a null result.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.AdvertisementApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesAdvertisementApiFactory implements Factory<AdvertisementApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAdvertisementApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvertisementApi get() {
    return providesAdvertisementApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesAdvertisementApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAdvertisementApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesAdvertisementApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAdvertisementApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers of get never receive a null API.
   */
  public static AdvertisementApi providesAdvertisementApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesAdvertisementApi(retrofit));
  }
}
