/*
 * Dagger factory that obtains FirebaseAnalytics by passing a Context to
 * AnalyticsModule.Companion.providesFirebaseAnalytics. get() reads the Context from the provider
 * and delegates to the static method, which also enforces that the module's result is non-null.
 */
package kr.co.mibevik.core.analytics.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Every call re-invokes the module method, and this factory keeps no instance.
    return providesFirebaseAnalytics(contextProvider.get());
  }

  public static AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.providesFirebaseAnalytics(context));
  }
}
