/*
 * Dagger factory for DiaryDaoImpl, which pairs a RealmDiaryHelper with a coroutine dispatcher.
 * create stores the two providers, and each get() resolves both, the helper first, then builds a
 * new DAO through newInstance.
 */
package kr.co.mibevik.core.database.dao.diary;

import com.bellemex.milavo.realm.helper.RealmDiaryHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DiaryDaoImpl_Factory implements Factory<DiaryDaoImpl> {
  private final Provider<RealmDiaryHelper> dbDiaryHelperProvider;

  /**
   * The field is typed only as CoroutineDispatcher, so the DAO receives whatever dispatcher the
   * binding behind this provider supplies.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public DiaryDaoImpl_Factory(Provider<RealmDiaryHelper> dbDiaryHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.dbDiaryHelperProvider = dbDiaryHelperProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public DiaryDaoImpl get() {
    return newInstance(dbDiaryHelperProvider.get(), mainDispatcherProvider.get());
  }

  public static DiaryDaoImpl_Factory create(
      javax.inject.Provider<RealmDiaryHelper> dbDiaryHelperProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // javax.inject providers are wrapped so that the constructor receives dagger.internal
    // providers.
    return new DiaryDaoImpl_Factory(Providers.asDaggerProvider(dbDiaryHelperProvider), Providers.asDaggerProvider(mainDispatcherProvider));
  }

  public static DiaryDaoImpl_Factory create(Provider<RealmDiaryHelper> dbDiaryHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new DiaryDaoImpl_Factory(dbDiaryHelperProvider, mainDispatcherProvider);
  }

  public static DiaryDaoImpl newInstance(RealmDiaryHelper dbDiaryHelper,
      CoroutineDispatcher mainDispatcher) {
    return new DiaryDaoImpl(dbDiaryHelper, mainDispatcher);
  }
}
