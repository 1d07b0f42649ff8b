/*
 * Shows a home-list container that lists the maintenance items under management in a nested
 * RecyclerView, plus a button that opens the full maintenance list. The sub-adapter is created and
 * attached in initialize during construction, and each showing bind refills it. The card is shown
 * only when the item's flag is true and its list is non-empty. Otherwise only isHidden is set, and
 * the sub-adapter keeps its previous entries.
 */
package com.bellemex.milavo.list.adapter.viewholder

import android.os.Bundle
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel
import com.bellemex.milavo.databinding.ListitemHomeManagedMaintenanceContainerBinding
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.adapter.MilavoHomeTabAdapter
import com.bellemex.milavo.list.adapter.MilavoHomeTabSubAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils

class ManagedMaintenanceViewHolder(
    val binding: ListitemHomeManagedMaintenanceContainerBinding,
    recyclerTracking: MilavoRecyclerTracking,
) : MilavoHomeTabAdapter.SubAdapterViewHolder(binding.root) {
    /**
     * Holds the list from the latest bind whose flag was true; each such bind replaces it.
     */
    private var managedMaintenances: List<MaintenanceListUiModel.ManagedMaintenance> = ArrayList()

    init {
        recyclerTracking.addViewHolder(this)
        itemView.tag = "관리 중인 항목"
        extraInfoBundle = Bundle()
        isHidden = true
        initialize()
    }

    override fun bind(item: MilavoRecyclerItem) {
        // The safe cast makes a null or non-Boolean flag count as false, so the card hides.
        if ((item.item as? Boolean) != true) {
            isHidden = true
            return
        }
        managedMaintenances = item.getItems()
        if (managedMaintenances.isEmpty()) {
            isHidden = true
            return
        }
        showManagedMaintenanceList()
        isHidden = false
    }

    private fun initialize() {
        // The null check keeps an existing sub-adapter, and clear empties it either way before it
        // is attached.
        if (subAdapter == null) {
            subAdapter = MilavoHomeTabSubAdapter(context(), {})
        }
        subAdapter?.clear()
        binding.run {
            recyclerView.run {
                layoutManager = DimensionUtils.getVerticalLayoutManager()
                adapter = subAdapter
            }
        }
        binding.allMaintenanceButton.run {
            FontUtils.applyTypography(this, R.style.typography_title1_medium)
        }
    }

    private fun showManagedMaintenanceList() {
        // Clearing, re-adding every entry and calling notifyDataSetChanged makes the nested list
        // mirror managedMaintenances exactly.
        subAdapter?.run {
            clear()
            for (managedMaintenance in managedMaintenances) {
                val menuItem = HomeMenuItem(162, managedMaintenance)
                addItem(menuItem)
            }
            notifyDataSetChanged()
        }
        // A show event is sent on every showing bind, with the button's current text as the item
        // name. The click listener is reassigned each time and replaces the previous one.
        TrackingUtils.Home.eventItemShow(binding.allMaintenanceButton.text.toString(), trackingCode)
        binding.allMaintenanceButton.setOnClickListener {
            TrackingUtils.Home.eventItemClick(binding.allMaintenanceButton.text.toString(), trackingCode)
            MaintenanceUtils.showMaintenanceList(context(), trackingCode)
        }
    }

}
