/*
 * Supplies a Retrofit built by NetworkModule.provideRetrofit from a kotlinx Json instance and a
 * Call.Factory. It is the counterpart of NetworkModule_ProvideAuthRetrofitFactory and takes the
 * same inputs. The Retrofit is created only when get runs, after both providers have been read.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  /**
   * Any Call.Factory fits here by type, including the one from the auth call-factory provider, so
   * the wiring passed to create decides which Call.Factory reaches provideRetrofit.
   */
  private final Provider<Call.Factory> okHttpCallFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Json> jsonProvider,
      Provider<Call.Factory> okHttpCallFactoryProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpCallFactoryProvider = okHttpCallFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(jsonProvider.get(), okHttpCallFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      javax.inject.Provider<Json> jsonProvider,
      javax.inject.Provider<Call.Factory> okHttpCallFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(Providers.asDaggerProvider(jsonProvider), Providers.asDaggerProvider(okHttpCallFactoryProvider));
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Json> jsonProvider,
      Provider<Call.Factory> okHttpCallFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(jsonProvider, okHttpCallFactoryProvider);
  }

  public static Retrofit provideRetrofit(Json json, Call.Factory okHttpCallFactory) {
    // A null Retrofit from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(json, okHttpCallFactory));
  }
}
