/*
 * Builds the product-choice screen state from a product group held in saved state. For each target
 * product it fetches coupons concurrently on the IO dispatcher, keeps the first usable one, and
 * adds a stored reservation count to form one UI state exposed as a StateFlow. The flow starts on
 * first collection and is rebuilt each time the saved "ProductGroup" entry changes. User intents
 * read the group from the current state and forward it, with the launch source, to tracking
 * events.
 */
package com.bellemex.milavo.activity.product.choice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.activity.product.ProductWithCoupon
import com.bellemex.milavo.list.ReservationCount
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.tracking.TrackingEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ProductChoiceViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once at construction and passed as the source argument of every tracking event sent
     * below.
     */
    private val launchFrom: String = savedStateHandle["from"] ?: ""
    /**
     * Used only by the two change events; item events do not send it.
     */
    private val extraInfo: Map<String, Any> = TrackingUtils.createExtraInfo("mode", "list")
    /**
     * Falls back to false when the key is missing and is copied unchanged into each state built
     * below.
     */
    internal val isMapListReservation: Boolean = savedStateHandle["isMapListReservation"] ?: false

    /**
     * Until the first mapping finishes its network calls, collectors see the default
     * ProductChoiceUiState given as the initial value.
     */
    val uiState: StateFlow<ProductChoiceUiState> = savedStateHandle
        .getStateFlow<McProductGroup?>("ProductGroup", null)
        .map { productGroup ->
            val productWithCouponList: List<ProductWithCoupon> =
                if (productGroup == null
                    || productGroup.targetProducts.isNullOrEmpty()
                ) {
                    // A null group or an empty target list skips all coupon lookups, but a state
                    // with the reservation count is still emitted.
                    emptyList()
                } else {
                    // coroutineScope returns only after every async child completes, and awaitAll
                    // keeps the input order, so the list lines up index by index with
                    // targetProducts.
                    coroutineScope {
                        productGroup.targetProducts
                            .map { product ->
                                async(Dispatchers.IO) {
                                    val couponList = getProductCouponList(
                                        MacarUtils.shared().serverId().toString(),
                                        productGroup.serverId,
                                        product,
                                    )
                                    // Only the first coupon is kept; it is null when the filtered
                                    // list is empty, including after a failed request.
                                    ProductWithCoupon(product.serverId, couponList.firstOrNull())
                                }
                            }
                            .awaitAll()
                    }
                }

            val reservationCount: ReservationCount? = getReservationCount()
            // Each new group rebuilds the whole state, so the section and reservation count are
            // refreshed along with the coupons.
            ProductChoiceUiState(
                false,
                productGroupSection = ProductGroupSection.getSection(productGroup?.section),
                isMapListReservation = isMapListReservation,
                productGroup = productGroup,
                productWithCouponList = productWithCouponList,
                reservationCount = reservationCount,
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ProductChoiceUiState(),
        )

    /**
     * Every branch reads uiState.value at call time; if the current state holds no product group,
     * the intent sends nothing.
     */
    fun onIntent(intent: ProductChoiceIntent) {
        when (intent) {
            is ProductChoiceIntent.ProductReservationItemShow ->
                uiState.value.productGroup?.let(::sendProductReservationItemShowEvent)
            is ProductChoiceIntent.ProductReservationItemClick ->
                uiState.value.productGroup?.let(::sendProductReservationItemClickEvent)
            is ProductChoiceIntent.ProductReservationChangeShow ->
                uiState.value.productGroup?.let {
                    sendProductReservationChangeShowEvent(it, intent.product)
                }
            is ProductChoiceIntent.ProductReservationChangeClick ->
                uiState.value.productGroup?.let {
                    sendProductReservationChangeClickEvent(it, intent.product)
                }
        }
    }

    /**
     * Item events pass null where a product would go and use the fixed "seemore" label; show and
     * click differ only in the action.
     */
    private fun sendProductReservationItemShowEvent(productGroup: McProductGroup) =
        TrackingUtils.Product.eventReservationItem(
            TrackingEnum.ProductAction.Item_Show,
            null,
            productGroup,
            "seemore",
            launchFrom,
        )

    private fun sendProductReservationItemClickEvent(productGroup: McProductGroup) =
        TrackingUtils.Product.eventReservationItem(
            TrackingEnum.ProductAction.Item_Click,
            null,
            productGroup,
            "seemore",
            launchFrom,
        )

    /**
     * Change events name the specific product the user acted on and attach the list-mode extra
     * info.
     */
    private fun sendProductReservationChangeClickEvent(
        productGroup: McProductGroup,
        product: McProduct,
    ) =
        TrackingUtils.Product.eventReservation(
            TrackingEnum.ProductAction.Change_Click,
            productGroup,
            product,
            null,
            extraInfo,
            launchFrom,
        )

    private fun sendProductReservationChangeShowEvent(
        productGroup: McProductGroup,
        product: McProduct,
    ) =
        TrackingUtils.Product.eventReservation(
            TrackingEnum.ProductAction.Change_Show,
            productGroup,
            product,
            null,
            extraInfo,
            launchFrom,
        )

    /**
     * Turns the callback-based coupon request into a suspend call. Both callbacks resume the
     * continuation, and a failure resumes with an empty list, so one product's error does not fail
     * the whole group.
     */
    private suspend fun getProductCouponList(
        macarId: String,
        productGroupId: Long,
        product: McProduct,
    ): List<McCoupon> =
        suspendCancellableCoroutine { continuation ->
            Server
                .coupon(
                    object : ServerCouponCallback() {
                        override fun setCouponList(couponList: List<McCoupon>) {
                            // The raw server list is narrowed to coupons that
                            // makeAvailableCouponList accepts for this product, with the count
                            // argument 1.
                            val productCouponList: List<McCoupon> =
                                Server
                                    .coupon()
                                    .makeAvailableCouponList(couponList, product, 1)
                            continuation.resume(productCouponList.toList())
                        }

                        override fun failed(error: String) {
                            continuation.resume(emptyList())
                        }
                    },
                ).getCoupons(macarId, productGroupId, product.serverId, 0)
        }

    /**
     * The count is stored per social id and defaults to 0 when nothing has been saved for the
     * current user.
     */
    private fun getReservationCount(): ReservationCount {
        val countByMonth =
            MyPrefs.TrackingReservationCount.getInt(UserUtils.shared().socialId(), 0)
        return ReservationCount(countByMonth)
    }
}
