/*
 * Registers TireReservationConfirmViewModel in Hilt's multibound view model maps under a lazy
 * class key. BindsModule maps that key to the view model binding, typed as ViewModel. KeyModule
 * maps the same key to a boolean.
 */
package kr.co.mibevik.feature.tirereservation.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TireReservationConfirmViewModel_HiltModules {
  private TireReservationConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TireReservationConfirmViewModel.class)
    public abstract ViewModel binds(TireReservationConfirmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TireReservationConfirmViewModel.class)
    public static boolean provide() {
      // The value is a fixed true, so the class key is what this entry contributes.
      return true;
    }
  }
}
