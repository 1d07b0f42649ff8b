/*
 * Holds two Dagger modules that register TireReservationTireSizeConfirmBottomSheetViewModel in
 * maps keyed by its class. BindsModule maps that class key to the view model typed as ViewModel,
 * and KeyModule maps the same key to a boolean.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the nested modules.
   */
  private TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TireReservationTireSizeConfirmBottomSheetViewModel.class)
    public abstract ViewModel binds(TireReservationTireSizeConfirmBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TireReservationTireSizeConfirmBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
