/*
 * Builds NetworkDataUtilImpl for Dagger from five providers: four data-access helpers (user, auth,
 * storage and Macar) and a UserUtils. One of the two create overloads puts the providers into the
 * factory, either wrapped or passed through. get() resolves each provider once in constructor
 * order, and newInstance runs the constructor with the resolved values. Nothing is cached, so each
 * get() call returns a new instance, though it may share helpers if the providers themselves
 * return shared objects.
 */
package kr.co.mibevik.core.data.util;

import com.bellemex.milavo.util.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.helper.AuthDataAccessHelper;
import kr.co.mibevik.core.data.helper.MacarDataAccessHelper;
import kr.co.mibevik.core.data.helper.StorageDataAccessHelper;
import kr.co.mibevik.core.data.helper.UserDataAccessHelper;

public final class NetworkDataUtilImpl_Factory implements Factory<NetworkDataUtilImpl> {
  private final Provider<UserDataAccessHelper> userDataAccessHelperProvider;

  private final Provider<AuthDataAccessHelper> authDataAccessHelperProvider;

  private final Provider<StorageDataAccessHelper> storageDataAccessHelperProvider;

  private final Provider<MacarDataAccessHelper> macarDataAccessHelperProvider;

  private final Provider<UserUtils> userUtilsProvider;

  /**
   * Providers are kept as given and none is resolved here, so building the dependencies is put off
   * until get().
   */
  public NetworkDataUtilImpl_Factory(Provider<UserDataAccessHelper> userDataAccessHelperProvider,
      Provider<AuthDataAccessHelper> authDataAccessHelperProvider,
      Provider<StorageDataAccessHelper> storageDataAccessHelperProvider,
      Provider<MacarDataAccessHelper> macarDataAccessHelperProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.userDataAccessHelperProvider = userDataAccessHelperProvider;
    this.authDataAccessHelperProvider = authDataAccessHelperProvider;
    this.storageDataAccessHelperProvider = storageDataAccessHelperProvider;
    this.macarDataAccessHelperProvider = macarDataAccessHelperProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public NetworkDataUtilImpl get() {
    // Each provider is asked once per call, left to right. If one throws, the later providers are
    // not queried and no NetworkDataUtilImpl is built.
    return newInstance(userDataAccessHelperProvider.get(), authDataAccessHelperProvider.get(), storageDataAccessHelperProvider.get(), macarDataAccessHelperProvider.get(), userUtilsProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider so that both overloads end up
   * with the same field types.
   */
  public static NetworkDataUtilImpl_Factory create(
      javax.inject.Provider<UserDataAccessHelper> userDataAccessHelperProvider,
      javax.inject.Provider<AuthDataAccessHelper> authDataAccessHelperProvider,
      javax.inject.Provider<StorageDataAccessHelper> storageDataAccessHelperProvider,
      javax.inject.Provider<MacarDataAccessHelper> macarDataAccessHelperProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new NetworkDataUtilImpl_Factory(Providers.asDaggerProvider(userDataAccessHelperProvider), Providers.asDaggerProvider(authDataAccessHelperProvider), Providers.asDaggerProvider(storageDataAccessHelperProvider), Providers.asDaggerProvider(macarDataAccessHelperProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  public static NetworkDataUtilImpl_Factory create(
      Provider<UserDataAccessHelper> userDataAccessHelperProvider,
      Provider<AuthDataAccessHelper> authDataAccessHelperProvider,
      Provider<StorageDataAccessHelper> storageDataAccessHelperProvider,
      Provider<MacarDataAccessHelper> macarDataAccessHelperProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new NetworkDataUtilImpl_Factory(userDataAccessHelperProvider, authDataAccessHelperProvider, storageDataAccessHelperProvider, macarDataAccessHelperProvider, userUtilsProvider);
  }

  /**
   * Builds the object from values already resolved and skips the providers entirely. The parameter
   * order mirrors the NetworkDataUtilImpl constructor, and each of the five values has a distinct
   * type, so a misordered call fails to compile.
   */
  public static NetworkDataUtilImpl newInstance(UserDataAccessHelper userDataAccessHelper,
      AuthDataAccessHelper authDataAccessHelper,
      StorageDataAccessHelper storageDataAccessHelper,
      MacarDataAccessHelper macarDataAccessHelper, UserUtils userUtils) {
    return new NetworkDataUtilImpl(userDataAccessHelper, authDataAccessHelper, storageDataAccessHelper, macarDataAccessHelper, userUtils);
  }
}
