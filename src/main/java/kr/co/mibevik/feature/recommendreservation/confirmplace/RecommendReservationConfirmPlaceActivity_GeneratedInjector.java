/*
 * Declares the method that injects the members of a RecommendReservationConfirmPlaceActivity.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace;

public interface RecommendReservationConfirmPlaceActivity_GeneratedInjector {
  void injectRecommendReservationConfirmPlaceActivity(
      RecommendReservationConfirmPlaceActivity recommendReservationConfirmPlaceActivity);
}
