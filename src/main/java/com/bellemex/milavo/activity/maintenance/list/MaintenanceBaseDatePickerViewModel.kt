/*
 * Backs a picker for the date from which the car's driving period is counted, stored as its
 * base_date. The current car is read once at construction, and whether this is a first input
 * decides the texts, the starting baseDate and that days are forced to 1. Picker limits stop at
 * today, applyBaseDate stores the choice and announces it, and trackingEvent reports interactions.
 */
package com.bellemex.milavo.activity.maintenance.list

import androidx.lifecycle.ViewModel
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.event.MacarEvent
import com.bellemex.milavo.util.tracking.TrackingEnum

class MaintenanceBaseDatePickerViewModel : ViewModel() {

    private val macar: DbMacar = MacarUtils.shared().macar()
    /**
     * A base date equal to the car's creation date counts as never set, just like an empty one.
     */
    private val isFirstInput = (macar.base_date.isNullOrEmpty() || macar.base_date == DateUtils.parseDate(macar.createTime))
    /**
     * When a first registration date exists, it supplies the guide text, the starting date and the
     * tracking label "number"; otherwise the release year and "brand" are used.
     */
    private val isCarIsYou = !macar.firstRegistDate.isNullOrEmpty()

    val title = when(isFirstInput) {
        true -> "내 차는 언제부터 주행했나요?"
        else -> "주행기간을 변경할까요?"
    }
    val description = when(isFirstInput) {
        true -> "내 차 등록일 또는 출시일을 알려주세요."
        else -> "${DateUtils.toDateFormat(macar.base_date, "yyyy년 M월 d일")} 기준으로 계산되고 있어요."
    }
    val guideDate = when {
        isCarIsYou -> DateUtils.toDateFormat(macar.firstRegistDate, "yyyy년 M월 d일")!!
        else -> getVehicleYearFrom().let { if (!it.isNullOrEmpty()) "${it}년" else "" }
    }
    val guideMessage = "참고로 내 차는 $guideDate " + if (isCarIsYou) "등록됐어요." else "출시됐어요."
    val buttonText = when(isFirstInput) {
        true -> "설정"
        else -> "변경"
    }

    /**
     * The starting value is the stored base date once set, else the registration date, else
     * January 1 of birthYear().
     */
    val baseDate = when {
        !isFirstInput -> macar.base_date ?: ""
        isCarIsYou -> macar.firstRegistDate ?: ""
        else -> "${macar.birthYear()}.01.01"
    }
    val isHiddenDayPicker = when {
        isFirstInput -> true
        else -> false
    }

    val todayYear: Int = DateUtils.getNowYear()
    val todayMonth: Int = DateUtils.getNowMonth()
    private val todayDay: Int = DateUtils.getNowDay()

    /**
     * In the current year, months stop at todayMonth, and getMaxDaysInMonth likewise stops the
     * current month at todayDay, so no future date can be picked.
     */
    fun getMaxMonthsInYear(year: Int): Int {
        return when {
            year == todayYear -> todayMonth
            else -> 12
        }
    }

    fun getMaxDaysInMonth(year: Int, month: Int): Int {
        return when {
            year == todayYear && month == todayMonth -> todayDay
            else -> DateUtils.getDaysInMonth(year, month)
        }
    }

    /**
     * On first input the day is always 1; otherwise a day past the month's end is clamped, so 31
     * with maxDays 30 gives 30.
     */
    fun validDay(value: Int, maxDays: Int): Int {
        return when {
            isFirstInput -> 1
            value > maxDays -> maxDays
            else -> value
        }
    }

    fun isChangedBaseDate(year: Int, month: Int, day: Int) : Boolean {
        // Uses the same zero-padded format that applyBaseDate writes, so month 3 and day 7 appear
        // as 03 and 07.
        return baseDate != String.format("%04d.%02d.%02d", year, month, day)
    }

    fun applyBaseDate(year: Int, month: Int, day: Int) {
        val dbDay = if (isFirstInput) 1 else day
        macar.base_date = String.format("%04d.%02d.%02d", year, month, dbDay)

        // The car is saved locally first, then sent to the server, and then listeners are told it
        // changed.
        RealmAs.macar().updateMacar(macar, null)
        Server.data().update(macar)
        EventUtils.post(MacarEvent("actionUpdate", null))
    }

    /**
     * This flag lasts as long as the ViewModel, so a wheel click is tracked once per instance.
     */
    private var isSentEventClickWheel = false

    fun trackingEvent(action: TrackingEnum.MaintenanceAction, type: String? = null, from: String) {
        // 휠은 한번만 보냄
        if (type == "휠" && action == TrackingEnum.MaintenanceAction.Click) {
            if (isSentEventClickWheel) return
            else isSentEventClickWheel = true
        }

        TrackingUtils.Maintenance.eventBaseDateSetting(
            action, buttonText,
            if (isCarIsYou) "number" else "brand", type, from
        )
    }

    private fun getVehicleYearFrom(): String? {
        return RealmAs.standard().closeAfter().getStandard(macar.standardId)?.vehicleDetail?.yearFrom
    }
}
