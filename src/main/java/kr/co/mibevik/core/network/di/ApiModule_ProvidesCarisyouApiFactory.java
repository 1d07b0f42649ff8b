/*
 * Turns a Retrofit provider into CarisyouApi instances through the module's providesCarisyouApi.
 * Every get call resolves Retrofit again and asks the module for a service. Any reuse of the API
 * object therefore depends on the module and the Retrofit provider, not on this factory.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.CarisyouApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCarisyouApiFactory implements Factory<CarisyouApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCarisyouApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarisyouApi get() {
    return providesCarisyouApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesCarisyouApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCarisyouApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesCarisyouApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCarisyouApiFactory(retrofitProvider);
  }

  /**
   * Usable without a factory when a Retrofit is already at hand; a null from the module ends in a
   * NullPointerException.
   */
  public static CarisyouApi providesCarisyouApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesCarisyouApi(retrofit));
  }
}
