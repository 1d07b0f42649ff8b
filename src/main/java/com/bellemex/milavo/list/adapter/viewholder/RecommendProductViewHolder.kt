/*
 * Shows a recommended product group row and takes part in MilavoRecyclerTracking. Each holder
 * registers with the tracker when it is created and starts hidden. bind hides it again, reads the
 * first element of the item's list as an McProductGroup, fills the binding, wires the more button,
 * and shows the row only when that element exists.
 */
package com.bellemex.milavo.list.adapter.viewholder

import com.bellemex.milavo.databinding.ListitemRecommendProductBinding
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.TargetExposureArea

class RecommendProductViewHolder(private val binding: ListitemRecommendProductBinding, recyclerTracking: MilavoRecyclerTracking) :
    MilavoRecyclerTrackingViewHolder(binding.root) {
    /**
     * Registration runs once per holder instance, not on each bind.
     */
    init {
        recyclerTracking.addViewHolder(this)
        setHidden(true)
    }

    override fun bind(data: MilavoRecyclerItem?) {
        // Hiding first means a null item, an empty list or a null first element leaves the row
        // hidden rather than showing the previous group.
        setHidden(true)
        if (data != null) {
            (data.items?.firstOrNull() as McProductGroup?)?.let { item ->
                binding.root.tag = item.groupType
                binding.productGroup = item

                // The click first sends the tracking click event, then opens the target product
                // with the home-recommend exposure area.
                binding.moreButton.setOnClickListener {
                    sendClickEvent()
                    TargetProductUtils.clickTargetProduct(
                        binding.root.context,
                        item,
                        TargetExposureArea.homeRecommend,
                        null
                    )
                }

                // The row is shown only after the binding and listener are set for this group.
                setHidden(false)
            }
        }
    }
}
