/*
 * Holds the fully qualified class name that serves as the lazy key for the binds-module map entry.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct;

public final class RecommendReservationConfirmProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductViewModel";

  /**
   * Typed as the ViewModel, so this class keeps a reference to it.
   */
  static RecommendReservationConfirmProductViewModel keepFieldType;
}
