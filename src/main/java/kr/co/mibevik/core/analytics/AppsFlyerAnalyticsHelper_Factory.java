/*
 * Dagger factory that creates an AppsFlyerAnalyticsHelper from a Context obtained at get() time;
 * each call yields a new helper, and create accepts either kind of provider.
 */
package kr.co.mibevik.core.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppsFlyerAnalyticsHelper_Factory implements Factory<AppsFlyerAnalyticsHelper> {
  private final Provider<Context> contextProvider;

  public AppsFlyerAnalyticsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerAnalyticsHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppsFlyerAnalyticsHelper_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // A javax.inject provider is adapted to Dagger's Provider interface before it is stored.
    return new AppsFlyerAnalyticsHelper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppsFlyerAnalyticsHelper_Factory create(Provider<Context> contextProvider) {
    return new AppsFlyerAnalyticsHelper_Factory(contextProvider);
  }

  public static AppsFlyerAnalyticsHelper newInstance(Context context) {
    // Builds the helper directly from a supplied Context, bypassing the provider.
    return new AppsFlyerAnalyticsHelper(context);
  }
}
