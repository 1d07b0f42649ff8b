/*
 * Produces PointCardUserDaoImpl instances for Dagger. get() takes a RealmCardUserHelper from the
 * stored provider and hands it to the DAO constructor through newInstance. No instance is kept, so
 * each get() asks the provider again and yields a separate DAO.
 */
package kr.co.mibevik.core.database.dao.pointcard.user;

import com.bellemex.milavo.realm.helper.RealmCardUserHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PointCardUserDaoImpl_Factory implements Factory<PointCardUserDaoImpl> {
  private final Provider<RealmCardUserHelper> dbRealmCardUserHelperProvider;

  public PointCardUserDaoImpl_Factory(
      Provider<RealmCardUserHelper> dbRealmCardUserHelperProvider) {
    this.dbRealmCardUserHelperProvider = dbRealmCardUserHelperProvider;
  }

  @Override
  public PointCardUserDaoImpl get() {
    return newInstance(dbRealmCardUserHelperProvider.get());
  }

  public static PointCardUserDaoImpl_Factory create(
      javax.inject.Provider<RealmCardUserHelper> dbRealmCardUserHelperProvider) {
    return new PointCardUserDaoImpl_Factory(Providers.asDaggerProvider(dbRealmCardUserHelperProvider));
  }

  public static PointCardUserDaoImpl_Factory create(
      Provider<RealmCardUserHelper> dbRealmCardUserHelperProvider) {
    return new PointCardUserDaoImpl_Factory(dbRealmCardUserHelperProvider);
  }

  /**
   * Being static, it lets code that already holds a helper build the DAO directly with no provider
   * involved. get() goes through this same path.
   */
  public static PointCardUserDaoImpl newInstance(RealmCardUserHelper dbRealmCardUserHelper) {
    return new PointCardUserDaoImpl(dbRealmCardUserHelper);
  }
}
