/*
 * Sends app-level analytics events under the "App" category through
 * TrackingUtils.sendTrackedEvent. Each event name is a fixed prefix plus the enum action's name,
 * for example "Distance_Edit_" plus action.name.
 */
package com.bellemex.milavo.util.tracking

import android.os.Bundle
import com.bellemex.milavo.util.TrackingUtils

class TrackingApp {
  private val _category = "App"

  fun eventDistanceEdit(
      action: TrackingEnum.DistanceEditAction,
      label: String,
      from: String,
      distance: Double,
      day: String,
      type: String? = null
  ) {
    val bundle = Bundle()
    bundle.putString("from", from)
    bundle.putDouble("distance", distance)
    bundle.putString("day", day)
    // The "type" key is added only for a non-null type, so the five-argument overload sends a
    // bundle with just from, distance and day.
    type?.let { bundle.putString("type", type) }
    TrackingUtils.sendTrackedEvent(
        _category, "Distance_Edit_" + action.name, label, bundle)
  }

  fun eventDistanceEdit(
      action: TrackingEnum.DistanceEditAction,
      label: String,
      from: String,
      d: Double,
      day: String
  ) = eventDistanceEdit(action, label, from, d, day, null)

  fun eventUpdateNotice(action: TrackingEnum.UpdateNoticeAction, label: String) {
    TrackingUtils.sendTrackedEvent(
        _category, "Update_Notice_" + action.name, label)
  }
}
