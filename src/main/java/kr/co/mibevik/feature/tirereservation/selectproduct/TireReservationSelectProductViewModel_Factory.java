/*
 * Builds TireReservationSelectProductViewModel instances for Dagger from five providers: the saved
 * state handle, the target-product, vehicle and remote-config repositories, and the analytics
 * helper. The constructor stores the providers without calling them. Each get() pulls one value
 * from every provider in turn and passes them to newInstance, which calls the view model
 * constructor. The two create overloads differ only in the provider type they accept. The
 * javax.inject overload adapts its providers with Providers.asDaggerProvider, and the other takes
 * Dagger's own Provider type as is.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class TireReservationSelectProductViewModel_Factory implements Factory<TireReservationSelectProductViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Calls none of the providers, so no dependency is created until get() runs.
   */
  public TireReservationSelectProductViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TireReservationSelectProductViewModel get() {
    // Providers are resolved here rather than at construction, so each call uses whatever the
    // providers return at that moment. The argument order must match newInstance's parameters:
    // saved state, target product, vehicle, remote config, analytics.
    return newInstance(savedStateHandleProvider.get(), targetProductRepositoryProvider.get(), vehicleRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Each one is wrapped so the stored fields
   * all share Dagger's Provider type.
   */
  public static TireReservationSelectProductViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationSelectProductViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  /**
   * Takes Dagger providers directly and passes them to the constructor unchanged.
   */
  public static TireReservationSelectProductViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationSelectProductViewModel_Factory(savedStateHandleProvider, targetProductRepositoryProvider, vehicleRepositoryProvider, remoteConfigRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no factory instance
   * needed.
   */
  public static TireReservationSelectProductViewModel newInstance(SavedStateHandle savedStateHandle,
      TargetProductRepository targetProductRepository, VehicleRepository vehicleRepository,
      RemoteConfigRepository remoteConfigRepository, AnalyticsHelper analyticsHelper) {
    return new TireReservationSelectProductViewModel(savedStateHandle, targetProductRepository, vehicleRepository, remoteConfigRepository, analyticsHelper);
  }
}
