/*
 * Shows the current car's maintenance list: a header, an optional sample card, managed, essential
 * and other maintenance sections, and a footer that switches between the short and the full list.
 * Every reload goes through viewModel.initialize(); the isInitialized observer then clears the
 * adapter and rebuilds all rows in a fixed order with a single notifyDataSetChanged. Adapter
 * callbacks, bus events, returning screens, pausing with a highlight and the expand toggle all
 * start that same reload. The tutorial pager and the recent engine-oil prompt are driven by
 * separate LiveData flags. Closing the screen can be held back to show an engine-oil alarm request
 * first.
 */
package com.bellemex.milavo.activity.maintenance.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ActivityMaintenanceListBinding
import com.bellemex.milavo.list.adapter.SlidingImageAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.realm.helper.RealmTypeHelper
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.ui.EngineOilAlarmRequestFragment
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TextViewHelper
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.MacarEvent
import com.bellemex.milavo.util.event.MaintenanceEvent
import com.bellemex.milavo.util.tracking.TrackingEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MaintenanceListActivity : Hilt_MaintenanceListActivity() {

    /**
     * Ignores modelClass and always builds a MaintenanceListViewModel through the assisted factory
     * with the given type helper, so it can only serve requests for that view model; the unchecked
     * cast holds only in that case.
     */
    class MaintenanceListViewModelFactory @Inject constructor(
        private val assistedFactory: MaintenanceListViewModel.Factory,
        private val typeHelper: RealmTypeHelper
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return assistedFactory.create(typeHelper) as T
        }
    }

    private lateinit var binding: ActivityMaintenanceListBinding

    @Inject
    lateinit var maintenanceListViewModelFactory: MaintenanceListViewModel.Factory

    /**
     * Built lazily on first access, which needs realm to be ready because the factory receives a
     * type helper wrapping it.
     */
    private val viewModel: MaintenanceListViewModel by viewModels {
        MaintenanceListViewModelFactory(
            maintenanceListViewModelFactory,
            RealmAs.type(realm)
        )
    }

    /**
     * Set by the expand toggle and consumed once by forceScrollToBottom after the following
     * rebuild, so only that reload jumps to the footer.
     */
    private var forceScrollBottom = false
    private val maintenanceAdapter: MaintenanceListAdapter by lazy {
        MaintenanceListAdapter(
            object : MaintenanceListAdapter.OnAdapterListener() {
                override fun onReservationButtonClicked(productGroup: McProductGroup?) {
                    TargetProductUtils.clickTargetProduct(context(), productGroup, TargetExposureArea.mtList, null)
                }

                override fun onWriteButtonClicked(name: String) {
                    // The type is looked up by name for the current car; if none is found, an
                    // empty type name is passed to the diary input.
                    val type = RealmAs.type(realm).getTypeAsPojo(name, "", MacarUtils.shared().id())
                    val typeName = type?.name ?: ""
                    LaunchUtils.showDiaryInput(context(), "1", typeName, trackingClassName())
                }

                override fun onItemClicked(name: String, code: String, alarmType: String?) {
                    // Item clicks with no matching type do nothing, because the detail screen
                    // needs the type's oid.
                    val type = RealmAs.type(realm).getTypeAsPojo(
                        name,
                        "",
                        alarmType,
                        MacarUtils.shared().id()
                    ) ?: return
                    MaintenanceUtils.showMaintenanceDetail(context(), type.oid, code, trackingClassName())
                }

                // The progress indicator stays up until the isInitialized observer hides it after
                // the rebuild with the new expanded state.
                override fun onExpandButtonClicked(isExpanded: Boolean) {
                    showProgressIndicator()
                    viewModel.setMaintenanceListExpanded(isExpanded)
                    viewModel.initialize()
                    forceScrollBottom = true
                }

                override fun trackingEvent(
                    action: TrackingEnum.MaintenanceAction,
                    label: String,
                    item: MaintenanceListUiModel
                ) {
                    viewModel.trackingMaintenanceEvent(action, label, item, launchFrom)
                }
            }
        )
    }

    /**
     * Any bus event other than "actionUpdate" is ignored; matching events reload the whole list on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMacarEvent(event: MacarEvent) {
        if (event.action == "actionUpdate") {
            viewModel.initialize()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMaintenanceEvent(event: MaintenanceEvent) {
        if (event.action == "actionUpdate") {
            viewModel.initialize()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an active car the screen closes before the layout is bound, so binding is never
        // initialized on this path.
        if (!MacarUtils.shared().isActiveCar) {
            MessageUtils.popupToast(R.string.toast_select_car)
            finish()
            return
        }

        binding = setDataBinding(R.layout.activity_maintenance_list) as ActivityMaintenanceListBinding

        ActivityUtils.toolbarGray(this, binding.toolbar, false)
        setStatusBarColor(this, 0, true)

        // Listeners and observers are attached before the first initialize so the first result is
        // drawn.
        setListener()
        setObserver()
        viewModel.initialize()
    }

    override fun onPause() {
        super.onPause()

        // A highlighted item triggers a delayed reload when the screen is paused.
        removeHighlight()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads only when either of these two request codes returns RESULT_OK; other results and
        // codes leave the list unchanged.
        if (requestCode == 103 || requestCode == 104) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.initialize()
            }
        }
    }

    override fun finish() {
        // While the view model reports the alarm guide is needed, closing is replaced by the alarm
        // request dialog; its listener calls finish again, which passes through this same check.
        if (viewModel.isMaintenanceAlarmGuideNeeded()) {
            showEngineOilAlarmRequest()
            return
        }

        super.finish()
    }

    private fun setListener() {
        binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
        binding.recyclerView.adapter = maintenanceAdapter
        binding.recyclerView.setHasFixedSize(true)
        // The header divider gets 20 dp side margins only when the list is scrolled to the very
        // top, and no margins once the offset is above zero.
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val margin =
                if (binding.recyclerView.computeVerticalScrollOffset() > 0) 0 else DimensionUtils.dp2px(20)
            DimensionUtils.setLinearLayoutMargins(binding.header.divider, margin, 0, margin, 0)
        }

        binding.maintenanceInputButton.setOnClickListener {
            awhileDisabledClick(this) {
                viewModel.trackingAddEvent(
                    TrackingEnum.MaintenanceAction.Click,
                    launchFrom
                )
                LaunchUtils.showDiaryInput(context(), "1", null, trackingClassName())
            }
        }

        binding.header.statusLabel.apply {
            FontUtils.setUnderline(this)
            setOnClickListener {
                awhileDisabledClick(this@MaintenanceListActivity) {
                    viewModel.trackingBaseDateEvent(
                        TrackingEnum.MaintenanceAction.Click,
                        launchFrom
                    )
                    MaintenanceBaseDatePickerFragment.showSelf(supportFragmentManager)
                }
            }
        }

        binding.header.distanceInputButton.setOnClickListener {
            awhileDisabledClick(this) {
                viewModel.trackingDistanceEvent(
                    TrackingEnum.MaintenanceAction.Click,
                    launchFrom
                )
                LaunchUtils.showDistance(context(), trackingClassName())
            }
        }
    }

    private fun setObserver() {
        // The bind calls run in list order, so swapping them reorders the rows; clearing first
        // keeps a reload from duplicating rows. Values other than true are ignored.
        viewModel.isInitialized.observe(this) {
            if (it != true) return@observe
            maintenanceAdapter.clear()

            unbindUiTutorial()
            bindUiHeader()
            bindUiSample()
            bindUiManagedMaintenances()
            bindUiEssentialMaintenances()
            bindUiOtherMaintenances()
            bindFooter()
            maintenanceAdapter.notifyDataSetChanged()
            forceScrollToBottom()

            hideProgressIndicator()
        }
        viewModel.isStartedTutorial.observe(this) {
            if (it != true) return@observe
            bindUiTutorial()
        }
        viewModel.isShownRecentEngineOilInput.observe(this) {
            if (it != true) return@observe
            // The callback's flag decides the outcome: true turns on the adapter tooltip, false
            // ends the tutorial.
            MaintenanceInputRecentEngineOilFragment.showSelf(supportFragmentManager) {
                if (it) {
                    maintenanceAdapter.setIsShowTooltip(true)
                } else {
                    viewModel.endTutorial()
                }
            }
        }
    }

    private fun bindUiHeader() {
        // With no header info nothing is bound and none of the three Show tracking events are
        // sent.
        viewModel.headerInfo?.let {
            binding.item = it
            binding.maintenanceInputButton.visibility = View.VISIBLE
            AnimUtils.hideWithAlpha(binding.progressbarLayout, true)

            viewModel.trackingBaseDateEvent(
                TrackingEnum.MaintenanceAction.Show,
                launchFrom
            )
            viewModel.trackingDistanceEvent(
                TrackingEnum.MaintenanceAction.Show,
                launchFrom
            )
            viewModel.trackingAddEvent(
                TrackingEnum.MaintenanceAction.Show,
                launchFrom
            )
        }
    }

    private fun bindUiSample() {
        viewModel.sampleInfo?.let { sample ->
            maintenanceAdapter.addItem(
                MilavoRecyclerItem().apply {
                    // The when is exhaustive over the two Sample subtypes, mapping each to its own
                    // view type for the adapter.
                    viewType = when (sample) {
                        is MaintenanceListUiModel.Sample.NonTarget -> 10
                        is MaintenanceListUiModel.Sample.Target -> 11
                    }
                    item = sample
                }
            )
        }
    }

    private fun bindUiManagedMaintenances() {
        if (viewModel.managedMaintenanceMap.isEmpty()) return

        maintenanceAdapter.addItem(
            MilavoRecyclerItem().apply {
                viewType = 100
                item = MaintenanceListUiModel.SectionHeader("관리 중인 항목")
            }
        )

        // Only the first key's sub-header carries the status text, since it is cleared after each
        // group; for example, with keys A and B, A shows the text and B shows an empty string.
        var statusText = "다음 정비"
        viewModel.managedMaintenanceMap.forEach { (key, values) ->
            maintenanceAdapter.addItem(
                MilavoRecyclerItem().apply {
                    viewType = 110
                    item = MaintenanceListUiModel.SectionSub(key.title, statusText)
                }
            )
            values.forEach { value ->
                maintenanceAdapter.addItem(
                    MilavoRecyclerItem().apply {
                        viewType = 20
                        item = value
                    }
                )
            }

            statusText = ""
        }
    }

    private fun bindUiEssentialMaintenances() {
        if (viewModel.essentialMaintenanceMap.isEmpty()) return

        // At most one need-service header and one coming-soon header are added. Once the
        // coming-soon header is added, both flags are true and later groups skip the check.
        var isNeedServiceSectionAdded = false
        var isComingSoonSectionAdded = false
        // The status carries over to following sections until another section header is added
        var status = ""
        for (each in viewModel.essentialMaintenanceMap) {
            if (!isNeedServiceSectionAdded || !isComingSoonSectionAdded) {
                // A section needs service when any item is due at or below the current distance
                val containsNeedService = each.value.any {
                    // An item whose distance does not parse to an Int falls back to the group's
                    // limitDistance. For example, with a current distance of 50000, an unparsable
                    // item in a group limited to 40000 counts as due, and an item parsed as 60000
                    // does not.
                    val distance = ParseUtils.numeric(it.distance).toIntOrNull()
                    (distance ?: each.key.limitDistance) <= viewModel.currentDistance
                }
                if (containsNeedService) {
                    // Later due groups after the first are placed under the existing need-service
                    // header without adding a new one.
                    if (!isNeedServiceSectionAdded) {
                        // The subtitle uses the header's distance text with the marker removed, or
                        // a fixed word when there is no header info.
                        val title = viewModel.headerInfo?.distance
                            ?.replace("(예상)", "")
                            ?: "많이"
                        addSectionHeader(this, "정비가 필요한 항목", "$title 달렸다면")
                        status = "정비가 필요한 항목"
                        isNeedServiceSectionAdded = true
                    }
                } else {
                    // A group with no due items adds the coming-soon header, even when no
                    // need-service header came before it. From then on, every remaining group is
                    // listed under it.
                    addSectionHeader(this, "다가오는 정비")
                    status = "다가오는 정비"
                    isNeedServiceSectionAdded = true
                    isComingSoonSectionAdded = true
                }
            }

            maintenanceAdapter.addItem(
                MilavoRecyclerItem().apply {
                    viewType = 110
                    item = MaintenanceListUiModel.SectionSub(each.key.title)
                }
            )

            each.value.forEach { value ->
                maintenanceAdapter.addItem(
                    MilavoRecyclerItem().apply {
                        viewType = 30
                        // Each item's bundle records the section status that was current when it
                        // was added, so the adapter can tell which section the item belongs to.
                        value.bundle.putString("status", status)
                        item = value
                    }
                )
            }
        }
    }

    /**
     * Takes the activity explicitly but is only called with this, so the rows go into this
     * screen's adapter.
     */
    private fun addSectionHeader(
        activity: MaintenanceListActivity,
        title: String,
        subtitle: String = ""
    ) {
        activity.maintenanceAdapter.addItem(
            MilavoRecyclerItem().apply {
                viewType = 100
                item = MaintenanceListUiModel.SectionHeader(title, subtitle, true)
            }
        )
    }

    private fun bindUiOtherMaintenances() {
        if (viewModel.otherMaintenanceList.isEmpty()) return

        maintenanceAdapter.addItem(
            MilavoRecyclerItem().apply {
                viewType = 100
                item = MaintenanceListUiModel.SectionHeader("기타 정비", hasDivider = true)
            }
        )

        viewModel.otherMaintenanceList.forEach {
            maintenanceAdapter.addItem(
                MilavoRecyclerItem().apply {
                    viewType = 40
                    // Every other-maintenance item is tagged with the same fixed status string,
                    // matching its section header.
                    it.bundle.putString("status", "기타 정비")
                    item = it
                }
            )
        }
    }

    private fun bindFooter() {
        // The label and the flag passed to the footer both come from the current expanded state,
        // so the footer reflects the list that was just built.
        val text = if (viewModel.isMaintenanceListExpanded()) {
            "내 차 핵심 정비만 보기"
        } else {
            "내 차 정비 모두 보기"
        }
        maintenanceAdapter.addItem(
            MilavoRecyclerItem().apply {
                viewType = 200
                item = MaintenanceListUiModel.Footer(text, viewModel.isMaintenanceListExpanded())
            }
        )
    }

    private fun bindUiTutorial() {
        // Messages are read by the pager position, so there must be at least as many messages as
        // lottie URLs.
        val messages = viewModel.tutorialMessages
        val urls = viewModel.tutorialLottieUrls

        binding.tutorial.also { newTutorial ->
            val adapter = SlidingImageAdapter()
            adapter.setItems(urls)
            newTutorial.pager.also {
                it.clipToPadding = false
                it.clipChildren = false
                it.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                it.isNestedScrollingEnabled = false
                it.adapter = adapter
                it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Each page selection refreshes that page's animation, replaces the
                        // message, highlights the fixed keywords and sends a Show event for the
                        // position.
                        adapter.refreshAt(position)

                        newTutorial.messageLabel.text = messages[position]
                        TextViewHelper.setHighlightedTexts(
                            newTutorial.messageLabel,
                            MDSColor.getTextAccent(),
                            "정비 항목",
                            "정비 주기",
                            "기록",
                            "예약"
                        )

                        viewModel.trackingTutorialEvent(
                            TrackingEnum.MaintenanceAction.Show,
                            position,
                            from = launchFrom
                        )
                    }
                })
                // The empty tab configurator leaves the tabs without text, so the indicator only
                // marks the position.
                TabLayoutMediator(
                    newTutorial.pagerIndicator,
                    newTutorial.pager
                ) { _, _ -> }.attach()
            }
            // The indicator container is sized to the display width plus 24 dp so it fits the
            // square-ish pager and the dots below it.
            DimensionUtils.setLayoutHeight(
                binding.tutorial.pagerIndicatorContainer,
                DimensionUtils.displayWidth() + DimensionUtils.dp2px(24)
            )
            binding.tutorial.container.visibility = View.VISIBLE
            binding.tutorial.nextButton.setOnClickListener {
                val position = binding.tutorial.pager.currentItem
                viewModel.trackingTutorialEvent(
                    TrackingEnum.MaintenanceAction.Click,
                    position,
                    from = launchFrom
                )

                // On the last page the button ends the tutorial instead of moving forward; on
                // earlier pages it moves one page ahead.
                if (position == messages.lastIndex) {
                    viewModel.endTutorial()
                    return@setOnClickListener
                }
                newTutorial.pager.currentItem += 1
            }
        }
    }

    private fun unbindUiTutorial() {
        binding.tutorial.also { newTutorial ->
            newTutorial.container.removeAllViews()
            newTutorial.container.visibility = View.GONE
        }
    }

    private fun showEngineOilAlarmRequest() {
        EngineOilAlarmRequestFragment.newInstance().apply {
            // The source tag marks that the dialog was opened while leaving the list; any alarm
            // state change closes the screen through finish.
            setFrom("maintenance_list_churn")
            setOnAlarmStateChangedListener {
                finish()
            }
        }.show(supportFragmentManager)
    }

    private fun forceScrollToBottom() {
        if (!forceScrollBottom) return

        binding.recyclerView.also {
            // The list is scrolled once now and again after the next layout pass, so the footer is
            // reached even if the rows were not laid out when the first scroll ran.
            it.scrollToPosition(maintenanceAdapter.itemCount - 1)
            it.post {
                it.scrollToPosition(maintenanceAdapter.itemCount - 1)
            }
        }

        forceScrollBottom = false
    }

    private fun removeHighlight() {
        // Returns right away when nothing is highlighted; otherwise the list reloads after 300 ms
        // on the lifecycle scope, which is cancelled if the activity is destroyed first.
        if (!viewModel.hasHighlightedMaintenance()) {
            return
        }

        lifecycleScope.launch {
            delay(300)
            viewModel.initialize()
        }
    }
}
