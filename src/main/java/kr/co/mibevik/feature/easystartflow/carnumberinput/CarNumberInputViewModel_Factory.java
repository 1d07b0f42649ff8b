/*
 * Builds a CarNumberInputViewModel for Dagger from three providers that are fixed at construction
 * and held in final fields. Each get() call takes one value from every provider and passes them to
 * newInstance in the ViewModel constructor's order: saved state handle, analytics helper, user
 * repository. The two create overloads differ only in the provider interface they accept, and the
 * javax.inject overload adapts its arguments first. newInstance is the single place the ViewModel
 * constructor is called.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.user.UserRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CarNumberInputViewModel_Factory implements Factory<CarNumberInputViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CarNumberInputViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CarNumberInputViewModel get() {
    // The providers are queried again on every call, so whether two ViewModels share a repository
    // or helper depends on how those providers are scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get(), userRepositoryProvider.get());
  }

  public static CarNumberInputViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Providers.asDaggerProvider adapts each standard javax.inject provider to Dagger's own
    // Provider type, so both overloads reach the same constructor.
    return new CarNumberInputViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static CarNumberInputViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The arguments must keep this order because the constructor assigns them by position, and
    // each one feeds the matching newInstance parameter in get().
    return new CarNumberInputViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider, userRepositoryProvider);
  }

  public static CarNumberInputViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsHelper analyticsHelper, UserRepository userRepository) {
    // Takes ready-made dependencies, so code outside the graph can build the ViewModel without any
    // provider.
    return new CarNumberInputViewModel(savedStateHandle, analyticsHelper, userRepository);
  }
}
