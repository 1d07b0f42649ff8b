/*
 * Supplies MacarApi to the injection graph by asking the module's shared INSTANCE to build it from
 * a Retrofit object taken from a provider. The two create overloads differ only in the provider
 * type they accept.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.MacarApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesMacarApiFactory implements Factory<MacarApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesMacarApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MacarApi get() {
    return providesMacarApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesMacarApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMacarApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesMacarApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMacarApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null result with NullPointerException, so get either
   * returns a non-null API or fails.
   */
  public static MacarApi providesMacarApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesMacarApi(retrofit));
  }
}
