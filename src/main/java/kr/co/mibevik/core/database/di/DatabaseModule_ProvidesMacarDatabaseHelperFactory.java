/*
 * Creates RealmMacarHelper for Dagger by passing an Android Context from the stored provider to
 * DatabaseModule.providesMacarDatabaseHelper. Unlike the Realm-based helper factories, it depends
 * on a Context, and its type is the one MacarDaoImpl_Factory takes. The module's return value is
 * null-checked before it is handed out.
 */
package kr.co.mibevik.core.database.di;

import android.content.Context;

import com.bellemex.milavo.realm.helper.RealmMacarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvidesMacarDatabaseHelperFactory implements Factory<RealmMacarHelper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesMacarDatabaseHelperFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmMacarHelper get() {
    // The Context is fetched on each get() call, and the factory holds only the module and the
    // provider.
    return providesMacarDatabaseHelper(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesMacarDatabaseHelperFactory create(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesMacarDatabaseHelperFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DatabaseModule_ProvidesMacarDatabaseHelperFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesMacarDatabaseHelperFactory(module, contextProvider);
  }

  public static RealmMacarHelper providesMacarDatabaseHelper(DatabaseModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMacarDatabaseHelper(context));
  }
}
