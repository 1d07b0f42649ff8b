/*
 * Turns diary-input screen interactions into analytics events under the "DiaryInput" category,
 * with labels built from the zero-based classification index. Public overloads that take a
 * classification convert it with labelForClassification and then delegate to the label-taking
 * variants. Those variants usually prefix the label with Y_ or N_ to show whether a value was
 * entered.
 */
package com.bellemex.milavo.util.tracking

import android.os.Bundle
import com.bellemex.milavo.activity.diaryinput.DiaryInputActivity
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.TrackingUtils

class TrackingDiaryInput {
  private val category = "DiaryInput"

  fun eventShow(from: String?, classification: Int) {
    TrackingUtils.sendTrackedEvent(
        category, "Show", labelForFromClassification(from, classification))
  }

  fun eventDone(from: String?, classification: Int) {
    TrackingUtils.sendTrackedEvent(
        category, "Done", labelForFromClassification(from, classification))
  }

  fun eventInputDistance(value: String?, classification: Int) =
    eventInputDistance(value, labelForClassification(classification))

  fun eventInputDistance(value: String?, label: String) {
    TrackingUtils.sendTrackedEvent(
        category, "InputDistance", labelForValueLabel(value, label))
  }

  fun eventInputPrice(value: String?, classification: Int) =
    eventInputPrice(value, labelForClassification(classification))

  private fun eventInputPrice(value: String?, label: String) {
    TrackingUtils.sendTrackedEvent(
        category, "InputPrice", labelForValueLabel(value, label))
  }

  fun eventInputMemo(value: String?, classification: Int) =
      eventInputMemo(value, labelForClassification(classification))

  private fun eventInputMemo(value: String?, label: String) {
    // Only whether a memo exists is sent, never its text: a null or empty memo gives "N_".
    TrackingUtils.sendTrackedEvent(
        category, "InputMemo", (if (value.isNullOrEmpty()) "N_" else "Y_") + label)
  }

  fun eventInputPlace(value: String?, classification: Int) =
      eventInputPlace(value, labelForClassification(classification))

  private fun eventInputPlace(value: String?, label: String) {
    // Unlike the memo, the place text itself goes into the label, so value "Home" with
    // classification 1 gives "Home_2".
    TrackingUtils.sendTrackedEvent(
        category, "InputPlace", (if (value.isNullOrEmpty()) "N_" else value + "_") + label)
  }

  fun eventFillupMode(value: String?) {
    val percentage = value?.toIntOrNull()
    TrackingUtils.sendTrackedEvent(
        category,
        "FillupMode",
        if (percentage == 100) "Full" else if (percentage == 0) "Part" else "Gage"
    )
  }

  fun eventWashingPrice(value: String?) {
    // The check compares strings, so "0" gives N but "0.0" gives Y.
    TrackingUtils.sendTrackedEvent(
        category, "WashingPrice", if (value.isNullOrEmpty() || value == "0") "N" else "Y")
  }

  fun eventInputDate(classification: Int) = eventInputDate(labelForClassification(classification))

  fun eventInputDate(label: String) {
    // A label containing "_" is sent unchanged. Labels from labelForClassification are digits
    // only, so the classification overload always takes the else branch and gets a Today_ or
    // Recent_ prefix.
    if(label.contains("_")) {
      TrackingUtils.sendTrackedEvent(category, "InputDate", label)
    } else {
      val date = DiaryInputActivity.sSelectedDate
      // A duration of 0 from DateUtils.getDuration between now and the selected date means Today_.
      // Any nonzero duration gives Recent_.
      val duration = DateUtils.getDuration(DateUtils.getNowDate(), date)
      TrackingUtils.sendTrackedEvent(category,
          "InputDate",
          (if(duration == 0L) "Today_" else "Recent_")+label)
    }
  }

  fun eventNormal(action: String, classification: Int) = eventNormal(action, labelForClassification(classification))

  fun eventNormal(action: String, label: String) {
    TrackingUtils.sendTrackedEvent(category, action, label)
  }

  fun eventMtSelect(action: TrackingEnum.Common, label: String, type: String, from: String) {
    val bundle = Bundle()
    bundle.putString("type", type)
    bundle.putString("from", from)
    TrackingUtils.sendTrackedEvent(category,
        "MtSelect_" + action.name,
        label,
        bundle)
  }

  private fun labelForFromClassification(from: String?, classification: Int): String {
    val string = labelForClassification(classification)
    // For example, from "List" with classification 1 gives "List_2". A null or empty from gives
    // just "2".
    return if (from.isNullOrEmpty()) {
      string
    } else {
      "${from}_$string"
    }
  }

  private fun labelForValueLabel(value: String?, label: String): String {
    val value = value?.toDoubleOrNull()
    // The value is parsed as a Double. "12.5" with label "3" gives "Y_3", and "0" or "-1" gives
    // "N_3". Null or unparseable text such as "abc" adds no prefix and gives "3".
    return "${(value?.let { if (it > 0) "Y_" else "N_" } ?: "")}$label"
  }

  private fun labelForClassification(classification: Int): String {
    // The zero-based classification becomes a one-based label, so 0 gives "1".
    return "${classification + 1}"
  }
}
