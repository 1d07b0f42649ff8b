/*
 * Binds a dismissible home highlight banner built from a ProductGroup wrapped in a
 * MainTabMenuItem. The row registers itself with the recycler tracking when constructed and stays
 * hidden until bind() finds a usable item. Each of its two buttons sends a section-click event
 * with the item code and trackingCode. The close button then hands the menu item to the
 * onClickItem callback, and the CTA button opens the landing URL.
 */
package com.bellemex.milavo.list.adapter.viewholder

import android.os.Bundle
import android.view.View
import com.bellemex.milavo.databinding.ListitemHomeHighlightBinding
import com.bellemex.milavo.list.MainTabMenuItem
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.TrackingUtils
import kr.co.mibevik.core.model.product.ProductGroup
import net.milavo.android.util.LaunchUtils

class HomeHighlightViewHolder(
        private val binding: ListitemHomeHighlightBinding,
        recyclerTracking: MilavoRecyclerTracking,
        private val onClickItem: (MainTabMenuItem) -> Unit
) : MilavoRecyclerTrackingViewHolder(binding.root) {

    init {
        recyclerTracking.addViewHolder(this)
        setHidden(true)
    }

    override fun bind(recyclerItem: MilavoRecyclerItem?) {
        // Hiding first means that either early return below leaves a recycled row hidden instead
        // of showing stale content.
        setHidden(true)

        val mainTabMenuItem = (recyclerItem as? MainTabMenuItem) ?: return
        val item = (mainTabMenuItem.item as ProductGroup?) ?: return
        itemView.tag = item.code
        setHidden(false)
        binding.title.text = item.bannerTitle ?: ""
        binding.description.text = item.bannerDescription ?: ""
        // A null bannerDescription becomes empty text, so the label collapses in that case too.
        binding.description.visibility = if (binding.description.text.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.landingButton.text = item.buttonText ?: ""

        if (item.iconUrl.isNullOrEmpty().not()) {
            ImageUtils.load(item.iconUrl)
                    .fitCenter()
                    .into(binding.image)
        } else {
            // Clearing the drawable keeps a reused row from showing the previous banner's image.
            binding.image.setImageDrawable(null)
        }

        binding.closeButton.setOnClickListener {
            val bundle = Bundle().apply {
                putString("type", "close")
                putString("button", "close")
            }
            TrackingUtils.Home.eventSectionClick(item.code, trackingCode, bundle)
            onClickItem(mainTabMenuItem)
        }
        binding.landingButton.setOnClickListener {
            val bundle = Bundle().apply {
                putString("type", "CTA")
                // The event records the button's label as displayed, not a fixed name.
                putString("button", binding.landingButton.text.toString())
            }
            TrackingUtils.Home.eventSectionClick(item.code, trackingCode, bundle)
            LaunchUtils.launchUrl(context(), "", item.landingUrl, "", null)
        }
    }
}
