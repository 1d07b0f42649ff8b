/*
 * Supplies a TargetProductApi by taking a Retrofit from its provider and passing it to
 * ApiModule.providesTargetProductApi. Construction only stores the provider, and the module method
 * runs on each get.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.TargetProductApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesTargetProductApiFactory implements Factory<TargetProductApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesTargetProductApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TargetProductApi get() {
    // The provider is read again on every call, and the module's result goes through the same null
    // check as the static method.
    return providesTargetProductApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesTargetProductApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesTargetProductApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesTargetProductApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesTargetProductApiFactory(retrofitProvider);
  }

  public static TargetProductApi providesTargetProductApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesTargetProductApi(retrofit));
  }
}
