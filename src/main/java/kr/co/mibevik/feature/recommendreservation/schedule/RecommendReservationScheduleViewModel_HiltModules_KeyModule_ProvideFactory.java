/*
 * Supplies KeyModule.provide's value as a Factory<Boolean> through one shared instance.
 */
package kr.co.mibevik.feature.recommendreservation.schedule;

import dagger.internal.Factory;

public final class RecommendReservationScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide() always returns true, so the autoboxed result is always Boolean.TRUE.
    return provide();
  }

  public static RecommendReservationScheduleViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendReservationScheduleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final RecommendReservationScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendReservationScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
