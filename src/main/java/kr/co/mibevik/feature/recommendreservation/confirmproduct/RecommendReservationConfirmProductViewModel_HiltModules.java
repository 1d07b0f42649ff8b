/*
 * Registers the confirm-product ViewModel with Hilt's ViewModel maps. KeyModule adds a true entry
 * under the class key, and BindsModule binds the concrete ViewModel as a ViewModel under that same
 * key.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendReservationConfirmProductViewModel_HiltModules {
  /**
   * Private so the holder itself is never instantiated.
   */
  private RecommendReservationConfirmProductViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendReservationConfirmProductViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters here; the boolean value carries no other information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendReservationConfirmProductViewModel.class)
    public abstract ViewModel binds(RecommendReservationConfirmProductViewModel vm);
  }
}
