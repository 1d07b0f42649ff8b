/*
 * Supplies HeaderInterceptor instances to Dagger from two providers, one for NetworkAppInfoUtil
 * and one for NetworkDataUtil. Each get call fetches one value from each provider and hands both
 * to newInstance, which calls the constructor in that same argument order.
 */
package kr.co.mibevik.core.network.interceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.util.NetworkAppInfoUtil;
import kr.co.mibevik.core.network.util.NetworkDataUtil;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider;

  private final Provider<NetworkDataUtil> networkDataUtilProvider;

  public HeaderInterceptor_Factory(Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider,
      Provider<NetworkDataUtil> networkDataUtilProvider) {
    this.networkAppInfoUtilProvider = networkAppInfoUtilProvider;
    this.networkDataUtilProvider = networkDataUtilProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The first argument comes from the app-info provider and the second from the data provider.
    // Swapping them would not compile, since the two types differ.
    return newInstance(networkAppInfoUtilProvider.get(), networkDataUtilProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      javax.inject.Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider,
      javax.inject.Provider<NetworkDataUtil> networkDataUtilProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before it reaches the
    // constructor, which accepts only Dagger's Provider type.
    return new HeaderInterceptor_Factory(Providers.asDaggerProvider(networkAppInfoUtilProvider), Providers.asDaggerProvider(networkDataUtilProvider));
  }

  public static HeaderInterceptor_Factory create(
      Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider,
      Provider<NetworkDataUtil> networkDataUtilProvider) {
    return new HeaderInterceptor_Factory(networkAppInfoUtilProvider, networkDataUtilProvider);
  }

  public static HeaderInterceptor newInstance(NetworkAppInfoUtil networkAppInfoUtil,
      NetworkDataUtil networkDataUtil) {
    return new HeaderInterceptor(networkAppInfoUtil, networkDataUtil);
  }
}
