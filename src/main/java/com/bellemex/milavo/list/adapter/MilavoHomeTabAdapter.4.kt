package com.bellemex.milavo.list.adapter

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.history.GraphActivity
import com.bellemex.milavo.activity.history.HistoryActivity
import com.bellemex.milavo.databinding.ListitemHomeHoneytipContainerBinding
import com.bellemex.milavo.databinding.ListitemHomeInsuranceBannerBinding
import com.bellemex.milavo.databinding.ListitemHomeMenuBinding
import com.bellemex.milavo.databinding.ListitemMaintenanceAverageIntervalBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbNotify
import com.bellemex.milavo.list.AverageIntervalDistributionSummary
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.MainTabMenuItem
import com.bellemex.milavo.list.NotifyListItem
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.remote.RcBasicHoneyTipInfo
import com.bellemex.milavo.server.data.McModooSummary
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.ui.MaintenanceAverageIntervalPagerAdapter
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.InsuranceUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.NotificationUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.enums.BoardMenu

import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

class MilavoHomeTabAdapter(private val fragmentManager: FragmentManager) : MilavoRecyclerAdapter() {
    private lateinit var macar: DbMacar
    private var modooSummary: McModooSummary? = null

    inner class HoneyTipViewHolder(private val binding: ListitemHomeHoneytipContainerBinding) : SubAdapterViewHolder(binding.getRoot()) {
        private val honeyTipList: MutableList<DbNotify> = ArrayList<DbNotify>()

        init {
            recyclerTracking().addViewHolder(this)
            itemView.setTag("내 차, 알고보면 쉬워요")
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshHoneyTips()

            binding.moreButton.setOnClickListener(View.OnClickListener { v: View? ->
                this.sendClickEvent()
                LaunchUtils.launchUrl(context(), "", BoardMenu.TIPS.boardUrl(), "Main", null)
            })
        }

        private fun refreshHoneyTips() {
            val notiHelper = RealmAs.noti()
            honeyTipList.clear()
            honeyTipList.addAll(RcBasicHoneyTipInfo.getBasicHoneyTips(macar))
            notiHelper.close()

            // With no tips, the holder hides before the sub adapter is ever created.
            if (honeyTipList.isEmpty()) {
                setHidden(true)
                return
            }

            // The sub adapter and its RecyclerView setup are created once per holder. Later binds
            // only clear and refill it.
            if (subAdapter == null) {
                subAdapter = MilavoHomeTabSubAdapter(this.context(), { _: MainTabMenuItem -> })

                binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager(false)
                binding.recyclerView.adapter = subAdapter
                setScrollListener(binding.recyclerView)
            }
            subAdapter?.clear()

            var count = 0
            // Reshuffled on every bind, so the shown tips always get distinct colors, in a random
            // order.
            val backgroundColors =
                listOf(-3415053, -1775126, -4469031, -2348, -1778737).shuffled()
            for (notify in honeyTipList) {
                // At most 3 tips are shown. count rises only for tips that get a stub, so a
                // skipped tip uses no color and count stays inside the 5 colors.
                if (count >= 3) { break }

                val notiStub = NotificationUtils.getNotiStub(notify)
                if (notiStub == null) {
                    continue
                }

                val homeTabItem = NotifyListItem(notiStub, notify)
                homeTabItem.backgroundColor = backgroundColors[count]
                val homeMenuItem = HomeMenuItem(
                    190,
                    homeTabItem
                )
                homeMenuItem.setIndex((count++))
                subAdapter?.addItem(homeMenuItem)
            }

            subAdapter?.notifyDataSetChanged()
            setHidden(false)
        }
    }

    inner class InsuranceBannerViewHolder(private val binding: ListitemHomeInsuranceBannerBinding) : MilavoRecyclerTrackingViewHolder(binding.getRoot()) {
        init {
            recyclerTracking().addViewHolder(this)
            // Hidden until bind() sets up the banner.
            setHidden(true)
        }

        override fun bind(item: MilavoRecyclerItem) {
            setInsuranceBanner()
        }

        private fun setInsuranceBanner() {
            setHidden(false)

            binding.cardView.setOnClickListener(View.OnClickListener { v: View ->
                this.sendClickEvent()

                // Clicks stay disabled until the estimate callback runs, so repeated taps do not
                // start overlapping estimates.
                v.isClickable = false
                InsuranceUtils.estimateInsurance(context(), "", "Main") { _ ->
                    try {
                        v.isClickable = true
                    } catch (e: Exception) { DLog.printStackTrace(e) }
                }
            })

            binding.titleLabel.setText("자동차 보험료 계산하기")
            itemView.setTag("자동차 보험료 계산하기")
            binding.descriptionLabel.setText(MacarUtils.shared().macar().name)
            TrackingUtils.Insurance.eventInquiryExposure("Main")
        }
    }

