/*
 * Runs the screen where a reservation's products, buyer details, coupons and payment method are
 * reviewed before payment. onCreate restores the reservation, chosen product group, target product
 * and place from the launch intent or saved state, then initAdapter builds a ProductPaymentAdapter
 * and starts a chain: additional products are fetched, then payment methods, and setPaymentInfo
 * appends the list items while a coupon or schedule lookup adds a header. Tapping the payment
 * button validates the input, then sends buyer info and, for non-purchase groups, additional
 * products to the server before opening ProductPaymentBrowserActivity. That screen's result,
 * address searches and target product changes come back through onActivityResult, which can also
 * be reached through an AppEvent. The same reservation object is handed to the adapter and changed
 * in place by validation, phone authorization and product changes.
 */
package com.bellemex.milavo.activity.product

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.common.PhoneNumberAuthorizationFragment
import com.bellemex.milavo.databinding.ActivityProductPaymentBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.TypeListItem
import com.bellemex.milavo.list.adapter.ProductPaymentAdapter
import com.bellemex.milavo.realm.data.RmType
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.remote.RcTipBannerForAdditionalProduct
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.data.McPaymentMethod
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.OnScrolledOffsetListener
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.ScrollUtils
import com.bellemex.milavo.util.SuccessFailedCallback
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.extension.comma
import com.bellemex.milavo.util.tracking.TrackingEnum.ProductAction
import kr.co.mibevik.core.common.util.DateUtil
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Most lateinit fields are assigned in onCreate before initView runs; when onCreate finishes early
 * they stay unassigned, which is why onDestroy checks the adapter before using it.
 */
class ProductPaymentActivity : TrackedActivity() {
    private lateinit var binding: ActivityProductPaymentBinding

    private lateinit var placeListItem: PlaceListItem //예약할 업체 정보

    /**
     * Reservation being completed. Validation, phone authorization and main product changes write
     * into this object, and it is what gets sent to the server and to the browser screen.
     */
    private lateinit var currentReservation: McReservation

    /**
     * Created in initAdapter and replaced by a new instance each time the main product changes, so
     * list state lasts only as long as one main product.
     */
    private lateinit var productAdapter: ProductPaymentAdapter

    /**
     * Replaced by the group's firstProduct when the main group changes, or by the entry at the
     * returned index when request 132 comes back.
     */
    private lateinit var targetProduct: McProduct // 대표 상품

    private lateinit var selectedProductGroup: McProductGroup // 대표 상품그룹

    /**
     * Cleared when the user picks a different main group, so the rebuilt adapter gets no
     * replacement group.
     */
    private var replaceableProductGroup: McProductGroup? = null //대체상품 그룹

    /**
     * Null until checkAdditionalProducts answers and still null after a failure;
     * setReservationProductsInfo treats null like an empty list.
     */
    private var additionalProducts: ArrayList<McProductGroup>? = null // 추가가능한 상품리스트

    /**
     * Products passed in as already chosen; only used to preselect additional items with a
     * matching serverId. The selection the user ends up with lives in
     * productAdapter.addedProducts.
     */
    private var addedProducts = ArrayList<McProduct>() //추가한 상품 리스트

    /**
     * When present, the list ends with view type 51 instead of 40 and 50, no additional products
     * or coupon layout are set up, and the title text changes.
     */
    private var estimate: McEstimate? = null // 정비 견적

    /**
     * Read from the launch extras or saved state; the value none makes onCreate finish. Its id is
     * forwarded to the browser screen.
     */
    private var exposureArea = TargetExposureArea.none

    private var isRecommendReservation = false // 맞춤예약 여부

    private var isTireReservationBrief = false // 타이어 간편예약 여부

    /**
     * True in either mode. The main product item (view type 10) is then left out, and
     * setCustomerInfo inserts view types 31 and 13 at positions 1 and 2 instead of appending them.
     */
    private fun getHiddenMainProduct() = isRecommendReservation || isTireReservationBrief

    /**
     * Tracking payload handed to each payment event and forwarded to the browser screen and saved
     * state.
     */
    private var extraInfo = hashMapOf<String, Any?>()

    /**
     * Keyed by McPaymentMethod.method and refilled in setPaymentInfo; when two methods share a key
     * the later one wins.
     */
    private val paymentMethodMap = hashMapOf<String, McPaymentMethod>()

    /**
     * Each case carries the dialog text that updateReservation shows when checkValidation fails;
     * DEFAULT is only the starting value.
     */
    enum class ErrorCase(val errorMessage: String) {
        EMPTY_CAR_NUMBER("차량번호를 입력해 주세요."),
        WRONG_CAR_NUMBER("차량번호를 정확히 입력해 주세요.\n예) 123가4567"),
        EMPTY_BUYER_NAME("예약자명을 입력해 주세요."),
        WRONG_BUYER_NAME("예약자명에 지원하지 않는 글자가 포함되었습니다."),
        EMPTY_BUYER_NUMBER("연락처를 입력해 주세요."),
        WRONG_BUYER_NUMBER("연락처를 정확히 입력해 주세요.\n예) 01012345678"),
        WRONG_SHIPPING("주소를 정확히 입력해 주세요."),
        NOT_AGREE("이용약관 및 결제 진행에 동의 후 구매가 가능해요."),
        DEFAULT("오류가 발생했습니다."),
    }

    /**
     * Written by checkValidation at the first failed check and read right after by
     * updateReservation to pick the message and the scroll target.
     */
    private var errorCase = ErrorCase.DEFAULT


    companion object {
        /**
         * Position where the coupon or schedule header is inserted; the item pushed to the next
         * position is refreshed afterwards.
         */
        private const val HEADER_ITEM_INDEX = 0
        /**
         * Keys into a ProductListItem's data, filled for the view type 2 header, the view type 11
         * title and the view type 12 items.
         */
        private const val KEY_PLACE_IMAGE_URL = "placeImageUrl"
        private const val KEY_PLACE_NAME = "placeName"
        private const val KEY_RESERVATION_DATE = "reservationDate"
        private const val KEY_RESERVATION_CANCELLABLE_DATE = "reservationCancellableDate"
        private const val KEY_IS_SHOW_TIP = "isShowTip"
        private const val KEY_TIP_INFO = "tipInfo"
    }

