/*
 * Supplies StorageRepositoryImpl objects from a single provider of StorageDataAccessHelper; unlike
 * the other repository factories here, it takes no coroutine dispatcher. get() resolves the helper
 * provider on every call and passes the value through newInstance to the constructor. create
 * builds the factory from either a javax.inject or a dagger.internal provider.
 */
package kr.co.mibevik.core.data.repository.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.helper.StorageDataAccessHelper;

public final class StorageRepositoryImpl_Factory implements Factory<StorageRepositoryImpl> {
  private final Provider<StorageDataAccessHelper> storageDataAccessHelperProvider;

  public StorageRepositoryImpl_Factory(
      Provider<StorageDataAccessHelper> storageDataAccessHelperProvider) {
    this.storageDataAccessHelperProvider = storageDataAccessHelperProvider;
  }

  @Override
  public StorageRepositoryImpl get() {
    // Makes a new repository per call; whether the helper is shared depends only on what the
    // provider returns.
    return newInstance(storageDataAccessHelperProvider.get());
  }

  public static StorageRepositoryImpl_Factory create(
      javax.inject.Provider<StorageDataAccessHelper> storageDataAccessHelperProvider) {
    return new StorageRepositoryImpl_Factory(Providers.asDaggerProvider(storageDataAccessHelperProvider));
  }

  public static StorageRepositoryImpl_Factory create(
      Provider<StorageDataAccessHelper> storageDataAccessHelperProvider) {
    return new StorageRepositoryImpl_Factory(storageDataAccessHelperProvider);
  }

  public static StorageRepositoryImpl newInstance(
      StorageDataAccessHelper storageDataAccessHelper) {
    return new StorageRepositoryImpl(storageDataAccessHelper);
  }
}
