/*
 * Supplies RealmLinkedCardUserHelper to Dagger by resolving a Realm from the stored provider and
 * passing it to DatabaseModule.provideRealmLinkedCardUserHelper. The Realm is fetched inside
 * get(), only when a helper is requested. The return value is null-checked.
 */
package kr.co.mibevik.core.database.di;

import com.bellemex.milavo.realm.helper.RealmLinkedCardUserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmLinkedCardUserHelperFactory implements Factory<RealmLinkedCardUserHelper> {
  private final DatabaseModule module;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideRealmLinkedCardUserHelperFactory(DatabaseModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmLinkedCardUserHelper get() {
    return provideRealmLinkedCardUserHelper(module, realmProvider.get());
  }

  public static DatabaseModule_ProvideRealmLinkedCardUserHelperFactory create(DatabaseModule module,
      javax.inject.Provider<Realm> realmProvider) {
    // The two create overloads accept either a javax.inject or a Dagger provider. This one wraps
    // its argument so both reach the same constructor.
    return new DatabaseModule_ProvideRealmLinkedCardUserHelperFactory(module, Providers.asDaggerProvider(realmProvider));
  }

  public static DatabaseModule_ProvideRealmLinkedCardUserHelperFactory create(DatabaseModule module,
      Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideRealmLinkedCardUserHelperFactory(module, realmProvider);
  }

  public static RealmLinkedCardUserHelper provideRealmLinkedCardUserHelper(DatabaseModule instance,
      Realm realm) {
    // Throws a NullPointerException when the module method returns null, so injection fails here
    // instead of later in a DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmLinkedCardUserHelper(realm));
  }
}
