/*
 * Sends maintenance analytics events under the shared CATEGORY constant "Maintenance". Event names
 * are a section prefix plus the action's enum name. The list and base-date events add code,
 * status, type and from into a bundle before sending.
 */
package com.bellemex.milavo.util.tracking

import android.os.Bundle
import com.bellemex.milavo.util.TrackingUtils

class TrackingMaintenance {

  fun eventReport(
      action: TrackingEnum.MaintenanceAction, label: String, bundle: Bundle?
  ) {
    TrackingUtils.sendTrackedEvent(
        CATEGORY, "Report_" + action.name, label, bundle)
  }

  fun eventList(
      action: TrackingEnum.MaintenanceAction,
      label: String,
      code: TrackingEnum.MaintenanceType,
      bundleOrNull: Bundle? = null,
      from: String
  ) {
    // A caller-supplied bundle is written into directly, so its own "code" and "from" entries are
    // overwritten and the caller sees the change.
    val b = bundleOrNull ?: Bundle()
    b.putString("code", code.name)
    b.putString("from", from)
    TrackingUtils.sendTrackedEvent(CATEGORY, "List_Item_" + action.name, label, b)
  }

  fun eventBaseDateSetting(
      action: TrackingEnum.MaintenanceAction,
      label: String,
      status: String,
      type: String? = null,
      from: String
  ) {
    val bundle = Bundle()
    bundle.putString("status", status)
    bundle.putString("from", from)
    type?.let { bundle.putString("type", it) }
    TrackingUtils.sendTrackedEvent(
        CATEGORY, "BaseDate_Setting_" + action.name, label, bundle)
  }

  companion object {
    const val CATEGORY = "Maintenance"
  }
}
