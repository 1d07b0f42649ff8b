/*
 * Supplies StandardRepositoryImpl objects from a provider of the StandardApi client and a provider
 * of the I/O coroutine dispatcher. Either create overload stores the providers, and the
 * javax.inject form adapts them first. Each get() then resolves both and passes the values through
 * newInstance to the constructor.
 */
package kr.co.mibevik.core.data.repository.standard;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.network.api.StandardApi;

public final class StandardRepositoryImpl_Factory implements Factory<StandardRepositoryImpl> {
  private final Provider<StandardApi> standardApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StandardRepositoryImpl_Factory(Provider<StandardApi> standardApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.standardApiProvider = standardApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StandardRepositoryImpl get() {
    // Nothing is cached, so every call resolves both providers again and returns a distinct
    // repository.
    return newInstance(standardApiProvider.get(), ioDispatcherProvider.get());
  }

  public static StandardRepositoryImpl_Factory create(
      javax.inject.Provider<StandardApi> standardApiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Wrapping with Providers.asDaggerProvider lets this overload reuse the same constructor as
    // the dagger.internal one.
    return new StandardRepositoryImpl_Factory(Providers.asDaggerProvider(standardApiProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static StandardRepositoryImpl_Factory create(Provider<StandardApi> standardApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StandardRepositoryImpl_Factory(standardApiProvider, ioDispatcherProvider);
  }

  public static StandardRepositoryImpl newInstance(StandardApi standardApi,
      CoroutineDispatcher ioDispatcher) {
    return new StandardRepositoryImpl(standardApi, ioDispatcher);
  }
}
