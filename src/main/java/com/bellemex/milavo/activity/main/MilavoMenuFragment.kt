/*
 * Builds and refreshes the "More" tab screen. It shows the account row, connected-car, point card,
 * SMS auto-input and linked-card rows, an ad banner, an ad menu list, guide contents and the
 * coupon count, and routes every tap to another screen or dialog. initView wires the listeners and
 * a scroll-driven slide behavior. onSelected then loads everything once per listing cycle:
 * isListing blocks repeat loads until showMenuList runs after the menu-list request settles.
 * EventBus subscribers refresh parts of the screen on app, car and product events, and activity
 * results can also arrive through an app event. The fill-up service container's visibility is
 * derived from four rows, so it is recomputed after any of them changes.
 */
package com.bellemex.milavo.activity.main

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.bellemex.milavo.BuildConfig
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.activity.auth.AuthMainEmailActivity
import com.bellemex.milavo.activity.auth.AuthMainFacebookActivity
import com.bellemex.milavo.activity.auth.AuthMainGoogleActivity
import com.bellemex.milavo.activity.auth.AuthMainKakaoActivity
import com.bellemex.milavo.activity.connected.ConnectedCarSetActivity
import com.bellemex.milavo.activity.pointcard.PointCardSelectActivity
import com.bellemex.milavo.activity.settings.SettingsActivity
import com.bellemex.milavo.activity.sms.SmsSetActivity
import com.bellemex.milavo.databinding.FragmentMenuMilavoBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.server.helper.ServerInventoryCallback
import com.bellemex.milavo.ui.GuideContentsInfoView
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks
import com.bellemex.milavo.ui.SlideBottomBehavior
import com.bellemex.milavo.ui.component.CommercialView
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.CommercialUtils
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.LinkedCardUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.PointCardUtils
import com.bellemex.milavo.util.ScrollState
import com.bellemex.milavo.util.SmsUtils
import com.bellemex.milavo.util.SuccessFailedCallback
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.enums.LinkedCardType
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.PointCardType
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.event.DataEvent
import com.bellemex.milavo.util.event.MacarEvent
import com.bellemex.milavo.util.event.ProductEvent
import com.pixplicity.easyprefs.library.Prefs
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MilavoMenuFragment : TrackedFragment() {
    /**
     * Assigned in dataBindingView; initView, the click handlers and the event subscribers all read
     * it, so it must be set before any of them run.
     */
    private lateinit var binding: FragmentMenuMilavoBinding
    /**
     * Counts 200 ms retries of onSelected while the view does not exist yet; it is capped at 10
     * retries and reset to zero when the view is found or the cap is reached.
     */
    private var retrySelectedCount = 0
    /**
     * Stays null until both layouts have been measured; scroll callbacks skip the slide action
     * until then.
     */
    private var slideBehavior: SlideBottomBehavior? = null
    /**
     * True from the start of a load in onSelected until showMenuList runs, so selecting the tab
     * again mid-load does not restart the fetches.
     */
    private var isListing = false

    /**
     * Retained ad and guide views: a non-null field is reloaded in place, while null makes the
     * next update build a new view; a failed load sets the field back to null.
     */
    private var guideContentsView: GuideContentsInfoView? = null
    private var menuListView: CommercialView? = null
    private var bannerView: CommercialView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_menu_milavo
    }

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = setDataBinding(inflater, container)
        return binding.root
    }

    override fun initView(view: View) {
        // Without an applied status bar color, the frame is padded down by the status bar height.
        if (!checkApplyStatusBarColor()) {
            (binding.frameLayout)
                .setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
        }

        // Reset for every new view, so a fresh view can load even if a previous load never reached
        // showMenuList.
        isListing = false

        // If this tab is already current when the view is built, it loads at once; otherwise it
        // waits for onSelected from a tab switch.
        if (MilavoUtils.isCurrentMainTab(MilavoMenuFragment::class.java)) {
            onSelected()
        }


        (binding.scrollView)
            .setScrollViewCallbacks(object : ObservableScrollViewCallbacks {
                // Last scroll position seen, used to turn absolute positions into per-event
                // deltas.
                private var oldScrollY = 0

                override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
                    // Positive when scrolling back toward the top and negative when scrolling
                    // down; for example, old 300 and new 250 gives 50, which is passed to the
                    // slide behavior.
                    val scrollDpY = oldScrollY - scrollY

                    if (slideBehavior != null) {
                        slideBehavior!!.action(scrollDpY)
                    }

                    oldScrollY = scrollY
                }

                override fun onDownMotionEvent() {}

                override fun onUpOrCancelMotionEvent(scrollState: ScrollState) {}
            })

        setBottomMemberLayoutPosition()

        binding.myReservationButton.setOnClickListener { v: View -> onClick(v) }
        binding.myCouponButton.setOnClickListener { v: View -> onClick(v) }
        binding.deviceLayout.setOnClickListener { v: View -> onClick(v) }
        binding.memberLayout.setOnClickListener { v: View -> onClick(v) }
        binding.deviceDataSyncButton.setOnClickListener { v: View -> onClick(v) }
        binding.memberDataSyncButton.setOnClickListener { v: View -> onClick(v) }
        binding.menuSettingLayout.setOnClickListener { v: View -> onClick(v) }
        binding.connectedCarMenuLayout.setOnClickListener { v: View -> onClick(v) }
        binding.pointCardLayout.setOnClickListener { v: View -> onClick(v) }
        binding.smsSettingLayout.setOnClickListener { v: View -> onClick(v) }
        binding.linkedCardLayout.setOnClickListener { v: View -> onClick(v) }

        binding.inquireButton.setOnClickListener { v: View -> onClick(v) }
        binding.inquirePartnershipButton.setOnClickListener { v: View -> onClick(v) }

        // Dark mode and debug buttons are wired only in debug builds; release builds hide both.
        if (BuildConfig.DEBUG) {
            binding.darkModeButton.setOnClickListener { v: View -> onClick(v) }
            binding.debugModeButton.setOnClickListener { startDebugModeActivity() }
        } else {
            binding.darkModeButton.visibility = View.GONE
            binding.debugModeButton.visibility = View.GONE
        }

        // The refresh icon is resized to 18 dp and set as the top compound drawable, so it sits
        // above the button text.
        val drawable =
            ImageUtils.resizedDrawable(R.drawable.ic_refresh, DimensionUtils.dp2px(18))
        binding.memberDataSyncButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            drawable,
            null,
            null
        )
    }


    /**
     * SlideBottomBehavior is created only once both layouts report a nonzero height. Otherwise
     * this re-posts itself every 200 ms with no retry limit, and the scroll callback does nothing
     * in the meantime.
     */
    private fun setBottomMemberLayoutPosition() {
        binding.frameLayout.post {
            if (binding.frameLayout.height > 0 && binding.bottomMemberLayout
                    .height > 0
            ) {
                slideBehavior =
                    SlideBottomBehavior(binding.frameLayout, binding.bottomMemberLayout, 200)
            } else {
                postDelayed({
                    setBottomMemberLayoutPosition()
                }, 200)
            }
        }
    }

    /**
     * Dispatches on the view id; an id not listed here does nothing.
     */
    fun onClick(view: View) {
        val id = view.id
        if (id == R.id.my_reservation_button) {
            LaunchUtils.showReservationList(context(), "More")
        } else if (id == R.id.my_coupon_button) {
            LaunchUtils.showCouponList(context(), "More")
        } else if (id == R.id.device_data_sync_button) {
            // Registered users get the same flow as the member sync button, through a recursive
            // call with that button; device users get the registration guide instead.
            if (!UserUtils.shared().isDeviceUser) onClick(binding.memberDataSyncButton) else LaunchUtils.showRegistrationGuide(context(), "MoreSync", 107)
        } else if (id == R.id.device_layout) {
            // Only device users can open the registration guide from this row; everyone else just
            // gets a toast.
            if (!UserUtils.shared().isDeviceUser) MessageUtils.showToast("이미 이메일 등록이 되어 있습니다.") else LaunchUtils.showRegistrationGuide(context(), "More", 107)
        } else if (id == R.id.member_data_sync_button) {
            TrackingUtils.From.eventAction("DataSync", "More")
            // autoDismiss is off, so each button callback dismisses the dialog itself. The upload
            // event is posted only when the network check passes. The dismiss listener posts
            // doWhenOnResume however the dialog closes.
            MilavoDialog.Builder(context())
                .title(R.string.dialog_title_data_synchronization)
                .content(R.string.dialog_content_data_sync_upload)
                .positiveText(R.string.label_button_ok)
                .negativeText(R.string.label_button_cancel)
                .callback(object : MilavoButtonCallback {

                    override fun onPositive(dialog: MilavoDialog) {
                        if (MilavoUtils.checkNetworkState()) {
                            EventUtils.post(DataEvent("actionUpload", null))
                        } else {
                            MessageUtils.popupToast("네트워크 연결 후 다시 시도해 주세요.")
                        }
                        dialog.dismiss()
                    }

                    override fun onNegative(dialog: MilavoDialog) {
                        dialog.dismiss()
                    }
                })
                .autoDismiss(false)
                .dismissListener { di: DialogInterface? ->
                    EventUtils.post(
                        AppEvent(
                            "doWhenOnResume",
                            null
                        )
                    )
                }
                .show()
        } else if (id == R.id.member_layout) {
            // With no active user, the app returns to the logo screen and the hosting activity
            // finishes. Otherwise the first matching login type wins, in the order Kakao,
            // Facebook, Google, email; if none matches, the tap does nothing.
            if (!UserUtils.shared().existActiveUser()) {
                ActivityUtils.startLogo(context())
                activity?.finish()
            } else if (UserUtils.shared().isActiveKakao) {
                ActivityUtils.start(AuthMainKakaoActivity::class.java, context())
            } else if (UserUtils.shared().isActiveFacebook) {
                ActivityUtils.start(AuthMainFacebookActivity::class.java, context())
            } else if (UserUtils.shared().isActiveGoogle) {
                ActivityUtils.start(AuthMainGoogleActivity::class.java, context())
            } else if (UserUtils.shared().isActiveMilavo) {
                ActivityUtils.start(AuthMainEmailActivity::class.java, context())
            }
        } else if (id == R.id.menu_setting_layout) {
            ActivityUtils.start(
                SettingsActivity::class.java,
                context(),
                102
            )
        } else if (id == R.id.connected_car_menu_layout) {
            // The tap is ignored unless the current car's connected-car feature is available, the
            // same check setProfile uses to show the row.
            if (ConnectedCarUtils.isAvailable(
                    MacarUtils.shared().macar()
                )
            ) {
                ActivityUtils.start(
                    ConnectedCarSetActivity::class.java, context(),
                    -1, Intent().putExtra("from", "More")
                )
            }
        } else if (id == R.id.point_card_layout) {
            ActivityUtils.start(PointCardSelectActivity::class.java, context(), REQUEST_WALLET)
        } else if (id == R.id.sms_setting_layout) {
            // If the app is already a notification listener, SMS settings open directly. Otherwise
            // the guide pref is set, which hides the warning in updateLocalMenu, access is
            // requested, and the menu is refreshed in the callback.
            if (MilavoUtils.isContainedInNotificationListeners()) {
                ActivityUtils.start(SmsSetActivity::class.java, context(), REQUEST_SMS)
            } else {
                MyPrefs.AppGuideMoreSmsSetting.putBoolean(true)
                SmsUtils.checkNotificationAccessAllow { updateLocalMenu() }
            }
        } else if (id == R.id.linked_card_layout) {
            // Card settings launch only from initUser's callback, so the user setup call runs
            // first.
            Server.linkedCard(LinkedCardType.HANA).initUser(false) {
                LinkedCardUtils.launchCardSetting(context(), LinkedCardType.HANA, "More")
            }
        } else if (id == R.id.inquire_button) {
            LaunchUtils.launchUrl(
                context(),
                "문의하기",
                SessionUtils.homepageUrl("/app-data/contents/customer_service.html?adbridge=true"),
                "More",
                null
            )
        } else if (id == R.id.inquire_partnership_button) {
            LaunchUtils.launchUrl(
                context(),
                "예시앱 사업 제휴 문의",
                "https://links.example/6DtX",
                "More",
                null
            )
        } else if (id == R.id.dark_mode_button) {
            // Only MODE_NIGHT_NO switches to YES; any other mode, including follow-system, counts
            // as not NO and switches to NO.
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                MessageUtils.showToast("다크 모드를 적용합니다.")
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                MessageUtils.showToast("다크 모드를 해제합니다.")
            }
        }
    }

    override fun onSelected() {
        // Waits for the view by re-posting every 200 ms. After 10 retries (about 2 s) the counter
        // resets and it gives up until the next call.
        if (view == null) {
            // onSelected()가 view를 바인딩하거나 ready 상태로 만들때 까지 기다린다.
            if (retrySelectedCount < 10) {
                retrySelectedCount++
                postDelayed({ onSelected() }, 200)
            } else {
                retrySelectedCount = 0
            }
            return
        }
        retrySelectedCount = 0


        // Skips a new load while the previous one has not yet reached showMenuList.
        if (isListing) {
            return
        }

        isListing = true
        binding.scrollView.scrollTo(0, 0)

        // Profile and local rows update at once, while banner, menu list, guide and coupon count
        // arrive asynchronously. setProfile and updateLocalMenu each end by recomputing the
        // container visibility.
        val macar = MacarUtils.shared().macar()
        setProfile(macar)
        fetchBanner()
        fetchMenuList()
        updateLocalMenu()
        updateGuideContentsInfo()
        getCouponCountFromServer()
    }

    private fun setProfile(macar: DbMacar) {
        // The device row and member row are mutually exclusive, both chosen by isDeviceUser.
        binding.deviceLayout.visibility =
            if (UserUtils.shared().isDeviceUser) View.VISIBLE else View.GONE
        binding.memberLayout.visibility =
            if (UserUtils.shared().isDeviceUser) View.GONE else View.VISIBLE
        binding.memberLabel.text = UserUtils.shared().email()

        // 연동 설정 설정
        binding.connectedCarMenuLayout.visibility = View.GONE
        // The row is hidden first and shown only when the car has a connect type and the
        // connected-car check passes.
        val connectType = macar.connectType()
        if (connectType != null && ConnectedCarUtils.isAvailable(macar)) {
            binding.connectedCarMenuLayout.visibility = View.VISIBLE
            binding.connectedCarIcon.setBackgroundResource(connectType.drawableMenu)
            val connectName = connectType.connectedName
            // The returned value sets the label here, and the lambda rewrites the same label
            // whenever it is called with a connected result.
            val isConnected = ConnectedCarUtils.isConnectedCar(
                macar
            ) { connected: Boolean ->
                binding.connectedCarUseLabel.text =
                    getConnectedCarUseLabel(connectName, connected)
            }
            binding.connectedCarUseLabel.text = getConnectedCarUseLabel(connectName, isConnected)
        }
        setFillupServiceContainerVisibility()
    }

    /**
     * Chooses one of two format strings by isConnected and fills connectName into its %s.
     */
    private fun getConnectedCarUseLabel(connectName: String?, isConnected: Boolean): String {
        return MilavoString.format(
            if (isConnected) "%s 연동 중" else "%s 연동하기",
            connectName
        )
    }

    private fun updateLocalMenu() {
        // 포인트 카드 이벤트 라벨 설정
        var pointCardUseEventTitle: String? = null
        // The GS item is preferred when it has a non-empty title and the user has no GS card;
        // otherwise the HD item is tried under the same two conditions. Only the label's
        // visibility depends on the chosen title.
        val inventoryItemGS = CommercialUtils.getInventoryItem(
            InventoryType.GUIDE,
            PointCardType.GS.adConnectionCode()
        )
        if (inventoryItemGS != null && !TextUtils.isEmpty(inventoryItemGS.title)
            && !PointCardUtils.isExist(PointCardType.GS)
        ) {
            pointCardUseEventTitle = inventoryItemGS.title
        } else {
            val inventoryItemHD = CommercialUtils.getInventoryItem(
                InventoryType.GUIDE,
                PointCardType.HD.adConnectionCode()
            )
            if (inventoryItemHD != null && !TextUtils.isEmpty(inventoryItemHD.title)
                && !PointCardUtils.isExist(PointCardType.HD)
            ) {
                pointCardUseEventTitle = inventoryItemHD.title
            }
        }
        binding.pointCardUseEventLabel.visibility =
            if (pointCardUseEventTitle.isNullOrEmpty()) View.GONE else View.VISIBLE


        // 자동 문자 입력
        var useLabel = "사용중"
        // The status text follows isNotificationAvailable, not the listener check used for the
        // warning below.
        if (!MilavoUtils.isNotificationAvailable()) useLabel = "사용 안함"
        binding.smsUseStatusLabel.text = useLabel

        // The warning stays visible until listener access is granted or the guide pref is set by
        // tapping the SMS row.
        binding.smsWarningLayout.visibility =
            if (MilavoUtils.isContainedInNotificationListeners()
                || MyPrefs.AppGuideMoreSmsSetting.getBoolean(
                    false
                )
            ) View.GONE else View.VISIBLE

        // 카드 사용 정보 연결
        var cardUseLabel = "사용 안함"
        // The label starts at the not-in-use text and becomes the not-linked text when no HANA
        // card exists. Availability is checked last, so an available card always shows the in-use
        // text.
        if (!LinkedCardUtils.isExist(LinkedCardType.HANA)) {
            cardUseLabel = "연결 안함"
        }
        if (LinkedCardUtils.isAvailable(LinkedCardType.HANA)) {
            cardUseLabel = "사용중"
        }
        binding.linkedCardUseStatusLabel.text = cardUseLabel
        val hanaCardUser =
            LinkedCardUtils.hanaCardUser()
        // The linked-card row shows only when a HANA card user exists and allows detail.
        binding.linkedCardLayout.visibility = if (hanaCardUser != null && hanaCardUser.isAllowDetail) View.VISIBLE else View.GONE

        // 전기차일 경우 자동 주유 설정, 포인트 카드 설정 숨김
        val isEvType = MacarUtils.shared().macar().isEvType()
        // For an EV, the point card and SMS rows are hidden, which can empty the container below.
        binding.pointCardLayout.visibility = if (isEvType) View.GONE else View.VISIBLE
        binding.smsSettingLayout.visibility = if (isEvType) View.GONE else View.VISIBLE


        setFillupServiceContainerVisibility()
    }

    /**
     * The container is set visible first, and any of the four rows being VISIBLE returns early. It
     * is hidden only when all four are GONE or INVISIBLE.
     */
    private fun setFillupServiceContainerVisibility() {
        binding.fillupServiceContainer.visibility = View.VISIBLE
        if (binding.connectedCarMenuLayout.visibility == View.VISIBLE) return
        if (binding.pointCardLayout.visibility == View.VISIBLE) return
        if (binding.smsSettingLayout.visibility == View.VISIBLE) return
        if (binding.linkedCardLayout.visibility == View.VISIBLE) return

        binding.fillupServiceContainer.visibility = View.GONE
    }

    /**
     * MAIN_ORDERED delivers on the main thread, queued after the current message, so binding
     * access here runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAppEvent(event: AppEvent) {
        // The data must be an Int tab index; the profile refreshes only when it equals the HOME
        // index, and null or non-Int data is ignored.
        if (event.action == "actionUpdateConnected") {
            val o = event.data
            if (o != null) {
                val selectedTab = if (o is Int) o else null
                if (selectedTab != null && selectedTab == MainTab.HOME.index) {
                    val mainTabSubs = MacarUtils.shared().macar()
                    setProfile(mainTabSubs)
                }
            }
        } else if (event.action == "actionActivityResult") {
            // Expects data shaped as an array of request code Int, result code Int, then an Intent
            // or anything else. The first two casts are unchecked, while a non-Intent third
            // element becomes null.
            val arg = event.data as Array<*>
            val requestCode = arg[0] as Int
            val resultCode = arg[1] as Int
            val data = arg[2] as? Intent
            onActivityResult(requestCode, resultCode, data)
        } else if (event.action == "actionInit") {
            binding.scrollView.smoothScrollTo(0, 0)
        } else if (event.action == "actionSelectTab") {
            val o = event.data
            if (o != null) {
                val selectedTab = if (o is Int) o else null
                // Selecting the MORE tab sets the new-badge pref to true.
                if (selectedTab != null && selectedTab == MainTab.MORE.index) {
                    MyPrefs.AppNewBadgeInMoreTab.putBoolean(true)
                }
            }
        } else if (event.action == "actionUpdate") {
            // Generic update event; only the locally computed rows refresh.
            updateLocalMenu()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMacarEvent(event: MacarEvent) {
        if (event.action == "actionInit") {
            // Reloads the profile when the car is reinitialized; nothing runs while the fragment
            // has no activity.
            activity?.runOnUiThread {
                val macar = MacarUtils.shared().macar()
                setProfile(macar)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onProductEvent(event: ProductEvent) {
        // Re-queries the coupon count when coupons change elsewhere.
        if (event.action == "actionCouponRefresh") {
            getCouponCountFromServer()
        }
    }

    /**
     * On success, the banner view is rebuilt or reloaded; a failure is left to the callback's
     * default handling.
     */
    private fun fetchBanner() {
        Server.inventory(object : ServerInventoryCallback() {
            override fun success(message: String) {
                updateBannerView()
            }
        }).getInventory(InventoryType.MORE_BANNER)
    }

    /**
     * Both outcomes end in showMenuList: failure calls it directly, and success calls it through
     * either callback of updateMenuListView. That is what clears isListing.
     */
    private fun fetchMenuList() {
        Server.inventory(object : ServerInventoryCallback() {
            override fun success(message: String) {
                updateMenuListView()
            }

            override fun failed(message: String) {
                showMenuList()
            }
        }).getInventory(InventoryType.MENU_LIST)
    }

    /**
     * Reloads the existing view. On failure it empties the container, hides the divider and drops
     * the reference, so the next update builds a new view.
     */
    private fun updateMenuListView() {
        if (menuListView != null) {
            menuListView!!.reloadAds(true, object : SuccessFailedCallback {
                override fun success(result: String) {
                    if (menuListView != null) {
                        menuListView!!.sendEventShow()
                    }
                    showMenuList()
                }

                override fun failed(reason: String) {
                    binding.menuListContainer.removeAllViews()
                    binding.divider.visibility = View.GONE
                    menuListView = null
                    showMenuList()
                }
            })
        } else {
            // A new view is placed in the container only when its first load succeeds. It replaces
            // any previous children, shows the divider and records a show event.
            menuListView = CommercialView(
                context(),
                InventoryType.MENU_LIST,
                true,
                object : SuccessFailedCallback {
                    override fun success(result: String) {
                        if (menuListView != null) {
                            // Copied to a local so the same instance is added and reported even if
                            // the field changes in between.
                            val retainedView = menuListView
                            binding.menuListContainer.removeAllViews()
                            retainedView?.let { binding.menuListContainer.addView(it) }
                            binding.menuListContainer.requestLayout()
                            binding.divider.visibility = View.VISIBLE
                            retainedView?.sendEventShow()
                        }
                        showMenuList()
                    }

                    override fun failed(reason: String) {
                        binding.menuListContainer.removeAllViews()
                        binding.divider.visibility = View.GONE
                        menuListView = null
                        showMenuList()
                    }
                })
        }
    }

    /**
     * Same pattern as the menu list, but with no divider and no showMenuList, so the banner never
     * affects isListing.
     */
    private fun updateBannerView() {
        if (bannerView != null) {
            bannerView!!.reloadAds(true, object : SuccessFailedCallback {
                override fun success(result: String) {
                    if (bannerView != null) {
                        bannerView!!.sendEventShow()
                    }
                }

                override fun failed(reason: String) {
                    binding.bannerContainer.removeAllViews()
                    bannerView = null
                }
            })
        } else {
            bannerView = CommercialView(
                context(),
                InventoryType.MORE_BANNER,
                true,
                object : SuccessFailedCallback {
                    override fun success(result: String) {
                        if (bannerView != null) {
                            val retainedView = bannerView
                            binding.bannerContainer.removeAllViews()
                            retainedView?.let { binding.bannerContainer.addView(it) }
                            binding.bannerContainer.requestLayout()
                            retainedView?.sendEventShow()
                        }
                    }

                    override fun failed(reason: String) {
                        binding.bannerContainer.removeAllViews()
                        bannerView = null
                    }
                })
        }
    }

    /**
     * An existing view is reloaded; on a false result its container is emptied and the reference
     * dropped.
     */
    private fun updateGuideContentsInfo() {
        if (guideContentsView != null) {
            guideContentsView!!.reloadAds(
                true
            ) { result: Boolean ->
                if (result) {
                    binding.guideContentsInfoLayout.requestLayout()
                } else {
                    binding.guideContentsInfoLayout.removeAllViews()
                    guideContentsView = null
                }
            }
        } else {
            // The new view receives the container itself. Its callback ignores the result and,
            // after 300 ms, re-runs this method only if the tab is still visible; because the
            // field is set by then, that run takes the reload branch.
            guideContentsView = GuideContentsInfoView(
                context(),
                binding.guideContentsInfoLayout
            ) { result: Boolean ->
                postDelayed(
                    {
                        if (checkIfVisible()) {
                            updateGuideContentsInfo()
                        }
                    },
                    300
                )
            }
        }
    }

    private fun getCouponCountFromServer() {
        Server.coupon(object : ServerCouponCallback() {
            override fun setCouponCount(count: String) {
                // "0" is passed as the fallback value for the count.
                binding.couponCountLabel.text = MilavoString.notNull(count, "0")
            }

            // Retries after 1 s on an auth callback, with no limit on the number of retries.
            override fun auth() {
                postDelayed({
                    getCouponCountFromServer()
                }, 1000)
            }
        }).getCouponCount(MacarUtils.shared().serverId().toString(), true)
    }

    /**
     * Fades in the menu list and clears isListing, ending the listing cycle so the next onSelected
     * may reload.
     */
    private fun showMenuList() {
        AnimUtils.showWithAlpha((binding.menuListLayout), false)
        isListing = false
    }

    private fun sendEventShowBanner() {
        if (checkIfVisible()) {
            // Records the registration show event only for device users, and only while the tab is
            // actually visible.
            if (UserUtils.shared().isDeviceUser) {
                TrackingUtils.EmailRegistration.eventShow("MoreBadge")
            }
        }
    }

    /**
     * Visible means the view exists, the fragment has an activity, it is resumed and this fragment
     * is the current main tab.
     */
    private fun checkIfVisible(): Boolean {
        if (view == null) return false

        if (activity == null) return false

        if (!isResumed) return false

        val tabFragmentClass = MilavoMenuFragment::class.java
        return MilavoUtils.isCurrentMainTab(tabFragmentClass)
    }

    override fun onResume() {
        super.onResume()

        // Resuming on this tab re-sends show events for any ad views already kept, without
        // reloading them.
        if (MilavoUtils.isCurrentMainTab(MilavoMenuFragment::class.java)) {
            sendEventShowBanner()
            if (menuListView != null) {
                menuListView!!.sendEventShow()
            }
            if (bannerView != null) {
                bannerView!!.sendEventShow()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request code 113 with listener access granted, detection is switched to finance and
        // SMS is turned off. The automatic flag then moves to finance if either auto flag was on
        // (defaults: SMS true, finance false).
        if (requestCode == 113) {
            if (MilavoUtils.isContainedInNotificationListeners()) {
                Prefs.putBoolean("autoinput_selected_detect_type", true)
                Prefs.putBoolean("sms_check", false)
                Prefs.putBoolean("finance_check", true)
                if (Prefs.getBoolean("sms_auto_check", true) || Prefs.getBoolean(
                        "finance_auto_check", false
                    )
                ) {
                    Prefs.putBoolean("finance_auto_check", true)
                    Prefs.putBoolean("sms_auto_check", false)
                }
                // SMS settings open only after the location permission step, and only if this tab
                // is still current.
                MilavoUtils.showLocationPermission(
                    context()
                ) {
                    if (MilavoUtils.isCurrentMainTab(MilavoMenuFragment::class.java)) {
                        ActivityUtils.start(
                            SmsSetActivity::class.java,
                            context(),
                            REQUEST_SMS
                        )
                    }
                }
            } else {
                // Without listener access, only the finance flag is cleared.
                Prefs.putBoolean("finance_check", false)
            }
        }
        // Runs for every request code, so returns from any screen refresh the local rows.
        updateLocalMenu()
    }

    private fun startDebugModeActivity() {
        // Builds an explicit intent for a fixed class name inside this app's package; nothing
        // starts when the fragment has no context.
        context?.packageName?.let { packageName ->
            val debugClass =
                "kr.co.mibevik.feature.debugmode.DebugModeActivity"
            val intent = Intent().setComponent(
                ComponentName(
                    packageName,
                    debugClass
                )
            )
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Passed when starting SmsSetActivity, both from the SMS row and after the permission step
         * in onActivityResult.
         */
        private const val REQUEST_SMS = 103
        /**
         * Passed when starting PointCardSelectActivity.
         */
        private const val REQUEST_WALLET = 114
    }
}
