/*
 * Sends notification-related events under the "Notification" category. The six eventX methods
 * differ only in the fixed label they pass, and each of them, along with the free-label event,
 * goes through sendEvent. The event name is the action's enum name, and every bundle carries
 * "from", plus "layout" only for the Guide action.
 */
package com.bellemex.milavo.util.tracking

import android.os.Bundle
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.permission.MilavoPermission

class TrackingNotification {

  private val CATEGORY = "Notification"

  fun eventShow(
      from: String, action: TrackingEnum.NotificationAction, layout: String? = null
  ) = sendEvent("Show", action, from, layout)

  fun eventClick(
      from: String, action: TrackingEnum.NotificationAction, layout: String? = null
  ) = sendEvent("Click", action, from, layout)

  fun eventAllow(
      from: String, action: TrackingEnum.NotificationAction, layout: String? = null
  ) = sendEvent("Allow", action, from, layout)

  fun eventDeny(
      from: String, action: TrackingEnum.NotificationAction, layout: String? = null
  ) = sendEvent("Deny", action, from, layout)

  fun eventSkip(
      from: String, action: TrackingEnum.NotificationAction, layout: String? = null
  ) = sendEvent("Skip", action, from, layout)

  fun eventClose(
      from: String, action: TrackingEnum.NotificationAction, layout: String? = null
  ) = sendEvent("Close", action, from, layout)

  /**
   * The label here is free-form and is not a fixed word, and this path passes no layout.
   */
  fun event(action: TrackingEnum.NotificationAction, label: String, from: String) =
      sendEvent(label, action, from)

  private fun sendEvent(
      label: String,
      action: TrackingEnum.NotificationAction,
      from: String,
      layout: String? = null,
      bundle: Bundle = Bundle()
  ) {
    // For actions other than Guide, any layout argument is ignored and not sent.
    if (action == TrackingEnum.NotificationAction.Guide) {
      // An empty layout falls back to the current permission layout
      bundle.putString(
          "layout", layout?.takeIf { it.isNotEmpty() } ?: MilavoPermission.currentLayout())
    }
    // "from" is written after "layout", so both reach sendTrackedEvent in the same bundle.
    bundle.putString("from", from)
    TrackingUtils.sendTrackedEvent(CATEGORY, action.name, label, bundle)
  }
}
