/*
 * Supplies a ReservationApi to the dependency graph. It reads a Retrofit from its provider, hands
 * it to ApiModule.providesReservationApi and checks the result for null. A null result therefore
 * fails here with a NullPointerException rather than later at a call site.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.ReservationApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesReservationApiFactory implements Factory<ReservationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesReservationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReservationApi get() {
    // This reads the Retrofit provider on every call, so any sharing of one Retrofit instance is
    // up to the provider passed in.
    return providesReservationApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesReservationApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReservationApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesReservationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReservationApiFactory(retrofitProvider);
  }

  public static ReservationApi providesReservationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesReservationApi(retrofit));
  }
}
