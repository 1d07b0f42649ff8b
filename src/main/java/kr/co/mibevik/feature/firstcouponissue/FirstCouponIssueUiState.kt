/*
 * Defines five mutually exclusive UI states as a sealed interface, so a when over them can be
 * exhaustive.
 */
package kr.co.mibevik.feature.firstcouponissue

import kr.co.mibevik.core.model.reservation.Coupon

internal sealed interface FirstCouponIssueUiState {
    data object Loading : FirstCouponIssueUiState

    /**
     * Only this state carries data, the issued Coupon; the other four are singleton objects.
     */
    data class SuccessFirstCouponIssue(val coupon: Coupon) : FirstCouponIssueUiState

    data object Error : FirstCouponIssueUiState

    data object DuplicateCouponIssue : FirstCouponIssueUiState

    data object SuccessReminderSetting : FirstCouponIssueUiState
}
