/*
 * Supplies ReservationRepositoryImpl objects from four providers: the reservation network API, the
 * user DAO, the preferences data source and the I/O coroutine dispatcher. The constructor stores
 * the providers, either directly or after create has wrapped javax.inject providers, and they stay
 * unresolved until get(). Each get() resolves all four in that order and passes them to
 * newInstance, which calls the constructor in the same positional order.
 */
package kr.co.mibevik.core.data.repository.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.database.dao.user.UserDao;
import kr.co.mibevik.core.network.api.ReservationApi;
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource;

public final class ReservationRepositoryImpl_Factory implements Factory<ReservationRepositoryImpl> {
  private final Provider<ReservationApi> reservationApiProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReservationRepositoryImpl_Factory(Provider<ReservationApi> reservationApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.reservationApiProvider = reservationApiProvider;
    this.userDaoProvider = userDaoProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReservationRepositoryImpl get() {
    // Every call pulls a value from each provider and creates a new repository. If any provider's
    // get() throws, no repository is built and the exception reaches the caller.
    return newInstance(reservationApiProvider.get(), userDaoProvider.get(), preferencesDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static ReservationRepositoryImpl_Factory create(
      javax.inject.Provider<ReservationApi> reservationApiProvider,
      javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each javax.inject provider is wrapped on its own with Providers.asDaggerProvider, so the
    // fields hold the dagger.internal type no matter which create overload was called.
    return new ReservationRepositoryImpl_Factory(Providers.asDaggerProvider(reservationApiProvider), Providers.asDaggerProvider(userDaoProvider), Providers.asDaggerProvider(preferencesDataSourceProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static ReservationRepositoryImpl_Factory create(
      Provider<ReservationApi> reservationApiProvider, Provider<UserDao> userDaoProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReservationRepositoryImpl_Factory(reservationApiProvider, userDaoProvider, preferencesDataSourceProvider, ioDispatcherProvider);
  }

  /**
   * UserDao comes before PreferencesDataSource here, the reverse of
   * UserRepositoryImpl_Factory.newInstance, so the argument lists of the two factories are not
   * interchangeable.
   */
  public static ReservationRepositoryImpl newInstance(ReservationApi reservationApi,
      UserDao userDao, PreferencesDataSource preferencesDataSource,
      CoroutineDispatcher ioDispatcher) {
    return new ReservationRepositoryImpl(reservationApi, userDao, preferencesDataSource, ioDispatcher);
  }
}
