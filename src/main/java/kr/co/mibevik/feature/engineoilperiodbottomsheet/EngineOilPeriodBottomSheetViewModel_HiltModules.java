package kr.co.mibevik.feature.engineoilperiodbottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to manage {@link androidx.lifecycle.ViewModel} types. This module contains
 * the following bindings:
 * <ul><li>Binds {@link EngineOilPeriodBottomSheetViewModel} to {@link ViewModel} with {@link
 * dagger.multibindings.IntoMap}.</li></ul>
 */
public final class EngineOilPeriodBottomSheetViewModel_HiltModules {
  private EngineOilPeriodBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map. Its class key is held by name, so the class need
     * not load until that entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EngineOilPeriodBottomSheetViewModel.class)
    public abstract ViewModel binds(EngineOilPeriodBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same class key in a second map. The constant true value only marks that the
     * key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EngineOilPeriodBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
