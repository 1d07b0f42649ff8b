/*
 * Runs the home tab: it inflates a data-bound layout, fills a RecyclerView from
 * MilavoHomeTabViewModel's items, and switches between that list (second tab 0) and a
 * MilavoModooFragment created on first use (second tab 1). initView, onSelected and the MacarEvent
 * actionInit all end in refreshHome, which restores the saved second tab and asks the view model
 * to fetch. When resultLiveData emits true, setMenuList copies viewModel.items into the adapter.
 * EventBus subscribers pass events on to the adapter, the view model or tab switching.
 * isAvailableAutoTripInput acts as a one-shot gate for the connected-car accumulation popup.
 */
package com.bellemex.milavo.activity.main

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.gms.location.LocationServices
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.common.PopupWebActivity
import com.bellemex.milavo.activity.connected.ConnectedCarAccumulationActivity
import com.bellemex.milavo.activity.connected.ConnectedLoadingPopupActivity
import com.bellemex.milavo.activity.service.ServiceListActivity
import com.bellemex.milavo.databinding.FragmentMilavoHomeBinding
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.adapter.MilavoHomeTabAdapter
import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.CrashlyticsUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.OnScrolledOffsetListener
import com.bellemex.milavo.util.PointCardUtils
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.event.MacarEvent
import com.bellemex.milavo.util.event.ProductEvent
import com.bellemex.milavo.util.event.PromotionEvent
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.core.model.AppStatus
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils
import net.milavo.android.viewmodel.MilavoHomeTabViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import kotlin.math.max

