/*
 * Declares the single method through which the injection component fills the fields of
 * TireReservationTireSizeConfirmBottomSheetFragment.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet;

public interface TireReservationTireSizeConfirmBottomSheetFragment_GeneratedInjector {
  void injectTireReservationTireSizeConfirmBottomSheetFragment(
      TireReservationTireSizeConfirmBottomSheetFragment tireReservationTireSizeConfirmBottomSheetFragment);
}
