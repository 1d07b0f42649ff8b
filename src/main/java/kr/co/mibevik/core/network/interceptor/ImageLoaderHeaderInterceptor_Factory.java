/*
 * Creates ImageLoaderHeaderInterceptor objects for Dagger with a NetworkAppInfoUtil and a
 * NetworkDataUtil, each taken from its own provider. The static create overloads build the
 * factory, get resolves both providers, and newInstance runs the constructor. Callers that already
 * hold both values can call newInstance directly and skip the providers.
 */
package kr.co.mibevik.core.network.interceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.util.NetworkAppInfoUtil;
import kr.co.mibevik.core.network.util.NetworkDataUtil;

public final class ImageLoaderHeaderInterceptor_Factory implements Factory<ImageLoaderHeaderInterceptor> {
  private final Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider;

  private final Provider<NetworkDataUtil> networkDataUtilProvider;

  public ImageLoaderHeaderInterceptor_Factory(
      Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider,
      Provider<NetworkDataUtil> networkDataUtilProvider) {
    this.networkAppInfoUtilProvider = networkAppInfoUtilProvider;
    this.networkDataUtilProvider = networkDataUtilProvider;
  }

  @Override
  public ImageLoaderHeaderInterceptor get() {
    // Both providers are queried on each call, so every get returns a new interceptor. Whether the
    // two dependencies are shared is left to their providers.
    return newInstance(networkAppInfoUtilProvider.get(), networkDataUtilProvider.get());
  }

  public static ImageLoaderHeaderInterceptor_Factory create(
      javax.inject.Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider,
      javax.inject.Provider<NetworkDataUtil> networkDataUtilProvider) {
    return new ImageLoaderHeaderInterceptor_Factory(Providers.asDaggerProvider(networkAppInfoUtilProvider), Providers.asDaggerProvider(networkDataUtilProvider));
  }

  public static ImageLoaderHeaderInterceptor_Factory create(
      Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider,
      Provider<NetworkDataUtil> networkDataUtilProvider) {
    return new ImageLoaderHeaderInterceptor_Factory(networkAppInfoUtilProvider, networkDataUtilProvider);
  }

  public static ImageLoaderHeaderInterceptor newInstance(NetworkAppInfoUtil networkAppInfoUtil,
      NetworkDataUtil networkDataUtil) {
    return new ImageLoaderHeaderInterceptor(networkAppInfoUtil, networkDataUtil);
  }
}
