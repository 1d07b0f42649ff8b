/*
 * Dagger factory that assembles an AnalyticsManager from FirebaseAnalyticsHelper,
 * AppsFlyerAnalyticsHelper and MibevikFloatLogger. Each get() queries all three providers and
 * builds a new manager through newInstance, so whether the helpers are shared depends on how their
 * providers are bound. The static create overloads take javax.inject or Dagger providers, and the
 * javax.inject ones are adapted first.
 */
package kr.co.mibevik.core.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.logging.MibevikFloatLogger;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  /**
   * Providers are stored unresolved, and nothing is obtained from them until get() runs.
   */
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<AppsFlyerAnalyticsHelper> appsFlyerAnalyticsHelperProvider;

  private final Provider<MibevikFloatLogger> mibevikFloatLoggerProvider;

  public AnalyticsManager_Factory(Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AppsFlyerAnalyticsHelper> appsFlyerAnalyticsHelperProvider,
      Provider<MibevikFloatLogger> mibevikFloatLoggerProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.appsFlyerAnalyticsHelperProvider = appsFlyerAnalyticsHelperProvider;
    this.mibevikFloatLoggerProvider = mibevikFloatLoggerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Providers are called in constructor-parameter order: the Firebase helper, then the
    // AppsFlyerAnalyticsHelper, then the logger.
    return newInstance(firebaseAnalyticsHelperProvider.get(), appsFlyerAnalyticsHelperProvider.get(), mibevikFloatLoggerProvider.get());
  }

  public static AnalyticsManager_Factory create(
      javax.inject.Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      javax.inject.Provider<AppsFlyerAnalyticsHelper> appsFlyerAnalyticsHelperProvider,
      javax.inject.Provider<MibevikFloatLogger> mibevikFloatLoggerProvider) {
    // Each of the three javax.inject providers is wrapped independently with
    // Providers.asDaggerProvider.
    return new AnalyticsManager_Factory(Providers.asDaggerProvider(firebaseAnalyticsHelperProvider), Providers.asDaggerProvider(appsFlyerAnalyticsHelperProvider), Providers.asDaggerProvider(mibevikFloatLoggerProvider));
  }

  public static AnalyticsManager_Factory create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AppsFlyerAnalyticsHelper> appsFlyerAnalyticsHelperProvider,
      Provider<MibevikFloatLogger> mibevikFloatLoggerProvider) {
    return new AnalyticsManager_Factory(firebaseAnalyticsHelperProvider, appsFlyerAnalyticsHelperProvider, mibevikFloatLoggerProvider);
  }

  public static AnalyticsManager newInstance(FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      AppsFlyerAnalyticsHelper appsFlyerAnalyticsHelper, MibevikFloatLogger mibevikFloatLogger) {
    // Being static, this lets callers that already hold the three instances construct the manager
    // without any provider.
    return new AnalyticsManager(firebaseAnalyticsHelper, appsFlyerAnalyticsHelper, mibevikFloatLogger);
  }
}
