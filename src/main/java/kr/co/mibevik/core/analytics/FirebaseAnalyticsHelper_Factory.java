/*
 * Dagger factory that wraps a FirebaseAnalytics instance in a new FirebaseAnalyticsHelper whenever
 * get() is called. The FirebaseAnalytics object comes from the stored provider, and the two create
 * overloads accept javax.inject or Dagger providers.
 */
package kr.co.mibevik.core.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseAnalyticsHelper_Factory implements Factory<FirebaseAnalyticsHelper> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsHelper_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    // The FirebaseAnalytics dependency is requested from its provider on every call and is not
    // kept by this factory.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsHelper_Factory create(
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Adapts the javax.inject provider before storing it.
    return new FirebaseAnalyticsHelper_Factory(Providers.asDaggerProvider(firebaseAnalyticsProvider));
  }

  public static FirebaseAnalyticsHelper_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsHelper_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsHelper newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsHelper(firebaseAnalytics);
  }
}
