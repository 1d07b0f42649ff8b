/*
 * Builds PermissionRequestBottomSheetViewModel instances for Dagger. The factory stores one
 * provider per constructor argument, and each get call pulls a value from each provider and passes
 * them to the view model constructor. The two static create overloads accept either javax.inject
 * or Dagger providers. The javax.inject ones are adapted through Providers.asDaggerProvider, so
 * both reach the same factory.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;

public final class PermissionRequestBottomSheetViewModel_Factory implements Factory<PermissionRequestBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PermissionRequestBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PermissionRequestBottomSheetViewModel get() {
    // The providers are asked again on every call, so each get returns a new view model. Whether
    // its arguments are shared depends on each provider's own scope.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get());
  }

  public static PermissionRequestBottomSheetViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PermissionRequestBottomSheetViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  public static PermissionRequestBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PermissionRequestBottomSheetViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider);
  }

  /**
   * Static, so callers that already hold both arguments can build the view model without a factory
   * instance.
   */
  public static PermissionRequestBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsHelper analyticsHelper) {
    return new PermissionRequestBottomSheetViewModel(savedStateHandle, analyticsHelper);
  }
}
