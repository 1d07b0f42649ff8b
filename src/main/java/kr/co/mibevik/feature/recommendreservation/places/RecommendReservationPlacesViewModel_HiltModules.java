/*
 * Registers the places ViewModel with Hilt's ViewModel maps. KeyModule adds a true entry under the
 * class key, and BindsModule binds the concrete ViewModel as a ViewModel under the same key.
 */
package kr.co.mibevik.feature.recommendreservation.places;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendReservationPlacesViewModel_HiltModules {
  /**
   * Private so this holder is never instantiated.
   */
  private RecommendReservationPlacesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendReservationPlacesViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the value itself is not informative.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendReservationPlacesViewModel.class)
    public abstract ViewModel binds(RecommendReservationPlacesViewModel vm);
  }
}
