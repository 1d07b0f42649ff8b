/*
 * Creates MacarDaoImpl instances for Dagger from two providers, one for RealmMacarHelper and one
 * for RealmTypeHelper. Both providers are queried on every get() call. Their results go to the DAO
 * constructor in that order, so each call returns a fresh DAO.
 */
package kr.co.mibevik.core.database.dao.macar;

import com.bellemex.milavo.realm.helper.RealmMacarHelper;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MacarDaoImpl_Factory implements Factory<MacarDaoImpl> {
  private final Provider<RealmMacarHelper> dbMacarHelperProvider;

  private final Provider<RealmTypeHelper> dbTypeHelperProvider;

  public MacarDaoImpl_Factory(Provider<RealmMacarHelper> dbMacarHelperProvider,
      Provider<RealmTypeHelper> dbTypeHelperProvider) {
    this.dbMacarHelperProvider = dbMacarHelperProvider;
    this.dbTypeHelperProvider = dbTypeHelperProvider;
  }

  @Override
  public MacarDaoImpl get() {
    // Java evaluates the arguments left to right, so the macar helper provider is asked before the
    // type helper provider.
    return newInstance(dbMacarHelperProvider.get(), dbTypeHelperProvider.get());
  }

  public static MacarDaoImpl_Factory create(
      javax.inject.Provider<RealmMacarHelper> dbMacarHelperProvider,
      javax.inject.Provider<RealmTypeHelper> dbTypeHelperProvider) {
    // Each javax.inject provider is adapted on its own before both reach the shared constructor.
    return new MacarDaoImpl_Factory(Providers.asDaggerProvider(dbMacarHelperProvider), Providers.asDaggerProvider(dbTypeHelperProvider));
  }

  public static MacarDaoImpl_Factory create(Provider<RealmMacarHelper> dbMacarHelperProvider,
      Provider<RealmTypeHelper> dbTypeHelperProvider) {
    return new MacarDaoImpl_Factory(dbMacarHelperProvider, dbTypeHelperProvider);
  }

  public static MacarDaoImpl newInstance(RealmMacarHelper dbMacarHelper,
      RealmTypeHelper dbTypeHelper) {
    return new MacarDaoImpl(dbMacarHelper, dbTypeHelper);
  }
}
