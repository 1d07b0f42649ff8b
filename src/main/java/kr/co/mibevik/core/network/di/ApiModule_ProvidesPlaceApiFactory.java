/*
 * Provides PlaceApi instances by reading a Retrofit object from a provider and passing it to the
 * module's providesPlaceApi, with a null check on the result.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.PlaceApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPlaceApiFactory implements Factory<PlaceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPlaceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved on every call rather than once at construction. A provider that returns
   * different Retrofit objects therefore leads to APIs built from different ones.
   */
  @Override
  public PlaceApi get() {
    return providesPlaceApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesPlaceApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPlaceApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesPlaceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPlaceApiFactory(retrofitProvider);
  }

  public static PlaceApi providesPlaceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesPlaceApi(retrofit));
  }
}
