/*
 * Holds, as a string, the fully qualified name of the class that the @LazyClassKey on
 * BindsModule.binds names.
 */
package kr.co.mibevik.feature.recommendreservation.schedule;

public final class RecommendReservationScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleViewModel";

  static RecommendReservationScheduleViewModel keepFieldType;
}
