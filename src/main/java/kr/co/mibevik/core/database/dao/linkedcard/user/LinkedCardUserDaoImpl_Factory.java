/*
 * Builds LinkedCardUserDaoImpl objects for Dagger by taking a RealmLinkedCardUserHelper from a
 * stored provider and passing it to the DAO constructor. The helper is fetched on each get() call,
 * not when the factory is built. Every get() therefore returns a new DAO wired to whatever the
 * provider returns at that moment.
 */
package kr.co.mibevik.core.database.dao.linkedcard.user;

import com.bellemex.milavo.realm.helper.RealmLinkedCardUserHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LinkedCardUserDaoImpl_Factory implements Factory<LinkedCardUserDaoImpl> {
  private final Provider<RealmLinkedCardUserHelper> dbRealmLinkedCardUserHelperProvider;

  public LinkedCardUserDaoImpl_Factory(
      Provider<RealmLinkedCardUserHelper> dbRealmLinkedCardUserHelperProvider) {
    this.dbRealmLinkedCardUserHelperProvider = dbRealmLinkedCardUserHelperProvider;
  }

  @Override
  public LinkedCardUserDaoImpl get() {
    return newInstance(dbRealmLinkedCardUserHelperProvider.get());
  }

  public static LinkedCardUserDaoImpl_Factory create(
      javax.inject.Provider<RealmLinkedCardUserHelper> dbRealmLinkedCardUserHelperProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider, so both create
    // paths reach the same constructor.
    return new LinkedCardUserDaoImpl_Factory(Providers.asDaggerProvider(dbRealmLinkedCardUserHelperProvider));
  }

  public static LinkedCardUserDaoImpl_Factory create(
      Provider<RealmLinkedCardUserHelper> dbRealmLinkedCardUserHelperProvider) {
    return new LinkedCardUserDaoImpl_Factory(dbRealmLinkedCardUserHelperProvider);
  }

  public static LinkedCardUserDaoImpl newInstance(
      RealmLinkedCardUserHelper dbRealmLinkedCardUserHelper) {
    return new LinkedCardUserDaoImpl(dbRealmLinkedCardUserHelper);
  }
}
