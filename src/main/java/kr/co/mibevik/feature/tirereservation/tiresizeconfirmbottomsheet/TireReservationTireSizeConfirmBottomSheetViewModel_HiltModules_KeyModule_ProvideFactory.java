/*
 * Exposes KeyModule.provide as a Factory of Boolean. The create method always returns one shared
 * instance, and get delegates through provide to KeyModule, so every call yields true. The class
 * has no state of its own.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create first touches it. Java class
  // initialization then makes sure it is built only once, even when several threads call create.
  private static final class InstanceHolder {
    static final TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