@AndroidEntryPoint
class MilavoNewHomeFragment
    : Hilt_MilavoNewHomeFragment() {

    // Set in dataBindingView and cleared in onDestroyView; every use goes through ?. so calls that
    // arrive after the view is gone do nothing.
    private var binding: FragmentMilavoHomeBinding? = null
    // Created only when null in initLayout, so the same adapter survives view recreation and is
    // attached to each new RecyclerView.
    private var adapter: MilavoHomeTabAdapter? = null

    private val viewModel: MilavoHomeTabViewModel by viewModels()

    // Counts 200 ms retries of onSelected while the view does not exist yet; it goes back to 0 on
    // success, after the tenth failed retry, and on actionInit.
    private var retrySelectedCount: Int = 0
    // Armed in initView, in onResume while the app is active, and on actionInit; showAutoTripInput
    // clears it when it launches the popup, so the popup shows at most once per arming.
    private var isAvailableAutoTripInput: Boolean = false
    // Created on the first switch to second tab 1; later switches call its onSelectTab instead of
    // replacing it.
    private var modooFragment: MilavoModooFragment? = null
    // Holds the handler with the pending 1.5 s launch of the accumulation screen so onDestroy can
    // cancel it.
    private var connectedCarLoadingHandler: Handler? = null
    var isDeferredDeepLink: Boolean = false

    override fun getLayoutId(): Int {
        className = "MilavoHomeFragment"
        return R.layout.fragment_milavo_home
    }

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false, so the container is used only for layout params; setting the
        // lifecycleOwner lets LiveData expressions in the layout update.
        val binding: FragmentMilavoHomeBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        this.binding = binding
        return binding.root
    }

    override fun initView(view: View) {
        MyPrefs.AppFirstFlow.putBoolean(true)

        // When checkApplyStatusBarColor returns false, top padding equal to the status bar height
        // keeps the content below the bar.
        if (!checkApplyStatusBarColor()) {
            binding?.frameLayout?.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
        }

        // Observing with viewLifecycleOwner removes the observer with the view; a false result is
        // ignored, and a true one rebuilds the list before fetchAfterLogin starts.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result: Boolean ->
            CrashlyticsUtils.log("method", "resultLiveData $result")
            if (result) {
                setMenuList()
                viewModel.fetchAfterLogin()
            }
        }
        viewModel.couponInputDoneLandingUrl.observe(viewLifecycleOwner) { url: String ->
            if (url.isEmpty()) {
                return@observe
            }
            
            // Width is the display width minus 32 dp, and height keeps a 328:310 ratio; for
            // example, 1080 px at density 3 gives 1080 - 96 = 984 and 984 * 310 / 328 = 930.
            val modalW = DimensionUtils.displayWidth() - DimensionUtils.dp2px(32)
            val modalH = modalW * 310 / 328

            ActivityUtils.start(
                PopupWebActivity::class.java, context(), Intent()
                    .putExtra("landingUrl", url)
                    .putExtra("defaultScheme", "macarongapp:///selecttab/service")
                    .putExtra("trackingCategory", "Onboarding")
                    .putExtra("webWidth", modalW)
                    .putExtra("webHeight", modalH)
            )
        }

        // The gate is armed and the adapter built before refreshHome, so the adapter already
        // exists when the fetch result arrives.
        isAvailableAutoTripInput = true
        initLayout()

        // A fetch already in flight here means onSelected or actionInit ran before initView; it is
        // only logged, and the refresh still runs.
        if (viewModel.isFetching) DLog.logExceptionToCrashlytics(Throwable("onSelected() or ACTION_INIT was called before the expected line"))
        CrashlyticsUtils.log("method", "initView")
        refreshHome()
    }

    override fun onResume() {
        super.onResume()
        // Point-card guide and connected-car update run only while home is the current main tab,
        // and the update only when the app is Active.
        if (MilavoUtils.isCurrentMainTab(javaClass)) {
            setPointCardGuide()
            if (GlobalApplication.context().appStatus == AppStatus.Active) {
                isAvailableAutoTripInput = true
                EventUtils.post(AppEvent("actionUpdateConnected", MainTab.HOME.index))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // Only when a handler was ever created: it asks the loading popup to finish and removes
        // every callback and message queued on that handler.
        connectedCarLoadingHandler?.let { handler ->
            EventUtils.post(AppEvent("actionFinish", "ConnectedLoadingPopupActivity"))
            handler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    override fun onSelected() {
        CrashlyticsUtils.log("method", "startOnSelected")
        // With no view yet, the call retries every 200 ms up to 10 times, so about 2 s, then logs
        // an exception, resets the counter and gives up.
        if (view == null) {
            val retrySelectedMax = 10
            if (retrySelectedCount < retrySelectedMax) {
                retrySelectedCount += 1
                CrashlyticsUtils.log("method", "callOnSelected")
                postDelayed({ this.onSelected() }, 200)
            } else {
                DLog.logExceptionToCrashlytics(Exception())
                retrySelectedCount = 0
            }
            return
        }
        CrashlyticsUtils.log("retrySelectedCount", retrySelectedCount.toString())
        retrySelectedCount = 0
        // A refresh is skipped while a fetch is in flight, so a repeated tab selection does not
        // start a second fetch.
        if (viewModel.isFetching) return
        CrashlyticsUtils.log("method", "onSelected")
        refreshHome()
    }

    fun onSelectTab(tabIndex: Int) {
        // Index 0 shows the list with a white status bar, and 1 shows the Modoo container with the
        // brand color; any other index changes nothing and is not saved.
        when (tabIndex) {
            0 -> {
                setStatusBarColor(activity, Color.WHITE, true)
                binding?.modooContainer?.visibility = View.GONE
                MyPrefs.AppNavigationMainSecondPos.putInt(tabIndex)
            }

            1 -> {
                if (modooFragment == null) {
                    val newFragment = MilavoModooFragment()
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.modoo_fragment_layout, newFragment)
                        .commitAllowingStateLoss()
                    modooFragment = newFragment
                } else {
                    modooFragment!!.onSelectTab()
                }
                val brandColor = MacarUtils.shared().brandColor()
                setStatusBarColor(activity, brandColor, false)
                binding?.modooContainer?.visibility = View.VISIBLE
                // The saved index is what refreshHome restores on the next refresh.
                MyPrefs.AppNavigationMainSecondPos.putInt(tabIndex)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAppEvent(event: AppEvent) {
        // An item update whose viewType is 130 removes one entry from the view model's
        // eventBusReceiveFlags.
        if ("actionUpdateRecyclerViewItem" == event.action) {
            (event.data as? HomeMenuItem)?.let { item ->
                if (item.viewType == 130) {
                    viewModel.eventBusReceiveFlags.poll()
                }
            }
        }
        // The adapter receives every AppEvent before the fragment handles the action itself.
        adapter?.onAppEvent(event)
        when (event.action) {
            "actionActivityResult" -> {
                // Data is read as an array of requestCode, resultCode and an optional Intent, then
                // passed to onActivityResult.
                val result = event.data as Array<*>
                onActivityResult(result[0] as Int, result[1] as Int, result[2] as? Intent)
            }

            "actionSelectTab" -> {
                try {
                    // Only a selection of the home index shows the guide; non-Int data throws
                    // inside the try and is printed.
                    if (event.data != null && event.data as Int == MainTab.HOME.index) {
                        setPointCardGuide()
                    }
                } catch (e: Exception) {
                    DLog.printStackTrace(e)
                }
            }

            "actionSelectSecondTab" -> {
                try {
                    if (event.data != null) {
                        // Values other than 0 and 1 are ignored.
                        if (event.data as Int == 0) {
                            onSelectTab(0)
                        } else if (event.data as Int == 1) {
                            onSelectTab(1)
                        }
                    }
                } catch (e: Exception) {
                    DLog.printStackTrace(e)
                }
            }

            "actionCouponInputDone" -> {
                adapter?.notifyChangedItem(220)
            }

            "actionInit" -> {
                binding?.recyclerView?.scrollToPosition(0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMacarEvent(event: MacarEvent) {
        adapter?.onMacarEvent(event)
        if ("actionInit" == event.action) {
            try {
                // Ignored while detached or fetching; otherwise it resets selection, list, retry
                // counter and auto-trip gate, and sets isChanged so setMenuList later resets
                // tracking.
                if (activity != null && !viewModel.isFetching) {
                    CrashlyticsUtils.log("method", "action_init")
                    CrashlyticsUtils.log("viewIsNull", (view == null).toString())
                    adapter?.initSelection()
                    viewModel.clearList()
                    retrySelectedCount = 0
                    isAvailableAutoTripInput = true
                    isChanged = true
                    // Subscribers already run on the main thread, so runOnUiThread runs
                    // refreshHome at once.
                    activity?.runOnUiThread {
                        refreshHome()
                    }
                }
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onProductEvent(event: ProductEvent) {
        if ("actionCouponCountLoad" == event.action) {
            getCouponCountFromServer()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPromotionEvent(event: PromotionEvent) {
        // Unknown actions are ignored.
        when (event.action) {
            "actionGasPromotionRefresh" -> viewModel.refreshGasOnboarding()
            "actionHistoryRefresh" -> viewModel.refreshRecentHistory()
            "actionHomeGiftCardHide" -> viewModel.hideGiftCard()
        }
    }

    internal fun getCouponCountFromServer() {
        val macarId = MacarUtils.shared().serverId().toString()
        val callback = object : ServerCouponCallback() {
            override fun setCouponCount(couponCount: String) {
                // A non-numeric count becomes 0, and 0 is never stored; with 3 stored and "5"
                // received, the change flag is set and 5 stored, while a second "5" changes
                // nothing.
                val count = couponCount.toIntOrNull() ?: 0
                if (count > 0 && MyPrefs.AppServiceCouponCount.getInt(macarId, 0) != count) {
                    MyPrefs.AppServiceCouponChange.putBoolean(MacarUtils.shared().serverId().toString(), true)
                    MyPrefs.AppServiceCouponCount.putInt(MacarUtils.shared().serverId().toString(), count)
                }
                // The refresh event is posted for every count, including unchanged or zero ones.
                EventUtils.post(ProductEvent("actionCouponRefresh", null))
            }

            // Each auth call schedules one repeat of the whole request after 1 s.
            override fun auth() {
                postDelayed({ getCouponCountFromServer() }, 1000)
            }
        }
        Server.coupon(callback).getCouponCount(macarId, false)
    }

    // Returns true when the press was consumed: an open floating menu is closed first, then a
    // visible Modoo container goes back to tab 0; false leaves the press to the caller.
    fun onBackPressed(): Boolean {
        try {
            if (binding?.floatingAction?.isOpen == true) {
                binding?.floatingAction?.close()
                return true
            }
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }

        try {
            if (binding?.modooContainer?.visibility == View.VISIBLE) {
                onSelectTab(0)
                return true
            }
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }

        return false
    }

    // Restores the saved second tab (default 0), resets the write button and starts a fetch; the
    // list is filled later by the resultLiveData observer.
    private fun refreshHome() {
        onSelectTab(MyPrefs.AppNavigationMainSecondPos.getInt(0))
        binding?.floatingAction?.initWriteButton("Main")
        getAllDatas()
    }

    private fun initLayout() {
        // The first lambda handles item clicks by viewType: 210 opens tab 1, 170 opens the service
        // list and 260 closes the highlight; the trailing lambda runs the auto-trip check.
        if (adapter == null) {
            adapter = MilavoHomeTabAdapter(context(), childFragmentManager, { item ->
                when (item?.viewType) {
                    210 -> {
                        onSelectTab(1)
                    }

                    170 -> {
                        showServiceList(item?.categoryItem)
                    }

                    260 -> {
                        viewModel.closeHomeHighlight()
                    }
                }
            }) { showAutoTripInput() }
        }

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
            // Clearing the item animator and layout animation makes the full-list rebuild in
            // setMenuList appear without animation.
            recyclerView.itemAnimator = null
            recyclerView.layoutAnimation = null
            recyclerView.adapter = adapter

            recyclerView.addOnScrollListener(object : OnScrolledOffsetListener() {
                // Offset at which the write button was last refreshed.
                var oldScrollY: Int = 0

                override fun onScrolled(offset: Int) {
                    binding?.recyclerView?.let {
                        adapter?.onScrolled(it)
                        // The adapter sees every scroll, but the write button refreshes only after
                        // a move of at least 100; from 0, an offset of 60 does nothing and 130
                        // calls refreshWriteButton(0, 130).
                        if (abs(oldScrollY - offset) >= 100) {
                            binding?.floatingAction?.refreshWriteButton(oldScrollY, offset)
                            oldScrollY = offset
                        }
                    }
                }
            })
        }

        binding?.modooBackButton?.setOnClickListener {
            onSelectTab(0)
        }
    }

    private fun showServiceList(categoryItem: McPlaceCategory?) {
        // A category without a landing URL opens the native service list (request code 120) with
        // the location and both category lists; otherwise the URL is launched with the title or an
        // empty string.
        if (categoryItem?.landingUrl.isNullOrEmpty()) {
            requestLocation { latitude, longitude ->
                // 서비스
                ActivityUtils.start(
                    ServiceListActivity::class.java,
                    context,
                    120,
                    Intent()
                        .putExtra("Latitude", latitude)
                        .putExtra("Longitude", longitude)
                        .putParcelableArrayListExtra(
                            "DefaultCategories",
                            viewModel.getDefaultCategories()
                        )
                        .putParcelableArrayListExtra(
                            "RecommendCategories",
                            viewModel.getRecommendCategories()
                        )
                        .putExtra("PlaceCategory", categoryItem as Parcelable?)
                )
            }
        } else {
            LaunchUtils.launchUrl(
                context(),
                categoryItem?.title ?: "",
                categoryItem?.landingUrl,
                "Main", null
            )
        }
    }

    private fun requestLocation(onComplete: (lat: Double, lng: Double) -> Unit) {
        // The callback gets 0.0, 0.0 when location is not available, the task fails or there is no
        // last location, so callers cannot tell these cases from a real fix.
        if (MilavoUtils.isAvailableLocation()) {
            LocationServices.getFusedLocationProviderClient(context())
                .lastLocation.addOnCompleteListener {
                    val location = if (it.isSuccessful) it.result else null

                    val latitude = location?.latitude ?: 0.0
                    val longitude = location?.longitude ?: 0.0

                    onComplete(latitude, longitude)
                }
        } else {
            onComplete(0.0, 0.0)
        }
    }

    private fun getAllDatas() {
        viewModel.fetchAppData()
    }

    // Rebuilds the whole list from viewModel.items; after an actionInit, it waits 500 ms, then
    // resets tracking and replays onScrolled so the visible items are counted again.
    private fun setMenuList() {
        CrashlyticsUtils.log("method", "setMenuList")
        try {
            hideProgressIndicator()
            val homeAdapter = adapter
            if (homeAdapter != null) {
                homeAdapter.clear()
                homeAdapter.addAll(viewModel.items)
                homeAdapter.refreshMacar()
                homeAdapter.notifyDataSetChanged()
                
                if (isChanged) {
                    postDelayed({
                        isChanged = false
                        adapter?.recyclerTracking()?.reset()
                        binding?.recyclerView?.let { adapter?.onScrolled(it) }
                    }, 500)
                }
            } else {
                // A missing adapter is logged instead of thrown.
                DLog.logExceptionToCrashlytics(Exception())
            }
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
    }

    private fun showAutoTripInput() {
        // Runs only while home is the current tab, this fragment's activity is on top and the gate
        // is armed.
        if (!MilavoUtils.isCurrentMainTab(this@MilavoNewHomeFragment.javaClass) ||
            MilavoUtils.getTopActivity() != activity || !isAvailableAutoTripInput
        ) {
            return
        }

        val macar = MacarUtils.shared().macar()
        val odometer = ConnectedCarUtils.getOdometer(macar)

        // Skipped when the car reports no odometer or does not allow auto trip input.
        if (odometer <= 0 || !ConnectedCarUtils.canAutoTripInput(macar)) {
            return
        }

        val lastTripDistance = DiaryUtils.shared().getLastDistance(3).toFloat()
        // For example, odometer 12000 and last distance 11950 give a section of 50, which is
        // stored; a last distance of 0 stores 0 instead.
        val section = odometer - lastTripDistance

        if (lastTripDistance > 0) {
            ConnectedCarUtils.putSection(macar, section)
        } else {
            ConnectedCarUtils.putSection(macar, 0f)
        }

        // The threshold is the larger of the last distance and the skip odometer; with 11950 and
        // 11990, an odometer of 12000 is 10 past it, which is at least 1, so the popup opens.
        val autoTripInputOdometer = max(lastTripDistance, ConnectedCarUtils.getOdometerSkip(macar))
        if (odometer - autoTripInputOdometer >= 1 && isAvailableAutoTripInput) {
            // The gate is cleared before launching, so later scroll callbacks cannot start a
            // second popup.
            isAvailableAutoTripInput = false
            ActivityUtils.start(ConnectedLoadingPopupActivity::class.java, activity)
            connectedCarLoadingHandler = MilavoUtils.handler().also {
                // After 1.5 s the loading popup is asked to finish and the accumulation screen
                // opens, using the activity as it is when the callback runs.
                it.postDelayed({
                    EventUtils.post(AppEvent("actionFinish", "ConnectedLoadingPopupActivity"))
                    ActivityUtils.start(ConnectedCarAccumulationActivity::class.java, activity)
                }, 1500)
            }
        }
    }

    private fun setPointCardGuide() {
        // Shown only once: the guide button must be shown, the saved main tab must be home and
        // AppGuideInputButton must be true; AppGuideMainPointCard is then set so it does not show
        // again.
        if (PointCardUtils.isShowGuideButton() && !MyPrefs.AppGuideMainPointCard.getBoolean(false)
            && MyPrefs.AppNavigationMainPos.getInt(-1) == MainTab.HOME.index
            && MyPrefs.AppGuideInputButton.getBoolean()
        ) {
            EventUtils.post(AppEvent("actionGuide", arrayOf<Any?>("point_card_start", true)))
            MyPrefs.AppGuideMainPointCard.putBoolean(true)
        }
    }
}
