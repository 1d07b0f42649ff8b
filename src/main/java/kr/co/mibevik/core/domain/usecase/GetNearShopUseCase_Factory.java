/*
 * Supplies GetNearShopUseCase objects to the injection graph from a target product repository
 * provider and a remote config repository provider. create returns a factory holding both
 * providers. Each get then asks both providers for a value and constructs a fresh use case through
 * newInstance.
 */
package kr.co.mibevik.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;

public final class GetNearShopUseCase_Factory implements Factory<GetNearShopUseCase> {
  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetNearShopUseCase_Factory(
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * No caching happens here: two get calls give two distinct use cases. They may still share
   * repository instances if the providers return the same ones.
   */
  @Override
  public GetNearShopUseCase get() {
    return newInstance(targetProductRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetNearShopUseCase_Factory create(
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetNearShopUseCase_Factory(Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider));
  }

  /**
   * Takes Dagger's own provider type and stores the providers as given, with no wrapping.
   */
  public static GetNearShopUseCase_Factory create(
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetNearShopUseCase_Factory(targetProductRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static GetNearShopUseCase newInstance(TargetProductRepository targetProductRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new GetNearShopUseCase(targetProductRepository, remoteConfigRepository);
  }
}
