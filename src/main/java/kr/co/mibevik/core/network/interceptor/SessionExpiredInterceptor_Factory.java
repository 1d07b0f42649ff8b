/*
 * Provides SessionExpiredInterceptor instances to Dagger, built from a NetworkDataUtil and an
 * AuthApi. Each get call resolves both providers at that moment and passes the results to
 * newInstance, which forwards them to the constructor with the data utility first and the API
 * second.
 */
package kr.co.mibevik.core.network.interceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.AuthApi;
import kr.co.mibevik.core.network.util.NetworkDataUtil;

public final class SessionExpiredInterceptor_Factory implements Factory<SessionExpiredInterceptor> {
  private final Provider<NetworkDataUtil> networkDataUtilProvider;

  private final Provider<AuthApi> authApiProvider;

  public SessionExpiredInterceptor_Factory(Provider<NetworkDataUtil> networkDataUtilProvider,
      Provider<AuthApi> authApiProvider) {
    this.networkDataUtilProvider = networkDataUtilProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public SessionExpiredInterceptor get() {
    // The AuthApi is only requested from its provider here in get, never in the factory
    // constructor. So it is not fetched until an interceptor is asked for.
    return newInstance(networkDataUtilProvider.get(), authApiProvider.get());
  }

  public static SessionExpiredInterceptor_Factory create(
      javax.inject.Provider<NetworkDataUtil> networkDataUtilProvider,
      javax.inject.Provider<AuthApi> authApiProvider) {
    return new SessionExpiredInterceptor_Factory(Providers.asDaggerProvider(networkDataUtilProvider), Providers.asDaggerProvider(authApiProvider));
  }

  /**
   * Used when the caller already holds Dagger providers, so no wrapping step is needed.
   */
  public static SessionExpiredInterceptor_Factory create(
      Provider<NetworkDataUtil> networkDataUtilProvider, Provider<AuthApi> authApiProvider) {
    return new SessionExpiredInterceptor_Factory(networkDataUtilProvider, authApiProvider);
  }

  public static SessionExpiredInterceptor newInstance(NetworkDataUtil networkDataUtil,
      AuthApi authApi) {
    return new SessionExpiredInterceptor(networkDataUtil, authApi);
  }
}
