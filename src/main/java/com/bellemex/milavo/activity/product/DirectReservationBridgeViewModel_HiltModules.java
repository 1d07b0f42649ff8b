/*
 * Holds two Dagger modules for DirectReservationBridgeViewModel: BindsModule puts the view model
 * into a ViewModel map under its lazy class key, and KeyModule puts true into a Boolean map under
 * that same key.
 */
package com.bellemex.milavo.activity.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DirectReservationBridgeViewModel_HiltModules {
  /**
   * Private so this holder of the two modules is never instantiated.
   */
  private DirectReservationBridgeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DirectReservationBridgeViewModel.class)
    public abstract ViewModel binds(DirectReservationBridgeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DirectReservationBridgeViewModel.class)
    public static boolean provide() {
      return true;
}
  }
}
