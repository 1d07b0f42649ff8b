/*
 * Dagger factory that builds a new NetworkAppInfoUtilImpl from a Context each time get() is
 * called; the create overloads accept either javax.inject or Dagger providers, wrapping the
 * former.
 */
package kr.co.mibevik.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkAppInfoUtilImpl_Factory implements Factory<NetworkAppInfoUtilImpl> {
  private final Provider<Context> contextProvider;

  public NetworkAppInfoUtilImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAppInfoUtilImpl get() {
    // The Context is fetched from the provider on every call, and the factory holds only the
    // provider itself.
    return newInstance(contextProvider.get());
  }

  public static NetworkAppInfoUtilImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new NetworkAppInfoUtilImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkAppInfoUtilImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkAppInfoUtilImpl_Factory(contextProvider);
  }

  public static NetworkAppInfoUtilImpl newInstance(Context context) {
    return new NetworkAppInfoUtilImpl(context);
  }
}
