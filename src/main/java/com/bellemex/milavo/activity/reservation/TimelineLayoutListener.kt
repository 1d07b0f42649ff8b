/*
 * Shows the timeline tooltip once, after the view's next layout.
 */
package com.bellemex.milavo.activity.reservation

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TimelineLayoutListener(
    private val activity: ReservationMapListActivity,
    private val message: String
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so only the next layout pass triggers the tooltip.
        v.removeOnLayoutChangeListener(this)
        // Launched in the lifecycle scope, so the delayed tooltip is cancelled along with the
        // activity.
        activity.lifecycleScope.launch {
            activity.showTimelineTooltip(message)
        }
    }
}
