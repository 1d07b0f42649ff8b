/*
 * Turns a number of months back into an engine-oil-change diary entry for the current car and
 * publishes the outcome through resultInput. It first looks up the matching type, then dates the
 * entry to the first day of the chosen month. The entry is saved with RealmAs and uploaded; the
 * history is updated and an "actionUpdate" event is posted. A missing type or a failed save sets
 * false. It also builds the picker labels and forwards tracking events with the tutorial
 * engine-oil type.
 */
package com.bellemex.milavo.activity.maintenance.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.realm.helper.RealmObjectCallback
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.event.MacarEvent
import com.bellemex.milavo.util.tracking.TrackingEnum

class MaintenanceInputRecentEngineOilViewModel: ViewModel() {

    private val _resultInput = MutableLiveData<Boolean>()
    val resultInput: LiveData<Boolean>
        get() = _resultInput

    /**
     * Index 0 becomes "이번 달" and every other index n becomes "n개월 전"; for example, 0..2 gives
     * three labels.
     */
    fun getPickerDisplayedValues(minValue: Int, maxValue: Int): Array<String> = (minValue .. maxValue).map {
        return@map if (it == 0) "이번 달" else "${it}개월 전"
    }.toTypedArray()

    fun inputEngineOilDiary(beforeMonth: Int) {
        // 엔진오일 타입 얻기
        val dbType = RealmAs.type().closeAfter().getTypeAsPojo("엔진오일", "", "교체", MacarUtils.shared().id(), true)
        // Without the type, no diary is created and the fragment gets false at once.
        if (dbType == null) {
            _resultInput.value = false
            return
        }

        val from = DateUtils.getNowDate()
        // The month count is negated to move back from the current date; a count of 0 keeps the
        // current month.
        val newDate = DateUtils.getAfterMonth(from, -beforeMonth)

        // 다이어리 만들기
        val dbDiary = DiaryUtils.shared().newDiary(1)
        // The day is fixed to 01, so only the year and month of the computed date are kept.
        dbDiary.date = DateUtils.toDateFormat(newDate, "yyyy.MM.01")
        dbDiary.cate = dbType.name
        dbDiary.macarid = MacarUtils.shared().id()

        // 다이어리 업로드
        RealmAs.diary().objectIdsClear().updateDiary(dbDiary, object : RealmObjectCallback {
            override fun success(objectIds: MutableList<String>) {
                // The first id returned by the save becomes the diary's oid before it is uploaded.
                dbDiary.oid = objectIds[0]
                DiaryUtils.shared().uploadDiary(dbDiary) {
                    RealmAs.history().updateHistory(dbDiary).close()

                    EventUtils.post(MacarEvent("actionUpdate", null))
                    // True is set only inside the upload's completion block, after the history
                    // update and the event post.
                    _resultInput.value = true
                }
            }

            override fun failed(error: String) {
                _resultInput.value = false
            }
        })
    }

    // 튜토리얼 이벤트 추적
    fun trackingTutorialEvent(action: TrackingEnum.MaintenanceAction, label: String = "확인", month: Int? = null, from: String) {
        TrackingUtils.Maintenance.run {
            // The month is sent as a string under "month" only when one is given; otherwise no
            // bundle is passed.
            eventList(action, label, TrackingEnum.MaintenanceType.tutorialEngineOil, if (month == null) null else Bundle().apply {
                putString("month", month.toString())
            }, from)
        }
    }
}
