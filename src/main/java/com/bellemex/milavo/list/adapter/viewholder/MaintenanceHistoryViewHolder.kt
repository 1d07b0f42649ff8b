/*
 * Renders the home card for the latest engine-oil maintenance: service count, product name, shop
 * logo and name, visit date, a partner comment chosen from the free services, and mileage. bind()
 * rebuilds extraInfoBundle with the product group section on each call. That bundle goes into
 * every click and show event sent with trackingCode. Four of the tappable areas open the same
 * maintenance report for the item's diaryId, while the more button opens the report list.
 */
package com.bellemex.milavo.list.adapter.viewholder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.maintenance.MaintenanceReportListActivity
import com.bellemex.milavo.databinding.ListitemHomeMaintenanceHistoryBinding
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.server.data.LatestEngineOilMaintenance
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.extension.comma
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import net.milavo.android.util.ActivityUtils

class MaintenanceHistoryViewHolder(
        private val binding: ListitemHomeMaintenanceHistoryBinding,
        recyclerTracking: MilavoRecyclerTracking
) : MilavoRecyclerTrackingViewHolder(binding.root) {

    init {
        recyclerTracking.addViewHolder(this)
        // The tag is a fixed label set once here, not per item.
        itemView.tag = TAG
        setHidden(true)
    }

    override fun bind(recyclerItem: MilavoRecyclerItem?) {
        val item = recyclerItem?.item as? LatestEngineOilMaintenance
        // A missing or mistyped item hides the row and touches nothing else, so listeners from an
        // earlier bind stay attached.
        if (item == null) {
            setHidden(true)
            return
        }
        // A new bundle on each bind keeps an earlier item's target section out of this item's
        // events.
        extraInfoBundle = Bundle().apply {
            putString("target", item.productGroup.section)
        }
        setHidden(false)
        val reservation = item.reservation
        var productName: String
        binding.countLabel.text = item.serviceCompletedCount.toString()
        val productCount = reservation.reservationProducts.size
        // Car wash and oil set sections get fixed names, and every other section uses the
        // reservation's own group name.
        productName = when (ProductGroupSection.getSection(reservation.productGroupSection)) {
            ProductGroupSection.CAR_WASH -> "세차/디테일링"
            ProductGroupSection.OIL_SET -> "엔진오일"
            else -> reservation.productGroupName
        }
        if (productCount > 1) {
            // With three products in the oil set section this yields "엔진오일 외 2건", the first name
            // plus the count of the rest.
            productName = String.format("%s 외 %d건", productName, (productCount - 1))
        }

        binding.productNameLabel.text = productName

        // let runs even when the url is null, so the check inside also covers a missing logo.
        // Non-remote urls fall back to the default icon.
        item.place.logoImage?.url.let {
            if (!it.isNullOrBlank() && ImageUtils.isRemote(it)) {
                ImageUtils.load(it)
                    .placeholder(R.drawable.ic_shop_reservation_default)
                    .centerCrop()
                    .circleCrop()
                    .into(binding.placeLogo)
            } else {
                binding.placeLogo.setImageResource(R.drawable.ic_shop_reservation_default)
            }
        }

        binding.placeNameLabel.text = reservation.placeName
        // begin must be an ISO local date-time without an offset, or parse throws. It is shown as
        // a two-digit year, month and day joined by dots.
        binding.dateLabel.text = LocalDateTime.parse(reservation.begin).format(DateTimeFormatter.ofPattern("yy.MM.dd"))
        binding.partnerCommentLabel.text = String.format("“%s”", getPartnerComment(reservation.freeServices))

        val distance = reservation.mainProduct.mileage
        // A null mileage shows as "0km".
        val distanceStr = distance?.comma() ?: 0
        binding.distanceLabel.text = String.format("%skm", distanceStr)

        binding.repurchaseButtonContainer.setOnClickListener {
            TrackingUtils.Home.eventItemClick(binding.repurchaseLabel.text.toString(), trackingCode, extraInfoBundle)
            startMaintenanceReport(it.context, item.diaryId)

        }
        binding.moreButtonContainer.setOnClickListener {
            TrackingUtils.Home.eventItemClick(binding.moreLabel.text.toString(), trackingCode, extraInfoBundle)
            ActivityUtils.start(MaintenanceReportListActivity::class.java, it.context)
        }
        binding.partnerCommentContainer.setOnClickListener {
            TrackingUtils.Home.eventItemClick(binding.partnerCommentLabel.text.toString(), trackingCode, extraInfoBundle)
            startMaintenanceReport(it.context, item.diaryId)
        }
        binding.placeLogo.setOnClickListener {
            TrackingUtils.Home.eventItemClick("사진", trackingCode, extraInfoBundle)
            startMaintenanceReport(it.context, item.diaryId)
        }
        binding.productInfoContainer.setOnClickListener {
            TrackingUtils.Home.eventItemClick(binding.productNameLabel.text.toString(), trackingCode, extraInfoBundle)
            startMaintenanceReport(it.context, item.diaryId)
        }
    }

    override fun sendEventShow(position: Int) {
        super.sendEventShow(position)
        // The parent's handling runs first, and when checkShownPosition returns true no item-show
        // event is sent.
        if (checkShownPosition(position)) {
            return
        }
        TrackingUtils.Home.eventItemShow(binding.productNameLabel.text.toString(), trackingCode, extraInfoBundle)
    }

    /**
     * The checks are ordered: engine room cleaning wins over tire pressure, which wins over washer
     * fluid. A non-empty list with none of these gets a generic inspection line, and a null or
     * empty list gets a generic farewell.
     */
    private fun getPartnerComment(freeServices: List<String>?): String {
        if (!freeServices.isNullOrEmpty()) {
            if (freeServices.contains("엔진룸 청소")) {
                return "엔진룸도 무료로 청소해드렸습니다"
            }
            if (freeServices.contains("타이어 공기압 보충")) {
                return "타이어 공기압도 무료로 보충해드렸습니다"
            }
            if (freeServices.contains("워셔액 보충")) {
                return "워셔액도 무료로 보충해드렸습니다"
            }
            return "다른 곳도 문제없는지 점검해드렸습니다"
        }
        return "쾌적하고 안전한 운전생활 되세요"
    }

    private fun startMaintenanceReport(context: Context, diaryId: Long) {
        // The report screen receives the diary id under "diaryServerId" and "HomeMtHistory" under
        // "from".
        MaintenanceUtils.showMaintenanceReport(
            context,
            Intent().putExtra("diaryServerId", diaryId).putExtra("from", "HomeMtHistory")
        )
    }

    companion object {
        private const val TAG = "정비 이력"
    }
}
