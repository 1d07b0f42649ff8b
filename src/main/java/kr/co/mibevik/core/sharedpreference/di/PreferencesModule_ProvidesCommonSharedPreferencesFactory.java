/*
 * Bridges PreferencesModule.providesCommonSharedPreferences into Dagger. The factory keeps the
 * module instance plus a Context provider, and each get call resolves the Context and calls the
 * module method on that stored instance. The static helper checks the result for null, so a module
 * that returns null makes get throw instead of passing null on.
 */
package kr.co.mibevik.core.sharedpreference.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreferencesModule_ProvidesCommonSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Held as an instance because providesCommonSharedPreferences is called on a module object
   * passed in. RemoteConfigModule, by contrast, is reached through its INSTANCE field.
   */
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvidesCommonSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesCommonSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvidesCommonSharedPreferencesFactory create(
      PreferencesModule module, javax.inject.Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidesCommonSharedPreferencesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static PreferencesModule_ProvidesCommonSharedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidesCommonSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesCommonSharedPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommonSharedPreferences(context));
  }
}
