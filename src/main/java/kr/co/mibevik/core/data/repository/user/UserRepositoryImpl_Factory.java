/*
 * Supplies UserRepositoryImpl objects from four providers: a UserDataAccessHelper, a
 * PreferencesDataSource, the UserDao and the I/O coroutine dispatcher. The create overloads store
 * them, wrapping javax.inject providers first, and no provider is touched until get(). Each get()
 * resolves all four in field order and hands them to newInstance, which calls the constructor
 * positionally.
 */
package kr.co.mibevik.core.data.repository.user;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.data.helper.UserDataAccessHelper;
import kr.co.mibevik.core.database.dao.user.UserDao;
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataAccessHelper> userDataAccessHelperProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserRepositoryImpl_Factory(Provider<UserDataAccessHelper> userDataAccessHelperProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<UserDao> userDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userDataAccessHelperProvider = userDataAccessHelperProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.userDaoProvider = userDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Resolution runs left to right: helper, preferences, DAO, then dispatcher. A throw from any
    // provider stops the build before the repository exists.
    return newInstance(userDataAccessHelperProvider.get(), preferencesDataSourceProvider.get(), userDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      javax.inject.Provider<UserDataAccessHelper> userDataAccessHelperProvider,
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider,
      javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // All four providers are adapted one by one so the stored fields share the dagger.internal
    // type.
    return new UserRepositoryImpl_Factory(Providers.asDaggerProvider(userDataAccessHelperProvider), Providers.asDaggerProvider(preferencesDataSourceProvider), Providers.asDaggerProvider(userDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserDataAccessHelper> userDataAccessHelperProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<UserDao> userDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserRepositoryImpl_Factory(userDataAccessHelperProvider, preferencesDataSourceProvider, userDaoProvider, ioDispatcherProvider);
  }

  /**
   * The order is helper, preferences, DAO, dispatcher, with PreferencesDataSource ahead of
   * UserDao, the opposite of ReservationRepositoryImpl_Factory. Keep it matched to the
   * UserRepositoryImpl constructor.
   */
  public static UserRepositoryImpl newInstance(UserDataAccessHelper userDataAccessHelper,
      PreferencesDataSource preferencesDataSource, UserDao userDao,
      CoroutineDispatcher ioDispatcher) {
    return new UserRepositoryImpl(userDataAccessHelper, preferencesDataSource, userDao, ioDispatcher);
  }
}
