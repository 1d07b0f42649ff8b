package com.bellemex.milavo.list.adapter

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.databinding.ListitemHomeReservationInfoBinding
import com.bellemex.milavo.databinding.ListitemHomeTodayServiceContainerBinding
import com.bellemex.milavo.databinding.ListitemHomeTopBannerBinding
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.MainTabMenuItem
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.remote.RcReservationProductNameInfo
import com.bellemex.milavo.server.data.McInventoryItem
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.OnScrolledOffsetListener
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TextViewHelper
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.LaunchUtils

class MilavoHomeTabAdapter :
    MilavoRecyclerAdapter() {

    private var topBanner: McInventoryItem? = null
    private val todayServices: MutableList<McProductGroup> = ArrayList()
    private val todayServiceRawList: MutableList<McProductGroup> = ArrayList()
    private val reservations: MutableList<McReservation> = ArrayList()

    inner class ReservationInfoViewHolder(private val binding: ListitemHomeReservationInfoBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            // The row starts hidden until bind shows it.
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshReservationInfo()
        }

        fun refreshReservationInfo() {
            // Only the first reservation fills the detailed layout, so the list order decides
            // which one is shown.
            val reservation = reservations.firstOrNull()
            if (reservation == null) {
                hidden = true
                return
            }
            val reservedTime =
                DateUtils.dateInReservation(reservation.begin)
            if (reservedTime == null) {
                hidden = true
                return
            }

            // A single reservation, or a first reservation that falls today, gets the detailed
            // layout. Several reservations with the first not today get the count summary instead.
            if (DateUtils.isSameDay(
                    reservedTime.time,
                    DateUtils.getNowTimestamp(0)
                ) || reservations.size == 1
            ) {
                binding.navigationButton.isVisible = true
                // 오늘 예약이거나 예약이 하나뿐인 경우
                val dateTime = DateUtils.reservationDateTime(reservation.begin)!!
                // The text after the first ")" is used as the time part, and the text before "("
                // becomes the title date. A string without ")" would make dates[1] throw.
                val dates = dateTime.split(")")
                var reservedDate = dates[1].trim()

                if (!DateUtils.isSameDay(reservedTime.time, DateUtils.getNowTimestamp(0))) {
                    val title =
                        MilavoString.format("%s %s", dateTime.split("(").first().trim(),
                            getReservationName(reservation))
                    binding.titleLabel.text = title
                } else {
                    val title = MilavoString.format("오늘 %s에 예약이 있어요!", reservedDate)
                    binding.titleLabel.text = title

                    TextViewHelper.setHighlightedText(
                        binding.titleLabel,
                        reservedDate,
                        MDSColor.getTextAccent()
                    )
                    // From here reservedDate holds the product name instead of the time. With
                    // three products it becomes "name 외 2건". When the reservation is not today,
                    // the time part stays.
                    reservedDate = getReservationName(reservation)
                    if (reservation.reservationProducts.size > 1) {
                        reservedDate = MilavoString.format("%s 외 %d건",
                            reservedDate, (reservation.reservationProducts.size - 1))
                    }
                }
                binding.descriptionLabel.text =
                    String.format("%s  |  %s", reservedDate, reservation.placeName)
                TextViewHelper.setHighlightedText(
                    binding.descriptionLabel,
                    " | ",
                    MDSColor.basic().gray300
                )

                binding.contentLayout.setOnClickListener {
                    sendClickEvent()
                    LaunchUtils.showReservationDetail(
                        context(),
                        "Main",
                        Intent().putExtra("reservationId", reservation.serverId.toString())
                            .putExtra("Reservation", reservation)
                    )
                }
                binding.navigationButton.setOnClickListener {
                    // Navigation only runs with exactly one reservation. A today reservation among
                    // several still shows the button, but tapping it does nothing.
                    if (reservations.size != 1) return@setOnClickListener
                    Server.place(object : ServerPlaceCallback() {})
                        .getPlaceDetail(reservation.placeId.toString())
                    TrackingUtils.Home.eventItemClick(binding.navigationButton.text.toString(), trackingCode)
                }
            } else {
                binding.navigationButton.isVisible = false
                // 예정된 예약이 여러 개 있습니다.
                binding.titleLabel.text = String.format("%s건의 정비 예약이 있어요", MilavoString.comma(reservations.size))
                TextViewHelper.setHighlightedText(
                    binding.titleLabel,
                    String.format("%s건", MilavoString.comma(reservations.size)),
                    MDSColor.basic().blue500
                )

                binding.descriptionLabel.text = reservations.joinToString(" ∙ ") {
                    getReservationName(it)
                }
                TextViewHelper.setHighlightedText(
                    binding.descriptionLabel,
                    " ∙ ",
                    MDSColor.basic().gray300
                )

                binding.contentLayout.setOnClickListener {
                    sendClickEvent()
                    LaunchUtils.showReservationList(context(), "Main")
                }
            }

            // The tag is taken after the title is final, so it matches the text on screen in both
            // layouts.
            itemView.tag = binding.titleLabel.text.toString()
            // Every early return above leaves the row hidden. It is only revealed once all labels
            // and listeners are set.
            hidden = false
        }

        private fun getReservationName(reservation: McReservation): String {
            return RcReservationProductNameInfo.getReservationProductName(reservation)
        }

        override fun sendEventShow(position: Int) {
            super.sendEventShow(position)
            // When checkShownPosition returns true, the navigation-button show event is skipped
            // for that position.
            if (checkShownPosition(position))
                return
            if (binding.navigationButton.isVisible)
                TrackingUtils.Home.eventItemShow(binding.navigationButton.text.toString(), trackingCode)
        }
    }

    /**
     * bind is a no-op here. Subclasses fill subAdapter and call setScrollListener on their own
     * list.
     */
    open class SubAdapterViewHolder(v: View) : MilavoRecyclerTrackingViewHolder(v) {
        protected var subAdapter: MilavoHomeTabSubAdapter? = null

        override fun bind(item: MilavoRecyclerItem) {
            // do nothing
        }

        open fun sendItemShowEvent() {
            subAdapter?.recyclerTracking()?.sendEventShow()
        }

        fun setScrollListener(recyclerView: RecyclerView) {
            recyclerView.addOnScrollListener(
                object : OnScrolledOffsetListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Every scroll offset change asks the sub adapter's tracking to send show
                        // events again.
                        sendItemShowEvent()
                    }
                })
        }
    }

    inner class TodayServiceViewHolder(private val binding: ListitemHomeTodayServiceContainerBinding) : SubAdapterViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        fun refreshOnBind() {
            refreshTodayService()
            // The tag is set even when the section stays hidden.
            itemView.tag = binding.sectionLabel.text.toString()
        }

        private fun refreshTodayService() {
            if (todayServices.isEmpty()) {
                hidden = true
                return
            }
            // The sub adapter, grid and scroll listener are created once per holder. Rebinding
            // reuses them, so scroll listeners are never stacked.
            if (subAdapter == null) {
                subAdapter = MilavoHomeTabSubAdapter(context()) { item: MainTabMenuItem ->
                    TargetProductUtils.clickTargetProduct(
                        context(),
                        item.productGroup,
                        TargetExposureArea.homeToday,
                        null
                    )
                }
                binding.recyclerView.layoutManager = DimensionUtils.getGridLayoutManager(4)
                binding.recyclerView.adapter = subAdapter
                setScrollListener(binding.recyclerView)
            }
            // The list is cleared and refilled on every bind, so stale groups from an earlier bind
            // do not remain.
            subAdapter?.clear()
            val items = todayServices

            for (group in items) {
                subAdapter?.addItem(HomeMenuItem(130, group))
            }
            subAdapter?.notifyDataSetChanged()
            setAllMenuButton()
            hidden = false
        }

        private fun setAllMenuButton() {
            val allMenuGroup = getProductGroupForAllMenu()
            if (allMenuGroup != null) {
                binding.moreButton.isVisible = true
                binding.moreButton.setOnClickListener {
                    TrackingUtils.Home.eventItemClick("전체보기", trackingCode)
                    TargetProductUtils.clickTargetProduct(
                        context(),
                        allMenuGroup,
                        TargetExposureArea.homeToday,
                        null
                    )
                }
                // The show event fires on every bind that shows the button, not only the first
                // one.
                TrackingUtils.Home.eventItemShow("전체보기", trackingCode)
            } else {
                binding.moreButton.isVisible = false
            }
        }

        private fun getProductGroupForAllMenu(): McProductGroup? {
            // The search uses the raw list rather than todayServices. It returns the first group
            // whose code contains "ALL_MENU", or null, which hides the button.
            return todayServiceRawList.firstOrNull {
                it?.code?.contains("ALL_MENU") == true
            }
        }
    }

    inner class TopBannerViewHolder(private val binding: ListitemHomeTopBannerBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            // An item that is not a HomeMenuItem hides the banner row.
            val recyclerItem = item as? HomeMenuItem ?: return run { hidden = true }
            val inventoryItem = recyclerItem.item as McInventoryItem?
            topBanner = inventoryItem
            setTopBanner(inventoryItem)
        }

        private fun setTopBanner(item: McInventoryItem?) {
            if (item == null) {
                hidden = true
                return
            }
            binding.cardView.setOnClickListener {
                sendClickEvent()
                // With an empty or null url, a tap only records the click.
                if (item.url.isNullOrEmpty().not()) {
                    LaunchUtils.launchUrl(
                        context(), "", item.url, "Main",
                        null
                    )
                }
            }
            binding.titleLabel.text = item.title
            itemView.tag = item.title
            binding.descriptionLabel.text = item.description
            binding.descriptionLabel.setTextColor(item.itemColor(MDSColor.basic().green500))
            if (item.imageUrl.isNullOrEmpty().not()) {
                ImageUtils.load(item.imageUrl).into(binding.iconImage)
                // The placeholder background is cleared once a real image is loaded.
                binding.iconImage.background = null
                binding.iconImage.visibility = View.VISIBLE
            } else {
                binding.iconImage.visibility = View.GONE
            }
        }
    }
}