    /**
     * MAIN_ORDERED delivers on the main thread after the posting call returns, so the adapter is
     * touched from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAppEvent(event: AppEvent) {
        when (event.action) {
            "actionActivityResult" -> {
                // The event carries requestCode, resultCode and an optional Intent in that order;
                // the first two must be non-null Ints or the cast throws.
                val params = event.data as Array<*>
                onActivityResult(
                    params[0]!! as Int, params[1]!! as Int, params[2] as? Intent
                )
            }

            "actionCouponInputDone" -> {
                refreshCouponLayout()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setDataBinding(R.layout.activity_product_payment)

        setStatusBarColor(this, Color.WHITE)

        // A fresh launch reads the intent extras; a recreation reads the same keys back from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            exposureArea = TargetExposureArea.fromId(
                intent().getIntExtra(
                    "exposeAreaId",
                    TargetExposureArea.none.id
                )
            )
            // API 33 added the class-typed getters, older versions use the untyped ones. Each
            // required value that is missing finishes the screen before initView runs.
            val reservation: McReservation? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent().getParcelableExtra("Reservation", McReservation::class.java)
                } else {
                    intent().getParcelableExtra("Reservation")
                }
            if (reservation == null) {
                finish()
                return
            }
            currentReservation = reservation
            val product: McProduct? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent().getParcelableExtra("TargetProduct", McProduct::class.java)
                } else {
                    intent().getParcelableExtra("TargetProduct")
                }
            if (product == null) {
                finish()
                return
            }
            targetProduct = product
            val listItem: PlaceListItem? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent().getParcelableExtra(
                        "PlaceListItem",
                        PlaceListItem::class.java
                    )
                } else {
                    intent().getParcelableExtra("PlaceListItem")
                }
            if (listItem == null) {
                finish()
                return
            }
            placeListItem = listItem
            val group: McProductGroup? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent().getParcelableExtra(
                        "ProductGroup",
                        McProductGroup::class.java
                    )
                } else {
                    intent().getParcelableExtra("ProductGroup")
                }
            if (group == null) {
                finish()
                return
            }
            selectedProductGroup = group
            // Optional: a missing replacement group leaves the field null.
            replaceableProductGroup =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent().getParcelableExtra(
                        "ReplaceableProductGroup",
                        McProductGroup::class.java
                    )
                } else {
                    intent().getParcelableExtra("ReplaceableProductGroup")
                }
            // A missing list becomes empty, so serverId matching later needs no null check.
            addedProducts =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent().getParcelableArrayListExtra(
                        "AddedProducts",
                        McProduct::class.java
                    )
                } else {
                    intent().getParcelableArrayListExtra("AddedProducts")
                }) ?: ArrayList()
            estimate =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent().getParcelableExtra("Estimate", McEstimate::class.java)
                } else {
                    intent().getParcelableExtra("Estimate")
                }
            extraInfo = intent().getSerializableExtra("ExtraInfo") as HashMap<String, Any?>
            isRecommendReservation =
                intent().getBooleanExtra("isRecommendReservation", false)
            isTireReservationBrief =
                intent().getBooleanExtra("isTireReservationBrief", false)
        } else {
            exposureArea = TargetExposureArea.fromId(
                savedInstanceState.getInt(
                    "exposeAreaId",
                    TargetExposureArea.none.id
                )
            )
            val reservation: McReservation? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(
                        "Reservation",
                        McReservation::class.java
                    )
                } else {
                    savedInstanceState.getParcelable("Reservation")
                }
            if (reservation == null) {
                finish()
                return
            }
            currentReservation = reservation
            val product: McProduct? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(
                        "TargetProduct",
                        McProduct::class.java
                    )
                } else {
                    savedInstanceState.getParcelable("TargetProduct")
                }
            if (product == null) {
                finish()
                return
            }
            targetProduct = product
            val listItem: PlaceListItem? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(
                        "PlaceListItem",
                        PlaceListItem::class.java
                    )
                } else {
                    savedInstanceState.getParcelable("PlaceListItem")
                }
            if (listItem == null) {
                finish()
                return
            }
            placeListItem = listItem
            val group: McProductGroup? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(
                        "ProductGroup",
                        McProductGroup::class.java
                    )
                } else {
                    savedInstanceState.getParcelable("ProductGroup")
                }
            if (group == null) {
                finish()
                return
            }
            selectedProductGroup = group
            replaceableProductGroup =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(
                        "ReplaceableProductGroup",
                        McProductGroup::class.java
                    )
                } else {
                    savedInstanceState.getParcelable("ReplaceableProductGroup")
                }
            addedProducts = savedInstanceState.getParcelableArrayList("AddedProducts")
                ?: ArrayList()
            estimate =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable("Estimate", McEstimate::class.java)
                } else {
                    savedInstanceState.getParcelable("Estimate")
                }
            extraInfo =
                savedInstanceState.getSerializable("ExtraInfo") as HashMap<String, Any?>
            isRecommendReservation =
                savedInstanceState.getBoolean("isRecommendReservation", false)
            isTireReservationBrief =
                savedInstanceState.getBoolean("isTireReservationBrief", false)
        }
        // Checked after either source, so an unknown or missing area id also ends the screen.
        if (exposureArea == TargetExposureArea.none) {
            finish()
            return
        }
        initView()
    }

    /**
     * Writes every value that onCreate's restore branch reads, under the same keys; renaming a key
     * here requires renaming it there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("exposeAreaId", exposureArea.id)
        outState.putParcelable("ProductGroup", selectedProductGroup)
        outState.putParcelable("TargetProduct", targetProduct)
        outState.putParcelable("Reservation", currentReservation)
        outState.putParcelable("PlaceListItem", placeListItem)
        outState.putParcelable("ReplaceableProductGroup", replaceableProductGroup)
        outState.putParcelableArrayList("AddedProducts", addedProducts)
        outState.putParcelable("Estimate", estimate)
        outState.putSerializable("ExtraInfo", extraInfo)
        outState.putBoolean("isRecommendReservation", isRecommendReservation)
        outState.putBoolean("isTireReservationBrief", isTireReservationBrief)
    }


    private fun initView() {
        // Back goes through onBackPressed, so the cancel popup runs instead of a plain finish.
        binding.closeButton.setOnClickListener { onBackPressed() }

        binding.paymentButton.setOnClickListener {
            awhileDisabledClick(this) { updateReservation() }
        }

        // Any exception during setup is only logged, leaving the screen with whatever had been
        // built.
        try {
            // Stays disabled until checkEnablePaymentButton runs from initAdapter or from an
            // adapter callback.
            binding.paymentButton.isEnabled = false

            if (estimate != null) { // 정비 견적 받은 경우
                binding.titleLabel.text = "예약 정보 입력"
            }

            // Starts the asynchronous loading chain; the tracking events below fire without
            // waiting for it.
            initAdapter()

            TrackingUtils.Product.eventPayment(
                ProductAction.Show, selectedProductGroup, targetProduct, currentReservation, extraInfo, launchFrom
            )

            TrackingUtils.Product.eventPaymentItem(
                ProductAction.Item_Show, selectedProductGroup, "churn", launchFrom
            )

            TrackingUtils.Product.eventReserveRegion(
                ProductAction.Region_Pay_Try, "", selectedProductGroup, placeListItem
            )
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    private fun initAdapter() {
        // Payment method and data changes recompute the button; a main group change rebuilds the
        // whole list.
        val listener = object : ProductPaymentAdapter.OnAdapterListener {
            override fun onChangedPaymentMethod() {
                checkEnablePaymentButton()
            }

            override fun onUpdated() {
                checkEnablePaymentButton()
            }

            override fun onChangedMainProduct(productGroup: McProductGroup) {
                selectedProductGroup = productGroup
                // The new group's first product becomes the target, dropping any index picked
                // earlier.
                targetProduct = productGroup.firstProduct
                replaceableProductGroup = null //대체상품 그룹 초기화

                changeMainProduct()
            }

            override fun onClickedAuthCellNumber(viewType: Int) {
                // The authorized number is written into the reservation, then only the item for
                // this view type is redrawn.
                PhoneNumberAuthorizationFragment.showSelf(
                    this@ProductPaymentActivity, currentReservation.buyerTelephone
                ) { inputNumber: String ->
                    currentReservation.buyerTelephone = inputNumber
                    productAdapter.notifyChangedItem(viewType)
                    MessageUtils.showToast("인증 완료되었어요")
                }
            }

            // Returns the first additional group whose targetProducts contains the product by
            // equals, or null when none matches or additional products were never loaded.
            override fun getAdditionalProductGroup(product: McProduct): McProductGroup? {
                additionalProducts.orEmpty().forEach {
                    if (it.targetProducts.contains(product)) {
                        return it
                    }
                }
                return null
            }
        }

        // The adapter receives the field values as they are now; later changes to these fields
        // reach it only through a new initAdapter call.
        productAdapter = ProductPaymentAdapter(
            context(), selectedProductGroup, targetProduct, currentReservation, replaceableProductGroup, launchFrom, listener
        )

        binding.recyclerView.adapter = productAdapter
        binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
        // With both animators removed, inserting the header and refreshing items changes the list
        // without motion.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutAnimation = null
        binding.recyclerView.addOnScrollListener(object : OnScrolledOffsetListener() {
            override fun onScrolled(offset: Int) {
                // Title and underline show once the list is scrolled past 16dp, and at any offset
                // for purchase-type groups. Example: an offset of 10dp hides them for a normal
                // group.
                setToolbarVisible(selectedProductGroup.isPurchaseType || offset > DimensionUtils.dp2px(16))

                ScrollUtils.changeTextColor(
                    binding.titleLabel, offset, MDSColor.basic().gray900, DimensionUtils.dp2px(16)
                )
            }
        })

        // Fetches additional products and then payment methods; the list body is appended only
        // when those calls answer.
        getAdditionalProduct(selectedProductGroup)
        checkEnablePaymentButton()

        // Purchase-type groups get no header.
        if (selectedProductGroup.isPurchaseType) return

        // The recommend and tire headers are appended locally without a server call and skip the
        // coupon lookup.
        if (isRecommendReservation) {
            setRecommendReservationHeader()
            return
        }

        if (isTireReservationBrief) {
            setTireReservationHeader()
            return
        }

        // The remaining cases choose the header from coupons: an OIL_SET section with no
        // onsite-only coupon, or with a failed lookup, gets the hourly schedule header; everything
        // else gets the default header.
        getCoupons(object : ServerCouponCallback() {
            override fun setCouponList(couponList: List<McCoupon>?) {
                val onsiteCoupons = couponList?.filter {
                    it.isForOnsiteOnly()
                }.orEmpty()

                // Example: coupons fetched, none onsite-only, section contains OIL_SET, so the
                // schedule header is used; one onsite-only coupon leads to the default header.
                if (onsiteCoupons.isEmpty() &&
                    selectedProductGroup.section.contains(requireNotNull(ProductGroupSection.OIL_SET.value))
                ) {
                    getHourlySchedule()
                    return
                }

                setDefaultHeader()
            }

            override fun failed(error: String?) {
                if (!selectedProductGroup.section.contains(requireNotNull(ProductGroupSection.OIL_SET.value))) {
                    setDefaultHeader()
                    return
                }

                getHourlySchedule()
            }

            // Retries with this same callback object after re-authentication.
            override fun auth() {
                getCoupons(this)
            }
        })
    }

    /**
     * Queries coupons for this car, group, product and place; the answer goes to the given
     * callback.
     */
    private fun getCoupons(callBack: ServerCouponCallback) {
        Server.coupon(callBack).getCoupons(
            currentReservation.macarId.toString(),
            selectedProductGroup.serverId,
            targetProduct.serverId,
            currentReservation.placeId
        )
    }

