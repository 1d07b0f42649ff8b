/*
 * Supplies a SocialApi by passing the Retrofit from its provider to ApiModule.providesSocialApi. A
 * null result from the module is rejected at once with a NullPointerException.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.SocialApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesSocialApiFactory implements Factory<SocialApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSocialApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialApi get() {
    return providesSocialApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesSocialApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider, while the other
    // overload takes a Dagger Provider unchanged, so callers may pass either kind.
    return new ApiModule_ProvidesSocialApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesSocialApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSocialApiFactory(retrofitProvider);
  }

  public static SocialApi providesSocialApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesSocialApi(retrofit));
  }
}
