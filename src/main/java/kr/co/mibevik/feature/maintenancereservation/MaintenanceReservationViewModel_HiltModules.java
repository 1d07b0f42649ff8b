/*
 * Registers MaintenanceReservationViewModel in two Dagger map multibindings under the same class
 * key. KeyModule contributes a constant true entry for that key, while BindsModule maps the key to
 * the view model itself, typed as ViewModel. The private constructors keep both holders and the
 * outer class uninstantiable.
 */
package kr.co.mibevik.feature.maintenancereservation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MaintenanceReservationViewModel_HiltModules {
  private MaintenanceReservationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MaintenanceReservationViewModel.class)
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
    @LazyClassKey(MaintenanceReservationViewModel.class)
    public abstract ViewModel binds(MaintenanceReservationViewModel maintenanceReservationViewModel);
  }
}
