/*
 * Drives the product payment screen as one RecyclerView adapter whose rows are chosen by the
 * view-type constants at the bottom: reservation summary, buyer and delivery forms, main and
 * add-on products, coupons, payment info and agreements. Row holders write user input straight
 * into the shared currentReservation and report back through OnAdapterListener, mostly through
 * onUpdated. Checking an add-on product edits addedProducts and the coupon adapter, then
 * refreshPaymentInfo recomputes the reservation price and rebinds the rows that show prices.
 * Coupon discounts are never stored in that price; the main product and payment info rows subtract
 * the checked coupons only when they draw. Agreement and payment-method state lives in adapter
 * fields, exposed as checkAgreeAll and written into the reservation's payment method.
 */
package com.bellemex.milavo.list.adapter

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil

import com.bellemex.milavo.R
import com.bellemex.milavo.activity.common.AddressPickerBrowserActivity
import com.bellemex.milavo.activity.product.ProductPaymentActivity
import com.bellemex.milavo.activity.product.ProductPaymentExtraInfoFragment
import com.bellemex.milavo.activity.product.ProductReservationBridgeFragment
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalMaintenancePeriodBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalProductBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalProductHeaderBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalProductTipBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentAddressBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentAddtionalMaintenanceHeaderBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentCommerceBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentCouponContainerBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentDeliveryBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentInfoBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentInfoMethodBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentInfoMethodExtraBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentInfoPriceBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentMainProductBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentRequirementBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentReservationBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentSimpleAgreementBinding
import com.bellemex.milavo.databinding.ListitemProductPaymentUserBinding
import com.bellemex.milavo.databinding.SubitemProductPricePaymentInfoBinding
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.TypeListItem
import com.bellemex.milavo.list.adapter.viewholder.ProductPaymentPlaceInfoViewHolder
import com.bellemex.milavo.list.base.EmptyViewHolder
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.remote.RcMaintenanceReportInfo
import com.bellemex.milavo.remote.RcProductPaymentMatchedExtraInfo
import com.bellemex.milavo.remote.RcProductPaymentNoticeInfo
import com.bellemex.milavo.remote.RcProductPriceTooltipInfo
import com.bellemex.milavo.remote.RcProductReviewTagInfo
import com.bellemex.milavo.remote.RcReservationFlowDisplayInfo
import com.bellemex.milavo.remote.RcTipBanner
import com.bellemex.milavo.remote.RcTipBannerForAdditionalProduct
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McPaymentMethod
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McReservationProduct
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.BooleanCallback
import com.bellemex.milavo.util.CommercialUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TextViewHelper
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.extension.comma
import com.bellemex.milavo.util.tracking.TrackingEnum

import kr.co.mibevik.core.ui.findContext

import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

/**
 * Takes the product group, the starting main product and the reservation being edited. A non-null
 * replaceableProductGroup enables the change-main-product button, and launchFrom is passed into
 * the tracking events and extra-info URL launches made from the rows.
 */
