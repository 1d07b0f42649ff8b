/*
 * Registers TireReservationSelectProductViewModel in Hilt's multibound view model maps under a
 * lazy class key. BindsModule maps that key to the view model binding, typed as ViewModel.
 * KeyModule maps the same key to a boolean.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TireReservationSelectProductViewModel_HiltModules {
  private TireReservationSelectProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TireReservationSelectProductViewModel.class)
    public abstract ViewModel binds(TireReservationSelectProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TireReservationSelectProductViewModel.class)
    public static boolean provide() {
      // The value is a fixed true, so the class key is the part this map entry actually
      // contributes.
      return true;
    }
  }
}
