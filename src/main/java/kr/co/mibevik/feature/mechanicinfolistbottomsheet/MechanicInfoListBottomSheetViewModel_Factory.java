/*
 * Builds MechanicInfoListBottomSheetViewModel instances for Dagger. It stores one provider per
 * constructor argument, and get asks each provider for a value and passes both to newInstance.
 * newInstance is the only place the constructor is called. The two create overloads differ only in
 * the provider type they accept. A change to the ViewModel constructor therefore has to be
 * mirrored in the fields, get, both create methods and newInstance.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;

public final class MechanicInfoListBottomSheetViewModel_Factory implements Factory<MechanicInfoListBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MechanicInfoListBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MechanicInfoListBottomSheetViewModel get() {
    // Both providers are queried on every call, in constructor order, so whether instances are
    // shared depends on the providers' scopes, not on this factory.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get());
  }

  public static MechanicInfoListBottomSheetViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    // The javax.inject providers are wrapped into Dagger's Provider type, so the stored fields
    // hold the same kind of provider whichever overload is used.
    return new MechanicInfoListBottomSheetViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  public static MechanicInfoListBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MechanicInfoListBottomSheetViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider);
  }

  public static MechanicInfoListBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsHelper analyticsHelper) {
    return new MechanicInfoListBottomSheetViewModel(savedStateHandle, analyticsHelper);
  }
}
