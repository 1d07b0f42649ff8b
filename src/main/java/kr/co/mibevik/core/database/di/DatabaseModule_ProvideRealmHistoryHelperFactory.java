/*
 * Provides RealmHistoryHelper through DatabaseModule.provideRealmHistoryHelper. Unlike the card,
 * diary and type helper factories, it takes no Realm or Context argument. The result is
 * null-checked before Dagger receives it.
 */
package kr.co.mibevik.core.database.di;

import com.bellemex.milavo.realm.helper.RealmHistoryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideRealmHistoryHelperFactory implements Factory<RealmHistoryHelper> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRealmHistoryHelperFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RealmHistoryHelper get() {
    // Each call reuses the stored module, and nothing is cached between calls.
    return provideRealmHistoryHelper(module);
  }

  public static DatabaseModule_ProvideRealmHistoryHelperFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideRealmHistoryHelperFactory(module);
  }

  public static RealmHistoryHelper provideRealmHistoryHelper(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealmHistoryHelper());
  }
}
