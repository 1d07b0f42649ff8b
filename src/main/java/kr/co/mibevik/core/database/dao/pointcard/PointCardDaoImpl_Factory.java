/*
 * Supplies PointCardDaoImpl objects to Dagger, building each one from a RealmCardHelper taken from
 * the stored provider. The constructor only stores the provider, and get() resolves the helper at
 * call time. Each get() returns a new DAO.
 */
package kr.co.mibevik.core.database.dao.pointcard;

import com.bellemex.milavo.realm.helper.RealmCardHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PointCardDaoImpl_Factory implements Factory<PointCardDaoImpl> {
  private final Provider<RealmCardHelper> dbRealmCardHelperProvider;

  public PointCardDaoImpl_Factory(Provider<RealmCardHelper> dbRealmCardHelperProvider) {
    this.dbRealmCardHelperProvider = dbRealmCardHelperProvider;
  }

  @Override
  public PointCardDaoImpl get() {
    return newInstance(dbRealmCardHelperProvider.get());
  }

  public static PointCardDaoImpl_Factory create(
      javax.inject.Provider<RealmCardHelper> dbRealmCardHelperProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider, while the other overload
    // takes a Dagger provider as is.
    return new PointCardDaoImpl_Factory(Providers.asDaggerProvider(dbRealmCardHelperProvider));
  }

  public static PointCardDaoImpl_Factory create(
      Provider<RealmCardHelper> dbRealmCardHelperProvider) {
    return new PointCardDaoImpl_Factory(dbRealmCardHelperProvider);
  }

  public static PointCardDaoImpl newInstance(RealmCardHelper dbRealmCardHelper) {
    return new PointCardDaoImpl(dbRealmCardHelper);
  }
}
