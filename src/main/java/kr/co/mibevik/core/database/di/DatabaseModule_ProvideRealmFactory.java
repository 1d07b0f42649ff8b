/*
 * Obtains the Realm by calling DatabaseModule.provideRealm with no other dependencies. It fails
 * with a NullPointerException if the module returns null.
 */
package kr.co.mibevik.core.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmFactory implements Factory<Realm> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRealmFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideRealm(module);
  }

  /**
   * Only one create method exists because there is no provider argument to adapt.
   */
  public static DatabaseModule_ProvideRealmFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideRealmFactory(module);
  }

  public static Realm provideRealm(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealm());
  }
}
