/*
 * Fills the two injected fields of GlobalApplication. The image loader is handed over as a
 * DoubleCheck-backed Lazy, so its provider runs only on the first get and that instance is reused
 * after that. The network info util is fetched from its provider at injection time. The static
 * inject methods assign the fields directly, so those fields must be reachable from this package.
 */
package com.bellemex.milavo;

import coil3.ImageLoader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.util.NetworkAppInfoUtil;

public final class GlobalApplication_MembersInjector implements MembersInjector<GlobalApplication> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider;

  public GlobalApplication_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.networkAppInfoUtilProvider = networkAppInfoUtilProvider;
  }

  public static MembersInjector<GlobalApplication> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider) {
    return new GlobalApplication_MembersInjector(imageLoaderProvider, networkAppInfoUtilProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so both factory overloads build
   * the same injector.
   */
  public static MembersInjector<GlobalApplication> create(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<NetworkAppInfoUtil> networkAppInfoUtilProvider) {
    return new GlobalApplication_MembersInjector(Providers.asDaggerProvider(imageLoaderProvider), Providers.asDaggerProvider(networkAppInfoUtilProvider));
  }

  @Override
  public void injectMembers(GlobalApplication instance) {
    injectImageLoader(instance, DoubleCheck.lazy(imageLoaderProvider));
    // Unlike the image loader, get() is called here, so a provider failure surfaces during
    // injection itself.
    injectNetworkAppInfoUtil(instance, networkAppInfoUtilProvider.get());
  }

  public static void injectImageLoader(GlobalApplication instance, Lazy<ImageLoader> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNetworkAppInfoUtil(GlobalApplication instance,
      NetworkAppInfoUtil networkAppInfoUtil) {
    instance.networkAppInfoUtil = networkAppInfoUtil;
  }
}
