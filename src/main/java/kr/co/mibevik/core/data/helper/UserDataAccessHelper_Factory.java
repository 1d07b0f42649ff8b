/*
 * Builds UserDataAccessHelper objects from the same two inputs as the storage helper factory: a
 * preferences data source and an I/O coroutine dispatcher. The providers are held in final fields
 * from construction, and get() resolves both on each call. newInstance performs the actual
 * constructor call. The javax.inject create overload converts its arguments with
 * Providers.asDaggerProvider.
 */
package kr.co.mibevik.core.data.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.sharedpreference.PreferencesDataSource;

public final class UserDataAccessHelper_Factory implements Factory<UserDataAccessHelper> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserDataAccessHelper_Factory(
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserDataAccessHelper get() {
    // Providers are resolved only here, at call time and never in the constructor, and every call
    // produces a new helper.
    return newInstance(preferencesDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static UserDataAccessHelper_Factory create(
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserDataAccessHelper_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static UserDataAccessHelper_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserDataAccessHelper_Factory(preferencesDataSourceProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code holding concrete values can build the helper without creating a factory.
   */
  public static UserDataAccessHelper newInstance(PreferencesDataSource preferencesDataSource,
      CoroutineDispatcher ioDispatcher) {
    return new UserDataAccessHelper(preferencesDataSource, ioDispatcher);
  }
}
