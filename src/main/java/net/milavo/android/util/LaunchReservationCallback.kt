/*
 * Shows the complaint bottom sheet for the received reservation. auth re-runs
 * LaunchUtils.processLaunch with the original subAction and queries.
 */
package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.ServerReservationCallback

class LaunchReservationCallback(
    private val context: Context?,
    private val subAction: String,
    private val queries: String?,
    private val from: String?
) : ServerReservationCallback() {
    override fun setReservation(reservation: McReservation) {
        // With a null context the sheet is skipped silently.
        context?.let { LaunchUtils.showComplainBottomSheetDialog(it, reservation) }
    }

    override fun auth() {
        LaunchUtils.processLaunch(context, subAction, queries, from)
    }
}