    private fun getHourlySchedule() {
        Server.reservation(object : ServerReservationCallback() {
            override fun setScheduleList(scheduleList: List<McSchedule>?) {

                // Header item of view type 1 that receives the schedule texts built below.
                val item = ProductListItem(1, selectedProductGroup)

                var isToday = false

                // A begin value that cannot be parsed leaves isToday false, so the text for other
                // days is used.
                try {
                    isToday = LocalDateTime.parse(currentReservation.begin).toLocalDate() == LocalDate.now()
                } catch (e: Exception) {
                }


                // Remaining count is half the bookable schedules rounded down, but at least 1.
                // Example: 7 bookable gives 3; 1 or 0 bookable gives 1.
                var res = scheduleList?.count { it.bookable } ?: 0
                res /= 2
                res = if (res == 0) 1 else res

                // The description has one text for 5 or fewer slots on any day, and otherwise
                // separate texts for today and for other days.
                item.setItems(
                    false,
                    res,
                    if (isToday) "오늘 예약 가능한 시간이 ${res}자리 남았어요"
                    else "이 날짜에 예약 가능한 시간이 ${res}자리 남았어요",
                    if (res <= 5) "마감되기 전에 예약을 서둘러주세요!"
                    else if (isToday) "당일 예약은 빠르게 마감돼요!"
                    else "인기 시간대는 빠르게 마감될 수 있어요!"
                )

                TrackingUtils.Product.eventPayment(
                    ProductAction.TIMETABLECOUNT_SHOW, isToday.toString(), selectedProductGroup, targetProduct, currentReservation,
                    extraInfo, res, launchFrom
                )

                // Inserted at position 0 of whatever the adapter holds at this moment; the item
                // that moved to position 1 is then refreshed.
                productAdapter.addItem(HEADER_ITEM_INDEX, item)
                productAdapter.notifyChangedItem(HEADER_ITEM_INDEX + 1)
            }

            // A failed schedule lookup falls back to the default header, so a header is added in
            // both cases.
            override fun failed(error: String?) {
                setDefaultHeader()
            }

            override fun auth() {
                getHourlySchedule()
            }
        }).getHourlySchedule(
            currentReservation.placeId,
            targetProduct.serverId,
            selectedProductGroup.groupType,
            currentReservation.serviceDate("yyyy-MM-dd"),
            targetProduct.serviceTime,
        )
    }

