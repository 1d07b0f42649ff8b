/*
 * Produces TargetProductRepositoryImpl instances from an IO coroutine dispatcher and a
 * TargetProductApi. Unlike the API-first order in the marketing and place factories, the
 * dispatcher comes first here. That order holds in the fields, constructor, get() and newInstance,
 * and it has to match the repository constructor.
 */
package kr.co.mibevik.core.data.repository.product;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.network.api.TargetProductApi;

public final class TargetProductRepositoryImpl_Factory implements Factory<TargetProductRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TargetProductApi> targetProductApiProvider;

  public TargetProductRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TargetProductApi> targetProductApiProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.targetProductApiProvider = targetProductApiProvider;
  }

  /**
   * Builds a fresh repository on each call, asking both providers again each time, dispatcher
   * first.
   */
  @Override
  public TargetProductRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), targetProductApiProvider.get());
  }

  /**
   * This overload adapts each javax.inject provider with Providers.asDaggerProvider before
   * delegating to the same constructor as the other overload.
   */
  public static TargetProductRepositoryImpl_Factory create(
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<TargetProductApi> targetProductApiProvider) {
    return new TargetProductRepositoryImpl_Factory(Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(targetProductApiProvider));
  }

  public static TargetProductRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TargetProductApi> targetProductApiProvider) {
    return new TargetProductRepositoryImpl_Factory(ioDispatcherProvider, targetProductApiProvider);
  }

  public static TargetProductRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      TargetProductApi targetProductApi) {
    return new TargetProductRepositoryImpl(ioDispatcher, targetProductApi);
  }
}
