/*
 * Produces GetValidInventoryItemsUseCase objects whose only dependency is an advertisement
 * repository taken from a provider. Each get call reads the provider once and builds a new use
 * case through newInstance.
 */
package kr.co.mibevik.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.repository.advertisement.AdvertisementRepository;

public final class GetValidInventoryItemsUseCase_Factory implements Factory<GetValidInventoryItemsUseCase> {
  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  public GetValidInventoryItemsUseCase_Factory(
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
  }

  /**
   * newInstance always calls the constructor, so this factory never hands out the same use case
   * twice.
   */
  @Override
  public GetValidInventoryItemsUseCase get() {
    return newInstance(advertisementRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before storing it, so the field
   * keeps a single provider type.
   */
  public static GetValidInventoryItemsUseCase_Factory create(
      javax.inject.Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    return new GetValidInventoryItemsUseCase_Factory(Providers.asDaggerProvider(advertisementRepositoryProvider));
  }

  public static GetValidInventoryItemsUseCase_Factory create(
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    return new GetValidInventoryItemsUseCase_Factory(advertisementRepositoryProvider);
  }

  public static GetValidInventoryItemsUseCase newInstance(
      AdvertisementRepository advertisementRepository) {
    return new GetValidInventoryItemsUseCase(advertisementRepository);
  }
}
