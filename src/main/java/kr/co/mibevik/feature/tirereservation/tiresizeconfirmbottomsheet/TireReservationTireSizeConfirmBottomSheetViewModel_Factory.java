/*
 * Builds TireReservationTireSizeConfirmBottomSheetViewModel objects from two providers, one for
 * the SavedStateHandle and one for the AnalyticsHelper. A caller gets a factory from either create
 * overload, and that step only stores the providers. Each later get call asks both providers for a
 * value and passes the values to newInstance. Whatever the providers return at that moment is what
 * the view model receives.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TireReservationTireSizeConfirmBottomSheetViewModel_Factory implements Factory<TireReservationTireSizeConfirmBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TireReservationTireSizeConfirmBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // Looks up both dependencies on every call, so two get calls build two separate view models. The
  // SavedStateHandle is fetched before the AnalyticsHelper.
  @Override
  public TireReservationTireSizeConfirmBottomSheetViewModel get() {
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get());
  }

  // Takes javax.inject providers and wraps each one with Providers.asDaggerProvider, because the
  // only constructor accepts Dagger's own Provider type.
  public static TireReservationTireSizeConfirmBottomSheetViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationTireSizeConfirmBottomSheetViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  // For callers that already hold Dagger providers; these are stored without wrapping.
  public static TireReservationTireSizeConfirmBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationTireSizeConfirmBottomSheetViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider);
  }

  // A plain constructor call with no provider lookup, for code that already has both arguments.
  public static TireReservationTireSizeConfirmBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle, AnalyticsHelper analyticsHelper) {
    return new TireReservationTireSizeConfirmBottomSheetViewModel(savedStateHandle, analyticsHelper);
  }
}
