/*
 * Builds RefreshTokenAuthenticator objects from three providers: a network data utility, a network
 * logout utility and the authentication API. The factory is obtained through create, which adapts
 * javax.inject providers when needed. get resolves all three providers on each call before passing
 * them to newInstance. Because the AuthApi comes through a provider, it is not resolved until the
 * first get call.
 */
package kr.co.mibevik.core.network.authenticator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.network.api.AuthApi;
import kr.co.mibevik.core.network.util.NetworkDataUtil;
import kr.co.mibevik.core.network.util.NetworkLogoutUtil;

public final class RefreshTokenAuthenticator_Factory implements Factory<RefreshTokenAuthenticator> {
  private final Provider<NetworkDataUtil> networkDataUtilProvider;

  private final Provider<NetworkLogoutUtil> networkLogoutUtilProvider;

  private final Provider<AuthApi> authApiProvider;

  public RefreshTokenAuthenticator_Factory(Provider<NetworkDataUtil> networkDataUtilProvider,
      Provider<NetworkLogoutUtil> networkLogoutUtilProvider, Provider<AuthApi> authApiProvider) {
    this.networkDataUtilProvider = networkDataUtilProvider;
    this.networkLogoutUtilProvider = networkLogoutUtilProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Each call constructs a separate authenticator, reading the providers in the order data
   * utility, logout utility, then API.
   */
  @Override
  public RefreshTokenAuthenticator get() {
    return newInstance(networkDataUtilProvider.get(), networkLogoutUtilProvider.get(), authApiProvider.get());
  }

  public static RefreshTokenAuthenticator_Factory create(
      javax.inject.Provider<NetworkDataUtil> networkDataUtilProvider,
      javax.inject.Provider<NetworkLogoutUtil> networkLogoutUtilProvider,
      javax.inject.Provider<AuthApi> authApiProvider) {
    return new RefreshTokenAuthenticator_Factory(Providers.asDaggerProvider(networkDataUtilProvider), Providers.asDaggerProvider(networkLogoutUtilProvider), Providers.asDaggerProvider(authApiProvider));
  }

  public static RefreshTokenAuthenticator_Factory create(
      Provider<NetworkDataUtil> networkDataUtilProvider,
      Provider<NetworkLogoutUtil> networkLogoutUtilProvider, Provider<AuthApi> authApiProvider) {
    return new RefreshTokenAuthenticator_Factory(networkDataUtilProvider, networkLogoutUtilProvider, authApiProvider);
  }

  /**
   * Direct constructor call for code that already holds the three dependencies.
   */
  public static RefreshTokenAuthenticator newInstance(NetworkDataUtil networkDataUtil,
      NetworkLogoutUtil networkLogoutUtil, AuthApi authApi) {
    return new RefreshTokenAuthenticator(networkDataUtil, networkLogoutUtil, authApi);
  }
}
