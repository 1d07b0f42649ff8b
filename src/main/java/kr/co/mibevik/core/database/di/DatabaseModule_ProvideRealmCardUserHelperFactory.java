/*
 * Supplies RealmCardUserHelper to Dagger, passing a Realm from the stored provider into
 * DatabaseModule.provideRealmCardUserHelper each time get() runs. The static provide method is the
 * one place that calls the module and rejects a null result. Both get() and any direct caller go
 * through it.
 */
package kr.co.mibevik.core.database.di;

import com.bellemex.milavo.realm.helper.RealmCardUserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmCardUserHelperFactory implements Factory<RealmCardUserHelper> {
  private final DatabaseModule module;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideRealmCardUserHelperFactory(DatabaseModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmCardUserHelper get() {
    return provideRealmCardUserHelper(module, realmProvider.get());
  }

  public static DatabaseModule_ProvideRealmCardUserHelperFactory create(DatabaseModule module,
      javax.inject.Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideRealmCardUserHelperFactory(module, Providers.asDaggerProvider(realmProvider));
  }

  public static DatabaseModule_ProvideRealmCardUserHelperFactory create(DatabaseModule module,
      Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideRealmCardUserHelperFactory(module, realmProvider);
  }

  public static RealmCardUserHelper provideRealmCardUserHelper(DatabaseModule instance,
      Realm realm) {
    // A null from the module method ends in a NullPointerException here instead of a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmCardUserHelper(realm));
  }
}
