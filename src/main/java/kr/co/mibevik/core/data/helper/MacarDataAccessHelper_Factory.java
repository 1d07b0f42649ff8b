/*
 * Builds MacarDataAccessHelper objects from three providers: a preferences data source, MacarDao,
 * and a coroutine dispatcher named as the main one. The constructor sets the fields once, and each
 * get() reads them. It resolves every provider and passes the results to newInstance. A create
 * overload that accepts javax.inject providers adapts them with Providers.asDaggerProvider before
 * construction.
 */
package kr.co.mibevik.core.data.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.database.dao.macar.MacarDao;
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource;

public final class MacarDataAccessHelper_Factory implements Factory<MacarDataAccessHelper> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<MacarDao> macarDaoProvider;

  /**
   * The helpers in the other factories get an I/O dispatcher, but this one is named for the main
   * dispatcher. No thread is checked here.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public MacarDataAccessHelper_Factory(Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MacarDao> macarDaoProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.macarDaoProvider = macarDaoProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public MacarDataAccessHelper get() {
    // Returns a fresh helper on every call; the resolution order is preferences, then DAO, then
    // dispatcher.
    return newInstance(preferencesDataSourceProvider.get(), macarDaoProvider.get(), mainDispatcherProvider.get());
  }

  public static MacarDataAccessHelper_Factory create(
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider,
      javax.inject.Provider<MacarDao> macarDaoProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MacarDataAccessHelper_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider), Providers.asDaggerProvider(macarDaoProvider), Providers.asDaggerProvider(mainDispatcherProvider));
  }

  public static MacarDataAccessHelper_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MacarDao> macarDaoProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MacarDataAccessHelper_Factory(preferencesDataSourceProvider, macarDaoProvider, mainDispatcherProvider);
  }

  /**
   * Lets callers or tests construct the helper from concrete values without any provider.
   */
  public static MacarDataAccessHelper newInstance(PreferencesDataSource preferencesDataSource,
      MacarDao macarDao, CoroutineDispatcher mainDispatcher) {
    return new MacarDataAccessHelper(preferencesDataSource, macarDao, mainDispatcher);
  }
}
