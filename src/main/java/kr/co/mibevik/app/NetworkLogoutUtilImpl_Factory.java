/*
 * Dagger factory that produces a fresh NetworkLogoutUtilImpl on each get(), taking a Context and a
 * coroutine dispatcher from its two providers at that moment. The create overloads differ only in
 * whether the providers are javax.inject ones, which are adapted via Providers.asDaggerProvider.
 */
package kr.co.mibevik.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NetworkLogoutUtilImpl_Factory implements Factory<NetworkLogoutUtilImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public NetworkLogoutUtilImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public NetworkLogoutUtilImpl get() {
    // Argument order matches the NetworkLogoutUtilImpl constructor, with the context first and
    // then the dispatcher; both providers are asked on every call.
    return newInstance(contextProvider.get(), mainDispatcherProvider.get());
  }

  public static NetworkLogoutUtilImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Each javax.inject provider is wrapped separately before being stored.
    return new NetworkLogoutUtilImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(mainDispatcherProvider));
  }

  public static NetworkLogoutUtilImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new NetworkLogoutUtilImpl_Factory(contextProvider, mainDispatcherProvider);
  }

  public static NetworkLogoutUtilImpl newInstance(Context context,
      CoroutineDispatcher mainDispatcher) {
    return new NetworkLogoutUtilImpl(context, mainDispatcher);
  }
}
