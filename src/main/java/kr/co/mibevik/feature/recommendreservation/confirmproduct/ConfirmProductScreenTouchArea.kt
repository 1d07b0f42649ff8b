/*
 * Names the two touchable regions of the confirm-product screen.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct

enum class ConfirmProductScreenTouchArea {
    ITEM_CHANGE,
    FINAL_CTA_BUTTON,
}
