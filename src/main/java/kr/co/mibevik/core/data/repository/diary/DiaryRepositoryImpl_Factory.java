/*
 * Supplies DiaryRepositoryImpl instances wired to a DiaryApi, a DiaryDao, a HistoryDao and two
 * coroutine dispatchers. The providers are stored once in final fields. get() reads each provider
 * in declaration order, since Java evaluates arguments left to right, and passes the results to
 * newInstance, which calls the constructor. The two create overloads differ only in whether
 * incoming javax.inject providers must first be adapted.
 */
package kr.co.mibevik.core.data.repository.diary;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.database.dao.diary.DiaryDao;
import kr.co.mibevik.core.database.dao.history.HistoryDao;
import kr.co.mibevik.core.network.api.DiaryApi;

public final class DiaryRepositoryImpl_Factory implements Factory<DiaryRepositoryImpl> {
  private final Provider<DiaryApi> diaryApiProvider;

  private final Provider<DiaryDao> diaryDaoProvider;

  private final Provider<HistoryDao> historyDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * This has the same type as ioDispatcherProvider, so the compiler cannot catch the two being
   * swapped. Keep io before main here, in the constructor, in get() and in newInstance.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public DiaryRepositoryImpl_Factory(Provider<DiaryApi> diaryApiProvider,
      Provider<DiaryDao> diaryDaoProvider, Provider<HistoryDao> historyDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.diaryApiProvider = diaryApiProvider;
    this.diaryDaoProvider = diaryDaoProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Builds a fresh repository on every call and asks all five providers anew each time.
   */
  @Override
  public DiaryRepositoryImpl get() {
    return newInstance(diaryApiProvider.get(), diaryDaoProvider.get(), historyDaoProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static DiaryRepositoryImpl_Factory create(
      javax.inject.Provider<DiaryApi> diaryApiProvider,
      javax.inject.Provider<DiaryDao> diaryDaoProvider,
      javax.inject.Provider<HistoryDao> historyDaoProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new DiaryRepositoryImpl_Factory(Providers.asDaggerProvider(diaryApiProvider), Providers.asDaggerProvider(diaryDaoProvider), Providers.asDaggerProvider(historyDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(mainDispatcherProvider));
  }

  public static DiaryRepositoryImpl_Factory create(Provider<DiaryApi> diaryApiProvider,
      Provider<DiaryDao> diaryDaoProvider, Provider<HistoryDao> historyDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new DiaryRepositoryImpl_Factory(diaryApiProvider, diaryDaoProvider, historyDaoProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Positional arguments map straight onto the repository constructor: the fourth is the IO
   * dispatcher and the fifth is the main dispatcher.
   */
  public static DiaryRepositoryImpl newInstance(DiaryApi diaryApi, DiaryDao diaryDao,
      HistoryDao historyDao, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new DiaryRepositoryImpl(diaryApi, diaryDao, historyDao, ioDispatcher, mainDispatcher);
  }
}
