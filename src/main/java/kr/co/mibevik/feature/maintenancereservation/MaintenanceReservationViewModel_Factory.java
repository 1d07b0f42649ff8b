/*
 * Builds MaintenanceReservationViewModel instances for the Dagger graph from seven dependency
 * providers, five repositories or helpers and two use cases. The constructor only stores the
 * providers. Each get call reads every provider once, in the constructor's parameter order, and
 * passes the values to newInstance, which invokes the view model constructor. The two create
 * overloads accept either javax.inject or Dagger providers, and both end in the same constructor
 * after the javax.inject ones are wrapped. The stored providers are the only state kept between
 * calls.
 */
package kr.co.mibevik.feature.maintenancereservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.coupon.CouponRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;
import kr.co.mibevik.core.domain.usecase.GetNearShopUseCase;
import kr.co.mibevik.core.domain.usecase.GetRepurchaseShopUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MaintenanceReservationViewModel_Factory implements Factory<MaintenanceReservationViewModel> {
  // Each field keeps the provider rather than a resolved value, so every get call resolves its
  // dependencies again instead of reusing the first results.
  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<GetNearShopUseCase> getNearShopUseCaseProvider;

  private final Provider<GetRepurchaseShopUseCase> getRepurchaseShopUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  // Parameters follow the view model constructor's order. Adding or removing a dependency means
  // changing this constructor, get, both create overloads and newInstance together, or the
  // arguments will no longer line up.
  public MaintenanceReservationViewModel_Factory(
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<GetNearShopUseCase> getNearShopUseCaseProvider,
      Provider<GetRepurchaseShopUseCase> getRepurchaseShopUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.getNearShopUseCaseProvider = getNearShopUseCaseProvider;
    this.getRepurchaseShopUseCaseProvider = getRepurchaseShopUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public MaintenanceReservationViewModel get() {
    // Arguments are evaluated left to right, so the target product provider is asked first and the
    // vehicle provider last. A provider that throws stops construction before any view model
    // exists.
    return newInstance(targetProductRepositoryProvider.get(), couponRepositoryProvider.get(), getNearShopUseCaseProvider.get(), getRepurchaseShopUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), analyticsHelperProvider.get(), vehicleRepositoryProvider.get());
  }

  public static MaintenanceReservationViewModel_Factory create(
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<CouponRepository> couponRepositoryProvider,
      javax.inject.Provider<GetNearShopUseCase> getNearShopUseCaseProvider,
      javax.inject.Provider<GetRepurchaseShopUseCase> getRepurchaseShopUseCaseProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to Dagger's Provider type,
    // which the constructor requires.
    return new MaintenanceReservationViewModel_Factory(Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(couponRepositoryProvider), Providers.asDaggerProvider(getNearShopUseCaseProvider), Providers.asDaggerProvider(getRepurchaseShopUseCaseProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(vehicleRepositoryProvider));
  }

  public static MaintenanceReservationViewModel_Factory create(
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<GetNearShopUseCase> getNearShopUseCaseProvider,
      Provider<GetRepurchaseShopUseCase> getRepurchaseShopUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    // Dagger providers pass straight through without wrapping.
    return new MaintenanceReservationViewModel_Factory(targetProductRepositoryProvider, couponRepositoryProvider, getNearShopUseCaseProvider, getRepurchaseShopUseCaseProvider, remoteConfigRepositoryProvider, analyticsHelperProvider, vehicleRepositoryProvider);
  }

  // Static entry for callers that already hold all seven dependencies and need no providers; get
  // uses it too, so both paths build the view model the same way.
  public static MaintenanceReservationViewModel newInstance(
      TargetProductRepository targetProductRepository, CouponRepository couponRepository,
      GetNearShopUseCase getNearShopUseCase, GetRepurchaseShopUseCase getRepurchaseShopUseCase,
      RemoteConfigRepository remoteConfigRepository, AnalyticsHelper analyticsHelper,
      VehicleRepository vehicleRepository) {
    return new MaintenanceReservationViewModel(targetProductRepository, couponRepository, getNearShopUseCase, getRepurchaseShopUseCase, remoteConfigRepository, analyticsHelper, vehicleRepository);
  }
}
