/*
 * Provides DiaryApi instances: get pulls Retrofit from the provider held since construction and
 * delegates to the static providesDiaryApi.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.DiaryApi;

import retrofit2.Retrofit;

/**
 * Keeps no state except the Retrofit provider, so the factory itself holds no API instance between
 * calls.
 */
public final class ApiModule_ProvidesDiaryApiFactory implements Factory<DiaryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesDiaryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiaryApi get() {
    return providesDiaryApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesDiaryApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesDiaryApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesDiaryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesDiaryApiFactory(retrofitProvider);
  }

  /**
   * Calls providesDiaryApi on the module's INSTANCE and passes the result through
   * checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static DiaryApi providesDiaryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesDiaryApi(retrofit));
  }
}
