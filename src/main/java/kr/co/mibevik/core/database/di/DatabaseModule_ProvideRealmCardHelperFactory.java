/*
 * Supplies RealmCardHelper to Dagger by calling DatabaseModule.provideRealmCardHelper with a Realm
 * taken from the stored provider. A Realm is requested on every get(). The module's result is
 * checked for null before it is returned.
 */
package kr.co.mibevik.core.database.di;

import com.bellemex.milavo.realm.helper.RealmCardHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmCardHelperFactory implements Factory<RealmCardHelper> {
  private final DatabaseModule module;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideRealmCardHelperFactory(DatabaseModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmCardHelper get() {
    // The module object is reused by all calls, and only the Realm is fetched again each time.
    return provideRealmCardHelper(module, realmProvider.get());
  }

  public static DatabaseModule_ProvideRealmCardHelperFactory create(DatabaseModule module,
      javax.inject.Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideRealmCardHelperFactory(module, Providers.asDaggerProvider(realmProvider));
  }

  public static DatabaseModule_ProvideRealmCardHelperFactory create(DatabaseModule module,
      Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideRealmCardHelperFactory(module, realmProvider);
  }

  public static RealmCardHelper provideRealmCardHelper(DatabaseModule instance, Realm realm) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null helper never reaches a DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmCardHelper(realm));
  }
}
