/*
 * Shows a product group's products as tabs and lets the user pick one, returning the chosen tab
 * index to the caller. onCreate restores the group, product and weekday flag from the intent or
 * saved state, builds the tabs, WebView, image and expert-comment pager, then fills the screen for
 * the current product. Each tab change goes through clickTab and setSelectedProduct, which
 * notifies the view model and rebuilds the product info, prices, coupon countdown and WebView
 * content. Expert comments arrive separately through the view model's state flow. The okButton
 * returns RESULT_OK with the selected tab index.
 */
package com.bellemex.milavo.activity.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.common.WebViewBaseActivity
import com.bellemex.milavo.databinding.ActivityProductTabSelectBinding
import com.bellemex.milavo.list.adapter.ProductTabSelectExpertCommentsAdapter
import com.bellemex.milavo.remote.RcProductTabModeAliasInfo
import com.bellemex.milavo.server.data.ExpertComment
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoWebChromeClient
import com.bellemex.milavo.util.MilavoWebViewClient
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.SimpleOnTabSelectedListener
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.extension.comma
import com.bellemex.milavo.util.getDisplayDiscountPercent
import com.bellemex.milavo.util.setCouponColor
import com.bellemex.milavo.util.setDisplayPriceLabel
import com.bellemex.milavo.util.tracking.TrackingEnum
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.milavo.android.mds.foundation.color.MDSColor
import kotlin.math.max

class ProductTabSelectActivity: WebViewBaseActivity() {

    /*
     * Static
     ******************************************/

    companion object {
        /**
         * The extra keys written here must match the keys onCreate reads, which are also the keys
         * onSaveInstanceState uses.
         */
        @JvmStatic
        fun createIntent(context: Context, selectedProductGroup: McProductGroup, selectedProduct: McProduct, isWeekDays: Boolean): Intent {
            val intent = Intent(context, ProductTabSelectActivity::class.java)
            intent.putExtra("ProductGroup", selectedProductGroup)
            intent.putExtra("TargetProduct", selectedProduct)
            intent.putExtra("isWeekDays", isWeekDays)
            return intent
        }
    }

    /*
     * Properties
     ******************************************/

    private var selectedProductGroup: McProductGroup? = null
    /**
     * May arrive null from the intent, in which case onCreate falls back to the group's first
     * product; replaced on every tab change.
     */
    private var selectedProduct: McProduct? = null
    /**
     * Set by the coupon callback; only its first entry that passes the weekday check is shown.
     */
    private var availableCouponList: List<McCoupon>? = null
    /**
     * Holds at most one live countdown; setCouponCountdown cancels the previous job before
     * deciding whether to start another.
     */
    private var couponCountdownJob: Job? = null

    private lateinit var binding: ActivityProductTabSelectBinding
    /**
     * Content page loaded when the product's alias info has no content URL of its own.
     */
    private val defaultUrl = SessionUtils.homepageUrl("/post/product/engineoil/engineoil_macar_best.html")
    /**
     * Starts false but onCreate defaults it to true when the extra or saved key is missing;
     * coupons with day-of-week filters are only shown when it is true.
     */
    private var isWeekDays = false

    internal val viewModel: ProductTabSelectViewModel by viewModels()

    /**
     * Tag attached to every product tracking event sent from this screen.
     */
    private val extraData by lazy {
        TrackingUtils.createExtraInfo("mode", "tab")
    }

    private val expertCommentsAdapter by lazy {
        ProductTabSelectExpertCommentsAdapter()
    }

