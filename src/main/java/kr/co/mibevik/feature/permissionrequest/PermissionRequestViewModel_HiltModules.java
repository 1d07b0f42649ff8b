/*
 * Registers PermissionRequestViewModel in two Dagger multibinding maps keyed by class. KeyModule
 * contributes a constant true under the ViewModel's lazy class key, and BindsModule contributes
 * the ViewModel itself, exposed as ViewModel, under the same key.
 */
package kr.co.mibevik.feature.permissionrequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PermissionRequestViewModel_HiltModules {
  private PermissionRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PermissionRequestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PermissionRequestViewModel.class)
    public abstract ViewModel binds(PermissionRequestViewModel vm);
  }
}
