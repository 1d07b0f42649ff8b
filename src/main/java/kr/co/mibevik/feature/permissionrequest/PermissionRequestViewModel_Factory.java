/*
 * Creates PermissionRequestViewModel instances for Dagger from three stored providers: the
 * saved-state handle, the analytics helper and the user repository. get resolves each provider
 * once per call, in constructor order, and passes the values to newInstance, which alone calls the
 * constructor. The create overloads accept javax.inject or Dagger providers and build equivalent
 * factories. Any change to the ViewModel's constructor parameters must be repeated in the fields,
 * get, both create methods and newInstance.
 */
package kr.co.mibevik.feature.permissionrequest;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.user.UserRepository;

public final class PermissionRequestViewModel_Factory implements Factory<PermissionRequestViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PermissionRequestViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PermissionRequestViewModel get() {
    // A fresh resolution happens on every get. Repeated calls therefore yield separate ViewModel
    // objects, each built from whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get(), userRepositoryProvider.get());
  }

  public static PermissionRequestViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the constructor's
    // argument order, so the stored fields are always Dagger providers.
    return new PermissionRequestViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static PermissionRequestViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Overload for Dagger providers, which are stored as given without wrapping.
    return new PermissionRequestViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider, userRepositoryProvider);
  }

  public static PermissionRequestViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsHelper analyticsHelper, UserRepository userRepository) {
    // Forwards the three already-resolved arguments straight to the constructor. Callers can use
    // this to build the ViewModel without a factory instance.
    return new PermissionRequestViewModel(savedStateHandle, analyticsHelper, userRepository);
  }
}
