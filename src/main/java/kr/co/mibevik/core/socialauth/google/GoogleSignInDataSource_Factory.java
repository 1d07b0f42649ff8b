/*
 * Produces GoogleSignInDataSource objects for Dagger, each built with a Context pulled from the
 * stored provider when get runs.
 */
package kr.co.mibevik.core.socialauth.google;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GoogleSignInDataSource_Factory implements Factory<GoogleSignInDataSource> {
  private final Provider<Context> contextProvider;

  public GoogleSignInDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInDataSource get() {
    // A new data source is made on every call. Whether it receives the same Context each time
    // depends on the provider passed in.
    return newInstance(contextProvider.get());
  }

  public static GoogleSignInDataSource_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new GoogleSignInDataSource_Factory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Stores the Dagger provider as given, without the adapter step used by the javax.inject
   * overload.
   */
  public static GoogleSignInDataSource_Factory create(Provider<Context> contextProvider) {
    return new GoogleSignInDataSource_Factory(contextProvider);
  }

  public static GoogleSignInDataSource newInstance(Context context) {
    return new GoogleSignInDataSource(context);
  }
}
