/*
 * Builds StorageDataAccessHelper objects from a preferences data source provider and an I/O
 * coroutine dispatcher provider. The constructor stores both, and get() resolves them on every
 * call and forwards them to newInstance. The javax.inject create overload wraps its arguments with
 * Providers.asDaggerProvider first.
 */
package kr.co.mibevik.core.data.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.sharedpreference.PreferencesDataSource;

public final class StorageDataAccessHelper_Factory implements Factory<StorageDataAccessHelper> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StorageDataAccessHelper_Factory(
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StorageDataAccessHelper get() {
    // Nothing is cached here, so each call yields a distinct helper even when the providers return
    // shared objects.
    return newInstance(preferencesDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static StorageDataAccessHelper_Factory create(
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Adapting both providers keeps the fields typed as Dagger providers, whichever overload the
    // caller picks.
    return new StorageDataAccessHelper_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static StorageDataAccessHelper_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StorageDataAccessHelper_Factory(preferencesDataSourceProvider, ioDispatcherProvider);
  }

  public static StorageDataAccessHelper newInstance(PreferencesDataSource preferencesDataSource,
      CoroutineDispatcher ioDispatcher) {
    // The argument order follows the helper's constructor: preferences first, dispatcher second.
    return new StorageDataAccessHelper(preferencesDataSource, ioDispatcher);
  }
}
