/*
 * Creates MyCarViewModel instances for Dagger from six providers, one per constructor argument:
 * the saved-state handle, the vehicle, target product, diary and report repositories, and the
 * analytics helper. get resolves all six on each call and passes them through newInstance, which
 * is the only place the constructor is invoked. The two create overloads take either javax.inject
 * or Dagger providers and produce equivalent factories. Adding or reordering a ViewModel
 * dependency means updating the fields, the constructor, get, both create methods and newInstance
 * together.
 */
package kr.co.mibevik.feature.mycar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.diary.DiaryRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.report.ReportRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class MyCarViewModel_Factory implements Factory<MyCarViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get call resolves its dependencies
   * anew, and whoever supplies a provider decides its scoping.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<DiaryRepository> diaryRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MyCarViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.diaryRepositoryProvider = diaryRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MyCarViewModel get() {
    // The six values are resolved left to right in constructor parameter order. Because all six
    // types are distinct, a mismatched order here or in newInstance would fail to compile.
    return newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get(), targetProductRepositoryProvider.get(), diaryRepositoryProvider.get(), reportRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static MyCarViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<DiaryRepository> diaryRepositoryProvider,
      javax.inject.Provider<ReportRepository> reportRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so that the factory
    // only ever holds Dagger Provider instances. The argument order matches the constructor's.
    return new MyCarViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(diaryRepositoryProvider), Providers.asDaggerProvider(reportRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  public static MyCarViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Overload for callers that already hold Dagger providers; the providers are stored unwrapped.
    return new MyCarViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider, targetProductRepositoryProvider, diaryRepositoryProvider, reportRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Static, so code that already has resolved dependencies can build a MyCarViewModel without a
   * factory instance. The six arguments are forwarded unchanged.
   */
  public static MyCarViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository, TargetProductRepository targetProductRepository,
      DiaryRepository diaryRepository, ReportRepository reportRepository,
      AnalyticsHelper analyticsHelper) {
    return new MyCarViewModel(savedStateHandle, vehicleRepository, targetProductRepository, diaryRepository, reportRepository, analyticsHelper);
  }
}
