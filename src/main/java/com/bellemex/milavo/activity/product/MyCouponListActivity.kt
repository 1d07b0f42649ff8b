/*
 * Shows the coupons held for the id in macarId and lets the user redeem a coupon code. A header
 * list holds the code input and the tabs, and a second list shows the coupons. refreshListView
 * fetches coupons into myCoupons, filterCouponList keeps those matching selectedTab,
 * sortCouponList orders them off the main thread, and setCouponItem fills the lower list. A tab
 * click only re-filters the cached myCoupons, while a redeemed code triggers a full re-fetch. On
 * creation it may also offer a marketing-push consent sheet.
 */
package com.bellemex.milavo.activity.product

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.common.CommonBottomSheetFragment
import com.bellemex.milavo.databinding.ActivityMyCouponListBinding
import com.bellemex.milavo.list.CouponListItem
import com.bellemex.milavo.list.adapter.CouponListAdapter
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.util.ConfigurationUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.SuccessFailedCallback
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.event.ProductEvent
import com.bellemex.milavo.util.permission.MilavoPermission
import com.pixplicity.easyprefs.library.Prefs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class MyCouponListActivity : TrackedActivity() {
    private lateinit var binding: ActivityMyCouponListBinding

    private lateinit var headerAdapter: CouponListAdapter
    private lateinit var listAdapter: CouponListAdapter
    /**
     * Header tab index. 0 keeps unused coupons and any other value keeps used ones. It is also
     * passed to the empty-list row.
     */
    private var selectedTab = 0

    /**
     * Sent with every coupon request and used as the key for the per-id coupon prefs. It is
     * resolved in onCreate before initView runs.
     */
    private var macarId: String = ""
    /**
     * Passed into every coupon row and into the detail sheet. It defaults to true when neither the
     * intent nor the saved state carries it.
     */
    private var isLinkMode = true
    /**
     * Last server result, unfiltered. Tab changes re-filter this list without a new request, and a
     * failed fetch replaces it with an empty list.
     */
    private var myCoupons: List<McCoupon> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setDataBinding(R.layout.activity_my_coupon_list)

        if (!setStatusBarColor(this, Color.WHITE))
        {
            // 상태바 높이만큼 위쪽 여백주고, 아이콘이 보이도록 흰색 배경으로 설정
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
            setStatusColor(Color.WHITE, 1.0f)
        }

        // This block runs only on a fresh start. After recreation the values written in
        // onSaveInstanceState are read back instead.
        if (savedInstanceState == null) {
            macarId = intent().getStringExtra("macarId") ?: ""
            launchFrom = intent().getStringExtra("from")
            isLinkMode = intent().getBooleanExtra("isLinkMode", true)
        } else {
            macarId = savedInstanceState.getString("macarId") ?: ""
            launchFrom = savedInstanceState.getString("from")
            isLinkMode = savedInstanceState.getBoolean("isLinkMode", true)
        }

        // Runs after both restore branches, so either source goes through the same notNull step,
        // with the shared serverId as its second argument, before initView needs macarId.
        macarId = MilavoString.notNull(macarId, "${MacarUtils.shared().serverId()}")

        // Must follow the macarId setup, because initView starts the first coupon request and
        // reads the per-id change flag.
        initView()
        checkMarketingPushRemind() // 마켓팅 푸쉬 동의 유도 프로세스 확인
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Uses the same keys as the intent extras, so onCreate reads both sources the same way.
        outState.putString("macarId", macarId)
        outState.putString("from", launchFrom)
        outState.putBoolean("isLinkMode", isLinkMode)
    }

    private fun initView() {
        // The header adapter's listener handles only the code button and tab clicks. The list
        // adapter's listener handles only the info button.
        headerAdapter = CouponListAdapter(context(), object : CouponListAdapter.OnAdapterListener() {
            override fun onCodeInputButtonClicked(code: String) {
                inputCode(code)
            }

            override fun onTabClicked(position: Int) {
                // Switching tabs re-filters the cached myCoupons and makes no server call.
                selectedTab = position
                filterCouponList()
            }

        })

        listAdapter = CouponListAdapter(context(), object : CouponListAdapter.OnAdapterListener() {
            override fun onInfoButtonClicked(coupon: McCoupon) {
                showCouponDetailFragment(coupon)
            }
        })

        binding.headerRecyclerView.apply {
            layoutManager = DimensionUtils.getVerticalLayoutManager()
            adapter = headerAdapter
        }

        binding.recyclerView.apply {
            layoutManager = DimensionUtils.getVerticalLayoutManager()
            adapter = listAdapter
        }
        binding.collapsingToolbar.minimumHeight = DimensionUtils.dp2px(48)

        binding.closeButton.setOnClickListener { finish() }

        refreshListView()

        // 쿠폰 변경이 있으면 쿠폰 이벤트 발생
        if (MyPrefs.AppServiceCouponChange.getBoolean(macarId)) {
            // The flag is cleared before posting, so the event fires once per change rather than
            // on every opening of this screen.
            MyPrefs.AppServiceCouponChange.putBoolean(macarId, false)
            EventUtils.post(ProductEvent("actionCouponRefresh", null))
        }
    }

    private fun refreshListView() {
        // The header holds a single type-1 item. This check stops repeated refreshes, such as
        // after a code is redeemed, from adding a second one.
        if (headerAdapter.itemCount == 0) {
            headerAdapter.addItem(CouponListItem(1))
        }
        headerAdapter.notifyDataSetChanged()

        // Old rows are dropped so stale coupons are not shown while the new request runs.
        if (listAdapter.itemCount > 0) {
            listAdapter.clear()
            listAdapter.notifyDataSetChanged()
        }

        getCouponListFromServer()
    }

    /**
     * Called from sortCouponList on the main thread. It hides the spinner that
     * getCouponListFromServer showed.
     */
    fun setCouponItem(couponList: List<McCoupon>) {
        binding.progressbarLayout.visibility = View.GONE

        listAdapter.clear()

        if (couponList.isNotEmpty()) {
            couponList.forEachIndexed { index, mcCoupon ->
                listAdapter.addItem(CouponListItem(2, mcCoupon, index, isLinkMode))
            }
        } else {
            // 1개도 아닌 경우 쿠폰 없음
            listAdapter.addItem(CouponListItem(99, selectedTab))
        }
        listAdapter.notifyDataSetChanged()
    }

    private fun getCouponListFromServer() {
        // The spinner is hidden by setCouponItem, which both the success and failure paths reach
        // through filterCouponList.
        binding.progressbarLayout.visibility = View.VISIBLE
        Server.coupon(object : ServerCouponCallback() {
            override fun setCouponList(couponList: List<McCoupon>) {
                myCoupons = couponList
                filterCouponList()
            }

            override fun failed(error: String) {
                // A failed fetch is shown as an empty list (the type-99 row), not as an error
                // dialog.
                myCoupons = ArrayList()
                filterCouponList()
            }

            override fun auth() {
                // On auth the same request is retried after one second, with no limit on the
                // number of retries.
                postDelayed({ getCouponListFromServer() }, 1000L)
            }
        }).getCoupons(macarId)
    }

    private fun filterCouponList() {
        val list = ArrayList<McCoupon>()

        for (whatever in myCoupons) {
            // Example: on tab 0 a coupon with used=false is kept. On tab 1 it is dropped, and a
            // used coupon is kept only when isAfterUsed(365) is false.
            if (if (selectedTab == 0) {
                // 보유중
                !whatever.used
            } else {
                // 사용완료 & 사용일이 오늘로부터 365일 이전일 때만 (즉, 최근 365일 사용한 것만 리스트에 포함)
                whatever.used && !whatever.isAfterUsed(365)
            }) { list.add(whatever) }
        }
        // The filtered list is a new ArrayList, so myCoupons stays unfiltered for the next tab
        // change.
        sortCouponList(list)
    }

    @SuppressLint("CheckResult")
    private fun sortCouponList(couponList: List<McCoupon>) {
        // Stores the count of the filtered list for the current tab, so the stored value changes
        // with selectedTab and not only with the server result.
        MyPrefs.AppServiceCouponCount.putInt(macarId, couponList.size)

        // The lambda names its parameters in reverse (o2, o1), so each comparison is descending:
        // larger available() comes first, and ties go to the larger timestamp(). firstOrNull picks
        // the first non-zero result. Example: equal available() with timestamps 100 and 200 puts
        // 200 first.
        Observable.fromIterable(couponList).subscribeOn(Schedulers.newThread())
            .sorted { o2, o1 ->
                arrayOf(o1.available().compareTo(o2.available()),
                    o1.timestamp().compareTo(o2.timestamp()))
                    .firstOrNull { it != 0 } ?: 0
            }.toList().observeOn(AndroidSchedulers.mainThread()).subscribe({ list ->
                setCouponItem(list)
            }, {
                // Errors are only logged, and setCouponItem is not called in that case.
                DLog.logExceptionToCrashlytics(it)
            })
    }

    private fun showCouponErrorDialog(error: String) {
        // Closes any progress dialog and the inline spinner, then posts the error dialog 100 ms
        // later.
        MessageUtils.closeProgressDialog()

        binding.progressbarLayout.visibility = View.GONE
        postDelayed({
            MessageUtils.showErrorDialog(context(), error)
        }, 100L)
    }

    @SuppressLint("WrongConstant")
    private fun showCouponDetailFragment(coupon: McCoupon) {
        MyCouponDetailFragment.showSelf(supportFragmentManager, coupon, isLinkMode)
    }

    @SuppressLint("WrongConstant")
    private fun inputCode(code: String) {
        // A blank code shows a prompt and sends no request.
        if (code.isBlank()) {
            MessageUtils.showOkDialog(context(), "", "쿠폰 코드를 입력해 주세요.")
            return
        } else {
            binding.progressbarLayout.visibility = View.VISIBLE

            Server.coupon(object : ServerCouponCallback() {
                override fun setCouponList(couponList: List<McCoupon>) {
                    MilavoUtils.hideSoftKeyboard(binding.titleLabel)
                    // On success the whole list is fetched again rather than merging the returned
                    // couponList.
                    refreshListView()
                    EventUtils.post(ProductEvent("actionCouponRefresh", null))
                    postDelayed({
                        MessageUtils.showSnackbar(binding.frameLayout, "쿠폰이 발급되었어요.")
                    }, 100L)
                }

                override fun failed(error: String) {
                    showCouponErrorDialog(error)
                }

                override fun auth() {
                    // Retries the whole call after one second, including the blank check.
                    postDelayed({ inputCode(code) }, 1000L)
                }
            }).inputCouponCode(macarId, code)
        }
    }

    private fun checkMarketingPushRemind() {
        // Runs only when system push is on and the push_event_check pref is not set.
        if (MilavoUtils.isSystemPushEnabled() && !Prefs.getBoolean("push_event_check", false)) {
            val marketingPushRemindCheckTime =
                Prefs.getString("marketing_push_remind_check_time", "")!!

            // A stored denial time that DateUtils.isExpired does not treat as past 14 days
            // suppresses the sheet, with a toast in test mode. An empty pref falls through to
            // showing the sheet.
            if (marketingPushRemindCheckTime.isNotEmpty() && !DateUtils.isExpired(marketingPushRemindCheckTime, 14)) {
                if (ConfigurationUtils.isTestMode())
                {
                    MessageUtils.popupToast("[Debug] 거부 날짜가 14일 이내입니다.")
                }
            }
            else {
                // Captured once and passed to every tracking call made from the sheet.
                val s = MilavoPermission.currentLayout()

                val isShown =
                    CommonBottomSheetFragment.showSelf(
                        supportFragmentManager,
                        "MarketingPushRemind",
                        object : SuccessFailedCallback {
                            override fun success(result: String) {
                                TrackingUtils.Marketing.eventAllow("Coupon", s)
                                MilavoPermission.eventPermissionGranted("Coupon", s, null)
                            }

                            override fun failed(reason: String) {
                                TrackingUtils.Marketing.eventDeny("Coupon", s)
                                Prefs.putString(
                                    "marketing_push_remind_check_time",
                                    "${Calendar.getInstance().time}"
                                )
                            }
                        }
                    )

                // The first-shown event is tracked only when showSelf reports that the sheet was
                // shown.
                if (isShown)
                {
                    TrackingUtils.Marketing.eventFirst("Coupon", s)
                }
            }
        }
    }
}
