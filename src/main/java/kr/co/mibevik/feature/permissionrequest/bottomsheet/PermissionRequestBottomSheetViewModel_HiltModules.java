/*
 * Registers PermissionRequestBottomSheetViewModel in two Dagger maps keyed by its class.
 * BindsModule adds the view model as a ViewModel entry, and KeyModule adds a true entry under the
 * same key. A lookup in the Boolean map therefore finds this class alongside its binding.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PermissionRequestBottomSheetViewModel_HiltModules {
  private PermissionRequestBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PermissionRequestBottomSheetViewModel.class)
    public abstract ViewModel binds(PermissionRequestBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PermissionRequestBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
