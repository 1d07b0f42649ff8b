package com.bellemex.milavo.list.adapter

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.history.HistoryActivity
import com.bellemex.milavo.activity.main.AutoFillupGuideActivity
import com.bellemex.milavo.activity.pointcard.PointCardViewerActivity
import com.bellemex.milavo.databinding.ListitemHomeConnectedCarBinding
import com.bellemex.milavo.databinding.ListitemHomeCouponPromotionBinding
import com.bellemex.milavo.databinding.ListitemHomeHeaderBinding
import com.bellemex.milavo.databinding.ListitemHomeHistoryContainerBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.realm.data.RmHistory
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.realm.helper.RealmHistoryHelper
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McInventoryItem
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.LinkedCardUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.PointCardUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.enums.LinkedCardType
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.MacarEvent
import io.realm.RealmList
import io.realm.RealmResults
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

class MilavoHomeTabAdapter : MilavoRecyclerAdapter() {
    private lateinit var macar: DbMacar
    internal val couponPromotions: MutableList<Pair<McCoupon, McProductGroup?>> = mutableListOf()
    inner class CouponPromotionViewHolder(private val binding: ListitemHomeCouponPromotionBinding) :
        MilavoRecyclerTrackingViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshCouponPromotion()
        }

        private fun refreshCouponPromotion() {
            // With no coupon promotions the card stays hidden and no inventory request is sent.
            if (couponPromotions.isEmpty()) {
                hidden = true
                return
            }
            // The card stays hidden from init until setCouponPromotion runs, which is the only
            // place here that sets hidden to false.
            Server.inventory(CouponPromotionCallback(this@MilavoHomeTabAdapter, this))
                .getInventory(InventoryType.GUIDE)
        }

        fun setCouponPromotion(item: McInventoryItem, productGroup: McProductGroup?) {
            hidden = false
            binding.cardView.setOnClickListener {
                sendClickEvent()
                // An empty or null url falls back to the target product flow with the stored
                // product group.
                if (item.url.isNullOrEmpty()) {
                    TargetProductUtils.clickTargetProduct(
                        context(),
                        productGroup,
                        TargetExposureArea.homeToday,
                        null
                    )
                } else {
                    LaunchUtils.launchUrl(context(), "", item.url, "Main", null)
                }
            }
            val title = item.title
            binding.titleLabel.text = title
            // The tag holds the title, as the other holders set a label tag in init.
            itemView.tag = title
            binding.descriptionLabel.text = item.description
            if (item.imageUrl.isNullOrEmpty()) {
                binding.iconImage.visibility = View.GONE
            } else {
                ImageUtils.load(item.imageUrl)
                    .into(binding.iconImage)
                binding.iconImage.background = null
                binding.iconImage.visibility = View.VISIBLE
            }
        }
    }

    inner class EvChargerViewHolder(private val binding: ListitemHomeConnectedCarBinding) :
        MilavoRecyclerTrackingViewHolder(binding.root) {

        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
            itemView.tag = "충전소 찾기"
        }

        override fun bind(item: MilavoRecyclerItem) {
            // Re-enabled on every bind because holders are reused between positions.
            binding.cardView.isEnabled = true

            // 주변 충전소
            setEvCharger()
        }

        private fun setEvCharger() {
            // The charger card shows only when isAvailableDTE is false for this car.
            if (ConnectedCarUtils.isAvailableDTE(macar)) {
                hidden = true
                return
            }
            binding.iconImage.setImageResource(R.drawable.icon_ev_station_color)
            binding.headerLabel.text = "내 근처 이용 가능한"
            binding.distanceLabel.text = "충전소 찾기"
            // Distance fields are reused for a fixed prompt, so the unit label and station button
            // are blanked and the button disabled.
            binding.distanceLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            binding.distanceUnitLabel.text = ""
            binding.myStationButton.text = ""
            binding.myStationButton.isEnabled = false
            hidden = false
            binding.cardView.setOnClickListener {
                sendClickEvent()
                showEvChargerList(120)
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ListitemHomeHeaderBinding) :
        MilavoRecyclerTrackingViewHolder(binding.root) {

        init {
            recyclerTracking().addViewHolder(this)
            itemView.tag = "헤더"
            setBackgroundColor()
        }

        override fun bind(item: MilavoRecyclerItem) {
            setDataConnectButton()
            setCarChangeButton()
            setPointCard()
            setCouponButton()
        }

        private fun setCarChangeButton() {
            // With one car or fewer the same button offers adding a car, and both cases post the
            // same select event.
            val changable = MacarUtils.shared().carCount() > 1
            val iconId =
                if (changable) R.drawable.ic_arrow_bottom_circle else R.drawable.ic_plus_circle
            val text = if (changable) "차 변경" else "차 추가"
            binding.carChangeButton.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
            binding.carChangeButton.text = text
            binding.carChangeButton.setOnClickListener {
                TrackingUtils.Home.eventItemClick(
                    binding.carChangeButton.text.toString(),
                    trackingCode
                )
                EventUtils.post(MacarEvent("actionSelect", "Main"))
            }
        }

        private fun setPointCard() {
            // Visibility follows isShowGuideButton while the click target follows isExist, so the
            // two checks are independent.
            binding.pointCardButton.visibility =
                if (PointCardUtils.isShowGuideButton()) View.VISIBLE else View.GONE
            if (PointCardUtils.isExist()) {
                binding.pointCardButton.setOnClickListener {
                    TrackingUtils.Home.eventItemShow("포인트카드", trackingCode)
                    TrackingUtils.From.eventAction("PointCard", "GS_Main")
                    ActivityUtils.start(PointCardViewerActivity::class.java, context(), 114)
                }
            } else {
                binding.pointCardButton.setOnClickListener {
                    ActivityUtils.start(
                        AutoFillupGuideActivity::class.java,
                        context(),
                        118
                    )
                }
            }
        }

        private fun setDataConnectButton() {
            // Visibility and the listener are reset on every bind, since a reused holder may carry
            // the hidden state from an EV car.
            binding.divider.visibility = View.VISIBLE
            binding.dataConnectButton.visibility = View.VISIBLE
            binding.dataConnectButton.setOnClickListener {
                TrackingUtils.Home.eventItemClick(
                    binding.dataConnectButton.text.toString(),
                    trackingCode
                )
                ActivityUtils.start(
                    AutoFillupGuideActivity::class.java,
                    context(),
                    118
                )
            }
            // EV cars without a connected car or linked card have nothing to connect
            if (macar.isEvType) {
                if (!ConnectedCarUtils.isAvailable(macar) && !LinkedCardUtils.isAvailable(
                        LinkedCardType.HANA
                    )
                ) {
                    binding.divider.visibility = View.GONE
                    binding.dataConnectButton.visibility = View.GONE
                    // The listener is cleared together with hiding the button, so a gone button
                    // keeps no click action.
                    binding.dataConnectButton.setOnClickListener(null)
                }
            }
        }

        private fun setCouponButton() {
            binding.couponButton.setOnClickListener {
                LaunchUtils.showCouponList(context(), "Main", false)
            }
        }

        /**
         * Called once from init, not per bind, since the gradient does not depend on the item.
         */
        private fun setBackgroundColor() {
            val background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(MDSColor.basic().white, MDSColor.basic().gray100)
            )
            itemView.background = background
        }

        override fun sendEventShow(position: Int) {
            super.sendEventShow(position)
            // Show events go out only when checkShownPosition returns false for this position.
            if (!super.checkShownPosition(position)) {
                TrackingUtils.Home.eventItemShow(
                    binding.dataConnectButton.text.toString(),
                    trackingCode
                )
                TrackingUtils.Home.eventItemShow(
                    binding.carChangeButton.text.toString(),
                    trackingCode
                )
                // Mirrors the visibility rule in setPointCard, so the point card show event is
                // sent only when its button can be visible.
                if (PointCardUtils.isShowGuideButton()) {
                    TrackingUtils.Home.eventItemShow("포인트카드", trackingCode)
                }
            }
        }
    }

    inner class HistoryViewHolder(private val binding: ListitemHomeHistoryContainerBinding) :
        MilavoRecyclerTrackingViewHolder(binding.root) {

        init {
            recyclerTracking().addViewHolder(this)
            itemView.tag = "최근 기록"
        }

        override fun bind(item: MilavoRecyclerItem) {
            // A true flag in the item, or a missing one read as false only when null, decides
            // whether the whole block is hidden; true hides it without loading history.
            if (item.item as Boolean? ?: false) {
                hidden = true
                return
            }
            binding.moreButton.setOnClickListener {
                sendClickEvent()
                TrackingUtils.From.eventAction("History", "MainBottom")
                ActivityUtils.start(HistoryActivity::class.java, context(), 103)
            }
            hidden = false
            refreshHistory()
        }

        private var historyAdapter: HistoryListAdapter? = null
        private val historyList: RealmList<RmHistory> = RealmList()

        private fun refreshHistory() {
            val realm = RealmAs.history().initIfNeed()
            val results = realm?.getLatestHistories(MacarUtils.shared().id())
            results?.let {
                updateHistoryList(it)
            }
            realm?.close()
            // This runs even when the realm or its results are null, so an empty historyList leads
            // to the diary check or the first-input prompt.
            checkHistoryListEmptyOrNewInsert()
            // The nested adapter and layout manager are set up once per holder; later refreshes
            // only rebind historyList and notify.
            if (historyAdapter == null) {
                // When the tab changes, a global update event is posted and this holder reloads
                // its own list.
                historyAdapter = HistoryListAdapter(historyList, 0) { tabChanged ->
                    if (tabChanged) {
                        EventUtils.post(MacarEvent("actionUpdate", null))
                        refreshHistory()
                    }
                }
                binding.recyclerView.layoutManager =
                    DimensionUtils.getVerticalLayoutManager(false)
                binding.recyclerView.adapter = historyAdapter
            }
            historyAdapter?.notifyDataSetChanged()
        }

        // Keeps up to three history groups; linked entries follow their group head
        private fun updateHistoryList(histories: RealmResults<RmHistory>) {
            // The list is rebuilt from scratch on every refresh, so entries from a previous car or
            // query never linger.
            historyList.clear()

            // Sorting runs on a separate RealmList copy of the query results rather than on the
            // results themselves.
            val listTmp = RealmList<RmHistory>()
            listTmp.addAll(histories)
            RealmHistoryHelper.sortWithPriority(listTmp)
            // linked counts the entries still owed to the current group head; while it is above
            // zero, added items belong to that head and do not raise count.
            var linked = 0
            var count = 0
            for (history in listTmp) {
                // Invalid and clsf >= 10 entries are skipped before any counting, so they neither
                // start a group nor use up a linked slot.
                if (history.isValid.not()) {
                    continue
                }
                // The loop ends at the first item seen once count is 3. With heads A (countLinked
                // 1), C (0) and D (2): A gives count 1 and linked 1, B gives linked 0, C gives
                // count 2, D gives count 3 and linked 2, and the next item stops the loop.
                if (count >= 3) {
                    break
                }
                if (history.clsf >= 10) {
                    continue
                }
                historyList.add(history)
                // A head's countLinked becomes the number of following items treated as its linked
                // entries.
                if (linked == 0) {
                    count += 1
                    linked = history.countLinked
                } else {
                    linked -= 1
                }
            }
        }

        /**
         * Three outcomes: show recent history; hide the block when there is none but diaryCount is
         * above zero; otherwise offer the first-input button.
         */
        private fun checkHistoryListEmptyOrNewInsert() {
            if (historyList.isNotEmpty()) {
                hidden = false
                binding.recyclerView.visibility = View.VISIBLE
                binding.moreButton.visibility = View.VISIBLE
                binding.newInputButton.visibility = View.GONE
            } else if (DiaryUtils.shared().diaryCount > 0) {
                hidden = true
            } else {
                MacarUtils.shared().replaceFillupDescription(binding.newInputButton)
                binding.recyclerView.visibility = View.GONE
                binding.moreButton.visibility = View.GONE
                binding.newInputButton.visibility = View.VISIBLE
                binding.newInputButton.setOnClickListener {
                    TrackingUtils.Home.eventItemClick(
                        binding.newInputTitleLabel.text.toString(),
                        trackingCode
                    )
                    TrackingUtils.From.eventAction("History", "HomeFirst")
                    ActivityUtils.start(
                        HistoryActivity::class.java,
                        context(),
                        103,
                        Intent().putExtra("from", "HomeFirst")
                    )
                }
                TrackingUtils.Home.eventItemShow(
                    binding.newInputTitleLabel.text.toString(),
                    trackingCode
                )
                hidden = false
            }
        }

    }
}
