/*
 * Supplies PublicDataApi: get fetches Retrofit from the stored provider and hands it to the static
 * providesPublicDataApi, which calls the module's INSTANCE.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.PublicDataApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPublicDataApiFactory implements Factory<PublicDataApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPublicDataApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicDataApi get() {
    return providesPublicDataApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesPublicDataApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPublicDataApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  /**
   * Stores the given Dagger provider directly, whereas the javax.inject overload above wraps its
   * argument first.
   */
  public static ApiModule_ProvidesPublicDataApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPublicDataApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so no null
   * PublicDataApi reaches the graph.
   */
  public static PublicDataApi providesPublicDataApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesPublicDataApi(retrofit));
  }
}