    inner class MaintenanceAverageIntervalViewHolder(private val binding: ListitemMaintenanceAverageIntervalBinding) :
        MilavoRecyclerTrackingViewHolder(binding.getRoot()) {
        private val lastProductGroups: MutableList<McProductGroup> = ArrayList<McProductGroup>()
        private var lastIntervalDistribution: AverageIntervalDistributionSummary? = null
        var viewPagerAdapter: MaintenanceAverageIntervalPagerAdapter? = null
            private set

        init {
            itemView.setTag("평균교체주기")
            recyclerTracking().addViewHolder(this)
            // Stays hidden until bind() confirms there is data worth showing.
            this.setHidden(true)
        }

        override fun bind(item: MilavoRecyclerItem) {
            // The section is hidden unless the item has product groups, has a distribution
            // summary, has at least 2 groups, and passes checkShowSection.
            val productGroups = item.getItems() ?: run {
                setHidden(true)
                return
            }
            val intervalDistribution: AverageIntervalDistributionSummary = item.getItem() as AverageIntervalDistributionSummary? ?: run {
                setHidden(true)
                return
            }
            if (productGroups.size < 2) {
                setHidden(true)
                return
            }

            if (!checkShowSection(productGroups, intervalDistribution)) {
                setHidden(true)
                return
            }

            setTitleText()

            initTabLayout(productGroups, intervalDistribution)

            setHidden(false)
        }

        /**
         * True only when the owner count is non-empty and some valid distribution has the same
         * section as a product group and an interval type equal to that group's sectionTitle.
         */
        private fun checkShowSection(productGroups: List<McProductGroup>, averageIntervalDistributionSummary: AverageIntervalDistributionSummary): Boolean {
            if (modooSummary?.ownerCount().isNullOrEmpty()) {
                return false
            }
            for (productGroup in productGroups) {
                val section = productGroup.section
                val sectionTitle = productGroup.sectionTitle
                for (distribution in averageIntervalDistributionSummary.distributions) {
                    if (distribution.getProductGroupSection() == section && distribution.getIntervalType() == sectionTitle && distribution.isValid()) {
                        return true
                    }
                }
            }
            return false
        }

        private fun setTitleText() {
            // checkShowSection already requires a summary here; this guards direct calls.
            if (modooSummary == null) return

            val name = MacarUtils.shared().model(11, "내 차")
            val fmt = String.format("%s 운전자\n %s명은 언제 정비할까요?",
                name,
                MilavoString.comma(modooSummary?.ownerCount()))
            val spanString: Spannable = SpannableString(fmt)
            var start = 0
            var end = name.length
            if (name == "내 차") {
                // When the name is the default "내 차", the highlight moves from the name to the
                // owner count. For a count of "1,234", fmt is "내 차 운전자\n 1,234명은…": index 7 is the
                // newline and end = 15 is just past "명", so "\n 1,234명" is colored. Otherwise the
                // span covers the name only, [0, name.length).
                start = 7
                end = fmt.indexOf("명") + 1
            }
            spanString.setSpan(
                ForegroundColorSpan(MDSColor.getTextAccent()),
                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.title.setText(spanString)
        }

        private fun initTabLayout(productGroups: List<McProductGroup>, intervalDistribution: AverageIntervalDistributionSummary) {
            // Tabs are rebuilt only when both the product groups and the distribution differ from
            // the last bound values. If either one matches, the whole rebuild is skipped.
            if (productGroups == lastProductGroups) return
            if (intervalDistribution == lastIntervalDistribution) return

            val tabLayout = binding.maintenanceTabLayout

            // This runs before the tabs are rebuilt below, so it counts the tabs left from the
            // previous bind. On the first bind that count is 0, so MODE_FIXED is chosen.
            configureTabLayout(tabLayout)

            if (viewPagerAdapter == null) {
                viewPagerAdapter = MaintenanceAverageIntervalPagerAdapter(fragmentManager, productGroups, intervalDistribution)
                binding.viewPager.setAdapter(viewPagerAdapter)
                tabLayout.setupWithViewPager(binding.viewPager)
                FontUtils.applyFontTabLayoutWithViewPager(tabLayout, binding.viewPager)
                // Reached only when the pager adapter is first created, so the listener is
                // attached once per view holder.
                sendItemClickEvent()
            } else {
                viewPagerAdapter?.updateData(productGroups, intervalDistribution)
            }

            // setupWithViewPager already fills tabs, but they are re-added here so each tab
            // carries its product group section as a tag. onTabSelected reports that tag.
            tabLayout.removeAllTabs()
            // Non-null here, because the adapter was created or updated just above.
            for (i in 0..<viewPagerAdapter!!.getCount()) {
                val tabLayoutTab =
                    tabLayout.newTab().setText(viewPagerAdapter!!.getPageTitle(i))
                tabLayoutTab.tag = viewPagerAdapter!!.getProductGroupSection(i)
                tabLayout.addTab(tabLayoutTab)
            }

            lastProductGroups.clear()
            lastProductGroups.addAll(productGroups)
            lastIntervalDistribution = intervalDistribution
        }

        override fun sendEventShow(position: Int) {
            // Sends one show event per pager page, using its product group section code, before
            // the base show handling.
            if (viewPagerAdapter != null) {
                for (i in 0..<viewPagerAdapter!!.getCount()) {
                    val code = viewPagerAdapter!!.getProductGroupSection(i)
                    TrackingUtils.Home.eventItemShow(code, trackingCode)
                }
            }

            super.sendEventShow(position)
        }

        private fun sendItemClickEvent() {
            // Attach the tab selection listener after a short delay
            binding.viewPager.postDelayed({
                binding.maintenanceTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        TrackingUtils.Home.eventItemClick(tab.tag.toString(), trackingCode)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }, 100)
        }

        private fun configureTabLayout(tabLayout: TabLayout) {
            if (tabLayout.getTabCount() >= 3) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
                tabLayout.setSelectedTabIndicator(null)
                tabLayout.setSelectedTabIndicatorHeight(DimensionUtils.dp2px(2))
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED)
                tabLayout.setSelectedTabIndicator(R.drawable.tab_indicator)
            }
        }
    }

    inner class MenuViewHolder(private val binding: ListitemHomeMenuBinding) : MilavoRecyclerTrackingViewHolder(binding.getRoot()) {
        init {
            recyclerTracking().addViewHolder(this)
            itemView.setTag("내 차")
        }

        override fun bind(item: MilavoRecyclerItem) {
            binding.historyMenuButton.setOnClickListener(View.OnClickListener { view: View? ->
                TrackingUtils.Home.eventItemClick(binding.historyMenuButton.getText().toString(), this.trackingCode)
                TrackingUtils.From.eventAction("History", "Main")
                ActivityUtils.start<HistoryActivity?>(HistoryActivity::class.java, context(), 103)
            })

            binding.graphMenuButton.setOnClickListener(View.OnClickListener { v: View? ->
                TrackingUtils.Home.eventItemClick(binding.graphMenuButton.getText().toString(), this.trackingCode)
                TrackingUtils.From.eventAction("Statistics", "Main")
                ActivityUtils.start<GraphActivity?>(
                    GraphActivity::class.java, context(), 103,
                    Intent().putExtra("graph", "graph")
                )
            })

            binding.todoMenuButton.setOnClickListener(View.OnClickListener { v: View? ->
                TrackingUtils.Home.eventItemClick(binding.todoMenuButton.getText().toString(), this.trackingCode)
                LaunchUtils.launchUrl(context(), "", "macarongapp:///todo", "Main", null)
            })

            binding.maintenanceMenuButton.setOnClickListener(View.OnClickListener { v: View? ->
                TrackingUtils.Home.eventItemClick(binding.maintenanceMenuText.getText().toString(), this.trackingCode)
                MaintenanceUtils.showMaintenanceList(context(), "Main")
            })
        }

        override fun sendEventShow(position: Int) {
            super.sendEventShow(position)

            // The base show handling runs first. The four menu show events are skipped when
            // checkShownPosition returns true for this position.
            if (this.checkShownPosition(position)) return
            TrackingUtils.Home.eventItemShow(binding.historyMenuButton.getText().toString(), this.trackingCode)
            TrackingUtils.Home.eventItemShow(binding.graphMenuButton.getText().toString(), this.trackingCode)
            TrackingUtils.Home.eventItemShow(binding.todoMenuButton.getText().toString(), this.trackingCode)
            TrackingUtils.Home.eventItemShow(binding.maintenanceMenuText.getText().toString(), this.trackingCode)
        }
    }
}
