/*
 * Builds ReportImageListViewModel instances from five dependency providers held in final fields.
 * Each get() call reads every provider once and hands the five values to newInstance, which calls
 * the ViewModel constructor. The factory is built through one of two static create overloads: one
 * wraps javax.inject providers, and the other takes dagger.internal providers unchanged.
 * newInstance can also be used on its own when the dependencies are already resolved.
 */
package kr.co.mibevik.feature.reportimagelist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.place.PlaceRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;

public final class ReportImageListViewModel_Factory implements Factory<ReportImageListViewModel> {
  /**
   * All five fields are assigned only in the constructor. Nothing here checks them for null, and
   * get() dereferences each one.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ReportImageListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public ReportImageListViewModel get() {
    // This argument order differs from the schedule factory's: saved state, place, reservation,
    // target product, then analytics. It matches this ViewModel's constructor, so any reordering
    // there has to be repeated here and in newInstance.
    return newInstance(savedStateHandleProvider.get(), placeRepositoryProvider.get(), reservationRepositoryProvider.get(), targetProductRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped by Providers.asDaggerProvider, so the stored fields
   * always hold the dagger.internal type.
   */
  public static ReportImageListViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PlaceRepository> placeRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ReportImageListViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(placeRepositoryProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  /**
   * Takes dagger.internal providers and stores them as given.
   */
  public static ReportImageListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ReportImageListViewModel_Factory(savedStateHandleProvider, placeRepositoryProvider, reservationRepositoryProvider, targetProductRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Direct construction path with resolved dependencies. Its signature must stay in step with the
   * ViewModel constructor, the fields, get() and both create overloads.
   */
  public static ReportImageListViewModel newInstance(SavedStateHandle savedStateHandle,
      PlaceRepository placeRepository, ReservationRepository reservationRepository,
      TargetProductRepository targetProductRepository, AnalyticsHelper analyticsHelper) {
    return new ReportImageListViewModel(savedStateHandle, placeRepository, reservationRepository, targetProductRepository, analyticsHelper);
  }
}
