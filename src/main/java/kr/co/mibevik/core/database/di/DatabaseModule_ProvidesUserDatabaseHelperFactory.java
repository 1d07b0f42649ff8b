/*
 * Builds DbUserHelper for Dagger by giving a Context from the stored provider to
 * DatabaseModule.providesUserDatabaseHelper. That helper type is what UserDaoImpl_Factory passes
 * into UserDaoImpl. Each get() resolves the Context and calls the module again, so whether the
 * helper is shared depends on the module.
 */
package kr.co.mibevik.core.database.di;

import android.content.Context;

import com.bellemex.milavo.db.DbUserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvidesUserDatabaseHelperFactory implements Factory<DbUserHelper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesUserDatabaseHelperFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbUserHelper get() {
    return providesUserDatabaseHelper(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesUserDatabaseHelperFactory create(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject Context provider, while the overload below takes a Dagger provider
    // unchanged.
    return new DatabaseModule_ProvidesUserDatabaseHelperFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DatabaseModule_ProvidesUserDatabaseHelperFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesUserDatabaseHelperFactory(module, contextProvider);
  }

  public static DbUserHelper providesUserDatabaseHelper(DatabaseModule instance, Context context) {
    // A null helper from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserDatabaseHelper(context));
  }
}
