/*
 * A bridge screen shown before the estimate request input. It logs a "Show" estimate event when
 * created, and on doNext it logs "Click" and then opens the estimate request input for the same
 * product group and launch source. Its remote config is looked up by the group's type, and it
 * closes itself when a finish event names its class.
 */
package com.bellemex.milavo.activity.product

import android.os.Bundle
import com.bellemex.milavo.remote.RcDirectEstimateRequestBridgeInfo
import com.bellemex.milavo.remote.RcReservationBridgeBaseInfo
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.event.AppEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DirectEstimateRequestBridgeActivity : ReservationBridgeBaseActivity() {

    /**
     * This is a getter, so it is looked up again on each access and follows the current
     * productGroup. A null group passes a null type.
     */
    override val remoteConfigInfo: RcReservationBridgeBaseInfo? get() =
        RcDirectEstimateRequestBridgeInfo.getInfo(productGroup?.groupType)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TrackingUtils.Estimate.eventRequestInput(
            "Direct_Bridge",
            "Show",
            productGroup,
            "",
            launchFrom
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    override fun onAppEvent(event: AppEvent) {
        if (event.action == "actionFinish") {
            val targetClassName = event.data
            // Only an "actionFinish" event whose data equals this activity's className closes it.
            // Other actions, null data and other targets are ignored.
            if (targetClassName != null && this@DirectEstimateRequestBridgeActivity.className == targetClassName) {
                super.finish()
            }
        }
    }

    override fun doNext() {
        TrackingUtils.Estimate.eventRequestInput(
            "Direct_Bridge",
            "Click",
            productGroup,
            "",
            launchFrom
        )
        // Navigation happens after the click is logged.
        TargetProductUtils.goEstimateRequestInput(context(), productGroup, launchFrom)
    }

}
