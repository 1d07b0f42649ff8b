/*
 * Supplies the KeyModule entry value, which is always true, through one shared stateless factory.
 * create() returns a single instance kept in a holder class, which the JVM initializes once on
 * first use; get() boxes the result of provide(), which delegates to KeyModule.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet;

import dagger.internal.Factory;

public final class TireReservationSelectQuantityBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TireReservationSelectQuantityBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TireReservationSelectQuantityBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TireReservationSelectQuantityBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TireReservationSelectQuantityBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
