/*
 * Registers MyCarViewModel in two Dagger multibinding maps keyed by class. KeyModule puts a
 * constant true under the ViewModel's lazy class key, and BindsModule puts the MyCarViewModel
 * itself, exposed as ViewModel, under the same key.
 */
package kr.co.mibevik.feature.mycar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyCarViewModel_HiltModules {
  private MyCarViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyCarViewModel.class)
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
    @LazyClassKey(MyCarViewModel.class)
    public abstract ViewModel binds(MyCarViewModel vm);
  }
}
