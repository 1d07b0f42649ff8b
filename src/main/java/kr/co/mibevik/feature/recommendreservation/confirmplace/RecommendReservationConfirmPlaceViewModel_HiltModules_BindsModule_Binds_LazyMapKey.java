/*
 * Holds the BindsModule entry's lazy class key as a fully qualified name string, along with a
 * static field typed as the view model.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace;

public final class RecommendReservationConfirmPlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecommendReservationConfirmPlaceViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceViewModel";
}
