/*
 * Gives Dagger a way to build UserDaoImpl from a DbUserHelper. The helper is read from the stored
 * provider on each get() call, and no DAO is cached here.
 */
package kr.co.mibevik.core.database.dao.user;

import com.bellemex.milavo.db.DbUserHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserDaoImpl_Factory implements Factory<UserDaoImpl> {
  private final Provider<DbUserHelper> dbUserHelperProvider;

  public UserDaoImpl_Factory(Provider<DbUserHelper> dbUserHelperProvider) {
    this.dbUserHelperProvider = dbUserHelperProvider;
  }

  @Override
  public UserDaoImpl get() {
    return newInstance(dbUserHelperProvider.get());
  }

  public static UserDaoImpl_Factory create(
      javax.inject.Provider<DbUserHelper> dbUserHelperProvider) {
    // The two create overloads differ only in provider type, and this one wraps a javax.inject
    // provider first.
    return new UserDaoImpl_Factory(Providers.asDaggerProvider(dbUserHelperProvider));
  }

  public static UserDaoImpl_Factory create(Provider<DbUserHelper> dbUserHelperProvider) {
    return new UserDaoImpl_Factory(dbUserHelperProvider);
  }

  public static UserDaoImpl newInstance(DbUserHelper dbUserHelper) {
    return new UserDaoImpl(dbUserHelper);
  }
}
