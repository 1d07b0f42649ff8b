/*
 * Builds VehicleRepositoryImpl objects for Dagger from eight dependency providers: two coroutine
 * dispatchers, a preferences source, a DAO, a data-access helper and three API clients. A factory
 * is made through one of the two create overloads, which only store the providers. Each get() then
 * takes one value from every provider and hands them to newInstance, which calls the repository
 * constructor. The factory keeps no instance, so every get() call builds a new repository.
 */
package kr.co.mibevik.core.data.repository.vehicle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.data.helper.MacarDataAccessHelper;
import kr.co.mibevik.core.database.dao.macar.MacarDao;
import kr.co.mibevik.core.network.api.CarisyouApi;
import kr.co.mibevik.core.network.api.MacarApi;
import kr.co.mibevik.core.network.api.PublicDataApi;
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource;

public final class VehicleRepositoryImpl_Factory implements Factory<VehicleRepositoryImpl> {
  /**
   * The main and IO dispatchers share the type CoroutineDispatcher, so only their position in the
   * constructor and create calls tells them apart. Swapping the two arguments would still compile
   * but give the repository the wrong dispatchers.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<MacarApi> macarApiProvider;

  private final Provider<MacarDao> macarDaoProvider;

  private final Provider<MacarDataAccessHelper> macarDataAccessHelperProvider;

  private final Provider<CarisyouApi> carisyouApiProvider;

  private final Provider<PublicDataApi> publicDataApiProvider;

  public VehicleRepositoryImpl_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MacarApi> macarApiProvider, Provider<MacarDao> macarDaoProvider,
      Provider<MacarDataAccessHelper> macarDataAccessHelperProvider,
      Provider<CarisyouApi> carisyouApiProvider, Provider<PublicDataApi> publicDataApiProvider) {
    // Providers are stored as given, with no null check and no resolution, so a bad provider fails
    // only later, when get() calls it.
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.macarApiProvider = macarApiProvider;
    this.macarDaoProvider = macarDaoProvider;
    this.macarDataAccessHelperProvider = macarDataAccessHelperProvider;
    this.carisyouApiProvider = carisyouApiProvider;
    this.publicDataApiProvider = publicDataApiProvider;
  }

  @Override
  public VehicleRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, each once per call. If one of them throws, the later providers are not asked and the
    // repository constructor never runs.
    return newInstance(mainDispatcherProvider.get(), ioDispatcherProvider.get(), preferencesDataSourceProvider.get(), macarApiProvider.get(), macarDaoProvider.get(), macarDataAccessHelperProvider.get(), carisyouApiProvider.get(), publicDataApiProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider so
   * that the fields keep the single dagger.internal Provider type.
   */
  public static VehicleRepositoryImpl_Factory create(
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider,
      javax.inject.Provider<MacarApi> macarApiProvider,
      javax.inject.Provider<MacarDao> macarDaoProvider,
      javax.inject.Provider<MacarDataAccessHelper> macarDataAccessHelperProvider,
      javax.inject.Provider<CarisyouApi> carisyouApiProvider,
      javax.inject.Provider<PublicDataApi> publicDataApiProvider) {
    return new VehicleRepositoryImpl_Factory(Providers.asDaggerProvider(mainDispatcherProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(preferencesDataSourceProvider), Providers.asDaggerProvider(macarApiProvider), Providers.asDaggerProvider(macarDaoProvider), Providers.asDaggerProvider(macarDataAccessHelperProvider), Providers.asDaggerProvider(carisyouApiProvider), Providers.asDaggerProvider(publicDataApiProvider));
  }

  /**
   * Overload for providers that already have the dagger.internal type; they are passed through
   * without wrapping.
   */
  public static VehicleRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MacarApi> macarApiProvider, Provider<MacarDao> macarDaoProvider,
      Provider<MacarDataAccessHelper> macarDataAccessHelperProvider,
      Provider<CarisyouApi> carisyouApiProvider, Provider<PublicDataApi> publicDataApiProvider) {
    return new VehicleRepositoryImpl_Factory(mainDispatcherProvider, ioDispatcherProvider, preferencesDataSourceProvider, macarApiProvider, macarDaoProvider, macarDataAccessHelperProvider, carisyouApiProvider, publicDataApiProvider);
  }

  /**
   * Calls the constructor directly with values already built, bypassing the providers. The
   * parameter order must match the VehicleRepositoryImpl constructor exactly, including the two
   * dispatchers of the same type.
   */
  public static VehicleRepositoryImpl newInstance(CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, PreferencesDataSource preferencesDataSource,
      MacarApi macarApi, MacarDao macarDao, MacarDataAccessHelper macarDataAccessHelper,
      CarisyouApi carisyouApi, PublicDataApi publicDataApi) {
    return new VehicleRepositoryImpl(mainDispatcher, ioDispatcher, preferencesDataSource, macarApi, macarDao, macarDataAccessHelper, carisyouApi, publicDataApi);
  }
}
