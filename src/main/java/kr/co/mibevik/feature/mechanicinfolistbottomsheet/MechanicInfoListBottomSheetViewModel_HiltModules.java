/*
 * Registers MechanicInfoListBottomSheetViewModel in two Dagger multibinding maps keyed by class.
 * KeyModule contributes a constant true under the ViewModel's lazy class key. BindsModule
 * contributes the ViewModel itself, exposed as ViewModel, under the same key. Both modules have
 * private constructors because they are only used through their static or abstract declarations.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MechanicInfoListBottomSheetViewModel_HiltModules {
  private MechanicInfoListBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MechanicInfoListBottomSheetViewModel.class)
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
    @LazyClassKey(MechanicInfoListBottomSheetViewModel.class)
    public abstract ViewModel binds(MechanicInfoListBottomSheetViewModel vm);
  }
}