    /**
     * Header of view type 1 filled with the setItems defaults: not on site, zero schedules and no
     * texts.
     */
    private fun setDefaultHeader() {
        productAdapter.addItem(
            HEADER_ITEM_INDEX,
            ProductListItem(1, selectedProductGroup).setItems()
        )
        productAdapter.notifyChangedItem(HEADER_ITEM_INDEX + 1)
    }

    private fun setRecommendReservationHeader() {
        val headerItem = ProductListItem(2)

        val reservationDateTime = DateUtil.toLocalDateTime(currentReservation.begin)

        reservationDateTime?.let {
            // Cancellable when begin is later than one hour from now. The stored deadline is
            // begin minus one hour, e.g. begin 15:00 stores 14:00. Otherwise it stores null, and
            // an unparsable begin adds the header with none of these keys.
            val isCancellable = reservationDateTime.isAfter(LocalDateTime.now().plusHours(1L))

            headerItem.setItem(KEY_PLACE_IMAGE_URL, placeListItem.logoImage)
            headerItem.setItem(KEY_PLACE_NAME, placeListItem.name)
            headerItem.setItem(KEY_RESERVATION_DATE, currentReservation.begin)
            headerItem.setItem(
                KEY_RESERVATION_CANCELLABLE_DATE,
                if (isCancellable) reservationDateTime.minusHours(1L).toString() else null
            )
        }

        // Appended at the end rather than inserted at HEADER_ITEM_INDEX; it is at position 0 only
        // if the list is still empty at this point.
        productAdapter.addItem(headerItem)
    }

    /**
     * Appends view type 3 and turns on the adapter's foldable user info and payment info tooltip
     * flags.
     */
    private fun setTireReservationHeader() {
        productAdapter.addItem(ProductListItem(3))
        productAdapter.foldableUserInfo = true
        productAdapter.displayTooltipInPaymentInfo = true
    }

    /**
     * Writes the four schedule keys onto the receiver and returns it, so an item can be built and
     * filled in one expression.
     */
    private fun ProductListItem.setItems(
        isForOnSite: Boolean = false,
        scheduleCount: Int = 0,
        scheduleTitle: String? = null,
        scheduleDescription: String? = null
    ): ProductListItem {
        setItem("isForOnSite", isForOnSite)
        setItem("scheduleCount", scheduleCount)
        setItem("scheduleTitle", scheduleTitle)
        setItem("scheduleDescription", scheduleDescription)

        return this
    }

