package com.bellemex.milavo.list.adapter.viewholder

import android.os.Bundle
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel
import com.bellemex.milavo.databinding.ListitemMaintenanceListManagedMaintenanceBinding
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MaintenanceUtils

class ItemManagedMaintenanceViewHolder(
    val binding: ListitemMaintenanceListManagedMaintenanceBinding,
    recyclerTracking: MilavoRecyclerTracking
) : MilavoRecyclerTrackingViewHolder(binding.root) {
    init {
        recyclerTracking.addViewHolder(this)
        extraInfoBundle = Bundle()
        setHidden(true)
    }

    override fun bind(recyclerItem: MilavoRecyclerItem?) {
        // A null item returns without touching visibility; a null type lookup hides the row. The row is
        // shown only after every field and the listener are set.
        val item = recyclerItem?.item as MaintenanceListUiModel.ManagedMaintenance?
            ?: return
        // The detail screen needs the type's oid. Without a matching type for the current car, the
        // row is hidden and not bound.
        val type = RealmAs.type().closeAfter().getTypeAsPojo(
            item.name,
            "",
            item.alarmType,
            MacarUtils.shared().id()
        )
            ?: run {
                setHidden(true)
                return
            }
        makeTrackingEvent(item)
        binding.item = item
        binding.root.setOnClickListener {
            sendClickEvent()
            MaintenanceUtils.showMaintenanceDetail(
                binding.root.context, type.oid, item.code, trackingCode
            )
        }
        setHidden(false)
    }

    private fun makeTrackingEvent(item: MaintenanceListUiModel.ManagedMaintenance) {
        itemView.tag = item.name
        // The bundle is created once in init and reused on every bind. Clearing it drops the
        // previous item's status.
        extraInfoBundle.clear()
        extraInfoBundle.putString(
            "status", when {
                item.status == "정비 필요" -> "정비 필요"
                item.status.isNotEmpty() -> "양호"
                else -> "주기 없음"
            }
        )
    }
}
