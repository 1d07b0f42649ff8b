/*
 * Registers MilavoHomeTabViewModel in two Dagger map multibindings keyed by the class through
 * LazyClassKey: KeyModule contributes the value true under that key, and BindsModule maps the same
 * key to the injected view model typed as ViewModel.
 */
package net.milavo.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MilavoHomeTabViewModel_HiltModules {
  private MilavoHomeTabViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MilavoHomeTabViewModel.class)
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
    @LazyClassKey(MilavoHomeTabViewModel.class)
    public abstract ViewModel binds(MilavoHomeTabViewModel vm);
  }
}