class ProductPaymentAdapter(
    context: Context,
    private val productGroup: McProductGroup,
    mainProduct: McProduct,
    private val currentReservation: McReservation,
    private val replaceableProductGroup: McProductGroup?,
    private val launchFrom: String = "",
    internal val listener: OnAdapterListener,
) : MilavoRecyclerAdapter() {

    /**
     * Callbacks to the hosting screen. onClickedAuthCellNumber receives the view type of the row
     * whose phone button was tapped, so one handler serves both the user and the delivery rows.
     */
    interface OnAdapterListener {
        fun onClickedAuthCellNumber(viewType: Int)
        /**
         * Fires after the payment method changes, whether a radio was picked or the simple
         * agreement row forced the onsite method.
         */
        fun onChangedPaymentMethod()
        fun onChangedMainProduct(productGroup: McProductGroup)
        /**
         * Used only while building the payment breakdown; it may return null, and the row then
         * looks up its title with a null group type and falls back to the product name when no
         * label is found.
         */
        fun getAdditionalProductGroup(product: McProduct): McProductGroup?
        fun onUpdated()
    }

    /**
     * Cached sum of original prices, refreshed by computeTotalOriginalPrice. The payment info row
     * reads it in setTotalDiscountedPrice after setPriceInfo has refreshed it earlier in the same
     * bind.
     */
    private var _totalOriginalPrice = 0L

    /**
     * Built on first use. The lambda calls refreshPaymentInfo whenever the coupon adapter invokes
     * it, which keeps the totals and price rows in step with coupon choices.
     */
    private val couponAdapter: ProductCouponContainerAdapter by lazy {
        ProductCouponContainerAdapter(context, currentReservation) {
            refreshPaymentInfo()
        }
    }

    /**
     * Set by every MainProductViewHolder bind to stop the coupon countdown; onDestroy runs it.
     * Only the callback from the most recent bind is kept.
     */
    private var onDestroyCallback: BooleanCallback? = null

    /**
     * The McProduct chosen as main product. Original-price totals and the payment breakdown use
     * it, while the product rows draw their name and total from currentReservation.mainProduct
     * instead.
     */
    internal var mainProduct: McProduct = mainProduct

    /**
     * Filled through setPaymentMethodList. An empty list leaves the method container empty and
     * makes initPaymentMethod fall back to an empty code.
     */
    private var paymentMethodList: List<McPaymentMethod> = mutableListOf()
    /**
     * Empty until a radio is picked or the simple agreement row forces onsite; while it is empty,
     * initPaymentMethod takes the first listed method instead.
     */
    private var paymentMethod = "" // 결제 수단 코드

    /**
     * Add-on products the user has checked, in check order. checkedAdditionalProduct adds each
     * product at most once and removes it on uncheck; all price sums read this list.
     */
    var addedProducts: ArrayList<McProduct> = arrayListOf()

    /**
     * True only when every checkbox of the agreement row that last updated it is checked; only the
     * agreement view holders write it.
     */
    var checkAgreeAll = true
        private set
    /**
     * When true, a returning buyer (name, phone and car number all filled) sees the buyer form
     * collapsed behind a summary label.
     */
    var foldableUserInfo = false
    /**
     * Chooses what the payment info row shows under its price: when true the matched extra-info
     * banner, otherwise the configured extra price lines, never both.
     */
    var displayTooltipInPaymentInfo = false

    /**
     * Stores the list and immediately writes the default method into the reservation, so a method
     * is set before the payment info row is first bound.
     */
    fun setPaymentMethodList(paymentMethodList: List<McPaymentMethod>) {
        this.paymentMethodList = paymentMethodList
        initPaymentMethod()
    }

    /**
     * Keeps a method already chosen; otherwise takes the first list entry, or an empty code when
     * the list is empty. Nothing is written when the reservation has no payment object. Example:
     * paymentMethod empty and list [card, bank] writes card.
     */
    private fun initPaymentMethod() {
        currentReservation.payment?.method = paymentMethod.ifEmpty {
            paymentMethodList.firstOrNull()?.method ?: ""
        }
    }

    /**
     * Onsite mode is tied to whether the coupon adapter holds an onsite coupon; the reservation
     * row can override it with the item's isForOnSite flag.
     */
    private fun isForOnsite(): Boolean {
        return couponAdapter.onsiteCoupon != null
    }

    /**
     * Opens the address picker activity, titled for address search, on the postcode page under the
     * homepage URL. The address and delivery rows run this through MilavoUtils.post instead of
     * calling it inside the click.
     */
    fun searchAddress() {
        ActivityUtils.start(
            AddressPickerBrowserActivity::class.java,
            context(),
            141,
            Intent().putExtra("title", "주소검색")
                .putExtra("url", SessionUtils.homepageUrl("/services/postcode.html"))
        )
    }

    /**
     * Registers coupons for the main product; null is passed where the add-on path passes the
     * current addedProducts list.
     */
    fun setMainProductCoupon(productGroup: McProductGroup, product: McProduct) {
        couponAdapter.addProductCoupon(productGroup, product, null)
    }

    /**
     * Adds the checked main coupon first, then the checked add-on coupon, so the list holds zero,
     * one or two coupons.
     */
    fun getCheckedCoupons(): ArrayList<McCoupon> {
        val couponList = arrayListOf<McCoupon>()
        couponAdapter.checkedCoupon?.let {
            couponList += it
        }
        couponAdapter.checkedAdditionalCoupon?.let {
            couponList += it
        }
        return couponList
    }

    /**
     * Recomputes on every call, so the result reflects addedProducts as they are now rather than
     * at the last bind.
     */
    fun getTotalOriginalPrice(): Long {
        computeTotalOriginalPrice()

        return _totalOriginalPrice
    }

    /**
     * Sums the original price of the main product and each add-on, using the total price for
     * products whose original price is zero or below. Example: main original 30,000 with total
     * 25,000, plus an add-on with original 0 and total 5,000, gives 35,000.
     */
    private fun computeTotalOriginalPrice() {
        var retVal = 0L
        (listOf(mainProduct) + addedProducts).forEach {
            (if (it.originalPrice() > 0) it.originalPrice() else it.totalPrice()).let { price ->
                retVal += price
            }
        }
        _totalOriginalPrice = retVal
    }

    init {
        // Hands the constructor context to the base adapter; the view holders below call context()
        // for inflating views and opening dialogs.
        context(context)
    }

    /**
     * Every row here is treated as a ProductListItem; any other item type makes this cast throw.
     */
    override fun getItem(position: Int): ProductListItem {
        return super.getItem(position) as ProductListItem
    }

    /**
     * Recomputes the reservation total from the reservation's main product total plus each added
     * product's total, with no coupon discount, and sets both paymentPrice and price to it.
     * Example: main 25,000 plus add-ons 5,000 and 3,000 gives 33,000. It then rebinds the price
     * rows and notifies the listener. Any exception is logged and swallowed, so a failure never
     * reaches the caller.
     */
    fun refreshPaymentInfo() {
        runCatching {
            currentReservation.paymentPrice = currentReservation.mainProduct.totalPrice.plus(
                addedProducts.sortedBy { it.totalPrice() }.sumOf { it.totalPrice() }
            )
            currentReservation.price = currentReservation.paymentPrice

            // Rows are addressed by view type; these four all show prices or coupons that depend
            // on the total just computed.
            notifyChangedItem(TYPE_RESERVATION_INFO)
            notifyChangedItem(TYPE_PAYMENT_INFO)
            notifyChangedItem(TYPE_MAIN_PRODUCT)
            notifyChangedItem(TYPE_COUPON_CONTAINER)

            listener.onUpdated()
        }.onFailure {
            DLog.printStackTrace(it)
        }
    }

    fun hideKeyboard(v: View) {
        MilavoUtils.hideSoftKeyboard(v)
    }

    fun onDestroy() {
        // Called when the screen goes away; it only stops the countdown registered by the latest
        // main product bind, and does nothing if that row was never bound.
        onDestroyCallback?.result(true)
    }

    /**
     * Maps each view-type constant to its holder and layout; any type not listed falls through to
     * the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
        when (viewType) {
            TYPE_RESERVATION_INFO -> {
                return ReservationInfoViewHolder(bindView(parent, R.layout.listitem_product_payment_reservation))
            }

            TYPE_RESERVATION_PLACE_INFO -> {
                // This row is built in code as a ComposeView instead of being inflated from a
                // layout.
                return ProductPaymentPlaceInfoViewHolder(
                    getDefaultComposeView(
                        context()
                    )
                )
            }

            TYPE_TIRE_HEADER -> {
                // The tire header layout is inflated as is and nothing in it is bound here.
                return EmptyViewHolder(
                    createView(
                        parent,
                        R.layout.listitem_product_payment_tire_header
                    )
                )
            }

            TYPE_COMMERCE -> {
                return CommerceViewHolder(bindView(parent, R.layout.listitem_product_payment_commerce))
            }

            TYPE_REQUIREMENT -> {
                return RequirementViewHolder(bindView(parent, R.layout.listitem_product_payment_requirement))
            }

            TYPE_USER -> {
                return UserViewHolder(bindView(parent, R.layout.listitem_product_payment_user))
            }

            TYPE_DELIVERY -> {
                return DeliveryViewHolder(bindView(parent, R.layout.listitem_product_payment_delivery))
            }

            TYPE_ADDRESS -> {
                return AddressViewHolder(bindView(parent, R.layout.listitem_product_payment_address))
            }

            TYPE_MAIN_PRODUCT -> {
                return MainProductViewHolder(bindView(parent, R.layout.listitem_product_payment_main_product))
            }

            TYPE_ADDITIONAL_PRODUCT_HEADER -> {
                return AdditionalProductHeaderViewHolder(
                    bindView(
                        parent,
                        R.layout.listitem_product_payment_additional_product_header
                    )
                )
            }

            TYPE_ADDITIONAL_PRODUCT -> {
                return AdditionalProductViewHolder(bindView(parent, R.layout.listitem_product_payment_additional_product))
            }

            TYPE_ADDITIONAL_MAINTENANCE_HEADER -> {
                return AdditionalMaintenanceHeaderViewHolder(
                    bindView(
                        parent,
                        R.layout.listitem_product_payment_addtional_maintenance_header
                    )
                )
            }

            TYPE_COUPON_CONTAINER -> {
                return CouponContainerViewHolder(bindView(parent, R.layout.listitem_product_payment_coupon_container))
            }

            TYPE_PAYMENT_INFO -> {
                return PaymentInfoViewHolder(bindView(parent, R.layout.listitem_product_payment_info))
            }

            TYPE_SIMPLE_AGREEMENT -> {
                return SimpleAgreementViewHolder(bindView(parent, R.layout.listitem_product_payment_simple_agreement))
            }

            else -> {
                return super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Composition is disposed when the view tree's lifecycle is destroyed rather than on detach,
     * so a recycled row keeps its composition while scrolling. Layout params are set because the
     * view is created without a parent: full width, wrapped height.
     */
    private fun getDefaultComposeView(context: Context): ComposeView {
        return ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Base for the two agreement rows. The four flags live per holder and start true, so a new
     * holder shows everything agreed; bind here does nothing and each subclass replaces it.
     */
    open inner class AgreementDefaultViewHolder(itemView: View) :
        MilavoRecyclerViewHolder(itemView) {

        protected var checkAgree1 = true
        protected var checkAgree2 = true
        protected var checkAgree3 = true
        protected var checkAgree4 = true

        override fun bind(`object`: MilavoRecyclerItem) {}
    }

    /**
     * Shared buyer fields for the user and delivery rows. Subclasses must assign all four lateinit
     * views in bind before calling initUserInfo, or the first access throws.
     */
    abstract inner class UserInfoDefaultViewHolder(itemView: View) : MilavoRecyclerViewHolder(itemView) {

        protected lateinit var storeCheckButton: CheckBox
        protected lateinit var authTelephoneButton: Button
        protected lateinit var guestTelephoneEdit: TextView
        protected lateinit var guestNameEdit: EditText

        /**
         * Restores stored buyer values into the views and wires edits back into
         * currentReservation. The keep-info box is set before this bind attaches its listener, so
         * the restore is not seen by that listener.
         */
        fun initUserInfo(item: ProductListItem) {
            storeCheckButton.isChecked = currentReservation.keepPersonalInfo
            storeCheckButton.setOnCheckedChangeListener { _, isChecked ->
                currentReservation.keepPersonalInfo = isChecked
                hideKeyboard(itemView)
            }

            // The auth button does not edit the number itself; it only reports the row's view type
            // to the listener.
            authTelephoneButton.setOnClickListener {
                listener.onClickedAuthCellNumber(item.viewType)
            }

            // Tapping the phone field acts exactly like tapping the auth button.
            guestTelephoneEdit.setOnClickListener { authTelephoneButton.performClick() }

            if (currentReservation.buyerName.isNotBlank()) {
                guestNameEdit.setText(currentReservation.buyerName)
            }
            // A stored phone switches the button to the change wording and shows the number; with
            // no phone it shows the verify wording.
            if (currentReservation.buyerTelephone.isNotBlank()) {
                authTelephoneButton.text = "변경"
                guestTelephoneEdit.text = currentReservation.buyerTelephone
            } else {
                authTelephoneButton.text = "인증"
            }

            // Name edits are written back and reported on each change; the phone is never typed
            // here, only shown from the reservation.
            setTextChangedListener(guestNameEdit) {
                currentReservation.buyerName = it
                listener.onUpdated()
            }
        }
    }

    inner class ReservationInfoViewHolder(private val binding: ListitemProductPaymentReservationBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        override fun bind(`object`: MilavoRecyclerItem) {
            val item = `object` as? ProductListItem ?: return

            // The item's isForOnSite flag wins; when it is absent, onsite mode follows the coupon
            // adapter.
            val isForOnsite = item.getItem<Boolean?>("isForOnSite") ?: isForOnsite()
            val scheduleTitle = item.getItem<String?>("scheduleTitle")
            val scheduleDescription = item.getItem<String?>("scheduleDescription")

            binding.isOnsite = isForOnsite
            binding.reservation = currentReservation

            // A schedule title switches the row to the deadline layout and hides the spacer. The
            // schedule count plus its suffix is highlighted inside the title in the accent color;
            // for example a count of 3 gives the text 3 followed by the suffix.
            if (scheduleTitle != null) {
                val deadline = item.getItem<Int?>("scheduleCount").toString() + "자리"

                binding.viewSpace.visibility = View.GONE
                binding.clDeadline.visibility = View.VISIBLE
                binding.tvReservationDeadlineTitle.text = scheduleTitle
                binding.tvReservationDeadlineDescription.text = scheduleDescription

                TextViewHelper.setHighlightedText(
                    binding.tvReservationDeadlineTitle,
                    deadline,
                    MDSColor.getTextAccent(),
                )
            } else {
                binding.viewSpace.visibility = View.VISIBLE
                binding.clDeadline.visibility = View.GONE
            }
        }
    }

    /**
     * Row for commerce reservations: quantity, event label and price of
     * currentReservation.mainProduct, with the checked main coupon applied.
     */
    inner class CommerceViewHolder(private val binding: ListitemProductPaymentCommerceBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        override fun bind(`object`: MilavoRecyclerItem) {
            val item = `object` as? ProductListItem ?: return

            // 개수
            binding.productInfo.productQuantityLabel.visibility =
                if (item.productGroup.ifNeedShowQuantity()) View.VISIBLE else View.GONE

            // The lambda sends an item-show tracking event labelled eventlabel; when it runs is up
            // to ReservationUtils.
            ReservationUtils.setProductEventInfo(binding.eventView, binding.eventLayout, item.productGroup.groupType, "Payment") {
                TrackingUtils.Product.eventPaymentItem(
                    TrackingEnum.ProductAction.Item_Show,
                    item.productGroup,
                    "eventlabel",
                    launchFrom
                )
            }

            val mainProduct = currentReservation.mainProduct

            binding.productInfo.servicePriceLabel.text = mainProduct.totalPrice.comma()
            ReservationUtils.setReservationProductInfo(binding.productInfo, mainProduct, currentReservation)
            setCouponPrice(mainProduct)
        }

        /**
         * Hides the coupon title first so a recycled row drops an old coupon. Only a checked
         * coupon that is also one of the main coupons changes the row, setting the coupon title
         * and replacing the price with the coupon-applied price, so an add-on coupon never shows
         * here.
         */
        private fun setCouponPrice(product: McReservationProduct) {
            binding.productInfo.couponTitleLabel.visibility = View.GONE

            val checkedCoupon = couponAdapter.checkedCoupon
            couponAdapter.mainCoupons.forEach {
                if (checkedCoupon != null && it.serverId == checkedCoupon.serverId) {
                    binding.productInfo.couponTitleLabel.visibility = View.VISIBLE
                    binding.productInfo.couponTitleLabel.text = checkedCoupon.couponPriceTitle(!product.isTireType)
                    binding.productInfo.servicePriceLabel.text = checkedCoupon.appliedPrice(product.totalPrice).comma()
                }
            }
        }
    }

    /**
     * Free-text request row. Purchase-type products switch the label and hint to the
     * delivery-request wording; edits go into requirements without calling onUpdated.
     */
    inner class RequirementViewHolder(private val binding: ListitemProductPaymentRequirementBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        override fun bind(`object`: MilavoRecyclerItem) {
            if (currentReservation.mainProduct.isPurchaseType) {
                binding.requirementLabel.text = "배송 요청사항"
                binding.requirementEdit.hint = "배송 요청사항을 남겨주세요"
            }

            setTextChangedListener(binding.requirementEdit) {
                currentReservation.requirements = it
            }
        }
    }

    inner class UserViewHolder(private val binding: ListitemProductPaymentUserBinding) :
        UserInfoDefaultViewHolder(binding.root) {

        init {
            // 재구매자는 기본적으로 접혀있다.
            setBuyerInfoLayoutExpanded(!foldableUserInfo || !isRepurchaseUser())
        }

        /**
         * A returning buyer has name, phone and car number all non-blank.
         */
        private fun isRepurchaseUser() =
            currentReservation.buyerName.isNotBlank() && currentReservation.buyerTelephone.isNotBlank() && currentReservation.carNumber.isNotBlank()

        override fun bind(`object`: MilavoRecyclerItem) {
            val item = `object` as? ProductListItem ?: return

            // The shared views must be set before initUserInfo, which reads them.
            storeCheckButton = binding.storeCheckButton
            authTelephoneButton = binding.authTelephoneButton
            guestTelephoneEdit = binding.guestTelephoneEdit
            guestNameEdit = binding.guestNameEdit

            binding.reservation = currentReservation

            initUserInfo(item)

            initCarNumberEdit()

            initBuyerInfoLayout()
        }

        /**
         * Restores a stored car number, then writes every edit back and notifies the listener.
         */
        private fun initCarNumberEdit() {
            binding.carNumberEdit.apply {
                if (currentReservation.carNumber.isNotBlank()) {
                    setText(currentReservation.carNumber)
                }

                setTextChangedListener(this) {
                    currentReservation.carNumber = it
                    listener.onUpdated()
                }
            }
        }

        private fun initBuyerInfoLayout() {
            // The summary label is shown and clickable only for a returning buyer on a foldable
            // screen. Each tap flips the form based on whether it is visible right now and sends a
            // click event.
            if (foldableUserInfo && isRepurchaseUser()) {
                TrackingUtils.Product.eventPaymentItem(TrackingEnum.ProductAction.Item_Show, productGroup, "userinfo", launchFrom)

                binding.buyerInfoLabel.visibility = View.VISIBLE
                binding.buyerInfoLabel.setOnClickListener {
                    TrackingUtils.Product.eventPaymentItem(TrackingEnum.ProductAction.Item_Click, productGroup, "userinfo", launchFrom)
                    setBuyerInfoLayoutExpanded(!(binding.buyerInfoLayout.visibility == View.VISIBLE))
                }
            } else {
                binding.buyerInfoLabel.visibility = View.GONE
            }
        }

        /**
         * Collapsed shows the name and car number on the label with a down chevron; expanded
         * clears the label text and shows an up chevron. Example: name N and car number C
         * collapsed gives the label "N, C".
         */
        private fun setBuyerInfoLayoutExpanded(expand: Boolean) {
            binding.buyerInfoLayout.visibility = if (expand) View.VISIBLE else View.GONE

            @DrawableRes val chevronIconId = if (expand) {
                R.drawable.ic_chevron_up
            } else {
                R.drawable.ic_chevron_down
            }

            binding.buyerInfoLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, chevronIconId, 0)

            binding.buyerInfoLabel.text = if (expand) "" else "${currentReservation.buyerName}, ${currentReservation.carNumber}"
        }
    }

    /**
     * Agreement row with only a personal-information consent. Binding it fixes the payment method
     * to onsite and tells the listener, so any earlier choice is replaced each time this row
     * binds.
     */
    inner class SimpleAgreementViewHolder(private val binding: ListitemProductPaymentSimpleAgreementBinding) :
        AgreementDefaultViewHolder(binding.root) {
        override fun bind(`object`: MilavoRecyclerItem) {
            // The first two flags are forced true because this row has no boxes for them; only the
            // third decides checkAgreeAll here.
            checkAgree1 = true
            checkAgree2 = true

            // 결제수단을 현장 결제로 고정
            paymentMethod = "onsite"
            currentReservation.payment?.method = paymentMethod

            listener.onChangedPaymentMethod()

            setAgreement()
        }

        private fun setAgreement() {
            // Syncs the boxes before attaching listeners. Each listener returns early when its
            // flag already equals the new state, and setAgreementStatus updates the flags before
            // setting isChecked, so the change events it causes hit that guard instead of looping.
            setAgreementStatus()

            // 전체 동의
            binding.agreeAllCheckButton.setOnCheckedChangeListener { _, isChecked ->
                // 동일 값일 경우 무시
                if (checkAgreeAll == isChecked) return@setOnCheckedChangeListener

                // Checking or unchecking all only moves the personal-information flag, since the
                // other two stay fixed at true.
                checkAgree3 = isChecked
                setAgreementStatus()
            }

            // 동의 3번 : 개인정보 동의
            binding.agree3CheckButton.setOnCheckedChangeListener { _, isChecked ->
                // 동일 값일 경우 무시
                if (checkAgree3 == isChecked) return@setOnCheckedChangeListener

                checkAgree3 = isChecked
                setAgreementStatus()
            }

            FontUtils.setUnderline(binding.agree3ViewButton)
            binding.agree3ViewButton.setOnClickListener {
                MessageUtils.showWebContentsDialog(
                    context(),
                    "개인정보 제 3자 제공 동의",
                    SessionUtils.homepageUrl("/agree/pesonal_info_agree_mibevik.html"),
                    null
                )

                hideKeyboard(itemView)
            }
        }

        private fun setAgreementStatus() {
            // Recomputed first so that the all-box listener fired by the next line sees an equal
            // value and returns.
            checkAgreeAll = checkAgree1 && checkAgree2 && checkAgree3

            binding.agreeAllCheckButton.isChecked = checkAgreeAll

            binding.agree3CheckButton.isChecked = checkAgree3

            hideKeyboard(itemView)

            listener.onUpdated()
        }
    }

    /**
     * Payment info row: agreements, method radios, price breakdown, discounts and notices. Each
     * bind rebuilds the method list, breakdown and extra lines from scratch.
     */
    inner class PaymentInfoViewHolder(private val binding: ListitemProductPaymentInfoBinding) :
        AgreementDefaultViewHolder(binding.root) {

        /**
         * Radios of the current method list; cleared and refilled on each setPaymentMethod, so
         * exclusivity only covers the buttons of the latest bind.
         */
        private val methodButtons: MutableList<CompoundButton> = mutableListOf()

        /**
         * Runs once per holder: requests guide inventory with a callback bound to this holder, and
         * wires the price tooltip, shown on a dark gray background with Gravity.RIGHT.
         */
        init {
            Server.inventory(CardBenefitsCallback(this)).getInventory(InventoryType.GUIDE)

            binding.infoTooltipIconClick.setOnClickListener {
                MessageUtils.showTooltip(
                    context(),
                    binding.infoTooltipIcon,
                    RcProductPriceTooltipInfo.getTooltipDescription(""),
                    Intent()
                        .putExtra(
                            "backgroundColor",
                            MDSColor.basic().gray800
                        )
                        .putExtra("gravity", Gravity.RIGHT)
                )
            }
        }

        override fun bind(`object`: MilavoRecyclerItem) {
            // Order matters: setPriceInfo refreshes the cached original total and writes the
            // pre-coupon total, which setTotalDiscountedPrice reads and, when a coupon applies,
            // overwrites.
            setAgreement()

            setPaymentMethod()

            setPriceInfo()

            setExtraPrices()

            val couponPrice = setCouponPrice()
            setTotalDiscountedPrice(couponPrice)

            ReservationUtils.setProductEventInfo(binding.eventView, binding.eventLayout, currentReservation.mainProduct.productGroupType, "Payment", null)

            setInfoTooltipIcon()
            setExtraInfo(mainProduct.productName, productGroup)
        }

        private fun setAgreement() {
            // Same guard pattern as the simple row but with four flags; the all-box sets all four
            // to its new state.
            setAgreementStatus()

            // 전체 동의
            binding.agreeAllCheckButton.setOnCheckedChangeListener { _, isChecked ->
                // 동일 값일 경우 무시
                if (checkAgreeAll == isChecked) return@setOnCheckedChangeListener

                checkAgree1 = isChecked
                checkAgree2 = isChecked
                checkAgree3 = isChecked
                checkAgree4 = isChecked
                setAgreementStatus()
            }

            binding.agree1CheckButton.setOnCheckedChangeListener { _, isChecked ->
                // 동일 값일 경우 무시
                if (checkAgree1 == isChecked) return@setOnCheckedChangeListener

                checkAgree1 = isChecked
                setAgreementStatus()
            }

            // 동의 2번 : 결제 서비스 이용약관
            binding.agree2CheckButton.setOnCheckedChangeListener { _, isChecked ->
                // 동일 값일 경우 무시
                if (checkAgree2 == isChecked) return@setOnCheckedChangeListener

                checkAgree2 = isChecked
                setAgreementStatus()
            }
            FontUtils.setUnderline(binding.agree2ViewButton)
            binding.agree2ViewButton.setOnClickListener {
                MessageUtils.showWebContentsDialog(
                    context(),
                    "결제 서비스 이용약관",
                    SessionUtils.homepageUrl("/agree/payment_agree_mibevik.html"),
                    null
                )

                hideKeyboard(itemView)
            }

            // 동의 3번 : 개인정보 동의
            binding.agree3CheckButton.setOnCheckedChangeListener { _, isChecked ->
                // 동일 값일 경우 무시
                if (checkAgree3 == isChecked) return@setOnCheckedChangeListener

                checkAgree3 = isChecked
                setAgreementStatus()
            }
            FontUtils.setUnderline(binding.agree3ViewButton)
            binding.agree3ViewButton.setOnClickListener {
                MessageUtils.showWebContentsDialog(
                    context(),
                    "개인정보 제 3자 제공 동의",
                    SessionUtils.homepageUrl("/agree/pesonal_info_agree_mibevik.html"),
                    null
                )

                hideKeyboard(itemView)
            }

            // 동의 4번 : 취소 수수료
            binding.agree4CheckButton.setOnCheckedChangeListener { _, isChecked ->
                // 동일 값일 경우 무시
                if (checkAgree4 == isChecked) return@setOnCheckedChangeListener

                checkAgree4 = isChecked
                setAgreementStatus()
            }
            FontUtils.setUnderline(binding.agree4ViewButton)
            binding.agree4ViewButton.setOnClickListener {
                MessageUtils.showWebContentsDialog(
                    context(),
                    "취소 수수료 규정 동의",
                    SessionUtils.homepageUrl("/agree/cancellation_fee_agree_mibevik.html"),
                    null
                )

                hideKeyboard(itemView)
            }
        }

        private fun setAgreementStatus() {
            // checkAgreeAll is true only when all four flags are. Example: unchecking box 2 makes
            // it false, the all-box is then unchecked, its listener sees equal values and stops,
            // so boxes 1, 3 and 4 stay checked.
            checkAgreeAll = checkAgree1 && checkAgree2 && checkAgree3 && checkAgree4

            binding.agreeAllCheckButton.isChecked = checkAgreeAll

            binding.agree1CheckButton.isChecked = checkAgree1
            binding.agree2CheckButton.isChecked = checkAgree2
            binding.agree3CheckButton.isChecked = checkAgree3
            binding.agree4CheckButton.isChecked = checkAgree4

            hideKeyboard(itemView)

            listener.onUpdated()
        }

        /**
         * Rebuilds one radio row per method. The default is applied first and paymentMethod is
         * then taken from the reservation, so the radio matching the reservation's method starts
         * checked.
         */
        private fun setPaymentMethod() {
            initPaymentMethod()

            // With no payment object on the reservation, paymentMethod keeps its own value.
            currentReservation.payment?.method?.let { paymentMethod = it }

            // Old radios and rows are removed first, or every rebind would stack duplicates.
            methodButtons.clear()
            binding.paymentMethodContainer.removeAllViews()

            var isFirst = true
            paymentMethodList.forEach {
                val itemBinding = DataBindingUtil.inflate<ListitemProductPaymentInfoMethodBinding>(
                    LayoutInflater.from(context()),
                    R.layout.listitem_product_payment_info_method,
                    binding.paymentMethodContainer,
                    false
                )

                // The first row's divider is invisible but still takes its space.
                itemBinding.divider.visibility = if (isFirst) View.INVISIBLE else View.VISIBLE
                itemBinding.radioButton.text = it.methodName
                itemBinding.radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                itemBinding.radioButton.isChecked = (paymentMethod == it.method)
                // Only a check event acts; the unchecks caused by checkedPaymentMethodButton just
                // hide the keyboard.
                itemBinding.radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        checkedPaymentMethodButton(compoundButton, it.method)
                    }
                    hideKeyboard(itemView)
                }
                itemBinding.tagLabel.visibility = View.GONE
                ImageUtils.glideClear(itemBinding.promotionImage)

                // A tap anywhere on the row is forwarded to the radio.
                itemBinding.paymentLayout.setOnClickListener {
                    itemBinding.radioButton.performClick()
                }

                // 기본 결제수단 외에는 서버 아이콘을 불러온다
                when (it.method) {
                    "onsite", "bank", "card", "vbank" -> Unit

                    else -> {
                        // Built-in methods keep no icon; every other method loads its icon from
                        // iconUrl into PaymentMethodTarget, which receives the row binding, this
                        // holder and the method.
                        ImageUtils.loadBitmap(it.iconUrl).into(PaymentMethodTarget(itemBinding, this, it))
                    }
                }

                if (!it.labelImage.isNullOrBlank()) {
                    ImageUtils.load(it.labelImage).into(itemBinding.promotionImage)
                }

                methodButtons += itemBinding.radioButton

                // The method code is the row's tag; setCardBenefits finds the card row by it.
                itemBinding.root.tag = it.method
                binding.paymentMethodContainer.addView(itemBinding.root)

                isFirst = false
            }

            // Runs after all rows exist, because the benefit view is inserted right after the card
            // row.
            setCardBenefits()

            setNoticeBanner()
        }

        /**
         * Stores the code in the adapter and the reservation, then checks only the tapped button
         * by identity and unchecks every other radio, since each radio sits in its own row and
         * nothing else here makes them exclusive.
         */
        private fun checkedPaymentMethodButton(button: CompoundButton, method: String) {
            paymentMethod = method

            currentReservation.payment?.method = paymentMethod

            methodButtons.forEach {
                it.isChecked = (it === button)
            }

            listener.onChangedPaymentMethod()
        }

        /**
         * Breakdown rows cover the main product and each added product. The app-only discount line
         * is the original total minus the reservation price and shows only when positive. Example:
         * original 35,000 and price 28,000 shows -7,000 with a total of 28,000.
         */
        private fun setPriceInfo() {
            computeTotalOriginalPrice()

            // 상품 정보
            binding.productPriceListLayout.removeAllViews()
            addSubProductInfoView(mainProduct, productGroup)
            addedProducts.forEach {
                val pg = listener.getAdditionalProductGroup(it)

                addSubProductInfoView(it, pg)
            }
            binding.orgPriceLabel.text = _totalOriginalPrice.comma() + "원"

            // 상품가
            binding.discountMibevikLayout.titleLabel.text = "마이클 앱 전용 할인"
            val totalPrice = currentReservation.price.comma()

            // 상품가 할인
            var totalDiscountSalePrice: Long = _totalOriginalPrice - currentReservation.price
            binding.discountMibevikLayout.priceLabel.text = "-${totalDiscountSalePrice.comma()}원"
            binding.discountMibevikLayout.containerLayout.visibility =
                if (totalDiscountSalePrice > 0) View.VISIBLE else View.GONE

            // This pre-coupon total is overwritten below for commerce reservations and by
            // setTotalDiscountedPrice when a coupon applies.
            binding.totalLabel.text = totalPrice

            // 할인율
            ReservationUtils.discountRate(currentReservation.price.toString(), _totalOriginalPrice.toString())
                .let {
                    binding.totalDiscountPercent.text = it
                    // The percent label hides when the rate text equals 0%.
                    binding.totalDiscountPercent.visibility = if (it == "0%") View.GONE else View.VISIBLE
                }

            // 커머스 상품은 예약 상품 합계 기준으로 표시
            if (currentReservation.mainProduct.isCommerceType) {
                // Commerce reservations show the sum of the reservation products' prices as the
                // total, and the discount becomes that sum minus the reservation price; the line
                // keeps the visibility set above.
                currentReservation.reservationProducts.sumOf { (_, _, price) -> price }.let {
                    totalDiscountSalePrice =
                        (it - currentReservation.price).toInt().toLong()
                    binding.totalLabel.text = it.comma()
                }
                binding.discountMibevikLayout.priceLabel.text = "-${totalDiscountSalePrice.comma()}원"
            }
        }

        private fun setCouponPrice(): Long {
            // Resets the coupon line to a hidden zero, then adds the main and add-on coupon
            // discounts; the line shows only for a positive sum. Example: 3,000 plus 1,000 shows
            // -4,000 and returns 4,000.
            binding.discountCouponLayout.containerLayout.visibility = View.GONE
            binding.discountCouponLayout.titleLabel.text = "쿠폰 할인"
            binding.discountCouponLayout.priceLabel.text = "0원"

            val checkedCoupon = couponAdapter.checkedCoupon
            val checkedAdditionalCoupon = couponAdapter.checkedAdditionalCoupon

            var couponPrice = checkedCoupon?.calculatedDiscountPrice ?: 0L
            checkedAdditionalCoupon?.let { couponPrice += it.calculatedDiscountPrice }
            if (couponPrice > 0) {
                binding.discountCouponLayout.priceLabel.text = "-${couponPrice.comma()}원"
                binding.discountCouponLayout.containerLayout.visibility = View.VISIBLE
            }

            return couponPrice
        }

        private fun setExtraPrices() {
            // Cleared first so a rebind does not repeat lines. Lines come from the remote display
            // info for the group type; nothing is added while extra info is in use, when there is
            // no info, or when its list is empty.
            binding.extraPriceContainer.removeAllViews()

            if (displayTooltipInPaymentInfo) return

            val reservationFlowDisplayInfo = RcReservationFlowDisplayInfo.getInfo(productGroup.groupType) ?: return
            if (reservationFlowDisplayInfo.paymentExtraPrices.isEmpty()) return

            reservationFlowDisplayInfo.paymentExtraPrices.forEach { info ->
                val itemBinding = DataBindingUtil.inflate<ListitemProductPaymentInfoPriceBinding>(
                    LayoutInflater.from(context()),
                    R.layout.listitem_product_payment_info_price,
                    binding.extraPriceContainer,
                    false
                )

                itemBinding.titleLabel.text = info.title
                itemBinding.priceLabel.text = info.description

                itemBinding.containerLayout.visibility = View.VISIBLE

                binding.extraPriceContainer.addView(itemBinding.root)
            }
        }

        private fun setTotalDiscountedPrice(couponPrice: Long) {
            // With no coupon discount the pre-coupon total from setPriceInfo stays. Otherwise the
            // total becomes price minus coupons, e.g. 28,000 minus 4,000 shows 24,000, and the
            // percent label is forced visible.
            if (couponPrice <= 0) return

            val price = (currentReservation.price - couponPrice).comma()

            binding.totalLabel.text = price

            ReservationUtils.discountRate(price, _totalOriginalPrice.toString())
                .let {
                    binding.totalDiscountPercent.text = it
                    binding.totalDiscountPercent.visibility = View.VISIBLE
                }
        }

        /**
         * The title is the review-tag label for the group type, else the product name. The price
         * uses the same original-or-total rule as computeTotalOriginalPrice, so these rows add up
         * to the original total shown below them.
         */
        private fun addSubProductInfoView(item: McProduct, pg: McProductGroup?) {
            val itemBinding = DataBindingUtil.inflate<SubitemProductPricePaymentInfoBinding>(
                LayoutInflater.from(context()),
                R.layout.subitem_product_price_payment_info,
                binding.productPriceListLayout,
                false
            )

            itemBinding.productTitleLabel.text = RcProductReviewTagInfo.getProductReviewTagDisplay(pg?.groupType)?.label
                ?: item.productName
            val price = if (item.originalPrice() > 0) item.originalPrice() else item.totalPrice()
            itemBinding.orgPriceLabel.text = "${price.comma()}원"

            binding.productPriceListLayout.addView(itemBinding.root)
        }

        /**
         * Public so it can run again outside bind. It removes an earlier benefit row, then, if the
         * guide inventory has the card benefits item, inserts it right after the first row tagged
         * card. Example: card at index 1 puts the benefit at index 2. With no card row or no item,
         * nothing is added.
         */
        fun setCardBenefits() {
            removeCardBenefits()

            val inventoryItem = CommercialUtils.getInventoryItem(InventoryType.GUIDE, "reservation_payment_card_benefits") ?: return

            // 카드 결제수단 바로 아래에 혜택 안내 추가
            for (i in 0 until binding.paymentMethodContainer.childCount) {
                val v = binding.paymentMethodContainer.getChildAt(i)
                if (v != null && "card" == v.tag) {
                    val itemBinding = DataBindingUtil.inflate<ListitemProductPaymentInfoMethodExtraBinding>(
                        LayoutInflater.from(context()),
                        R.layout.listitem_product_payment_info_method_extra,
                        binding.paymentMethodContainer,
                        false
                    )

                    itemBinding.extraTitleLabel.text = inventoryItem.title
                    itemBinding.extraDescriptionLabel.text = inventoryItem.description

                    itemBinding.extraButton.setOnClickListener {
                        val url = inventoryItem.url
                        // The dialog title is read from the URL's title parameter.
                        val title = ParseUtils.parseValueFromUrl(url, "title")
                        MessageUtils.showWebContentsDialog(context(), title, url, null)

                        hideKeyboard(itemView)
                    }

                    itemBinding.root.tag = "CardBenefits"
                    binding.paymentMethodContainer.addView(itemBinding.root, i + 1)

                    break
                }
            }
        }

        /**
         * Removes only the first benefit row it finds; setCardBenefits adds one row at a time,
         * right after this runs.
         */
        private fun removeCardBenefits() {
            for (i in 0 until binding.paymentMethodContainer.childCount) {
                val v = binding.paymentMethodContainer.getChildAt(i)
                if ("CardBenefits" == v?.tag) {
                    binding.paymentMethodContainer.removeViewAt(i)
                    break
                }
            }
        }

        /**
         * Header and banner are reset each bind and shown only when remote notice info exists for
         * the main product's group type.
         */
        private fun setNoticeBanner() {
            binding.noticeHeader.visibility = View.GONE
            binding.noticeBannerContainer.removeAllViews()

            val productPaymentInfo = RcProductPaymentNoticeInfo.getInfo(currentReservation.mainProduct.productGroupType) ?: return

            val itemBinding = DataBindingUtil.inflate<ListitemProductPaymentInfoMethodExtraBinding>(
                LayoutInflater.from(context()),
                R.layout.listitem_product_payment_info_method_extra,
                binding.paymentMethodContainer,
                false
            )

            itemBinding.extraTitleLabel.text = productPaymentInfo.title
            itemBinding.extraDescriptionLabel.text = productPaymentInfo.description
            itemBinding.arrowImage.setImageResource(R.drawable.ic_chevron_right)

            itemBinding.extraButton.setOnClickListener {
                val landingUrl = productPaymentInfo.landingUrl
                // The dialog title falls back to the notice wording when the URL has no title
                // parameter.
                val title = ParseUtils.parseValueFromUrl(landingUrl, "title").ifEmpty { "유의사항" }
                MessageUtils.showWebContentsDialog(context(), title, landingUrl, null)

                hideKeyboard(itemView)
            }

            binding.noticeBannerContainer.addView(itemBinding.root)
            binding.noticeHeader.visibility = View.VISIBLE
        }

        private fun setInfoTooltipIcon() {
            // Car wash groups hide both the tooltip icon and its click target.
            val groupSection = ProductGroupSection.getSection(productGroup.section)

            val isCarWash = groupSection == ProductGroupSection.CAR_WASH

            binding.infoTooltipIcon.visibility = if (isCarWash) View.GONE else View.VISIBLE
            binding.infoTooltipIconClick.visibility = if (isCarWash) View.GONE else View.VISIBLE
        }

        private fun setExtraInfo(productName: String, productGroup: McProductGroup) {
            // Shown only when displayTooltipInPaymentInfo is true and remote info matches the
            // group and product name; a show event is sent each time it is bound visible.
            binding.extraInfoLayout.visibility = View.GONE

            if (!displayTooltipInPaymentInfo) return
            val displayInfo = RcProductPaymentMatchedExtraInfo.getInfo(productGroup, productName) ?: return

            TrackingUtils.Product.eventPaymentItem(TrackingEnum.ProductAction.Item_Show, productGroup, "tooltip", launchFrom)
            binding.extraInfoLayout.visibility = View.VISIBLE
            binding.extraInfoLabel.text = displayInfo.bannerTitle

            binding.extraInfoButton.setOnClickListener {
                TrackingUtils.Product.eventPaymentItem(TrackingEnum.ProductAction.Item_Click, productGroup, "tooltip", launchFrom)

                val landingUrl = displayInfo.landingUrl
                // A landing URL opens directly; otherwise the info opens in a fragment on
                // ProductPaymentActivity, and nothing happens when the context is not inside one.
                if (!landingUrl.isNullOrBlank()) {
                    LaunchUtils.launchUrl(context(), "", displayInfo.landingUrl, launchFrom, null)
                    return@setOnClickListener
                }

                context().findContext(ProductPaymentActivity::class.java)?.let { activity ->
                    ProductPaymentExtraInfoFragment.showSelf(activity.supportFragmentManager, displayInfo)
                }
            }
        }
    }

    /**
     * Address-only row. Edits to zip code, base address and detail address go into the reservation
     * and notify the listener.
     */
    inner class AddressViewHolder(private val binding: ListitemProductPaymentAddressBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        override fun bind(`object`: MilavoRecyclerItem) {
            val item = `object` as? ProductListItem ?: return

            setTextChangedListener(binding.zipCodeEdit) {
                currentReservation.zipCode = it

                listener.onUpdated()
            }

            setTextChangedListener(binding.defaultAddressEdit) {
                currentReservation.shippingDefaultAddress = it
                listener.onUpdated()
            }

            setTextChangedListener(binding.detailAddressEdit) {
                currentReservation.shippingDetailAddress = it
                listener.onUpdated()
            }

            binding.searchAddressButton.setOnClickListener {
                MilavoUtils.post {
                    searchAddress()
                }
            }

            // Runs last, so when the item carries an intent its extras replace the zip code and
            // base address; a missing extra clears that field. The detail address is left alone.
            item.intent?.let { intent -> runCatching {
                binding.zipCodeEdit.setText(intent.getStringExtra("zipcode") ?: "")
                binding.defaultAddressEdit.setText(intent.getStringExtra("address") ?: "")
            }.onFailure { DLog.printStackTrace(it) } }
        }
    }

    /**
     * Buyer fields and shipping address in one row.
     */
    inner class DeliveryViewHolder(private val binding: ListitemProductPaymentDeliveryBinding) :
        UserInfoDefaultViewHolder(binding.root) {
        override fun bind(`object`: MilavoRecyclerItem) {
            val item = `object` as? ProductListItem ?: return

            storeCheckButton = binding.storeCheckButton
            authTelephoneButton = binding.authTelephoneButton
            guestTelephoneEdit = binding.guestTelephoneEdit
            guestNameEdit = binding.guestNameEdit

            binding.reservation = currentReservation

            initUserInfo(item)

            // Stored address parts are restored before this bind attaches its text listeners; null
            // or blank values leave the field untouched.
            currentReservation.zipCode?.let { if (it.isNotBlank()) binding.zipCodeEdit.setText(currentReservation.zipCode) }

            currentReservation.shippingDefaultAddress?.let { if (it.isNotBlank()) binding.defaultAddressEdit.setText(currentReservation.shippingDefaultAddress) }

            currentReservation.shippingDetailAddress?.let { if (it.isNotBlank()) binding.detailAddressEdit.setText(currentReservation.shippingDetailAddress) }

            setTextChangedListener(binding.zipCodeEdit) {
                currentReservation.zipCode = it

                listener.onUpdated()
            }

            setTextChangedListener(binding.defaultAddressEdit) {
                currentReservation.shippingDefaultAddress = it
                listener.onUpdated()
            }

            setTextChangedListener(binding.detailAddressEdit) {
                currentReservation.shippingDetailAddress = it
                listener.onUpdated()
            }

            binding.searchAddressButton.setOnClickListener {
                MilavoUtils.post {
                    searchAddress()
                }
            }

            // Intent extras come last and win over the restored zip code and base address.
            item.intent?.let { intent ->
                runCatching {
                    binding.zipCodeEdit.setText(intent.getStringExtra("zipcode") ?: "")
                    binding.defaultAddressEdit.setText(intent.getStringExtra("address") ?: "")
                }.onFailure { DLog.printStackTrace(it) }
            }
        }
    }

    /**
     * Main product row: image, name, price with discount and coupon, countdown, and the replace
     * and choice buttons.
     */
    inner class MainProductViewHolder(private val binding: ListitemProductPaymentMainProductBinding) :
        MilavoRecyclerViewHolder(binding.root) {

        /**
         * Per holder, so the coupon timer show event goes out at most once per holder however
         * often it rebinds.
         */
        private var isSentTimerShowEvent = false

        override fun bind(`object`: MilavoRecyclerItem) {
            // Replaced on every bind, before the item type is checked, so onDestroy stops the
            // countdown of the latest bind.
            onDestroyCallback = BooleanCallback {
                ReservationUtils.stopCountdown()
            }

            val item = `object` as? ProductListItem ?: return

            setReplaceableProductGroup()

            setChoosableProductGroup()

            ReservationUtils.setProductEventInfo(binding.eventView, binding.eventLayout, item.productGroup.groupType, "Payment") {
                TrackingUtils.Product.eventPaymentItem(
                    TrackingEnum.ProductAction.Item_Show,
                    item.productGroup,
                    "eventlabel",
                    launchFrom
                )
            }

            val mainProduct = currentReservation.mainProduct

            ImageUtils.glideLoadProgress(
                mainProduct.productImageUrl,
                binding.photoLayout,
                binding.progressingPhoto.photoImage,
                binding.progressingPhoto.photoProgress
            )

            // 정보 갱신
            setReservationProductInfo(mainProduct)
            // Runs after setReservationProductInfo because it overwrites the price and discount
            // labels when a coupon applies.
            setCouponPrice(mainProduct)
            setExtraInfo(mainProduct.productName.orEmpty(), item.productGroup)
        }

        private fun setReservationProductInfo(product: McReservationProduct) {
            binding.servicePriceLabel.text = product.totalPrice.comma()

            binding.serviceNameLabel.text = product.productGroupName
            binding.productNameLabel.text = product.productName
            binding.productSpecLabel.text = product.productSpec
            binding.productSpecLabel.visibility = if (product.productSpec.isNullOrBlank()) View.GONE else View.VISIBLE

            binding.productQuantityLabel.text = product.getProductQuantityMessage("수량 : ")
            binding.productQuantityLabel.visibility =
                if (product.ifNeedShowQuantity()) View.VISIBLE else View.GONE
            binding.divider.visibility =
                if (!product.productSpec.isNullOrBlank() && product.ifNeedShowQuantity()) View.VISIBLE else View.GONE

            // 할인 정보
            binding.orgPriceLabel.visibility = View.GONE
            binding.discountPercentLabel.visibility = View.GONE
            binding.priceTitleLabel.visibility = View.GONE

            // Discount labels were hidden above and stay hidden when the adapter's main product
            // has no original price. Otherwise the original price is struck through and the rate
            // compares the reservation product's total against it.
            if (mainProduct.originalPrice() <= 0) return

            // 상품가 라벨에 '마이클 특가' 표시
            binding.priceTitleLabel.text = "마이클 특가"
            binding.priceTitleLabel.visibility = if (mainProduct.originalPrice() > 0) View.VISIBLE else View.GONE
            binding.orgPriceLabel.text = "${mainProduct.originalPrice().comma()}원"
            FontUtils.setStrikeThrough(binding.orgPriceLabel)
            binding.orgPriceLabel.visibility = View.VISIBLE

            ReservationUtils.discountRate(product.totalPrice.toString(), mainProduct.originalPrice().toString()).let {
                binding.discountPercentLabel.text = it
                binding.discountPercentLabel.visibility = View.VISIBLE
            }
        }

        /**
         * The sum starts with the add-on coupon; the checked coupon is added only if it is one of
         * the main coupons, and only that case sets the coupon title, countdown and timer event.
         * With a positive sum the price becomes total minus coupons. Example: total 25,000,
         * coupons 3,000 and 1,000, original 30,000 shows 21,000 with 30,000 struck through.
         */
        private fun setCouponPrice(product: McReservationProduct) {
            val checkedAdditionalCoupon = couponAdapter.checkedAdditionalCoupon
            var couponPrice = checkedAdditionalCoupon?.calculatedDiscountPrice ?: 0L

            val checkedCoupon = couponAdapter.checkedCoupon

            var isMainProductCoupon = false

            for (coupon in couponAdapter.mainCoupons) {
                if (checkedCoupon != null && coupon.serverId == checkedCoupon.serverId) {
                    couponPrice += checkedCoupon.calculatedDiscountPrice

                    if (couponPrice > 0) {
                        binding.priceTitleLabel.text = checkedCoupon.couponPriceTitle(!product.isTireType)

                        binding.priceTitleLabel.visibility = View.VISIBLE
                    }

                    ReservationUtils.setCouponCountdown(
                        binding.countdownView,
                        binding.countdownLayout,
                        product.productGroupType,
                        coupon,
                        MDSColor.basic().red500
                    )

                    // show event 1번만 send
                    if (isSentTimerShowEvent.not()) {
                        ReservationUtils.sendCouponTimerEvent(coupon, product.productGroupType, launchFrom)
                        isSentTimerShowEvent = true
                    }

                    isMainProductCoupon = true
                    // Stops at the first match, since only one checked coupon exists.
                    break
                }
            }

            if (couponPrice > 0) {
                val price = (product.totalPrice - couponPrice).comma()

                binding.servicePriceLabel.text = price

                val originalPrice = if (mainProduct.originalPrice() > 0) mainProduct.originalPrice() else mainProduct.totalPrice()
                ReservationUtils.discountRate(price, originalPrice.toString()).let {
                    binding.discountPercentLabel.text = it
                    binding.discountPercentLabel.visibility = View.VISIBLE

                    binding.orgPriceLabel.text = "${originalPrice.comma()}원"
                    FontUtils.setStrikeThrough(binding.orgPriceLabel)
                    binding.orgPriceLabel.visibility = View.VISIBLE
                }
            }

            // With no main coupon the countdown is cleared by passing null group type and coupon.
            if (isMainProductCoupon.not()) {
                ReservationUtils.setCouponCountdown(binding.countdownView, binding.countdownLayout, null, null, MDSColor.basic().red500)
            }
        }

        /**
         * Same landing rules as the payment info version, but shown whenever matching info exists,
         * regardless of displayTooltipInPaymentInfo.
         */
        private fun setExtraInfo(productName: String, productGroup: McProductGroup) {
            val displayInfo = RcProductPaymentMatchedExtraInfo.getInfo(productGroup, productName)
            if (displayInfo == null) {
                binding.extraInfoLayout.visibility = View.GONE
                return
            }

            TrackingUtils.Product.eventPaymentItem(TrackingEnum.ProductAction.Item_Show, productGroup, "tooltip", launchFrom)
            binding.extraInfoLayout.visibility = View.VISIBLE
            binding.extraInfoLabel.text = displayInfo.bannerTitle

            binding.extraInfoButton.setOnClickListener {
                TrackingUtils.Product.eventPaymentItem(TrackingEnum.ProductAction.Item_Click, productGroup, "tooltip", launchFrom)

                val landingUrl = displayInfo.landingUrl
                if (!landingUrl.isNullOrBlank()) {
                    LaunchUtils.launchUrl(context(), "", displayInfo.landingUrl, launchFrom, null)
                    return@setOnClickListener
                }

                context().findContext(ProductPaymentActivity::class.java)?.let { activity ->
                    ProductPaymentExtraInfoFragment.showSelf(activity.supportFragmentManager, displayInfo)
                }
            }
        }

        private fun setReplaceableProductGroup() {
            // Hidden unless a replaceable group was given. The click opens the bridge fragment on
            // ProductPaymentActivity with a callback holding this adapter and that group, and does
            // nothing outside that activity.
            binding.mainProductChangeButton.visibility = View.GONE

            val replaceableProductGroup = replaceableProductGroup ?: return
            binding.mainProductChangeButtonLabel.text = "${replaceableProductGroup.title}으로 변경하기"
            binding.mainProductChangeButton.visibility = View.VISIBLE
            binding.mainProductChangeButton.setOnClickListener {
                val activity = context().findContext(
                    ProductPaymentActivity::class.java
                ) ?: return@setOnClickListener

                ProductReservationBridgeFragment.showSelf(
                    activity,
                    replaceableProductGroup,
                    ReplaceableProductCallback(this@ProductPaymentAdapter, replaceableProductGroup)
                )
            }
        }

        private fun setChoosableProductGroup() {
            binding.mainProductChoiceButton.visibility = View.GONE

            // Shown only in onsite mode. The click opens product choice for this group and main
            // product, passing DateUtils.isDayOfWeek of the service date formatted as yyyy.MM.dd.
            if (!isForOnsite()) return

            binding.mainProductChoiceButton.visibility = View.VISIBLE
            binding.mainProductChoiceButton.setOnClickListener {
                TargetProductUtils.showProductChoiceActivity(
                    context(),
                    true,
                    productGroup,
                    mainProduct,
                    DateUtils.isDayOfWeek(currentReservation.serviceDate("yyyy.MM.dd")),
                    launchFrom
                )
            }
        }
    }

    inner class AdditionalProductHeaderViewHolder(private val binding: ListitemProductPaymentAdditionalProductHeaderBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        override fun bind(`object`: MilavoRecyclerItem) {
            // The tip banner stays hidden unless the item has products, isShowTip is true and at
            // least one product has tips.
            binding.tipBannerLayout.visibility = View.GONE

            val item = `object` as? ProductListItem ?: return
            val products = item.products
            if (products.isEmpty()) return

            val isShowTip = item.getItem<Boolean?>("isShowTip")
            if (isShowTip != true) return

            setTipBanner(products)
        }

        /**
         * Each tip of each product becomes one row and products without tips add nothing. Example:
         * two products with 2 and 0 tips give two rows.
         */
        private fun setTipBanner(products: List<McProduct>) {
            binding.tipsContainer.removeAllViews()

            products.forEach {
                val tips = RcTipBannerForAdditionalProduct.getTips(it.code)
                if (tips.isEmpty()) return@forEach

                tips.forEach { tip ->
                    val itemBinding = DataBindingUtil.inflate<ListitemProductPaymentAdditionalProductTipBinding>(
                        LayoutInflater.from(context()),
                        R.layout.listitem_product_payment_additional_product_tip,
                        binding.tipsContainer,
                        false
                    )

                    itemBinding.titleLabel.text = tip.title
                    itemBinding.descriptionLabel.text = tip.description

                    binding.tipsContainer.addView(itemBinding.root)

                    binding.tipBannerLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    inner class AdditionalProductViewHolder(private val binding: ListitemProductPaymentAdditionalProductBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        override fun bind(`object`: MilavoRecyclerItem) {
            val item = `object` as? ProductListItem ?: return

            // Divider above every add-on row except the one at index 0.
            binding.divider.visibility = if (item.index != 0) View.VISIBLE else View.GONE
            binding.moreButton.visibility = View.GONE

            val productGroup = item.productGroup ?: return
            val tipBanner: RcTipBanner? = item.getItem("tipInfo")

            // The listener is attached before isChecked is restored, so restoring a state that
            // differs from the recycled button runs this listener for the new item, which
            // re-applies its add or remove. Checking first deselects a sibling from the same
            // product group.
            binding.checkButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    updateSameProductGroupClick(item)
                }
                item.isSelected = isChecked

                checkedAdditionalProduct(item, isChecked)

                hideKeyboard(itemView)
            }

            binding.checkButton.isChecked = item.isSelected

            // Tapping the content toggles the checkbox, which then goes through the listener.
            binding.contentButton.setOnClickListener {
                binding.checkButton.isChecked = !binding.checkButton.isChecked
            }

            val product = item.product ?: return

            // Description order: tip text, then add-on detail, then product detail.
            val productName = tipBanner?.description ?: product.additionalProductDetail ?: product.productDetail

            binding.serviceNameLabel.text = product.additionalProductTitle.orEmpty().ifEmpty { product.productName }
            binding.productNameLabel.text = productName.orEmpty()

            val rate = ReservationUtils.discountRate(product.salePrice, product.price)

            binding.priceOrgLabel.visibility = View.GONE
            binding.discountPercentLabel.visibility = View.GONE
            // Original price and rate show only when an original price exists and the rate is not
            // 0%.
            if (product.originalPrice() > 0 && rate != "0%") {
                binding.priceOrgLabel.text = product.originalPrice().comma() + "원"
                FontUtils.setStrikeThrough(binding.priceOrgLabel)
                binding.priceOrgLabel.visibility = View.VISIBLE

                binding.discountPercentLabel.text = rate
                binding.discountPercentLabel.visibility = View.VISIBLE
            }

            binding.priceLabel.text = product.salePrice().comma()

            // 링크
            val landingUrl = product.landingUrl
            // The more button shows only with a landing URL and opens it with the Reservation
            // source.
            binding.moreButton.visibility = if (landingUrl.isNullOrBlank()) View.GONE else View.VISIBLE

            binding.moreButton.setOnClickListener {
                LaunchUtils.launchUrl(
                    context(),
                    product.productName,
                    product.landingUrl,
                    "Reservation",
                    null
                )
            }

            ReservationUtils.setProductImage(
                binding.progressingPhoto,
                binding.photoLayout,
                product,
                ""
            )
        }

        /**
         * Uncheck removes the product and its coupon, then refreshes. Check adds the product at
         * most once, refreshes, and only then registers its coupon together with the current
         * add-on list.
         */
        private fun checkedAdditionalProduct(item: ProductListItem, isChecked: Boolean) {
            val productGroup = item.productGroup ?: return
            val product = item.product ?: return

            if (!isChecked) {
                // 상품 제거
                addedProducts.remove(product)

                // 쿠폰 제거
                couponAdapter.removeProductCoupon(product)

                refreshPaymentInfo()

                return
            }

            if (!addedProducts.contains(product)) {
                addedProducts.add(product)
            }

            refreshPaymentInfo()

            couponAdapter.addProductCoupon(productGroup, product, addedProducts)
        }

        /**
         * Keeps one selected product per product group: the first other selected add-on row with
         * the same group id but a different product id is deselected, removed from prices,
         * redrawn, and a snackbar names the change. Only that first match is handled.
         */
        private fun updateSameProductGroupClick(clickedItem: ProductListItem) {
            items.forEach {
                val innerItem: ProductListItem = it as? ProductListItem ?: return@forEach
                if (innerItem.viewType != TYPE_ADDITIONAL_PRODUCT) return@forEach

                if (innerItem.isSelected &&
                    innerItem.productGroup.serverId == clickedItem.productGroup.serverId &&
                    innerItem.product.serverId != clickedItem.product.serverId
                ) {
                    innerItem.isSelected = false

                    checkedAdditionalProduct(innerItem, false)

                    notifyChangedItem(innerItem)

                    // The snackbar names the clicked product's first tip title, or its group title
                    // when there is no tip.
                    val productTip = RcTipBannerForAdditionalProduct.getTips(clickedItem.product.code)

                    // substitute tip 제목 -> product groupName 순으로
                    val substituteString =
                        productTip.firstOrNull()?.title ?: clickedItem.productGroup.title

                    val messageFormat =
                        "%s 선택이 변경되었어요\n(동일한 상품군에서 하나만 선택할 수 있어요)"
                    MessageUtils.showSnackbar(
                        binding.root,
                        String.format(messageFormat, substituteString)
                    )

                    return
                }
            }
        }
    }

    inner class AdditionalMaintenanceHeaderViewHolder(private val binding: ListitemProductPaymentAddtionalMaintenanceHeaderBinding) :
        MilavoRecyclerViewHolder(binding.root) {

        init {
            // Set once per holder from the current car's nickname.
            binding.descriptionLabel.text =
                MacarUtils.shared().macar().nick() + " 정비 기록을 바탕으로 알려드려요."
        }

        override fun bind(`object`: MilavoRecyclerItem) {
            val item = `object` as? ProductListItem ?: return
            val items = item.getItems<TypeListItem>()

            // Items missing or empty leave the header as last drawn; otherwise it lists each item,
            // shows the count, and a banner tap sends a click event.
            if (items.isNullOrEmpty()) return

            setMaintenancePeriod(items)

            binding.itemCountLabel.text = items.size.toString()

            binding.maintenanceBannerLayout.setOnClickListener {
                TrackingUtils.Product.eventPaymentItem(
                    TrackingEnum.ProductAction.Item_Click,
                    item.productGroup,
                    "maintenance_period",
                    launchFrom
                )
            }
        }

        private fun setMaintenancePeriod(items: List<TypeListItem>) {
            binding.maintenancePeriodContainer.removeAllViews()

            items.forEach {
                val itemBinding = DataBindingUtil.inflate<ListitemProductPaymentAdditionalMaintenancePeriodBinding>(
                    LayoutInflater.from(context()),
                    R.layout.listitem_product_payment_additional_maintenance_period,
                    binding.maintenancePeriodContainer,
                    false
                )

                // The title is the maintenance simple name, falling back to the type's enum name
                // when that is empty; the banner view becomes visible once any row is added.
                itemBinding.titleLabel.text = RcMaintenanceReportInfo.getMaintenanceSimpleName(it.code).ifEmpty { it.mType.name }
                itemBinding.descriptionLabel.text = it.remainingPeriodMessage

                binding.maintenancePeriodContainer.addView(itemBinding.root)

                binding.maintenanceBannerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hosts the one shared coupon adapter in a nested list with its own scrolling turned off.
     */
    inner class CouponContainerViewHolder(binding: ListitemProductPaymentCouponContainerBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        override fun bind(`object`: MilavoRecyclerItem) {
            // Rebinding this row, as refreshPaymentInfo requests, redraws every coupon.
            couponAdapter.notifyDataSetChanged()
        }

        init {
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager(false)
            binding.recyclerView.adapter = couponAdapter
        }
    }

    /**
     * View-type ids used by onCreateViewHolder and by refreshPaymentInfo to address rows; they
     * must stay distinct, and their numbers are not in row order.
     */
    companion object {
        const val TYPE_RESERVATION_INFO = 1
        const val TYPE_RESERVATION_PLACE_INFO = 2
        const val TYPE_TIRE_HEADER = 3
        const val TYPE_COMMERCE = 9
        const val TYPE_MAIN_PRODUCT = 10
        const val TYPE_ADDITIONAL_PRODUCT_HEADER = 11
        const val TYPE_ADDITIONAL_PRODUCT = 12
        const val TYPE_ADDITIONAL_MAINTENANCE_HEADER = 60
        const val TYPE_COUPON_CONTAINER = 40
        const val TYPE_REQUIREMENT = 13
        const val TYPE_ADDRESS = 30
        const val TYPE_DELIVERY = 32
        const val TYPE_PAYMENT_INFO = 50
        const val TYPE_SIMPLE_AGREEMENT = 51
        const val TYPE_USER = 31
    }
}
