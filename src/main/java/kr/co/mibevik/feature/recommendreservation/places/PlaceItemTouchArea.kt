/*
 * Names the parts of a place item that respond to touches.
 */
package kr.co.mibevik.feature.recommendreservation.places

enum class PlaceItemTouchArea {
    CHANGE, DETAIL, REVIEW, EXPAND
}
