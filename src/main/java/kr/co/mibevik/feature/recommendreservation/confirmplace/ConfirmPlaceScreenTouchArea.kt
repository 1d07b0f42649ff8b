/*
 * Enumerates five touch areas; ordinal and entries follow declaration order.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

enum class ConfirmPlaceScreenTouchArea {
  TIME_CHANGE,
  PLACE_DETAIL,
  PLACE_REVIEW,
  PLACE_CHANGE,
  CTA_BUTTON
}
