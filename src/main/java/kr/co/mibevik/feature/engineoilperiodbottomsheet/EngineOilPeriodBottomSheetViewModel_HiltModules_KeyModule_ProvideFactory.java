/*
 * Supplies the boolean that KeyModule contributes under the period view model's class key. get
 * boxes it, and provide delegates to KeyModule.provide.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet;

import dagger.internal.Factory;

public final class EngineOilPeriodBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EngineOilPeriodBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the single holder instance, which is created when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EngineOilPeriodBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EngineOilPeriodBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngineOilPeriodBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
