/*
 * Runs the payment step of a product reservation inside a WebView and turns the page's navigation
 * into app results. onCreate restores the reservation, coupons, estimate and payment-method map
 * from the launch intent or from saved state. initRequest then picks the payment method and builds
 * the start URL, and initView loads it; onsite payment skips the page and calls the server through
 * beginPayment instead. URLs that contain the success, cancel or failure markers are intercepted:
 * success leads to completePayment, cancel leads to cancelPayment, and failure is held back by a
 * Timer before the failure page is shown. The fields loaded, failedUrl, remainSeconds and
 * isDirectCancel are shared by WebView callbacks, the Timer thread and dialogs, and every exit
 * goes through finish, which stops the timer.
 */
package com.bellemex.milavo.activity.product

import android.os.Build
import android.os.Bundle
import android.os.Message
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.RelativeLayout

import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityProductPaymentBrowserBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McErrorResponse
import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.data.McPaymentMethod
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McReservationPayment
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerEstimateCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MilavoWebChromeClient
import com.bellemex.milavo.util.MilavoWebViewClient
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.SendToUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.permission.MilavoPermission
import com.bellemex.milavo.util.permission.PermissionListener
import com.bellemex.milavo.util.tracking.TrackingEnum

import java.util.Timer
import java.util.TimerTask

import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

/**
 * Closes with RESULT_OK after a confirmed payment, RESULT_CANCELED on cancel, and 1 when the page
 * closes its own window. The caller must pass a Reservation, a PaymentMethodMap entry for the
 * reservation's method and an exposeAreaId other than none, or the activity finishes during
 * onCreate.
 */
class ProductPaymentBrowserActivity : TrackedActivity() {
    private lateinit var binding: ActivityProductPaymentBrowserBinding
    /**
     * Holds the payment start URL with its query parameters. It is set once by initRequest, and
     * onPageFinished matches loaded pages against it, so it must be built before the first load.
     */
    var startUrl = ""

    private lateinit var mReservation: McReservation
    var mEstimate: McEstimate? = null
    private var mPlaceListItem: PlaceListItem? = null
    private var mCouponList: ArrayList<McCoupon>? = null
    private var mProductGroup: McProductGroup? = null
    private var mTargetProduct: McProduct? = null
    private var mExtraInfo: HashMap<String, Any>? = null

    private var chromeClient: MilavoWebChromeClient? = null
    /**
     * Set when the start page has finished loading, or at once for onsite payment. initView checks
     * it and skips the WebView load when it is true.
     */
    private var loaded = false
    /**
     * Holds the failure URL that is waiting to load. A non-empty value means a failure wait is
     * already running, and dismissTimer clears it.
     */
    private var failedUrl = ""
    private var failureTimer: Timer? = null
    /**
     * Counts Timer ticks left before the failure page is shown. A negative value, set after a
     * failure page is released, lets later failure URLs through with no wait.
     */
    private var remainSeconds = 5
    /**
     * Becomes true only when the page navigates to the cancel marker. After that, the back button
     * cancels without asking, because the flag is never reset.
     */
    private var isDirectCancel = false
    /**
     * Keeps the popup WebViews created in onCreateWindow, so they stay referenced while they sit
     * stacked in windowLayout.
     */
    private val childList = ArrayList<WebView>()

