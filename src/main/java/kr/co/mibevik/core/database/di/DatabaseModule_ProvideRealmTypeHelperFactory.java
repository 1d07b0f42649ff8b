/*
 * Supplies RealmTypeHelper to Dagger. get() takes a Realm from the stored provider and passes it
 * to DatabaseModule.provideRealmTypeHelper. RealmTypeHelper is the same type that
 * MacarDaoImpl_Factory takes alongside RealmMacarHelper.
 */
package kr.co.mibevik.core.database.di;

import com.bellemex.milavo.realm.helper.RealmTypeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmTypeHelperFactory implements Factory<RealmTypeHelper> {
  private final DatabaseModule module;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideRealmTypeHelperFactory(DatabaseModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmTypeHelper get() {
    // The Realm is resolved on every call, so the factory itself holds only the module and the
    // provider.
    return provideRealmTypeHelper(module, realmProvider.get());
  }

  public static DatabaseModule_ProvideRealmTypeHelperFactory create(DatabaseModule module,
      javax.inject.Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideRealmTypeHelperFactory(module, Providers.asDaggerProvider(realmProvider));
  }

  public static DatabaseModule_ProvideRealmTypeHelperFactory create(DatabaseModule module,
      Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideRealmTypeHelperFactory(module, realmProvider);
  }

  public static RealmTypeHelper provideRealmTypeHelper(DatabaseModule instance, Realm realm) {
    // A null from the module becomes a NullPointerException here, so injection fails at this point
    // instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmTypeHelper(realm));
  }
}
