/*
 * Provides ReportApi objects for injection, built by the module's providesReportApi from a
 * Retrofit taken from a provider. A factory comes from either create overload. Each get call
 * resolves Retrofit and goes through the static providesReportApi.
 */
package kr.co.mibevik.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.ReportApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesReportApiFactory implements Factory<ReportApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesReportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApi get() {
    return providesReportApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesReportApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReportApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvidesReportApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReportApiFactory(retrofitProvider);
  }

  /**
   * Fails with a NullPointerException from checkNotNullFromProvides if the module returns null.
   */
  public static ReportApi providesReportApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesReportApi(retrofit));
  }
}
