/*
 * Builds the product-selection view model from two providers, a saved state handle and an
 * analytics helper. The factory holds the providers, and each get() call pulls a value from both
 * and passes them, in that order, to newInstance, so every call creates a new view model.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;

public final class TireReservationSelectProductBottomSheetViewModel_Factory implements Factory<TireReservationSelectProductBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TireReservationSelectProductBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TireReservationSelectProductBottomSheetViewModel get() {
    // Providers are resolved on every call, not cached by this factory.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Overload for javax.inject providers; each one is wrapped by Providers.asDaggerProvider, so the
   * fields only ever hold Dagger provider types.
   */
  public static TireReservationSelectProductBottomSheetViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationSelectProductBottomSheetViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  public static TireReservationSelectProductBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationSelectProductBottomSheetViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider);
  }

  /**
   * Constructs the model directly from already resolved arguments, bypassing the providers;
   * argument order must match the view model constructor.
   */
  public static TireReservationSelectProductBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle, AnalyticsHelper analyticsHelper) {
    return new TireReservationSelectProductBottomSheetViewModel(savedStateHandle, analyticsHelper);
  }
}
