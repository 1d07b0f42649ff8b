/*
 * Dagger factory that builds AndroidVersionProviderImpl from a single Context provider. Each get()
 * reads the provider once and passes the context to newInstance, so every call yields a new
 * object.
 */
package kr.co.mibevik.core.data.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidVersionProviderImpl_Factory implements Factory<AndroidVersionProviderImpl> {
  private final Provider<Context> contextProvider;

  public AndroidVersionProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidVersionProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidVersionProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // javax.inject providers are adapted to the dagger.internal type before being stored.
    return new AndroidVersionProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidVersionProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new AndroidVersionProviderImpl_Factory(contextProvider);
  }

  public static AndroidVersionProviderImpl newInstance(Context context) {
    return new AndroidVersionProviderImpl(context);
  }
}