    private lateinit var mPaymentMethod: McPaymentMethod
    /**
     * Maps a payment method name such as "card" or "onsite" to its configuration. The pg value is
     * read from this configuration and added to the start URL.
     */
    private var mPaymentMethodMap = HashMap<String, McPaymentMethod>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setDataBinding(R.layout.activity_product_payment_browser) as ActivityProductPaymentBrowserBinding
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }
        // When setStatusBarColor reports false, the content is pushed below the status bar by its
        // height, and the status area is tinted white.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
            setStatusColor(Color.WHITE, 1f)
        }

        // On a fresh start every value comes from the intent. After process recreation the same
        // keys are read from the bundle written by onSaveInstanceState. A missing reservation ends
        // the activity in both cases, because mReservation is lateinit and every later step reads
        // it.
        if (savedInstanceState == null) {
            val reservation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent().getParcelableExtra("Reservation", McReservation::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent().getParcelableExtra("Reservation")
            }
            if (reservation == null) {
                finish()
                return
            }
            mReservation = reservation
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            mCouponList = intent().getSerializableExtra("CouponList") as ArrayList<McCoupon>
            mProductGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent().getParcelableExtra("ProductGroup", McProductGroup::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent().getParcelableExtra("ProductGroup")
            }
            mTargetProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent().getParcelableExtra("TargetProduct", McProduct::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent().getParcelableExtra("TargetProduct")
            }
            mPlaceListItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent().getParcelableExtra("PlaceListItem", PlaceListItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent().getParcelableExtra("PlaceListItem")
            }
            mEstimate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent().getParcelableExtra("Estimate", McEstimate::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent().getParcelableExtra("Estimate")
            }
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            mExtraInfo = intent().getSerializableExtra("ExtraInfo") as HashMap<String, Any>
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            mPaymentMethodMap = intent().getSerializableExtra("PaymentMethodMap") as HashMap<String, McPaymentMethod>
        } else {
            val reservation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("Reservation", McReservation::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("Reservation")
            }
            if (reservation == null) {
                finish()
                return
            }
            mReservation = reservation
            @Suppress("DEPRECATION")
            mCouponList = savedInstanceState.getParcelableArrayList("CouponList")
            mProductGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("ProductGroup", McProductGroup::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("ProductGroup")
            }
            mTargetProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("TargetProduct", McProduct::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("TargetProduct")
            }
            mPlaceListItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("PlaceListItem", PlaceListItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("PlaceListItem")
            }
            mEstimate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("Estimate", McEstimate::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("Estimate")
            }
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            mExtraInfo = savedInstanceState.getSerializable("ExtraInfo") as HashMap<String, Any>
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            mPaymentMethodMap = savedInstanceState.getSerializable("PaymentMethodMap") as HashMap<String, McPaymentMethod>
        }

        // The exposure area is always read from the intent, even on restore, because
        // onSaveInstanceState does not save it. The none id is both the default and a reason to
        // finish.
        val exposeAreaId = intent().getIntExtra("exposeAreaId", TargetExposureArea.none.id)
        if (TargetExposureArea.fromId(exposeAreaId) == TargetExposureArea.none) {
            finish()
            return
        }

        // initRequest must run first because it sets mPaymentMethod and startUrl. initView is
        // skipped when no matching payment method exists.
        if (initRequest()) {
            initView()
        } else {
            finish()
        }
    }

    /**
     * Saves every restored field under the same keys that onCreate reads back. Payment-page
     * progress is not saved, so a recreated activity starts the payment flow again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable("CouponList", mCouponList)
        outState.putParcelable("ProductGroup", mProductGroup)
        outState.putParcelable("TargetProduct", mTargetProduct)
        outState.putParcelable("Reservation", mReservation)
        outState.putParcelable("PlaceListItem", mPlaceListItem)
        outState.putParcelable("Estimate", mEstimate)
        outState.putSerializable("ExtraInfo", mExtraInfo)
        outState.putSerializable("PaymentMethodMap", mPaymentMethodMap)
    }

    private fun initRequest(): Boolean {
        // A reservation with no payment method falls back to "card". For example, when the map has
        // no "card" entry, false is returned and onCreate finishes.
        val methodName = mReservation.payment?.method ?: "card"
        mPaymentMethod = mPaymentMethodMap[methodName] ?: return false

        // Onsite payment opens no payment page. beginPayment is posted to run after 100 ms and
        // loaded is set, so initView loads no page and the activity waits for the result.
        if (methodName == "onsite") {
            postDelayed({ beginPayment(null) }, 100)
            loaded = true
            return true
        }

        // For example, method "card" with pg "x" on reservation 42 gives PAYMENT_START_URL with
        // reservationId=42, method=card and pg=x appended through HttpUtils.urlAddingParams.
        startUrl = HttpUtils.urlAddingParams(PAYMENT_START_URL,
                "reservationId=${mReservation.serverId}",
                "method=$methodName",
                "pg=${mPaymentMethod.pg}")

        val couponList = mCouponList
        // Each coupon becomes "serverId_reservationProductId", and the entries are joined with
        // commas. For example, coupon 12 on product 3 and coupon 15 on product 4 give
        // coupon=12_3,15_4. Their discounts, 3000 and 2000, are summed into coupon_price "5000"
        // for tracking.
        if (couponList != null && couponList.isNotEmpty()) {
            val couponIds = ArrayList<String>()
            var totalDiscountCost = 0L
            for (coupon in couponList) {
                couponIds.add("${coupon.serverId}_${coupon.reservationProductId}")
                totalDiscountCost += coupon.calculatedDiscountPrice
            }
            startUrl = HttpUtils.urlAddingParams(startUrl, "coupon=${TextUtils.join(",", couponIds)}")
            mExtraInfo?.put("coupon_price", totalDiscountCost.toString())
        }
        return true
    }

    private fun initView() {
        // Nothing is loaded when initRequest already set loaded for onsite payment. In that case
        // the activity only waits for beginPayment's result.
        if (!loaded) {
            try {
                setWebViewClient()
                // Tapping the loading overlay hides it, so the page stays usable if the overlay
                // was left showing.
                binding.loadingMessageLayout.setOnClickListener {
                    setLoadingLayoutVisibility(false)
                }
                // The start page is loaded 100 ms later with the session headers. The Try payment
                // event is sent at once, and any exception only gets logged, leaving the activity
                // open.
                postDelayed({ binding.contentWebView.loadUrl(startUrl, SessionUtils.headers()) }, 100)
                TrackingUtils.Product.eventPayment(TrackingEnum.ProductAction.Try, mProductGroup, mTargetProduct, mReservation, mExtraInfo, launchFrom)
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }
    }

    /**
     * Installs the clients on the main WebView. The client class routes payment URLs, and the
     * chrome client handles popups, progress, location prompts and console messages.
     */
    private fun setWebViewClient() {
        setWebSettings(binding.contentWebView)
        HttpUtils.setCookieAllow(context(), binding.contentWebView)
        binding.contentWebView.webViewClient = object : MilavoWebViewClient(context()) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                HttpUtils.flushCookie()
                // Only a page whose URL contains the full start URL marks the page as loaded and
                // hides the overlay. Intermediate pages do neither.
                if (url.contains(startUrl)) {
                    loaded = true
                    setLoadingLayoutVisibility(false)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Payment URLs are either consumed by handlePaymentUrl or reloaded in this view
                // with the session headers, so requests to the app's own server always carry them.
                // Returning true stops the WebView from loading the URL on its own.
                if (isPaymentUrl(url)) {
                    if (handlePaymentUrl(url)) {
                        return true
                    }
                    view.loadUrl(url, SessionUtils.headers())
                    return true
                }
                // A support mail link opens the in-app inquiry screen and the email composer
                // instead of navigating the page.
                if (url.startsWith("mailto:cs@")) {
                    LaunchUtils.launchUrl(context(), "", "macarongapp:///inquiry/reservation", "ProductPayment", null)
                    SendToUtils.inquireEmail("예약 관련", "")
                    return true
                }
                // Before a URL containing "nidlogin.log" loads, all cookies are cleared and then
                // cookies are allowed again on the view. The URL itself still loads through the
                // base client.
                if (url.contains("nidlogin.log")) {
                    HttpUtils.clearCookies(context(), "")
                    HttpUtils.setCookieAllow(context(), binding.contentWebView)
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        chromeClient = object : MilavoWebChromeClient(context(), binding.contentWebView) {
            // Runs when the page opens a new window, which setWebSettings enables. A fresh WebView
            // with the same settings is handed back through WebViewTransport and stacked full size
            // over the content.
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                val newView = WebView(this@ProductPaymentBrowserActivity)
                setWebSettings(newView)
                HttpUtils.setCookieAllow(context(), newView)

                newView.webViewClient = object : MilavoWebViewClient(context()) {
                    override fun onPageFinished(webView: WebView, url: String) {
                        super.onPageFinished(webView, url)
                        HttpUtils.flushCookie()
                        // In a popup, a page whose URL starts with the start URL hides the loading
                        // overlay. Unlike the main view, this does not set loaded.
                        if (url.startsWith(startUrl)) {
                            setLoadingLayoutVisibility(false)
                        }
                    }
                }
                newView.webChromeClient = object : MilavoWebChromeClient(context(), newView) {
                    // When the page closes a popup, the whole activity ends with result 1. The
                    // main view's onCloseWindow below does the same.
                    override fun onCloseWindow(window: WebView) {
                        super.onCloseWindow(window)
                        setResult(1)
                        finish()
                    }
                }

                (resultMsg.obj as WebView.WebViewTransport).webView = newView
                resultMsg.sendToTarget()

                childList.add(newView)
                binding.windowLayout.addView(newView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The gauge shows the page's progress from 0 to 100. It is shown below 100 and
                // faded out at exactly 100.
                binding.gageSeek.progress = newProgress
                if (newProgress < 100) {
                    showProgressGage()
                } else if (newProgress == 100) {
                    hideProgressGage()
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onCloseWindow(window: WebView) {
                super.onCloseWindow(window)
                setResult(1)
                finish()
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // The grant state is captured before asking. The server settings are refreshed
                // only when the answer changes it: newly granted, or denied after being granted.
                // The page gets the answer for this origin without it being retained.
                val oldPermission = MilavoPermission.isGrantedLocation()
                MilavoPermission.checkPermissionLocation("현재 위치 정보를 가져오기 위한 권한이 필요합니다.", object : PermissionListener {
                    override fun onPermissionGranted() {
                        if (!oldPermission) {
                            Server.background().setSettings()
                        }
                        callback.invoke(origin, true, false)
                    }

                    override fun onPermissionDenied(deniedPermissions: ArrayList<String?>) {
                        if (oldPermission) {
                            Server.background().setSettings()
                        }
                        callback.invoke(origin, false, false)
                    }
                })
            }

            // The message is inspected before the default handling. The default result is still
            // returned.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                handleConsoleMessage(consoleMessage)
                return super.onConsoleMessage(consoleMessage)
            }
        }
        binding.contentWebView.webChromeClient = chromeClient
    }

    /**
     * Multiple-window support and automatic window opening are both required; without them
     * onCreateWindow is never called and popups would not open.
     */
    private fun setWebSettings(webView: WebView) {
        HttpUtils.setWebSettings(webView)
        HttpUtils.getWebSettings(webView).run {
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
        }
    }

    /**
     * Any URL under BASE_URL counts, as does any URL containing one of the three markers anywhere.
     * Payment-gateway pages that redirect to a marker are therefore caught as well.
     */
    private fun isPaymentUrl(url: String): Boolean {
        return (url.startsWith(SessionUtils.BASE_URL) ||
                url.contains(PAYMENT_SUCCESS_URL) ||
                url.contains(PAYMENT_FAILED_URL) ||
                url.contains(PAYMENT_CANCEL_URL))
    }

    /**
     * The return value tells the caller whether the URL was consumed. False means the caller loads
     * it normally with headers.
     */
    private fun handlePaymentUrl(url: String): Boolean {
        // On success, the loading overlay is shown, and completePayment runs 200 ms later to
        // verify the payment with the server.
        if (url.contains(PAYMENT_SUCCESS_URL)) {
            postDelayed({ completePayment() }, 200)
            setLoadingLayoutVisibility(true)
            return true
        }
        if (url.contains(PAYMENT_CANCEL_URL)) {
            isDirectCancel = true
            postDelayed({ handleCancelPayment() }, 200)
            return true
        }
        // A failure URL is deferred only when no wait is already pending and remainSeconds is
        // still positive. Otherwise it loads straight away.
        if (url.contains(PAYMENT_FAILED_URL)) {
            setLoadingLayoutVisibility(false)
            if (!TextUtils.isEmpty(failedUrl)) {
                return false
            }
            if (remainSeconds <= 0) {
                return false
            }
            // Starts the wait with remainSeconds at 5 and ticks 500 ms later, then every 1000 ms.
            // checkFailed counts down 5 ticks and releases the failure page on the sixth, about
            // 5.5 s later. A success or cancel during the wait calls dismissTimer, so the failure
            // page never loads.
            setLoadingLayoutVisibility(true)
            dismissTimer()
            remainSeconds = FAILURE_TIMEOUT
            failedUrl = url
            failureTimer = Timer()
            failureTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    checkFailed()
                }
            }, 500, 1000)
            return true
        }
        return false
    }

    @Suppress("DEPRECATION")
    fun completePayment() {
        dismissTimer()
        Server.reservation(object : ServerReservationCallback() {
            override fun setReservation(reservation: McReservation) {
                // A reservation without payment data returns here and leaves the loading overlay
                // as it was.
                val payment = reservation.payment ?: return
                if (payment.paymentStatus == "Paid" || payment.paymentStatus == "WaitingApproval") {
                    mReservation = reservation
                    TrackingUtils.Product.eventPayment(TrackingEnum.ProductAction.Complete, mProductGroup, mTargetProduct, mReservation, mExtraInfo, launchFrom)

                    // Runs only for "Paid", not for "WaitingApproval". The offerwall call is made
                    // at most once, for the first reservation product whose group type contains
                    // the matching text.
                    if (reservation.payment?.paymentStatus == "Paid") {
                        for (reservationProduct in mReservation.reservationProducts) {
                            if (reservationProduct.productGroupType?.contains("엔진오일") == true) {
                                checkFirstOilReservation()
                                break
                            }
                        }
                    }

                    // Every applied coupon gets a Use event, and the completion screen is told
                    // whether any of them is onsite-only. With no coupons, a single Nouse event is
                    // sent instead.
                    var usedCouponForOnsiteOnly = false
                    if (mCouponList != null && mCouponList!!.isNotEmpty()) {
                        for (coupon in mCouponList!!) {
                            TrackingUtils.Product.eventCoupon(TrackingEnum.ProductAction.Use, mProductGroup, mTargetProduct, coupon, launchFrom)
                            if (coupon.isForOnsiteOnly()) {
                                usedCouponForOnsiteOnly = true
                            }
                        }
                    } else {
                        TrackingUtils.Product.eventCoupon(TrackingEnum.ProductAction.Nouse, mProductGroup, mTargetProduct, null, launchFrom)
                    }
                    TrackingUtils.Product.eventReserveRegion(TrackingEnum.ProductAction.Region_Pay_Done, "", mProductGroup, mPlaceListItem)
                    // Opens the completion screen with request code 137 and the reservation id as
                    // a string. This activity then returns RESULT_OK to its caller and closes.
                    ActivityUtils.start(
                        ProductReservationCompleteActivity::class.java,
                        context(),
                        137,
                        Intent().putExtra("from", launchFrom)
                            .putExtra("reservationId", mReservation.serverId.toString())
                            .putExtra("usedCouponForOnsiteOnly", usedCouponForOnsiteOnly)
                            .putExtra("isOnsite", mReservation.isOnsitePaymentMethod())
                    )
                    setResult(RESULT_OK)
                    finish()
                } else {
                    setLoadingLayoutVisibility(false)
                }
            }

            override fun failed(error: String) {
                showFailedPaymentDialog(error)
            }

            override fun auth() {
                completePayment()
            }
        }).getReservation(mReservation.serverId.toString(), false)
    }

    /**
     * Reports the offerwall purchase with the device id, buyer phone and reservation. The tracking
     * event is sent only when the server reports success.
     */
    private fun checkFirstOilReservation() {
        Server.reservation(object : ServerReservationCallback() {
            override fun success(message: String?) {
                TrackingUtils.Product.eventOfferWallPurchase(mReservation.productGroupSection)
            }
        }).getOfferwall(UserUtils.shared().deviceId(), mReservation.buyerTelephone, mReservation)
    }

    @Suppress("DEPRECATION")
    fun beginPayment(callback: ServerReservationCallback?) {
        Server.reservation(object : ServerReservationCallback() {
            override fun setPayment(payment: McReservationPayment) {
                if (callback != null) {
                    callback.setPayment(payment)
                    return
                }
                if (mEstimate == null) {
                    postDelayed({ completePayment() }, 200)
                    return
                }
                Server.estimate(object : ServerEstimateCallback() {
                    override fun setEstimate(estimate: McEstimate) {
                        postDelayed({ completePayment() }, 200)
                    }

                    override fun failed(error: String) {
                        postDelayed({ completePayment() }, 200)
                    }
                }).updateReservation(mEstimate, mReservation.serverId)
            }

            override fun failed(error: String) {
                showFailedPaymentDialog(error)
            }

            override fun auth() {
                postDelayed({ beginPayment(callback) }, 1000)
            }
        }).beginPayment(mReservation, mCouponList, mPaymentMethod)
    }

    private fun handleConsoleMessage(consoleMessage: ConsoleMessage?) {
        if (consoleMessage == null) {
            return
        }
        val message = consoleMessage.message()
        if (message == null || message.isEmpty()) {
            return
        }
        // The browser logs this message when a script's window.close() is refused. Finishing with
        // result 1 gives the same outcome as a real onCloseWindow.
        if (message.contains("Scripts may close only the windows")) {
            setResult(1)
            finish()
        }
    }

    fun showFailedPaymentDialog(error: String) {
        // Shows the server's error text, or the default reservation-check message when none can be
        // read from the error. Confirming the dialog cancels the payment and closes the activity.
        val message = McErrorResponse.getErrorMessage(error, "예약 정보를 다시 한번 확인해 주세요.")
        MessageUtils.showOkDialog(context(), "", message, object : MilavoButtonCallback {
            override fun onPositive(dialog: MilavoDialog) {
                dialog.dismiss()
                cancelPayment()
            }
        })
    }

    private fun handleCancelPayment() {
        // A cancel that came from the page cancels at once. A back press asks for confirmation
        // first, and choosing No keeps the payment page open.
        if (isDirectCancel) {
            cancelPayment()
        } else {
            MessageUtils.showYesNoDialog(context(), "", "결제를 취소하겠습니까?", object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    dialog.dismiss()
                    cancelPayment()
                }

                override fun onNegative(dialog: MilavoDialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * Every cancel path ends here. It sends the Cancel event and returns RESULT_CANCELED.
     */
    private fun cancelPayment() {
        TrackingUtils.Product.eventPayment(TrackingEnum.ProductAction.Cancel, mProductGroup, mTargetProduct, mReservation, mExtraInfo, launchFrom)
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Clearing failedUrl together with the timer lets a later failure URL start a fresh wait,
     * subject to remainSeconds.
     */
    private fun dismissTimer() {
        failedUrl = ""
        failureTimer?.run {
            cancel()
            failureTimer = null
        }
    }

    /**
     * Runs on the Timer's thread, which is why the UI work below is posted with runOnUiThread.
     */
    private fun checkFailed() {
        // 남은 시간 동안은 실패 URL 로드를 미룸.
        if (remainSeconds > 0) {
            remainSeconds--
            return
        }
        if (failedUrl.isNotEmpty()) {
            // Setting remainSeconds to -5 makes handlePaymentUrl let every later failure URL load
            // without another wait.
            remainSeconds = FAILURE_TIMEOUT * -1
            TrackingUtils.Product.eventPayment(TrackingEnum.ProductAction.Failed, mProductGroup, mTargetProduct, mReservation, mExtraInfo, launchFrom)
            // The URL is copied to a local first, because dismissTimer below clears failedUrl
            // before the posted block runs.
            val url = failedUrl
            runOnUiThread {
                setLoadingLayoutVisibility(false)
                binding.contentWebView.loadUrl(url, SessionUtils.headers())
            }
        }
        dismissTimer()
    }

    fun showProgressGage() {
        binding.gageSeek.visibility = View.VISIBLE
    }

    fun hideProgressGage() {
        // The fade starts 200 ms after progress reaches 100, and it is animated only when the
        // gauge is still visible.
        this.postDelayed({
            try {
                AnimUtils.hideWithAlpha(binding.gageSeek, binding.gageSeek.visibility == View.VISIBLE)
            } catch (e: java.lang.Exception) {
                DLog.printStackTrace(e)
            }
        }, 200)
    }

    /**
     * Posts the change to the UI thread, because callers include the failure Timer and server
     * callbacks.
     */
    fun setLoadingLayoutVisibility(visible: Boolean) {
        runOnUiThread {
            binding.loadingMessageLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The back button never simply leaves. It always goes through the cancel flow, which may ask
     * for confirmation.
     */
    override fun onBackPressed() {
        handleCancelPayment()
    }

    /**
     * Every exit passes through here. It stops the failure timer so checkFailed cannot load a page
     * after closing, and it halts loading in the main WebView.
     */
    override fun finish() {
        dismissTimer()
        try {
            binding.contentWebView.stopLoading()
            binding.contentWebView.clearCache(false)
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
        super.finish()
    }

    companion object {
        /**
         * The markers are matched with contains, so they may appear anywhere in a URL, including
         * in redirect URLs from outside BASE_URL. FAILURE_TIMEOUT counts one-second Timer ticks.
         */
        private val PAYMENT_START_URL = SessionUtils.BASE_URL + "/reservation/payment"
        private const val PAYMENT_SUCCESS_URL = "/payment-success"
        private const val PAYMENT_FAILED_URL = "/payment-failed"
        private const val PAYMENT_CANCEL_URL = "/payment-cancel"
        private const val FAILURE_TIMEOUT = 5
    }
}
