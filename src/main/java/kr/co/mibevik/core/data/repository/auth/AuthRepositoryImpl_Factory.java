/*
 * Builds AuthRepositoryImpl objects from a single provider of AuthDataAccessHelper. get() resolves
 * the helper on each call and passes it to newInstance, which invokes the repository constructor.
 */
package kr.co.mibevik.core.data.repository.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.helper.AuthDataAccessHelper;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthDataAccessHelper> authDataAccessHelperProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthDataAccessHelper> authDataAccessHelperProvider) {
    this.authDataAccessHelperProvider = authDataAccessHelperProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return newInstance(authDataAccessHelperProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      javax.inject.Provider<AuthDataAccessHelper> authDataAccessHelperProvider) {
    // Only the javax.inject overload wraps its argument; the other overload stores the Dagger
    // provider as given.
    return new AuthRepositoryImpl_Factory(Providers.asDaggerProvider(authDataAccessHelperProvider));
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthDataAccessHelper> authDataAccessHelperProvider) {
    return new AuthRepositoryImpl_Factory(authDataAccessHelperProvider);
  }

  /**
   * Builds a repository from an existing helper without using any provider.
   */
  public static AuthRepositoryImpl newInstance(AuthDataAccessHelper authDataAccessHelper) {
    return new AuthRepositoryImpl(authDataAccessHelper);
  }
}
