/*
 * Builds a coil3 ImageLoader for the graph from the application Context and a coil3 Interceptor by
 * delegating to NetworkModule.imageLoader. Both providers are resolved inside get, so neither
 * dependency is requested until an ImageLoader is first asked for. The null check makes a null
 * from the module fail at once.
 */
package kr.co.mibevik.core.network.di;

import android.content.Context;

import coil3.ImageLoader;
import coil3.intercept.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> applicationContextProvider;

  /**
   * This is the coil3 Interceptor type, unlike the okhttp3 Interceptor taken by the call-factory
   * providers in this package, so the two cannot be swapped.
   */
  private final Provider<Interceptor> imageLoaderHeaderInterceptorProvider;

  public NetworkModule_ImageLoaderFactory(Provider<Context> applicationContextProvider,
      Provider<Interceptor> imageLoaderHeaderInterceptorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.imageLoaderHeaderInterceptorProvider = imageLoaderHeaderInterceptorProvider;
  }

  @Override
  public ImageLoader get() {
    // The Context is read before the interceptor, matching the parameter order of imageLoader.
    return imageLoader(applicationContextProvider.get(), imageLoaderHeaderInterceptorProvider.get());
  }

  public static NetworkModule_ImageLoaderFactory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<Interceptor> imageLoaderHeaderInterceptorProvider) {
    return new NetworkModule_ImageLoaderFactory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(imageLoaderHeaderInterceptorProvider));
  }

  public static NetworkModule_ImageLoaderFactory create(
      Provider<Context> applicationContextProvider,
      Provider<Interceptor> imageLoaderHeaderInterceptorProvider) {
    return new NetworkModule_ImageLoaderFactory(applicationContextProvider, imageLoaderHeaderInterceptorProvider);
  }

  public static ImageLoader imageLoader(Context applicationContext,
      Interceptor imageLoaderHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.imageLoader(applicationContext, imageLoaderHeaderInterceptor));
  }
}
