/*
 * Dagger factory for HistoryDaoImpl, combining a RealmHistoryHelper with a coroutine dispatcher.
 * Providers given to create are held unresolved. get() resolves the helper, then the dispatcher,
 * and passes both to newInstance, returning a new DAO on each call.
 */
package kr.co.mibevik.core.database.dao.history;

import com.bellemex.milavo.realm.helper.RealmHistoryHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HistoryDaoImpl_Factory implements Factory<HistoryDaoImpl> {
  private final Provider<RealmHistoryHelper> historyHelperProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public HistoryDaoImpl_Factory(Provider<RealmHistoryHelper> historyHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.historyHelperProvider = historyHelperProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public HistoryDaoImpl get() {
    // There is no caching here: two get() calls give two HistoryDaoImpl objects, though they share
    // a helper if its provider returns the same one.
    return newInstance(historyHelperProvider.get(), mainDispatcherProvider.get());
  }

  public static HistoryDaoImpl_Factory create(
      javax.inject.Provider<RealmHistoryHelper> historyHelperProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new HistoryDaoImpl_Factory(Providers.asDaggerProvider(historyHelperProvider), Providers.asDaggerProvider(mainDispatcherProvider));
  }

  public static HistoryDaoImpl_Factory create(
      Provider<RealmHistoryHelper> historyHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new HistoryDaoImpl_Factory(historyHelperProvider, mainDispatcherProvider);
  }

  /**
   * Direct constructor call with resolved values; the provider fields play no part here.
   */
  public static HistoryDaoImpl newInstance(RealmHistoryHelper historyHelper,
      CoroutineDispatcher mainDispatcher) {
    return new HistoryDaoImpl(historyHelper, mainDispatcher);
  }
}
