/*
 * Shows a home-list card that recommends maintenance items based on distance driven, or keeps the
 * card hidden. bind passes the recommendation list to refreshMaintenanceRecommends. That method
 * first resets the card to hidden and unclickable, then reads the distance through
 * updateMileageAndDescriptionPrefix. Only with a positive distance and a non-empty list does it
 * fill the labels, attach the click handler and unhide the card.
 */
package com.bellemex.milavo.list.adapter.viewholder

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bellemex.milavo.databinding.ListitemHomeMaintenanceMileageBasedRecommendBinding
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.uimodel.MaintenanceMileageBasedRecommendUiModel
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.TextViewHelper
import com.bellemex.milavo.util.extension.comma
import net.milavo.android.mds.foundation.color.MDSColor

class MaintenanceMileageBasedRecommendViewHolder(
    private val binding: ListitemHomeMaintenanceMileageBasedRecommendBinding,
    recyclerTracking: MilavoRecyclerTracking,
    val fragmentManager: FragmentManager,
) : MilavoRecyclerTrackingViewHolder(binding.root) {
    /**
     * Allocating extraInfoBundle here lets every later refresh write into it, and the card stays
     * hidden until a bind proves there is data.
     */
    init {
        recyclerTracking.addViewHolder(this)
        extraInfoBundle = Bundle()
        isHidden = true
    }

    override fun bind(item: MilavoRecyclerItem) {
        // With null items the card is hidden and its click listener dropped before returning.
        if (item.items == null) {
            isHidden = true
            binding.contentLayout.setOnClickListener(null)
            return
        }
        val mileageBasedRecommends = item.getItems<MaintenanceMileageBasedRecommendUiModel>()
        refreshMaintenanceRecommends(mileageBasedRecommends)
    }

    private fun refreshMaintenanceRecommends(maintenanceRecommends: List<MaintenanceMileageBasedRecommendUiModel>) {
        // Resetting first stops a recycled holder from keeping a previous card visible or
        // clickable when this call returns early.
        isHidden = true
        binding.contentLayout.setOnClickListener(null)
        val mileageInfo = updateMileageAndDescriptionPrefix()
        // A zero distance hides the card, for example when nothing is recorded and the expected
        // distance is 0.
        if (mileageInfo.mileage <= 0.0 || maintenanceRecommends.isEmpty()) {
            return
        }
        updateTitleAndDescription(mileageInfo, maintenanceRecommends)
        binding.contentLayout.setOnClickListener {
            sendClickEvent()
            MaintenanceUtils.showMaintenanceList(binding.root.context, trackingCode)
        }
        isHidden = false
    }

    private fun updateMileageAndDescriptionPrefix(): MileageInfo {
        // Prefer the actual recorded distance, otherwise fall back to the expected one
        val lastDistance = DiaryUtils.shared().lastDistance
        // For example, lastDistance 0.0 and expectedDistance 12000 give MileageInfo(12000.0,
        // "예상").
        val mileageInfo = if (lastDistance > 0.0) {
            MileageInfo(lastDistance, "실제")
        } else {
            MileageInfo(DiaryUtils.shared().expectedDistance.toDouble(), "예상")
        }
        // These keys are written before the early-return check, so the bundle holds the latest
        // distance even while the card is hidden.
        extraInfoBundle.putDouble("distance", mileageInfo.mileage)
        extraInfoBundle.putString("status", mileageInfo.status)
        return mileageInfo
    }

    private fun updateTitleAndDescription(mileageInfo: MileageInfo, maintenanceRecommends: List<MaintenanceMileageBasedRecommendUiModel>) {
        val description = "${mileageInfo.mileage.comma()}km 달렸다면"
        binding.descriptionLabel.text = description
        // With three recommendations countText is "3가지", and that substring is then highlighted
        // inside the title in the accent text colour.
        val countText = "${maintenanceRecommends.size}가지"
        val title = "$countText 정비 항목 점검해보세요!"
        // The item view is tagged with the computed title.
        itemView.tag = title
        binding.titleLabel.text = title
        TextViewHelper.setHighlightedText(binding.titleLabel, countText, MDSColor.getTextAccent())
    }

    /**
     * Pairs the distance with the label saying whether it was recorded or expected, and is built
     * fresh on each refresh.
     */
    data class MileageInfo(var mileage: Double, var status: String)
}
