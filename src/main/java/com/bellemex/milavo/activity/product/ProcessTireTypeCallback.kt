/*
 * Takes a newly received schedule list and checks whether the schedule the user picked is still
 * bookable. If it is, the activity moves on to the tire size or tire quantity step; if not, a
 * stock-shortage dialog appears.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.MessageUtils

internal class ProcessTireTypeCallback(
    private val selectedSchedule: McSchedule,
    private val activity: ProductReservationActivity
) : ServerReservationCallback() {

    override fun setScheduleList(scheduleList: List<McSchedule>) {
        if (scheduleList.isEmpty()) {
            failed("")
            return
        }
        // Schedules match on datetime alone, and the first bookable schedule with the same
        // datetime is used.
        for (schedule in scheduleList) {
            if (schedule.checkBookable() && schedule.datetime == selectedSchedule.datetime) {
                // 선택된 일정을 찾고, 예약 가능하면 다음 단계 GO
                activity.showTireSizeConfirmOrTireQuantityPicker()
                return
            }
        }
        // 예약 불가능하면 실패처리
        failed("")
    }

    /**
     * The error text is ignored, so every failure, including an empty list, shows the same fixed
     * message.
     */
    override fun failed(error: String) {
        MessageUtils.showOkDialog(
            activity.context(), "",
            "죄송합니다. 선택하신 상품은 현재 일시적인 재고 부족으로 예약이 어렵습니다."
        )
    }

    override fun auth() {
        activity.doNext()
    }
}
