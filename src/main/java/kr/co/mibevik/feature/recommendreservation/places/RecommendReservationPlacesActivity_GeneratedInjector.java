/*
 * Declares the hook through which Hilt injects the places activity's dependencies.
 */
package kr.co.mibevik.feature.recommendreservation.places;

public interface RecommendReservationPlacesActivity_GeneratedInjector {
  void injectRecommendReservationPlacesActivity(
      RecommendReservationPlacesActivity recommendReservationPlacesActivity);
}