    /*
     * Lifecycle
     ******************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProductTabSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, MDSColor.basic().white)

        // A null bundle means a fresh launch, so the values come from the intent; otherwise they
        // come from the keys onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            selectedProductGroup = intent().getParcelableExtra("ProductGroup")
            selectedProduct = intent().getParcelableExtra("TargetProduct")
            isWeekDays = intent().getBooleanExtra("isWeekDays", true)
        } else {
            selectedProductGroup = savedInstanceState.getParcelable("ProductGroup")
            selectedProduct = savedInstanceState.getParcelable("TargetProduct")
            isWeekDays = savedInstanceState.getBoolean("isWeekDays", true)
        }

        // Without a group, onCreate returns right after setting the content view, so no tabs,
        // listeners, observers or tracking are set up.
        val group = selectedProductGroup ?: return
        if (selectedProduct == null) {
            selectedProduct = group.firstProduct
        }

        // Tabs are built before setTooltip, which reads the selected tab position, and the WebView
        // is set up before updateUISelectedProduct loads a URL into it.
        initTabLayout()
        initWebView()
        initImageView()
        initExpertCommentListView()

        initObserver()

        updateUISelectedProduct()
        setOnListeners()
        setTooltip()

        // Change_Show is sent once on open; setSelectedProduct sends it again for each later
        // product switch.
        TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Change_Show, selectedProductGroup, selectedProduct, null, extraData, launchFrom)
    }

    private fun initExpertCommentListView() {
        binding.expertCommentList.apply {
            (getChildAt(0) as RecyclerView).apply {
                val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.product_tab_select_expert_comments_padding_horizontal)
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
                clipToPadding = false
            }
            adapter = expertCommentsAdapter

            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // getOrNull skips positions outside the adapter's current list, such as
                        // while the list is being replaced.
                        val item = expertCommentsAdapter.currentList.getOrNull(position) ?: return
                        viewModel.onIntent(ProductTabSelectIntent.CurrentExpertCommentChange(item, position))
                    }
                })
        }
    }

    private fun initObserver() {
        observeExpertCommentsUiState()
    }

    private fun observeExpertCommentsUiState() {
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops. collectLatest abandons handling of an older state when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.expertCommentsUiState
                    .collectLatest { state ->
                        when (state) {
                            is ProductTabSelectExpertCommentUiState.Error -> {
                                setExpertCommentProgressBarVisibility(false)
                                setExpertCommentDividerVisibility(false)
                                setExpertCommentLabelVisibility(false)
                                setExpertCommentListVisibility(false)
                                setExpertCommentList(emptyList())
                            }
                            is ProductTabSelectExpertCommentUiState.Loading -> {
                                setExpertCommentProgressBarVisibility(true)
                                setExpertCommentDividerVisibility(true)
                                setExpertCommentLabelVisibility(false)
                                setExpertCommentListVisibility(false)
                                setExpertCommentList(emptyList())
                            }
                            is ProductTabSelectExpertCommentUiState.Success -> {
                                setExpertCommentProgressBarVisibility(false)
                                // With an empty success list, the divider, label and pager are
                                // hidden, but the adapter is cleared and the label text is still
                                // set.
                                val expertCommentExist = state.expertCommentList.isNotEmpty()
                                setExpertCommentDividerVisibility(expertCommentExist)
                                setExpertCommentLabelVisibility(expertCommentExist)
                                setExpertCommentListVisibility(expertCommentExist)
                                setExpertCommentList(state.expertCommentList)
                                setExpertCommentLabel(state.getCurrentServiceCompletedCount())
                            }
                        }
                    }
            }
        }
    }

    /**
     * Writes the same three keys that onCreate reads when a bundle is present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("ProductGroup", selectedProductGroup)
        outState.putParcelable("TargetProduct", selectedProduct)
        outState.putBoolean("isWeekDays", isWeekDays)
    }

    /*
     * UI
     ******************************************/

