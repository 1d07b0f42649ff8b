/*
 * Holds two Dagger modules that register the view model in multibinding maps, each keyed lazily by
 * the view model class. BindsModule binds the injected instance as a ViewModel. KeyModule
 * contributes a boolean under the same class key.
 */
package com.bellemex.milavo.activity.mycar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AskEngineOilChangeIntervalViewModel_HiltModules {
  private AskEngineOilChangeIntervalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AskEngineOilChangeIntervalViewModel.class)
    public abstract ViewModel binds(AskEngineOilChangeIntervalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AskEngineOilChangeIntervalViewModel.class)
    public static boolean provide() {
      // Contributes a constant true under the class key.
      return true;
    }
  }
}
