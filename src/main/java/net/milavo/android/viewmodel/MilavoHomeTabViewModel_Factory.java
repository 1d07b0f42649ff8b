/*
 * Lets Dagger construct MilavoHomeTabViewModel. One of the two create overloads stores seven
 * providers, then get() pulls one value from each and passes them to newInstance, which calls the
 * view model constructor. The factory holds no state beyond the providers, so one factory can
 * serve many requests. The only ordering rule is positional: providers and constructor parameters
 * must line up, since two of them share a type.
 */
package net.milavo.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.data.repository.marketing.MarketingRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;
import kr.co.mibevik.core.data.repository.user.UserRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

/**
 * Builds a MilavoHomeTabViewModel from seven providers. Each get() call constructs a new view
 * model and does not cache it.
 */
public final class MilavoHomeTabViewModel_Factory implements Factory<MilavoHomeTabViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<MarketingRepository> marketingRepositoryProvider;

  /**
   * Has the same type as mainDispatcherProvider, so the two are told apart only by their position
   * in the constructor and create parameters; swapping them still compiles and runs but hands the
   * view model the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public MilavoHomeTabViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public MilavoHomeTabViewModel get() {
    // Each provider is asked again on every call, in constructor order; whether repositories and
    // dispatchers are shared between view models depends on how those providers are scoped, not on
    // this factory.
    return newInstance(userRepositoryProvider.get(), vehicleRepositoryProvider.get(), targetProductRepositoryProvider.get(), reservationRepositoryProvider.get(), marketingRepositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Adapts standard javax.inject providers by wrapping each with Providers.asDaggerProvider, so
   * callers holding either interface can build the factory; the result behaves the same as the
   * overload below.
   */
  public static MilavoHomeTabViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<MarketingRepository> marketingRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MilavoHomeTabViewModel_Factory(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(marketingRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(mainDispatcherProvider));
  }

  /**
   * Takes Dagger's own Provider type and stores the arguments unchanged, with no wrapping.
   */
  public static MilavoHomeTabViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MilavoHomeTabViewModel_Factory(userRepositoryProvider, vehicleRepositoryProvider, targetProductRepositoryProvider, reservationRepositoryProvider, marketingRepositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Static so code that already holds the resolved dependencies can build the view model without
   * any providers; argument order must match the view model constructor exactly.
   */
  public static MilavoHomeTabViewModel newInstance(UserRepository userRepository,
      VehicleRepository vehicleRepository, TargetProductRepository targetProductRepository,
      ReservationRepository reservationRepository, MarketingRepository marketingRepository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new MilavoHomeTabViewModel(userRepository, vehicleRepository, targetProductRepository, reservationRepository, marketingRepository, ioDispatcher, mainDispatcher);
  }
}