    private fun initTabLayout() {
        val productGroup = selectedProductGroup
        if (productGroup != null) {
            // With exactly one product, the tab card is hidden and no tabs or listeners are
            // created; a null product list has no size of 1, so it falls through and produces no
            // tabs.
            if (productGroup.targetProducts?.size == 1) {
                binding.tabCardLayout.isVisible = false
                return
            }
        }

        val tabLayout = binding.tabLayout

        createTabs(tabLayout)
        disableTooltip(tabLayout)
        addOnLongClickListener(tabLayout)

        // Registered after createTabs, so the initial tab.select() there does not trigger clickTab
        // or its Change_Action event.
        tabLayout.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                clickTab(tab)
            }
        })

        FontUtils.applyFontTabLayout(tabLayout)
    }

    private fun addOnLongClickListener(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            // Returning true consumes the long press, so it selects the tab instead of running any
            // default long-press handling.
            tab.view?.setOnLongClickListener {
                tab.select()
                true
            }
        }
    }

    /**
     * Dismisses any visible tooltip, clears this tab's tooltip text, then switches the product.
     * Tracking runs afterwards, so the event reports the newly selected product.
     */
    private fun clickTab(tab: TabLayout.Tab?) {
        MessageUtils.dismissAllTooltip()

        if (tab != null) {
            TooltipCompat.setTooltipText(tab.view, null)
            setSelectedProduct(tab.position)
        }

        TrackingUtils.Product.eventReservation(
            TrackingEnum.ProductAction.Change_Action,
            selectedProductGroup,
            selectedProduct,
            null,
            extraData,
            launchFrom
        )
    }

    /**
     * Clears each tab view's tooltip text, so hovering or long-pressing a tab shows none.
     */
    private fun disableTooltip(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.view?.let {
                TooltipCompat.setTooltipText(it, null)
            }
        }
    }

    /**
     * Tab labels prefer the alias type over productName. Each tab whose productName matches the
     * selected product is selected, so with duplicate names the last match wins.
     */
    private fun createTabs(tabLayout: TabLayout) {
        tabLayout.removeAllTabs()

        selectedProductGroup?.targetProducts?.forEach { product ->
            val tab = tabLayout.newTab()
            val tabText = aliasInfo(product)?.type ?: product.productName
            tabLayout.addTab(tab.setText(tabText))

            if (product.productName == selectedProduct?.productName) {
                tab.select()
            }
        }

        FontUtils.applyFontTabLayout(binding.tabLayout)
    }

    private fun initWebView() {
        binding.contentWebView.apply {
            // Returning true consumes every touch, so the WebView itself receives no taps or
            // scrolls; performClick on ACTION_UP still reports the click to accessibility
            // services.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                true
            }
            this@ProductTabSelectActivity.setWebViewClient(this)
        }

        HttpUtils.setWebSettings(binding.contentWebView)
    }

    private fun initImageView() {
        // The image box is made square, using the same computed size for height and width.
        val params = binding.imageLayout.layoutParams as ConstraintLayout.LayoutParams
        params.height = getProductImageSize()
        params.width = getProductImageSize()
        binding.imageLayout.layoutParams = params
    }

    /**
     * Picks the size from the display height. For example, a height of 700 falls in the middle
     * branch, giving 0.2 × 700 = 140 passed to dp2px; a height of 641 gives 128; anything above
     * 800 gives 154.
     */
    private fun getProductImageSize(): Int {
        val height = DimensionUtils.displayHeight()

        return if (height > 800) {
            DimensionUtils.dp2px(154)
        } else if (height > 640) {
            DimensionUtils.dp2px((height * 0.2).toInt())
        } else {
            DimensionUtils.dp2px(127)
        }
    }

    /**
     * Price runs before coupon because setProductPrice hides the middle price and resets the
     * total, which a qualifying coupon later overwrites.
     */
    private fun updateUISelectedProduct() {
        selectedProduct?.let {
            setProductInfo(it)
            setProductPrice(it)
            setCoupon(it)
            setContentUrl(it)
        }
    }

    private fun setContentUrl(product: McProduct) {
        // The page URL is built only after the server returns the service-completed count. On
        // failure the same URL is loaded with reservationCount=0, and auth() repeats the whole
        // request for the same product.
        Server.reservation(object: ServerReservationCallback() {
            override fun success(reservationCount: String?) {
                val url = aliasInfo(product)?.contentUrl ?: defaultUrl
                // Car model, brand, parent model and fuel type come from the current MacarUtils
                // car; productName and the count describe the tab being shown.
                val urlWithParams = HttpUtils.urlAddingParams(
                    url,
                    "model=${MacarUtils.shared().macar().name}",
                    "brand=${MacarUtils.shared().macar().company}",
                    "parentModel=${MacarUtils.shared().parentModel()}",
                    "productName=${product.productName}",
                    "fuel=${MacarUtils.shared().fuelType().fullName()}",
                    "reservationCount=${reservationCount ?: 0}"
                )

                HttpUtils.loadUrl(binding.contentWebView, urlWithParams)
            }

            override fun failed(error: String?) {
                success(null)
            }

            override fun auth() {
                setContentUrl(product)
            }
        }).getServiceCompletedCount(MacarUtils.shared().serverId(), product.productName)
    }

    private fun setCoupon(product: McProduct) {
        val group = selectedProductGroup ?: return
        // auth() repeats the request for the same product, and failure is treated as an empty
        // list, which leaves the plain prices from setProductPrice in place.
        Server.coupon(object : ServerCouponCallback() {
            override fun setCouponList(couponList: List<McCoupon>) {
                availableCouponList = Server.coupon().makeAvailableCouponList(couponList, product, 1)

                // Takes the first coupon that is explicitly not day-filtered, or any coupon when
                // isWeekDays is true. A null filter flag does not equal false, so such a coupon
                // only passes when isWeekDays is true.
                availableCouponList?.firstOrNull {
                    it.containDayOfWeekFilters == false || isWeekDays
                }?.let { coupon ->
                    binding.middlePriceLayout.isVisible = true

                    binding.priceInfoLabel.setDisplayPriceLabel(coupon, group, product)
                    binding.discountPercentLabel.getDisplayDiscountPercent(product, coupon)
                    // The total is replaced by the coupon's applied price on the sale price, and
                    // the coupon colour is applied.
                    binding.totalPrice.text = "${coupon.appliedPrice(product.salePrice)}원"
                    binding.totalPrice.setCouponColor(true)

                    // 쿠폰 카운트 다운 동작 시작
                    setCouponCountdown(coupon)
                }
            }

            override fun failed(error: String?) {
                setCouponList(listOf())
            }

            override fun auth() {
                setCoupon(product)
            }
        }).getCoupons(MacarUtils.shared().serverId().toString(), group.serverId, product.serverId, 0)
    }

    private fun setCouponCountdown(coupon: McCoupon) {
        // Any previous countdown is cancelled first, so switching products never leaves two loops
        // writing the same views.
        couponCountdownJob?.cancel()
        couponCountdownJob = null
        // When the coupon should not show a countdown, both text targets are cleared and no job is
        // started.
        if (!ReservationUtils.isShowCouponCountdown(coupon, selectedProductGroup?.groupType)) {
            binding.countdownText = null
            binding.couponCountdownLayout.setCountdownText(null)
            return
        }

        binding.couponCountdownLayout.setColor(ReservationUtils.getCouponColor(true, false))
        // Updates the text once per second while time remains; when remainingTime reaches zero the
        // loop ends and leaves the last text shown. The job belongs to lifecycleScope, so it also
        // stops when the activity is destroyed.
        couponCountdownJob = lifecycleScope.launch {
            while (coupon.remainingTime() > 0) {
                val remainingTimeText = DateUtils.getCouponCountdownFormat(coupon.remainingTime())
                binding.countdownText = remainingTimeText
                binding.couponCountdownLayout.setCountdownText(remainingTimeText)
                delay(1000L)
            }
        }
    }

    /**
     * The view model is told first, then selectedProduct is replaced and the UI refreshed. The
     * position comes from tabs built from the same product list, and the scroll view is reset to
     * the top.
     */
    private fun setSelectedProduct(tabPosition: Int) {
        viewModel.onIntent(ProductTabSelectIntent.TargetProductChange(tabPosition))

        selectedProductGroup?.targetProducts?.get(tabPosition)?.let {
            selectedProduct = it
        }
        updateUISelectedProduct()

        binding.scrollLayout.scrollTo(0, 0)
        TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Change_Show, selectedProductGroup, selectedProduct, null, extraData, launchFrom)
    }

    /**
     * The first product image is loaded. Alias fields only overwrite a label when they are
     * non-null, and the badge is shown only when its URL is non-empty.
     */
    private fun setProductInfo(product: McProduct) {
        ImageUtils.load(product.productImages.firstOrNull()?.url).into(binding.productImage)
        aliasInfo(product)?.let {
            it.productName?.let { label ->
                binding.productLabel.text = label
            }

            it.recommend2?.let { title ->
                binding.title.text = title
            }

            it.alias?.let { buttonText ->
                binding.okButton.text = "${buttonText}로 예약하기"
            }

            if (!it.badgeUrl.isNullOrEmpty()) {
                ImageUtils.load(it.badgeUrl).into(binding.badgeImage)
                binding.badgeImage.isVisible = true
            } else {
                binding.badgeImage.isVisible = false
            }
        }
    }

    /**
     * Resets the screen to the product's base prices: the original price with strike-through, sale
     * price as the total, and the middle price row hidden until a coupon qualifies.
     */
    private fun setProductPrice(product: McProduct) {
        binding.discountPercentLabel.text = ReservationUtils.discountRate(product.salePrice, product.price)
        binding.orgPriceLabel.text = "${product.price.comma()}원"
        FontUtils.setStrikeThrough(binding.orgPriceLabel)
        binding.middlePriceLayout.isVisible = false
        binding.middlePrice.text = "${product.salePrice.comma()}원"
        binding.totalPrice.text = "${product.salePrice.comma()}원"
        binding.priceInfoLabel.text = product.priceTitle
    }

    private fun setTooltip() {
        // Targets the last product whose alias has a non-empty tooltip, and does nothing when that
        // tab is already selected.
        if (selectedProductGroup?.targetProducts?.size == 1) return

        selectedProductGroup?.targetProducts
            ?.mapIndexed { index, mcProduct ->
                index to (aliasInfo(mcProduct)?.tooltip)
            }
            ?.lastOrNull { !it.second.isNullOrEmpty() }
            ?.let { (tabIndex, text) ->
                if (binding.tabLayout.selectedTabPosition == tabIndex) return

                binding.tabLayout.let { view ->
                    if (view.isLaidOut && !view.isLayoutRequested) {
                        showTabTooltip(tabIndex, text)
                    } else {
                        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                v?.removeOnLayoutChangeListener(this)
                                showTabTooltip(tabIndex, text)
                            }
                        })
                    }
                }
            }
    }

    /**
     * After a 100 ms delay, the tooltip is anchored to the first TextView inside the tab's view,
     * and the tab is skipped if that view is missing. After 3 seconds every tooltip is dismissed,
     * not just this one.
     */
    private fun showTabTooltip(tabIndex: Int, text: String?) {
        lifecycleScope.launch {
            delay(100)
            val tab = binding.tabLayout.getTabAt(tabIndex) ?: return@launch
            val tabView = tab.view ?: return@launch
            val textView = tabView.children.firstOrNull { it is TextView } ?: return@launch

            MessageUtils.showTooltip(
                context(),
                textView,
                text.toString(),
                Intent()
                    .putExtra("arrowPosition", 0.5f)
                    .putExtra("backgroundColor", MDSColor.getBackgroundInverse())
                    .putExtra("dismissOutside", false)
                    .putExtra("dismissInside", false)
                    .putExtra("horizontalMargin", 20)
            )

            delay(3000)
            MessageUtils.dismissAllTooltip()
        }
    }

    /**
     * Alias lookup needs the group, so it returns null whenever no group is set.
     */
    private fun aliasInfo(product: McProduct): RcProductTabModeAliasInfo? {
        return selectedProductGroup?.let {
            RcProductTabModeAliasInfo.getAliaInfo(it, product)
        }
    }

    /*
     * WebView
     ******************************************/

    override fun getWebViewClient(): MilavoWebViewClient {
        return object : MilavoWebViewClient(context()) {

        }
    }

    override fun getWebChromeClient(): MilavoWebChromeClient {
        return object : MilavoWebChromeClient(context(), binding.contentWebView) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            /**
             * Console messages go to handleConsoleMessage before the default chrome-client
             * handling decides the return value.
             */
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                handleConsoleMessage(consoleMessage)
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    /*
     * Listeners
     ******************************************/

    private fun setOnListeners() {
        binding.closeButton.setOnClickListener {
            // Goes through the back dispatcher, so any registered back callbacks run before the
            // activity closes.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.okButton.setOnClickListener {
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Change_Click, selectedProductGroup, selectedProduct, null, extraData, launchFrom)

            setResult(RESULT_OK, Intent().apply {
                // selectedTabPosition is -1 when no tab is selected, for example when the
                // single-product case skipped tab creation, so max turns that into index 0.
                putExtra("TargetProductIndex", max(binding.tabLayout.selectedTabPosition, 0))
            })
            finish()
        }

        binding.scrollLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.topGradation.isVisible = scrollY > 0
        })
    }

    /**
     * Observe util
     */

    internal fun setExpertCommentList(list: List<ExpertComment>) {
        expertCommentsAdapter.submitList(list)
    }

    internal fun setExpertCommentDividerVisibility(isVisible: Boolean) {
        binding.expertCommentDivider.isVisible = isVisible
    }

    internal fun setExpertCommentLabelVisibility(isVisible: Boolean) {
        binding.expertCommentLabel.isVisible = isVisible
    }

    internal fun setExpertCommentListVisibility(isVisible: Boolean) {
        binding.expertCommentList.isVisible = isVisible
    }

    internal fun setExpertCommentProgressBarVisibility(isVisible: Boolean) {
        binding.expertCommentProgressbar.isVisible = isVisible
    }

    /**
     * Builds the label from the comma-formatted count and colours only the count-with-suffix part.
     * indexOf finds its first occurrence, and the -1 check leaves the text uncoloured if it is
     * absent.
     */
    internal fun setExpertCommentLabel(serviceCompletedCount: Int) {
        val serviceCompletedCountText = serviceCompletedCount.comma()
        val fullText = String.format("이 상품으로 %s회 시공한 사장님의 추천", serviceCompletedCountText)
        val targetText = String.format("%s회", serviceCompletedCountText)
        val startIndex = fullText.indexOf(targetText)

        binding.expertCommentLabel.text = SpannableString(fullText).apply {
            if (startIndex != -1) {
                setSpan(
                    ForegroundColorSpan(MDSColor.getTextAccent()),
                    startIndex,
                    startIndex + targetText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

}
