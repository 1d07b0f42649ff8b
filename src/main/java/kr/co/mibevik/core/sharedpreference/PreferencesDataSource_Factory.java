/*
 * Builds PreferencesDataSource objects for Dagger. Each get call draws a SharedPreferences from
 * the provider and passes it to the constructor via newInstance.
 */
package kr.co.mibevik.core.sharedpreference;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreferencesDataSource_Factory implements Factory<PreferencesDataSource> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider, since the constructor
   * takes only Dagger's Provider type.
   */
  public static PreferencesDataSource_Factory create(
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesDataSource_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static PreferencesDataSource_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesDataSource_Factory(preferencesProvider);
  }

  /**
   * Can be called directly when a SharedPreferences is already in hand.
   */
  public static PreferencesDataSource newInstance(SharedPreferences preferences) {
    return new PreferencesDataSource(preferences);
  }
}
