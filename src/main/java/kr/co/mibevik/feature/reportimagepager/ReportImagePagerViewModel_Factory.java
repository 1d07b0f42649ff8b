/*
 * Builds ReportImagePagerViewModel instances for Dagger from five providers: the saved state
 * handle, the place, reservation and target-product repositories, and the analytics helper. The
 * constructor only stores the providers. Each get() call pulls one value from every provider and
 * passes them to newInstance, which calls the view model constructor. The two create overloads
 * differ only in the provider type they accept. The javax.inject overload adapts its providers
 * with Providers.asDaggerProvider, and the other takes Dagger's own Provider type as is.
 */
package kr.co.mibevik.feature.reportimagepager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.place.PlaceRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;

public final class ReportImagePagerViewModel_Factory implements Factory<ReportImagePagerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Calls none of the providers, so no dependency is created until get() runs.
   */
  public ReportImagePagerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ReportImagePagerViewModel get() {
    // Providers are resolved here rather than at construction, so each call uses whatever the
    // providers return at that moment. The argument order must match newInstance's parameter
    // order: saved state, place, reservation, target product, analytics.
    return newInstance(savedStateHandleProvider.get(), placeRepositoryProvider.get(), reservationRepositoryProvider.get(), targetProductRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Each one is wrapped so the stored fields
   * all share Dagger's Provider type.
   */
  public static ReportImagePagerViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PlaceRepository> placeRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ReportImagePagerViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(placeRepositoryProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  /**
   * Takes Dagger providers directly and passes them to the constructor unchanged.
   */
  public static ReportImagePagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ReportImagePagerViewModel_Factory(savedStateHandleProvider, placeRepositoryProvider, reservationRepositoryProvider, targetProductRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no factory instance
   * needed.
   */
  public static ReportImagePagerViewModel newInstance(SavedStateHandle savedStateHandle,
      PlaceRepository placeRepository, ReservationRepository reservationRepository,
      TargetProductRepository targetProductRepository, AnalyticsHelper analyticsHelper) {
    return new ReportImagePagerViewModel(savedStateHandle, placeRepository, reservationRepository, targetProductRepository, analyticsHelper);
  }
}
