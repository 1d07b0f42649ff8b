/*
 * Holds the fully qualified class name used as the binds-module entry's lazy key.
 */
package kr.co.mibevik.feature.recommendreservation.places;

public final class RecommendReservationPlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesViewModel";

  /**
   * Typed as the ViewModel, so this class keeps a reference to it.
   */
  static RecommendReservationPlacesViewModel keepFieldType;
}
