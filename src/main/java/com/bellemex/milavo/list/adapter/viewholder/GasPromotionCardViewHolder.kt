/*
 * Binds one home-list row from GasVoucherData: labels from its stats, a nested horizontal list of
 * unused vouchers and an optional banner. The vouchers list is state shared between bind, which
 * refills it, and the nested adapter, which reads it by position. The holder registers with the
 * tracking object when created and stays hidden until bind gets data; each clickable part sends a
 * click event before opening its landing URL.
 */
package com.bellemex.milavo.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.databinding.ListitemHomeGasPromotionCardBinding
import com.bellemex.milavo.databinding.ListitemHomeGasPromotionVoucherBinding
import com.bellemex.milavo.list.GasVoucherData
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.extension.comma
import kr.co.mibevik.core.model.marketing.GasVoucher
import net.milavo.android.util.LaunchUtils

/**
 * The home row of free gas vouchers: the usable count and amount, up to three vouchers to use,
 * and the service banner when there is one. Hidden while the row carries no GasVoucherData.
 */
class GasPromotionCardViewHolder(
    private val binding: ListitemHomeGasPromotionCardBinding,
    recyclerTracking: MilavoRecyclerTracking,
) : MilavoRecyclerTrackingViewHolder(binding.root) {

    /**
     * Refilled on every bind; the nested adapter keeps no copy of its own, so it must be notified
     * after each change.
     */
    private val vouchers = mutableListOf<GasVoucher>()

    private val voucherAdapter = object : RecyclerView.Adapter<GasPromotionVoucherViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GasPromotionVoucherViewHolder(
            ListitemHomeGasPromotionVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: GasPromotionVoucherViewHolder, position: Int) = holder.bind(vouchers[position])

        override fun getItemCount() = vouchers.size
    }

    init {
        recyclerTracking.addViewHolder(this)
        binding.voucherRecyclerView.layoutManager = DimensionUtils.getHorizontalLayoutManager()
        binding.voucherRecyclerView.adapter = voucherAdapter
        // Hidden from creation so the row does not show before a bind has brought data.
        setHidden(true)
    }

    override fun bind(item: MilavoRecyclerItem?) {
        // A null item, or one carrying no GasVoucherData, hides the row and skips the rest of the
        // bind.
        val data = item?.getItem<GasVoucherData>() ?: return setHidden(true)
        val stats = data.gasVoucherStats

        val title = String.format("사용 가능한 주유권 %d장", stats.totalUsable)
        binding.titleLabel.text = title
        binding.descriptionLabel.text = String.format("%s원", stats.totalUnusedAmount.comma())
        itemView.tag = title
        // A new listener on every bind, so the button opens the landing URL of the row bound last,
        // not of an earlier one.
        binding.moreButton.setOnClickListener {
            sendClickEvent()
            LaunchUtils.launchUrl(context(), null, stats.landingUrl, "Main", null)
        }

        vouchers.clear()
        vouchers.addAll(data.unusedGasVoucherList)
        voucherAdapter.notifyDataSetChanged()
        // With no unused vouchers the nested list is removed from the layout instead of showing
        // empty.
        binding.voucherRecyclerView.visibility = if (vouchers.isEmpty()) View.GONE else View.VISIBLE

        val banner = data.gasVoucherBanner
        if (banner == null) {
            // Set explicitly because a recycled holder may still show the banner of an earlier
            // row.
            binding.bannerLayout.visibility = View.GONE
        } else {
            binding.bannerLayout.visibility = View.VISIBLE
            binding.bannerTitleLabel.text = banner.title
            binding.bannerDescriptionLabel.text = banner.description
            ImageUtils.load(banner.iconUrl).into(binding.bannerIconImage)
            binding.bannerLayout.setOnClickListener {
                sendClickEvent()
                LaunchUtils.launchUrl(context(), null, banner.landingUrl, "Main", null)
            }
        }
        setHidden(false)
    }
}
