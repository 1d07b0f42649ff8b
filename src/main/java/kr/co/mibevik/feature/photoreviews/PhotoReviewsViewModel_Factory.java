/*
 * Builds PhotoReviewsViewModel instances for Dagger from a SavedStateHandle and an
 * AnalyticsHelper, each held as a provider set in the constructor. get asks both providers for
 * values and passes them to newInstance. The create overloads accept javax.inject or Dagger
 * providers and convert the former with Providers.asDaggerProvider, so both end at the same get
 * path.
 */
package kr.co.mibevik.feature.photoreviews;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;

public final class PhotoReviewsViewModel_Factory implements Factory<PhotoReviewsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PhotoReviewsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PhotoReviewsViewModel get() {
    // Both providers are queried on each call, so every get builds a new view model.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get());
  }

  public static PhotoReviewsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PhotoReviewsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  public static PhotoReviewsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PhotoReviewsViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider);
  }

  /**
   * Builds the view model from ready values, with no provider lookups.
   */
  public static PhotoReviewsViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsHelper analyticsHelper) {
    return new PhotoReviewsViewModel(savedStateHandle, analyticsHelper);
  }
}
