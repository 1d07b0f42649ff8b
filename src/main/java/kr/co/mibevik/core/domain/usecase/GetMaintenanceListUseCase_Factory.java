/*
 * Builds GetMaintenanceListUseCase instances from three providers: a vehicle repository, a
 * standard repository and a coroutine dispatcher. The container first obtains a factory through
 * one of the create overloads, then calls get whenever it needs a use case. Each get resolves the
 * three providers on that call and hands the values to newInstance, which runs the constructor.
 */
package kr.co.mibevik.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.data.repository.standard.StandardRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class GetMaintenanceListUseCase_Factory implements Factory<GetMaintenanceListUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<StandardRepository> standardRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetMaintenanceListUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<StandardRepository> standardRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.standardRepositoryProvider = standardRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call resolves the providers again, left to right in argument order, and builds a new use
   * case. Whether repositories are shared across use cases therefore depends only on what the
   * providers return.
   */
  @Override
  public GetMaintenanceListUseCase get() {
    return newInstance(vehicleRepositoryProvider.get(), standardRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Accepts standard javax.inject providers and wraps each with Providers.asDaggerProvider, so the
   * fields always hold Dagger's provider type.
   */
  public static GetMaintenanceListUseCase_Factory create(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<StandardRepository> standardRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetMaintenanceListUseCase_Factory(Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(standardRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static GetMaintenanceListUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<StandardRepository> standardRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetMaintenanceListUseCase_Factory(vehicleRepositoryProvider, standardRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case without going through
   * any provider.
   */
  public static GetMaintenanceListUseCase newInstance(VehicleRepository vehicleRepository,
      StandardRepository standardRepository, CoroutineDispatcher ioDispatcher) {
    return new GetMaintenanceListUseCase(vehicleRepository, standardRepository, ioDispatcher);
  }
}
