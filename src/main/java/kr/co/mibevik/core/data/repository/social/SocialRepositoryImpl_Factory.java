/*
 * Supplies SocialRepositoryImpl objects from a provider of the SocialApi client and a provider of
 * the I/O coroutine dispatcher. The create overloads accept either javax.inject or dagger.internal
 * providers and store them unresolved. get() asks both for values on each call and forwards them
 * to newInstance, which invokes the constructor.
 */
package kr.co.mibevik.core.data.repository.social;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.network.api.SocialApi;

public final class SocialRepositoryImpl_Factory implements Factory<SocialRepositoryImpl> {
  private final Provider<SocialApi> socialApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SocialRepositoryImpl_Factory(Provider<SocialApi> socialApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.socialApiProvider = socialApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SocialRepositoryImpl get() {
    // The API provider is resolved before the dispatcher, and a new repository is built each time
    // because the factory holds no instance.
    return newInstance(socialApiProvider.get(), ioDispatcherProvider.get());
  }

  public static SocialRepositoryImpl_Factory create(
      javax.inject.Provider<SocialApi> socialApiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SocialRepositoryImpl_Factory(Providers.asDaggerProvider(socialApiProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static SocialRepositoryImpl_Factory create(Provider<SocialApi> socialApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SocialRepositoryImpl_Factory(socialApiProvider, ioDispatcherProvider);
  }

  public static SocialRepositoryImpl newInstance(SocialApi socialApi,
      CoroutineDispatcher ioDispatcher) {
    return new SocialRepositoryImpl(socialApi, ioDispatcher);
  }
}
