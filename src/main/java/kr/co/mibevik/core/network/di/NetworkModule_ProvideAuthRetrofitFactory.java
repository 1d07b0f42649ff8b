/*
 * Supplies a Retrofit built by NetworkModule.provideAuthRetrofit from a kotlinx Json instance and
 * a Call.Factory. It has the same shape as NetworkModule_ProvideRetrofitFactory, since both
 * produce a Retrofit from Json and a Call.Factory. Which Call.Factory reaches each one depends on
 * the providers given to create.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<Call.Factory> authOkHttpCallFactoryProvider;

  public NetworkModule_ProvideAuthRetrofitFactory(Provider<Json> jsonProvider,
      Provider<Call.Factory> authOkHttpCallFactoryProvider) {
    this.jsonProvider = jsonProvider;
    this.authOkHttpCallFactoryProvider = authOkHttpCallFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The Json is fetched before the call factory. Each get reads both providers again, so keeping
    // one shared Retrofit is left to whatever wraps this factory.
    return provideAuthRetrofit(jsonProvider.get(), authOkHttpCallFactoryProvider.get());
  }

  public static NetworkModule_ProvideAuthRetrofitFactory create(
      javax.inject.Provider<Json> jsonProvider,
      javax.inject.Provider<Call.Factory> authOkHttpCallFactoryProvider) {
    return new NetworkModule_ProvideAuthRetrofitFactory(Providers.asDaggerProvider(jsonProvider), Providers.asDaggerProvider(authOkHttpCallFactoryProvider));
  }

  public static NetworkModule_ProvideAuthRetrofitFactory create(Provider<Json> jsonProvider,
      Provider<Call.Factory> authOkHttpCallFactoryProvider) {
    return new NetworkModule_ProvideAuthRetrofitFactory(jsonProvider, authOkHttpCallFactoryProvider);
  }

  public static Retrofit provideAuthRetrofit(Json json, Call.Factory authOkHttpCallFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRetrofit(json, authOkHttpCallFactory));
  }
}