    private fun setToolbarVisible(isVisible: Boolean) {
        binding.toolbarUnderline.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.titleLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Runs once per adapter, after payment methods load, or with an empty list after a failure.
     * Items are appended in this order: product items, customer items, then view type 51 for an
     * estimate, or 40 and 50.
     */
    private fun setPaymentInfo(paymentMethodList: List<McPaymentMethod>) {
        //로딩바 감추기
        binding.progressLayout.visibility = View.GONE

        //타이틀바에 구분선 보여주기
        setToolbarVisible(selectedProductGroup.isPurchaseType)

        paymentMethodMap.clear()
        paymentMethodList.forEach { paymentMethodMap[it.method] = it }

        // The adapter receives the list as given; the map above is kept for the browser screen.
        productAdapter.setPaymentMethodList(paymentMethodList)

        setReservationProductsInfo()

        setCustomerInfo()

        // The estimate flow stops after view type 51 with no payment info refresh and no coupon
        // layout.
        if (estimate != null) {
            productAdapter.addItem(ProductListItem(51))
            productAdapter.notifyDataSetChanged()

            return
        }

        productAdapter.addItem(ProductListItem(40))

        productAdapter.addItem(ProductListItem(50))

        productAdapter.notifyDataSetChanged()

        // Payment info and the coupon layout are refreshed only after all items are in place.
        productAdapter.refreshPaymentInfo()

        refreshCouponLayout()
    }


    /**
     * Adds at most one maintenance item for the group: it takes the first type whose
     * codeFromCareItem contains the group's section and stops there, adding the item only when its
     * remaining_rate is below zero.
     */
    private fun setAdditionalMaintenancePeriodHeader(
        typeListItems: MutableList<TypeListItem>, productGroup: McProductGroup, types: List<RmType>
    ) {
        for (type in types) {
            val typeData = type.codeFromCareItem
            if (typeData.contains(productGroup.section)) {
                val item = MaintenanceUtils.setMaintenanceRemaining(type)
                item.calculateRemainingData()

                // Example: remaining_rate -0.2 adds the item; 0 or above skips it, and later types
                // are not tried.
                if (item.remaining_rate < 0) {
                    typeListItems.add(item)
                }
                break
            }
        }
    }

    /**
     * Nothing is added for an estimate.
     */
    private fun setReservationProductsInfo() {
        if (estimate == null) {
            // Purchase-type groups show only view type 9 here.
            if (selectedProductGroup.isPurchaseType) {
                productAdapter.addItem(
                    ProductListItem(9, selectedProductGroup)
                )

                return
            }

            if (!getHiddenMainProduct()) {
                productAdapter.addItem(
                    ProductListItem(10, selectedProductGroup)
                )
            }

            // Without additional products only the main product item, when not hidden, is shown.
            if (additionalProducts.isNullOrEmpty()) return

            val additionalTypeList = ArrayList<McProduct>()

            val additionalList = ArrayList<ProductListItem?>()

            val typeListItems = ArrayList<TypeListItem>()

            // Running position of additional items across all groups, so each item's index is
            // unique in the whole list.
            var selectIndex = 0

            val realmTypeHelper = RealmAs.type()

            // Realm types for the current car, used for the maintenance period check; they are
            // only read inside the loop, before the helper is closed.
            val types = realmTypeHelper.getTypes(MacarUtils.shared().id())

            // Per group: its lowest product feeds the title item, its target products become view
            // type 12 items, and at most one maintenance item is collected.
            additionalProducts.orEmpty().forEach { productGroup ->
                additionalTypeList.add(productGroup.lowestProduct)
                selectIndex = setAdditionalProductList(
                    additionalList, selectIndex, productGroup
                )
                setAdditionalMaintenancePeriodHeader(typeListItems, productGroup, types)
            }

            realmTypeHelper.close()

            // Local list that hides the field of the same name: it collects the additional items
            // that start selected and becomes the adapter's working selection.
            val addedProducts = ArrayList<McProduct>()

            additionalList.forEach {
                if (it != null && it.isSelected) {
                    addedProducts.add(it.product)
                }
            }

            productAdapter.addedProducts = addedProducts

            // Tire brief reservations stop here: the selection is set on the adapter, but neither
            // a title nor the additional items are added.
            if (isTireReservationBrief) return

            // The maintenance period item (view type 60) takes the place of the title when any
            // type is overdue and this is not a recommend reservation.
            if (!isRecommendReservation && typeListItems.isNotEmpty()) {
                val item = ProductListItem(60)

                item.productGroup = selectedProductGroup

                // Takes a List, so it resolves to a ProductListItem setItems overload rather than
                // the Boolean-first extension in this class.
                item.setItems(typeListItems.toList())

                productAdapter.addItem(item)

                TrackingUtils.Product.eventPaymentItem(
                    ProductAction.Item_Show, selectedProductGroup, "maintenance_period", launchFrom
                )
            } else {

                // Title item of view type 11 listing the lowest product of each group.
                val titleItem = ProductListItem(11)

                //추천예약에서는 전문가팁을 노출하지 않음
                titleItem.setItem(KEY_IS_SHOW_TIP, !isRecommendReservation)

                titleItem.setProducts(additionalTypeList)

                productAdapter.addItem(titleItem)
            }

            // Additional items follow the title or maintenance item in collected order; each was
            // created non-null in setAdditionalProductList.
            additionalList.forEach {
                productAdapter.addItem(it!!)
            }
        }
    }

    /**
     * Appends customer items. Normally 13, then 30 when an address is needed, then 31. With a
     * hidden main product, 31 and 13 are inserted at positions 1 and 2 instead. Purchase-type
     * groups end with 32 and get neither 30 nor the trailing 31.
     */
    private fun setCustomerInfo() {
        val hiddenMainProduct = getHiddenMainProduct()

        if (!hiddenMainProduct) {
            productAdapter.addItem(
                ProductListItem(13)
            )
        } else {
            // Inserted by position, so these two come ahead of the items appended earlier after
            // position 0.
            productAdapter.addItem(1,
                ProductListItem(31)
            )
            productAdapter.addItem(2,
                ProductListItem(13)
            )
        }

        if (selectedProductGroup.isPurchaseType) {
            productAdapter.addItem(
                ProductListItem(32)
            )

            return
        }

        if (selectedProductGroup.ifNeedAddress()) {
            productAdapter.addItem(
                ProductListItem(30)
            )
        }

        if (!getHiddenMainProduct()) {
            productAdapter.addItem(
                ProductListItem(31)
            )
        }
    }

    /**
     * Adds one view type 12 item per non-null target product and returns the next free index.
     * Example: starting at 2 with three products gives items 2, 3 and 4 and returns 5; null
     * products do not advance the index.
     */
    private fun setAdditionalProductList(
        productModels: MutableList<ProductListItem?>, selectIndex: Int, productGroup: McProductGroup
    ): Int {
        var index = selectIndex
        productGroup
            .targetProducts
            .forEach {
                if (it != null) {
                    val product = it
                    // Preselected when a product with the same serverId was passed in through
                    // AddedProducts.
                    val isSelected = addedProducts.any { item -> item.serverId == product.serverId }
                    val item = ProductListItem(
                        12, productGroup, index, isSelected
                    )

                    item.setProduct(product)

                    if (isRecommendReservation) {
                        // Recommend reservations attach the first tip for the product code, or
                        // null when there is none.
                        val tips = RcTipBannerForAdditionalProduct.getTips(product.code).firstOrNull()
                        item.setItem(KEY_TIP_INFO, tips)
                    }

                    productModels.add(item)

                    TrackingUtils.Product.eventPayment(
                        ProductAction.Additional_Show, productGroup, product, currentReservation, extraInfo, launchFrom
                    )

                    index++
                }
            }

        return index
    }

    /**
     * Replaces the address item, view type 32 for purchase groups and 30 otherwise, with one built
     * from the returned Intent.
     */
    private fun refreshAddress(data: Intent) {
        try {
            val itemIndex = if (selectedProductGroup.isPurchaseType) {
                32
            } else {
                30
            }

            productAdapter.setItemAndNotifyChanged(itemIndex, ProductListItem(itemIndex, data))
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    private fun refreshCouponLayout() {
        productAdapter.setMainProductCoupon(selectedProductGroup, targetProduct)
    }

    /**
     * The button is disabled while its label, the nudges and the discount label are recomputed,
     * then enabled again at the end.
     */
    private fun checkEnablePaymentButton() {
        binding.paymentButton.isEnabled = false

        // On-site payment shows a reservation label with no amount and skips the nudges and the
        // discount label.
        if (currentReservation.isOnsitePaymentMethod()) {
            binding.paymentButton.text = selectedProductGroup.convertPurchaseText("예약하기")
        } else {
            var paymentAmount = currentReservation.price.comma()

            val couponList = productAdapter.getCheckedCoupons()

            // Amount is the reservation price minus each checked coupon's calculatedDiscountPrice.
            // Example: 50,000 with coupons of 5,000 and 3,000 puts 42,000 on the button.
            var realPrice = currentReservation.price

            if (!couponList.isNullOrEmpty()) {
                couponList.forEach {
                    realPrice -= it.calculatedDiscountPrice
                }
                paymentAmount = realPrice.toDouble().comma()
            }

            binding.paymentButton.text = "동의하고 ${paymentAmount}원 결제"

            // 쿠폰 유도
            checkCouponNudge()

            // 결제 유도 - 타이머
            checkTimeoutNudge()

            // 총 할인 적용금액
            val totalOriginalPrice = productAdapter.getTotalOriginalPrice()

            // Compares the adapter's total original price with the price left after coupons.
            checkTotalDiscountInfo(totalOriginalPrice.toInt(), realPrice.toInt())
        }

        binding.paymentButton.isEnabled = true
    }

    /**
     * Shows the discount label only for a positive difference. Example: original 60,000 and paid
     * 42,000 shows 18,000; an equal or higher paid price keeps it hidden.
     */
    private fun checkTotalDiscountInfo(totalOriginalPrice: Int, totalPrice: Int) {
        binding.discountInfoLabel.visibility = View.GONE

        val totalDiscountPrice = totalOriginalPrice - totalPrice

        if (totalDiscountPrice > 0) {
            binding.discountInfoLabel.visibility = View.VISIBLE
            binding.discountPrice.text = "${totalDiscountPrice.toDouble().comma()}원"
        }
    }

    private fun checkCouponNudge() {
        // Only hides the coupon nudge label.
        binding.couponNudgeLabel.visibility = View.GONE
    }

    /**
     * Shows the closing-tonight nudge only for tire groups when a fastest bookable date is known,
     * the service date is not today, and it falls on that fastest date.
     */
    private fun checkTimeoutNudge() {
        binding.timeoutNudgeLayout.visibility = View.GONE
        if (!selectedProductGroup.isTireType || ReservationUtils.fastestBookableDate == null) return

        // The first 10 characters of begin are parsed as the date; a null parse result shows no
        // nudge.
        val inputString = currentReservation.begin.substring(0, 10)
        val serviceDate = DateUtils.getDate(inputString)

        serviceDate?.let { date ->
            val nowDate = DateUtils.getNowTimestamp(0)
            if (DateUtils.isSameDay(date.time, nowDate)) return


            ReservationUtils.fastestBookableDate?.let { bookableDate ->
                if (DateUtils.isSameDay(date.time, bookableDate.time).not()) return

                //가장 빠른 예약 가능일이면 오늘 밤 마감 안내
                binding.timeoutNudgeLabel.text =
                    "오늘 밤 12시에 ${currentReservation.serviceDate("E")}요일 예약이 마감돼요"

                binding.timeoutNudgeCloseButton.setOnClickListener {
                    // Clearing the shared date makes later checkTimeoutNudge calls return before
                    // showing the nudge.
                    ReservationUtils.fastestBookableDate = null
                    AnimUtils.hideWithAlpha(binding.timeoutNudgeLayout, true)
                }

                AnimUtils.showWithAlpha(binding.timeoutNudgeLayout, false)
                return
            }
        }
    }


    /**
     * Both dialog buttons close the payment screen.
     */
    private class RetryInfoDialogCallback(private val activity: ProductPaymentActivity) : MilavoButtonCallback {
        override fun onPositive(dialog: MilavoDialog) {
            activity.finish()
        }

        override fun onNegative(dialog: MilavoDialog) {
            activity.finish()
        }
    }

    /**
     * Handler of the payment button: after validation, updateBuyerInfo, updateAdditionalProducts
     * and goPaymentBrowser run in turn, each one started by the previous server success.
     */
    private fun updateReservation() {
        TrackingUtils.Product.eventPayment(
            ProductAction.Click, selectedProductGroup, targetProduct, currentReservation, extraInfo, launchFrom
        )

        // On failure the message dialog opens and the list scrolls to the item tied to the error:
        // 50 or 51 for agreement, 32 or 30 for address, 31 for every other case.
        if (!checkValidation()) {
            MessageUtils.showOkDialog(context(), "", errorCase.errorMessage)

            val position = when (errorCase) {

                ErrorCase.NOT_AGREE -> {
                    if (estimate == null) {
                        productAdapter.getItemPosition(50)
                    } else {
                        productAdapter.getItemPosition(51)
                    }
                }

                ErrorCase.WRONG_SHIPPING -> {
                    if (selectedProductGroup.isPurchaseType) {
                        productAdapter.getItemPosition(32)
                    } else {
                        productAdapter.getItemPosition(30)
                    }
                }

                else -> productAdapter.getItemPosition(31)
            }

            binding.recyclerView.scrollToPosition(position)

            return
        }

        // The progress dialog stays up until goPaymentBrowser or the retry dialog closes it.
        MessageUtils.showProgressDialog("", selectedProductGroup.convertPurchaseText("예약 정보 업데이트 중"))

        updateBuyerInfo()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, recording it in errorCase. Spaces
     * are stripped from the reservation's own fields first, so the cleaned values are what gets
     * sent.
     */
    private fun checkValidation(): Boolean {
        // 입력값 공백 제거
        currentReservation.carNumber = currentReservation.carNumber.replace(" ", "")
        currentReservation.buyerName = currentReservation.buyerName.replace(" ", "")
        currentReservation.buyerTelephone = currentReservation.buyerTelephone.replace(" ", "")

        // Car number is only required for non-purchase groups.
        if (!selectedProductGroup.isPurchaseType) {
            val carNumber = currentReservation.carNumber

            if (carNumber.isBlank()) {
                errorCase = ErrorCase.EMPTY_CAR_NUMBER

                return false
            }

            if (!MacarUtils.shared().checkValidCarNumber(carNumber)) {
                errorCase = ErrorCase.WRONG_CAR_NUMBER

                return false
            }
        }

        val buyerName = currentReservation.buyerName
        if (TextUtils.isEmpty(buyerName)) {
            errorCase = ErrorCase.EMPTY_BUYER_NAME

            return false
        }

        try {
            // Names that cannot be encoded in EUC-KR are rejected.
            if (!MilavoString.isValidEncodingEUCKR(buyerName)) {
                throw Exception()
            }

            if (buyerName.contains(" ")) {
                throw Exception()
            }
        } catch (e: Exception) {
            errorCase = ErrorCase.WRONG_BUYER_NAME

            return false
        }

        val buyerTelephone = currentReservation.buyerTelephone
        if (buyerTelephone.isBlank()) {
            errorCase = ErrorCase.EMPTY_BUYER_NUMBER

            return false
        }

        // The phone number must be 8 to 11 characters after spaces are removed. Example:
        // 01012345678 has 11 and passes; 1234567 has 7 and fails.
        if (buyerTelephone.length < 8 || buyerTelephone.length > 11) {
            errorCase = ErrorCase.WRONG_BUYER_NUMBER

            return false
        }

        //주소지 확인
        if (selectedProductGroup.ifNeedAddress() && !currentReservation.isValidShippingData()) {
            errorCase = ErrorCase.WRONG_SHIPPING

            return false
        }

        // 이용약관 동의 체크 여부
        if (!productAdapter.checkAgreeAll) {
            errorCase = ErrorCase.NOT_AGREE

            return false
        }

        return true
    }

    /**
     * Additional products are only fetched for non-purchase groups; both the success and the
     * failure callback continue with getPaymentMethod, so the list gets built either way.
     */
    private fun getAdditionalProduct(productGroup: McProductGroup?) {
        if (productGroup == null || productGroup.isPurchaseType) {
            getPaymentMethod()
        } else {
            binding.progressLayout.visibility = View.VISIBLE

            TargetProductUtils.checkAdditionalProducts(currentReservation, object : ServerProductCallback() {
                override fun setAdditionalProducts(productGroups: List<McProductGroup>) {
                    additionalProducts = productGroups as ArrayList<McProductGroup>?

                    getPaymentMethod()
                }

                override fun failed(error: String) {
                    getPaymentMethod()
                }
            })
        }
    }

    /**
     * A failed lookup still builds the list, with no payment methods; auth repeats the same
     * request.
     */
    private fun getPaymentMethod() {
        Server.reservation(object : ServerReservationCallback() {
            override fun setPaymentMethodList(paymentMethodList: List<McPaymentMethod>) {
                setPaymentInfo(paymentMethodList)
            }

            override fun failed(error: String) {
                setPaymentInfo(ArrayList())
            }

            override fun auth() {
                getPaymentMethod()
            }
        }).getAvailableMethods(currentReservation)
    }

    /**
     * Writes the new main product into the reservation, asks the server to update products, and on
     * success copies back reservationProducts and rebuilds the adapter with all of its items.
     */
    private fun changeMainProduct() {
        currentReservation.setMainProduct(selectedProductGroup, targetProduct)

        Server.reservation(object : ServerReservationCallback() {
            override fun setReservation(reservation: McReservation) {
                // Only reservationProducts is taken from the response; the other local reservation
                // fields are kept.
                currentReservation.reservationProducts = reservation.reservationProducts

                initAdapter()
            }

            override fun failed(error: String) {
                showRetryChangeReservationInfoDialog(error)
            }

            override fun auth() {
                changeMainProduct()
            }
        }).updateProducts(currentReservation, true)
    }

    private fun updateBuyerInfo() {
        Server.reservation(object : ServerReservationCallback() {
            override fun setReservation(reservation: McReservation) {
                updateAdditionalProducts()
            }

            override fun failed(error: String) {
                showRetryChangeReservationInfoDialog(error)
            }

            override fun auth() {
                updateBuyerInfo()
            }
        }).updateBuyerInfo(currentReservation)
    }

    /**
     * Purchase groups skip the product update. Otherwise each selected product is tracked, the
     * selection is written into the reservation along with the additional groups, and sent with
     * updateProducts(..., false).
     */
    private fun updateAdditionalProducts() {
        if (selectedProductGroup.isPurchaseType) {
            completeChangeReservationInfo()
            return
        }

        if (productAdapter.addedProducts.isNotEmpty()) {
            productAdapter.addedProducts.forEach {
                TrackingUtils.Product.eventPayment(
                    ProductAction.Additional_Select, selectedProductGroup, it, currentReservation, extraInfo, launchFrom
                )
            }
        }

        currentReservation.setAdditionalProducts(productAdapter.addedProducts, additionalProducts)

        Server.reservation(object : ServerReservationCallback() {
            override fun setReservation(reservation: McReservation) {
                completeChangeReservationInfo()
            }

            override fun failed(error: String) {
                showRetryChangeReservationInfoDialog(error)
            }

            override fun auth() {
                updateAdditionalProducts()
            }
        }).updateProducts(currentReservation, false)
    }

    private fun completeChangeReservationInfo() {
        goPaymentBrowser()
    }

    /**
     * Additional coupons are tied to the main reservation product before being passed on.
     */
    private fun goPaymentBrowser() {
        MessageUtils.closeProgressDialog()

        val couponList = productAdapter.getCheckedCoupons()

        couponList.forEach {
            if (it.isAdditionalCoupon()) {
                it.reservationProductId = currentReservation.mainProduct.productId
            }
        }

        val intent = Intent()

        // Passes state under the same keys onCreate reads, plus the payment method map and the
        // checked coupons.
        intent.putExtra("from", launchFrom)
            .putExtra("exposeAreaId", exposureArea.id)
            .putExtra("Reservation", currentReservation)
            .putExtra("ProductGroup", selectedProductGroup)
            .putExtra("TargetProduct", targetProduct)
            .putExtra("PlaceListItem", placeListItem)
            .putExtra("Estimate", estimate)
            .putExtra("ExtraInfo", extraInfo)
            .putExtra("PaymentMethodMap", paymentMethodMap)
            .putExtra("CouponList", couponList)

        // Request code 136 routes the browser's result back to onActivityResult.
        ActivityUtils.start(ProductPaymentBrowserActivity::class.java, context(), 136, intent)
    }

    /**
     * The dialog opens 100 ms after the progress dialog closes. Error "400" gets a dialog whose
     * buttons finish the screen; any other error gets the generic error dialog.
     */
    private fun showRetryChangeReservationInfoDialog(error: String) {
        MessageUtils.closeProgressDialog()

        postDelayed({
            try {
                if ("400" == error) {
                    MessageUtils.showOkDialog(
                        context(), "", "입력 시간이 초과하였습니다.\n불편하시더라도 다시 예약해주시기 바랍니다.", RetryInfoDialogCallback(this)
                    )

                    return@postDelayed
                }

                MessageUtils.showErrorDialog(context(), error)
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }, 100)
    }

    /**
     * Also reached through onAppEvent. 132 changes the target product within the current group,
     * 136 is the payment browser's result, and 141 and 142 bring back an address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 132) {
            try {
                // A missing Intent or an out-of-range index throws and is only logged; a negative
                // or absent index keeps the current product.
                val index = data!!.getIntExtra("TargetProductIndex", -1)

                if (index >= 0) {
                    //변경된 타겟상품
                    targetProduct = selectedProductGroup.targetProducts[index]

                    changeMainProduct()
                }
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        } else if (requestCode == 136) {
            try {
                if (resultCode == RESULT_OK) {
                    // Payment finished: returns OK to the caller and closes.
                    setResult(RESULT_OK, null)
                    finish()
                } else if (resultCode == RESULT_CANCELED) {
                    // On-site payment returns without the cancellation dialog.
                    if (currentReservation.isOnsitePaymentMethod()) return

                    postDelayed({
                        MessageUtils.showOkDialog(
                            context(), "", "결제가 취소되었습니다."
                        )
                    }, 100)
                }
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        } else if (requestCode == 141 || requestCode == 142) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    refreshAddress(data)
                } catch (e: Exception) {
                    DLog.printStackTrace(e)
                }
            }
        }
    }

    /**
     * Opens the address search again (TirePickupDeliveryInputActivity asks for it when the address
     * it was given is too far away); the result comes back to onActivityResult as 141 for any mode.
     */
    fun searchAddress(mode: String?) = productAdapter.searchAddress()

    /**
     * Leaves with RESULT_CANCELED after tracking the churn click; onBackPressed calls it when the
     * cancel popup reports failure.
     */
    internal fun cancelFinish() {
        MilavoUtils.hideSoftKeyboard(binding.titleLabel)

        TrackingUtils.Product.eventPaymentItem(
            ProductAction.Item_Click, selectedProductGroup, "churn", launchFrom
        )

        setResult(RESULT_CANCELED, null)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The popup's callback decides the outcome: success with a result only tracks and redraws
        // the list, and the screen stays; success without one tracks that the popup was shown;
        // failure exits through cancelFinish.
        TargetProductUtils.processPaymentCancelPopup(this, currentReservation.mainProduct.productGroupType,
            object : SuccessFailedCallback {
                override fun success(result: String) {
                    if (!TextUtils.isEmpty(result)) {
                        TrackingUtils.Product.eventPaymentItem(
                            ProductAction.Item_Click, selectedProductGroup, "cancelpopup_$result", launchFrom
                        )

                        productAdapter.notifyDataSetChanged()
                    } else {
                        TrackingUtils.Product.eventPaymentItem(
                            ProductAction.Item_Show, selectedProductGroup, "cancelpopup", launchFrom
                        )
                    }
                }

                override fun failed(reason: String) {
                    if (!TextUtils.isEmpty(reason)) {
                        TrackingUtils.Product.eventPaymentItem(
                            ProductAction.Item_Click, selectedProductGroup, "cancelpopup_$reason", launchFrom
                        )
                    }

                    cancelFinish()
                }
            })
    }

    override fun onDestroy() {
        // onCreate에서 일찍 종료된 경우 어댑터가 없음
        if (::productAdapter.isInitialized) {
            productAdapter.onDestroy()
        }

        super.onDestroy()
    }
}
