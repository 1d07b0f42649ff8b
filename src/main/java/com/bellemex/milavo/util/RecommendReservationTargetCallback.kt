/*
 * Decides from the user's reservations whether they count as a recommend-reservation target, then
 * continues to the checked target products step for the same group. The result is stored in a
 * shared TargetProductUtils flag, which is true unless some reservation is a completed oil-set
 * service. A failed fetch leaves the flag untouched and continues anyway.
 */
package com.bellemex.milavo.util

import android.content.Context

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.enums.TargetExposureArea

internal class RecommendReservationTargetCallback(
    private val context: Context,
    private val macarId: Long,
    private val targetProductGroup: McProductGroup,
    private val exposureArea: TargetExposureArea,
    private val from: String
) : ServerReservationCallback() {

    override fun setReservationList(reservationList: MutableList<McReservation>) {
        super.setReservationList(reservationList)
        // The flag is reset to true before the scan, so an empty list also marks the user as a
        // target.
        TargetProductUtils.isRecommendReservationTargetUser = true
        for (reservation in reservationList) {
            if (reservation.productGroupSection == ProductGroupSection.OIL_SET.value
                && reservation.status == "ServiceCompleted") {
                TargetProductUtils.isRecommendReservationTargetUser = false
                break
            }
        }

        startReservation()
    }

    override fun failed(error: String?) {
        startReservation()
    }

    fun startReservation() {
        TargetProductUtils.checkedTargetProducts(
            context,
            macarId,
            targetProductGroup,
            exposureArea,
            from
        )
    }
}
