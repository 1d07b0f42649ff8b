/*
 * Contract with one void method that receives a RecommendReservationScheduleActivity to inject
 * into.
 */
package kr.co.mibevik.feature.recommendreservation.schedule;

public interface RecommendReservationScheduleActivity_GeneratedInjector {
  void injectRecommendReservationScheduleActivity(
      RecommendReservationScheduleActivity recommendReservationScheduleActivity);
}
