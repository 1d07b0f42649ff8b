/*
 * Declares the hook through which Hilt injects dependencies into the confirm-product activity.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct;

public interface RecommendReservationConfirmProductActivity_GeneratedInjector {
  void injectRecommendReservationConfirmProductActivity(
      RecommendReservationConfirmProductActivity recommendReservationConfirmProductActivity);
}
