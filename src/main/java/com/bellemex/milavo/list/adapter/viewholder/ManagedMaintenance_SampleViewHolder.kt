/*
 * Shows a placeholder card with an animated sample for when no maintenance items are under
 * management. bind shows it only when the item's flag is true and its list is empty.
 * showSampleLayout then picks the EV or the regular animation file, builds its URL through
 * SessionUtils.homepageUrl, plays it and wires the button to open the maintenance list. Tracking
 * events use a shortened tracking code.
 */
package com.bellemex.milavo.list.adapter.viewholder

import android.os.Bundle
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel
import com.bellemex.milavo.databinding.ListitemHomeManagedMaintenanceSampleBinding
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.SessionUtils

class ManagedMaintenance_SampleViewHolder(
    val binding: ListitemHomeManagedMaintenanceSampleBinding,
    recyclerTracking: MilavoRecyclerTracking,
) : MilavoRecyclerTrackingViewHolder(binding.root) {
    private var managedMaintenances: List<MaintenanceListUiModel.ManagedMaintenance> = ArrayList()

    init {
        recyclerTracking.addViewHolder(this)
        itemView.tag = "관리 중인 항목"
        extraInfoBundle = Bundle()
        isHidden = true
    }

    override fun bind(item: MilavoRecyclerItem) {
        if ((item.item as? Boolean) != true) {
            isHidden = true
            return
        }
        managedMaintenances = item.getItems()
        // This is the inverse of ManagedMaintenanceViewHolder: a non-empty list hides this sample
        // card.
        if (!managedMaintenances.isEmpty()) {
            isHidden = true
            return
        }
        showSampleLayout()
        isHidden = false
    }

    private fun showSampleLayout() {
        val defaultPath = "/resources/images/contents/"
        // The "_ev" suffix is added only for an EV-type car, giving for example
        // maintenancelist_gage_example_ev.json.
        val exampleFilename = "maintenancelist_gage_example${if (MacarUtils.shared().macar().isEvType()) "_ev" else ""}.json"
        val imageUrl = SessionUtils.homepageUrl(defaultPath + exampleFilename)

        // The sample area itself is made non-clickable, so only maintenanceButton navigates.
        binding.sampleLayout.setOnClickListener(null)
        binding.animationView.run {
            setAnimationFromUrl(imageUrl)
            playAnimation()
        }
        TrackingUtils.Home.eventItemShow(binding.maintenanceButton.text.toString(), trackingCode)
        binding.maintenanceButton.setOnClickListener {
            TrackingUtils.Home.eventItemClick(binding.maintenanceButton.text.toString(), trackingCode)
            MaintenanceUtils.showMaintenanceList(context(), trackingCode)
        }
    }

    // Only the part before the first underscore is used as the tracking code
    override fun getTrackingCode(): String {
        // For example, "abc_home_3" yields "abc", and a code with no underscore is returned
        // unchanged.
        return super.getTrackingCode().split("_")[0]
    }
}
