/*
 * Supplies ReportRepositoryImpl objects from a provider of the ReportApi client and a provider of
 * the I/O coroutine dispatcher. One create overload adapts javax.inject providers and the other
 * takes dagger.internal providers directly; both end in the constructor. get() resolves the two
 * providers and passes their values to newInstance.
 */
package kr.co.mibevik.core.data.repository.report;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.network.api.ReportApi;

public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  private final Provider<ReportApi> reportApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReportRepositoryImpl_Factory(Provider<ReportApi> reportApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.reportApiProvider = reportApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    // Resolves the API provider before the dispatcher and builds a new repository on every call,
    // since nothing is stored here.
    return newInstance(reportApiProvider.get(), ioDispatcherProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(
      javax.inject.Provider<ReportApi> reportApiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReportRepositoryImpl_Factory(Providers.asDaggerProvider(reportApiProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static ReportRepositoryImpl_Factory create(Provider<ReportApi> reportApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReportRepositoryImpl_Factory(reportApiProvider, ioDispatcherProvider);
  }

  public static ReportRepositoryImpl newInstance(ReportApi reportApi,
      CoroutineDispatcher ioDispatcher) {
    return new ReportRepositoryImpl(reportApi, ioDispatcher);
  }
}
