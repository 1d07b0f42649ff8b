/*
 * Registers the quantity-selection view model in two class-keyed maps. KeyModule puts true under
 * the model's class, marking it as a known view model; BindsModule adds the model itself, upcast
 * to ViewModel, under the same key, so a lookup by that key finds its instance.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TireReservationSelectQuantityBottomSheetViewModel_HiltModules {
  private TireReservationSelectQuantityBottomSheetViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TireReservationSelectQuantityBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TireReservationSelectQuantityBottomSheetViewModel.class)
    public abstract ViewModel binds(TireReservationSelectQuantityBottomSheetViewModel vm);
  }
}
