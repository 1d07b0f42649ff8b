/*
 * Creates GetRepurchaseShopUseCase objects from three repository providers covering target
 * products, reservations and places. A factory is set up once through create, with javax.inject
 * providers adapted to Dagger's provider type. Each later get resolves all three providers and
 * passes the results to newInstance. The static newInstance also lets code build the use case
 * directly from repositories it already holds, bypassing the providers.
 */
package kr.co.mibevik.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.repository.place.PlaceRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;

/**
 * Holds no state apart from the three final provider references set in the constructor, so one
 * factory can serve any number of get calls.
 */
public final class GetRepurchaseShopUseCase_Factory implements Factory<GetRepurchaseShopUseCase> {
  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public GetRepurchaseShopUseCase_Factory(
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the target product provider is queried first
   * and the place provider last. If any provider throws, no use case is built.
   */
  @Override
  public GetRepurchaseShopUseCase get() {
    return newInstance(targetProductRepositoryProvider.get(), reservationRepositoryProvider.get(), placeRepositoryProvider.get());
  }

  public static GetRepurchaseShopUseCase_Factory create(
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<PlaceRepository> placeRepositoryProvider) {
    return new GetRepurchaseShopUseCase_Factory(Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(placeRepositoryProvider));
  }

  public static GetRepurchaseShopUseCase_Factory create(
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new GetRepurchaseShopUseCase_Factory(targetProductRepositoryProvider, reservationRepositoryProvider, placeRepositoryProvider);
  }

  public static GetRepurchaseShopUseCase newInstance(
      TargetProductRepository targetProductRepository, ReservationRepository reservationRepository,
      PlaceRepository placeRepository) {
    return new GetRepurchaseShopUseCase(targetProductRepository, reservationRepository, placeRepository);
  }
}
