/*
 * Builds a CarOwnerNameInputViewModel for Dagger from three providers that are fixed at
 * construction and held in final fields. Each get() call takes one value from every provider and
 * passes them to newInstance in the ViewModel constructor's order: saved state handle, user
 * repository, analytics helper. This order differs from the car number factory's order, so neither
 * factory can serve as a template for the other's arguments. The two create overloads differ only
 * in the provider interface they accept.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.user.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CarOwnerNameInputViewModel_Factory implements Factory<CarOwnerNameInputViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CarOwnerNameInputViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CarOwnerNameInputViewModel get() {
    // The providers are queried again on every call, so whether ViewModels share these
    // dependencies depends on the providers' scopes, not on this factory.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static CarOwnerNameInputViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Each standard javax.inject provider is adapted with Providers.asDaggerProvider before
    // reaching the constructor, which keeps the two overloads equivalent.
    return new CarOwnerNameInputViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  public static CarOwnerNameInputViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Arguments pass through in the same positional order the constructor stores them.
    return new CarOwnerNameInputViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, analyticsHelperProvider);
  }

  public static CarOwnerNameInputViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, AnalyticsHelper analyticsHelper) {
    // Takes ready-made dependencies, so code outside the graph can build the ViewModel without any
    // provider.
    return new CarOwnerNameInputViewModel(savedStateHandle, userRepository, analyticsHelper);
  }
}
