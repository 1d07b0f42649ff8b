/*
 * Supplies the AuthApi service to the injection graph: each get call fetches Retrofit from the
 * stored provider and passes it to the module's providesAuthApi.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.AuthApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return providesAuthApi(retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider; the other overload stores a
   * Dagger provider unchanged.
   */
  public static ApiModule_ProvidesAuthApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAuthApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAuthApiFactory(retrofitProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException
   * instead of returning.
   */
  public static AuthApi providesAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesAuthApi(retrofit));
  }
}
