/*
 * Supplies a StandardApi by passing the Retrofit from its provider to
 * ApiModule.providesStandardApi. The Retrofit is requested only when get runs, not when the
 * factory is built.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.StandardApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesStandardApiFactory implements Factory<StandardApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesStandardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StandardApi get() {
    return providesStandardApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesStandardApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesStandardApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesStandardApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesStandardApiFactory(retrofitProvider);
  }

  public static StandardApi providesStandardApi(Retrofit retrofit) {
    // A provided binding may not be null, so a null from ApiModule.providesStandardApi throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesStandardApi(retrofit));
  }
}
