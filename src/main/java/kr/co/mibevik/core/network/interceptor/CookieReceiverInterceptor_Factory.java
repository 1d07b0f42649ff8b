/*
 * Builds CookieReceiverInterceptor objects for Dagger. The factory holds a provider of
 * NetworkDataUtil, and each get call pulls a NetworkDataUtil from it and passes it to the
 * constructor through newInstance.
 */
package kr.co.mibevik.core.network.interceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.util.NetworkDataUtil;

public final class CookieReceiverInterceptor_Factory implements Factory<CookieReceiverInterceptor> {
  private final Provider<NetworkDataUtil> networkDataUtilProvider;

  public CookieReceiverInterceptor_Factory(Provider<NetworkDataUtil> networkDataUtilProvider) {
    this.networkDataUtilProvider = networkDataUtilProvider;
  }

  @Override
  public CookieReceiverInterceptor get() {
    // The provider is asked again on every call and nothing is cached here. Whether the
    // NetworkDataUtil is shared across interceptors depends on that provider's scope.
    return newInstance(networkDataUtilProvider.get());
  }

  public static CookieReceiverInterceptor_Factory create(
      javax.inject.Provider<NetworkDataUtil> networkDataUtilProvider) {
    // Wraps the javax.inject provider as a Dagger provider, so both create overloads reach the
    // same constructor.
    return new CookieReceiverInterceptor_Factory(Providers.asDaggerProvider(networkDataUtilProvider));
  }

  public static CookieReceiverInterceptor_Factory create(
      Provider<NetworkDataUtil> networkDataUtilProvider) {
    return new CookieReceiverInterceptor_Factory(networkDataUtilProvider);
  }

  public static CookieReceiverInterceptor newInstance(NetworkDataUtil networkDataUtil) {
    return new CookieReceiverInterceptor(networkDataUtil);
  }
}
