/*
 * Builds EngineOilPeriodBottomSheetViewModel instances for Dagger from three providers and takes
 * no SavedStateHandle. A create overload stores the providers. get reads one value from each
 * provider and hands them to newInstance in the order vehicle repository, diary repository,
 * analytics.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.diary.DiaryRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class EngineOilPeriodBottomSheetViewModel_Factory implements Factory<EngineOilPeriodBottomSheetViewModel> {
  /**
   * Held unread until get is called, so constructing the factory resolves nothing.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<DiaryRepository> diaryRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public EngineOilPeriodBottomSheetViewModel_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.diaryRepositoryProvider = diaryRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public EngineOilPeriodBottomSheetViewModel get() {
    // Every call reads each provider afresh and constructs a new view model; whether the
    // dependencies are shared is governed by their bindings, not by this factory.
    return newInstance(vehicleRepositoryProvider.get(), diaryRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, so both overloads store the same
   * provider type.
   */
  public static EngineOilPeriodBottomSheetViewModel_Factory create(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<DiaryRepository> diaryRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new EngineOilPeriodBottomSheetViewModel_Factory(Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(diaryRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  /**
   * Takes Dagger providers as they are, without wrapping.
   */
  public static EngineOilPeriodBottomSheetViewModel_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new EngineOilPeriodBottomSheetViewModel_Factory(vehicleRepositoryProvider, diaryRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Direct construction without providers; the argument order must match the view model
   * constructor.
   */
  public static EngineOilPeriodBottomSheetViewModel newInstance(VehicleRepository vehicleRepository,
      DiaryRepository diaryRepository, AnalyticsHelper analyticsHelper) {
    return new EngineOilPeriodBottomSheetViewModel(vehicleRepository, diaryRepository, analyticsHelper);
  }
}
