/*
 * Lists the one-off outcomes the schedule screen can produce: navigation targets and messages to
 * show. Payload-free cases are data objects, so equal instances compare equal; cases that carry
 * data are data classes compared by their fields.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import java.time.LocalDateTime
import kr.co.mibevik.core.model.location.Location

sealed interface RecommendReservationScheduleSideEffect {
    data object NavigateToBack : RecommendReservationScheduleSideEffect
    data object NavigateToAddress : RecommendReservationScheduleSideEffect
    /**
     * Unlike LocationUpdate, this needs a non-null Location, so a location must be resolved before
     * this case can be built.
     */
    data class NavigateToReservationCardTypeConfirm(
        val selectDateTime : LocalDateTime,
        val location: Location,
        val productGroupId: Long,
    ) : RecommendReservationScheduleSideEffect

    data object NavigateToPermissionSetting : RecommendReservationScheduleSideEffect

    data class ShowNoReservationMessage(val dateTime: LocalDateTime) : RecommendReservationScheduleSideEffect

    /**
     * This carries only the chosen date-time, with no location or product group.
     */
    data class NavigateToReservationCardTypeConfirmUpdate(val selectDateTime : LocalDateTime) : RecommendReservationScheduleSideEffect

    /**
     * Carries the coupon amount as an Int and a flag for whether the coupon is limited to
     * weekdays.
     */
    data class ShowCouponMessage(val couponPrice: Int, val isWeekOnly: Boolean) : RecommendReservationScheduleSideEffect

    data object ShowErrorMessage : RecommendReservationScheduleSideEffect

    data object ShowReservationTimeoutMessage : RecommendReservationScheduleSideEffect
}
