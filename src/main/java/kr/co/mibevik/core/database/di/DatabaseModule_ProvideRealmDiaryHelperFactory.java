/*
 * Hands Dagger a RealmDiaryHelper made by DatabaseModule.provideRealmDiaryHelper from a Realm that
 * the stored provider returns at get() time. The factory keeps no helper of its own. Whether
 * repeated calls share one helper depends on the module and the Realm provider.
 */
package kr.co.mibevik.core.database.di;

import com.bellemex.milavo.realm.helper.RealmDiaryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmDiaryHelperFactory implements Factory<RealmDiaryHelper> {
  private final DatabaseModule module;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideRealmDiaryHelperFactory(DatabaseModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmDiaryHelper get() {
    return provideRealmDiaryHelper(module, realmProvider.get());
  }

  public static DatabaseModule_ProvideRealmDiaryHelperFactory create(DatabaseModule module,
      javax.inject.Provider<Realm> realmProvider) {
    // Wraps a javax.inject Realm provider so it fits the Dagger Provider field.
    return new DatabaseModule_ProvideRealmDiaryHelperFactory(module, Providers.asDaggerProvider(realmProvider));
  }

  public static DatabaseModule_ProvideRealmDiaryHelperFactory create(DatabaseModule module,
      Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideRealmDiaryHelperFactory(module, realmProvider);
  }

  public static RealmDiaryHelper provideRealmDiaryHelper(DatabaseModule instance, Realm realm) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmDiaryHelper(realm));
  }
}
