/*
 * Builds EngineOilDistanceBottomSheetViewModel instances for Dagger from four providers held in
 * fields. A create overload stores the providers. get reads one value from each provider and
 * passes them to newInstance, which calls the view model constructor in the fixed order saved
 * state, diary repository, analytics, vehicle repository.
 */
package kr.co.mibevik.feature.engineoildistancebottomsheet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.diary.DiaryRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class EngineOilDistanceBottomSheetViewModel_Factory implements Factory<EngineOilDistanceBottomSheetViewModel> {
  /**
   * Providers are read only in get, not at construction, so no dependency is resolved until a view
   * model is requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DiaryRepository> diaryRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public EngineOilDistanceBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.diaryRepositoryProvider = diaryRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public EngineOilDistanceBottomSheetViewModel get() {
    // Each call reads every provider again and returns a new view model; whether the dependencies
    // themselves are shared depends on the providers' own bindings, not on this factory.
    return newInstance(savedStateHandleProvider.get(), diaryRepositoryProvider.get(), analyticsHelperProvider.get(), vehicleRepositoryProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the fields
   * always hold a single provider type.
   */
  public static EngineOilDistanceBottomSheetViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<DiaryRepository> diaryRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new EngineOilDistanceBottomSheetViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(diaryRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(vehicleRepositoryProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; they are stored without wrapping.
   */
  public static EngineOilDistanceBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new EngineOilDistanceBottomSheetViewModel_Factory(savedStateHandleProvider, diaryRepositoryProvider, analyticsHelperProvider, vehicleRepositoryProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold the dependencies; its
   * parameter order must stay aligned with the view model constructor.
   */
  public static EngineOilDistanceBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      DiaryRepository diaryRepository, AnalyticsHelper analyticsHelper,
      VehicleRepository vehicleRepository) {
    return new EngineOilDistanceBottomSheetViewModel(savedStateHandle, diaryRepository, analyticsHelper, vehicleRepository);
  }
}
