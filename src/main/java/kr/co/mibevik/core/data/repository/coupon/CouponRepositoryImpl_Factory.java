/*
 * Builds a CouponRepositoryImpl on request from two sources: a coroutine dispatcher and a
 * PreferencesDataSource. The static create overloads either take the providers as they are or wrap
 * them first. get() pulls one value from each provider in field order and hands both to
 * newInstance, the one place in this class that calls the repository constructor.
 */
package kr.co.mibevik.core.data.repository.coupon;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.mibevik.core.sharedpreference.PreferencesDataSource;

public final class CouponRepositoryImpl_Factory implements Factory<CouponRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public CouponRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  /**
   * Each call asks both providers again and returns a new repository. Any sharing of the
   * dispatcher or preferences comes from the providers, not from this class.
   */
  @Override
  public CouponRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), preferencesDataSourceProvider.get());
  }

  /**
   * Adapts plain javax.inject providers with Providers.asDaggerProvider, so both create overloads
   * end with the same stored field types.
   */
  public static CouponRepositoryImpl_Factory create(
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new CouponRepositoryImpl_Factory(Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static CouponRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new CouponRepositoryImpl_Factory(ioDispatcherProvider, preferencesDataSourceProvider);
  }

  public static CouponRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      PreferencesDataSource preferencesDataSource) {
    return new CouponRepositoryImpl(ioDispatcher, preferencesDataSource);
  }
}
