/*
 * Hosts the Compose confirm-product screen and connects it to activity-based product choice and
 * payment flows. The screen calls back into the two private navigation methods, and their results
 * return through onActivityResult. A successful product group or payment result finishes this
 * activity with a completion flag for its caller. A product choice result, or a cancelled payment,
 * is instead pushed into one of two StateFlows that the composable collects. The payment path
 * stores the reservation's server id first, so that a cancelled payment can hand that id back to
 * the screen as removeReservationId.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservationPayment
import com.bellemex.milavo.server.data.asMcReservation
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.reservation.Reservation
import kr.co.mibevik.designsystem.theme.MibevikTheme

@AndroidEntryPoint
class RecommendReservationConfirmProductActivity : Hilt_RecommendReservationConfirmProductActivity() {

    /**
     * Server id of the reservation last sent to payment. It is set in navigateToProductPayment and
     * cleared once a cancelled payment has passed it to removeReservationId.
     */
    private var reservationId: Long? = null

    /**
     * Index returned by the product choice screen, or null until the first such result arrives.
     * Because this is a StateFlow, choosing an equal index again emits nothing new.
     */
    private val selectedTargetProductIndex : MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Id given to the screen as removeReservationId after a cancelled payment, or null when no id
     * was pending. Cancelling twice with the same id does not emit a second time.
     */
    private val removeReservationId : MutableStateFlow<Long?> = MutableStateFlow(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, Color.WHITE)
        enableEdgeToEdge()
        setContent {
            MibevikTheme {
                val targetProductIndex by selectedTargetProductIndex.collectAsStateWithLifecycle()
                // This local shadows the reservationId field and holds the removeReservationId
                // value instead.
                val reservationId by removeReservationId.collectAsStateWithLifecycle()
                RecommendReservationConfirmProductScreen(
                    navigateToBack = ::finish,
                    navigateToProductTabSelect = ::navigateToProductTabSelect,
                    navigateToProductPayment = ::navigateToProductPayment,
                    selectedTargetProductIndex = targetProductIndex,
                    removeReservationId = reservationId,
                )
            }
        }
    }

    private fun navigateToProductTabSelect(
        selectedReservationDate: LocalDateTime,
        productGroup: ProductGroup,
        product: Product,
    ) {
        // The fifth argument is true only when the chosen date is not on a weekend, so a Saturday
        // date passes false.
        TargetProductUtils.showProductChoiceActivity(
            context(),
            true,
            McProductGroup.asMcProductGroup(productGroup),
            McProduct.asMcProduct(product),
            !DateUtil.isWeekend(selectedReservationDate),
            launchFrom,
        )
    }

    private fun navigateToProductPayment(
        place: Place,
        reservation: Reservation,
        productGroup: ProductGroup,
        product: Product,
        extraInfo: HashMap<String, Any>,
    ) {
        // The reservation is forwarded with a fresh McReservationPayment in place of whatever
        // payment it carried.
        val forwardReservation = reservation.asMcReservation().copy(payment = McReservationPayment())

        val selectPlace = PlaceUtils.listItemFromPlace(McPlace.asMcPlace(place))
        // Recorded before leaving so that onActivityResult can publish it if the payment is
        // cancelled.
        reservationId = reservation.serverId
        ReservationUtils.goPayment(
            context(),
            forwardReservation,
            selectPlace,
            TargetExposureArea.serviceRecommend,
            McProductGroup.asMcProductGroup(productGroup),
            McProduct.asMcProduct(product),
            launchFrom,
            Intent().apply {
                putExtra(RecommendReservationConfirmProductExtraKey.EXTRA_INFO, extraInfo as Serializable)
                // Forwards the area id this activity was launched with, or 0 when its own intent
                // lacks that extra.
                putExtra(RecommendReservationConfirmProductExtraKey.EXTRA_EXPOSE_AREA_ID, intent.getIntExtra(RecommendReservationConfirmProductExtraKey.EXTRA_EXPOSE_AREA_ID, 0))
                putExtra(RecommendReservationConfirmProductExtraKey.EXTRA_IS_RECOMMEND_RESERVATION, true)
                putExtra("from", launchFrom)
            },
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than OK or CANCELED are ignored, as are request codes not listed in
        // the branches below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PRODUCT_GROUP,
                REQUEST_PRODUCT_PAYMENT -> {
                    // Both the product group flow and the payment flow end this screen and report
                    // completion to the caller.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra(RecommendReservationConfirmProductExtraKey.EXTRA_IS_COMPLETED, true)
                        },
                    )
                    finish()
                }

                REQUEST_CODE_PRODUCT_CHOICE -> {
                    // A null data intent and a missing extra both fall back to index 0.
                    val targetProductIndex = data?.getIntExtra(RecommendReservationConfirmProductExtraKey.EXTRA_TARGET_PRODUCT_INDEX, 0) ?: 0
                    selectedTargetProductIndex.update { targetProductIndex }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == REQUEST_PRODUCT_PAYMENT) {
                // Publishes the pending id, which may be null, and then clears the field. A later
                // cancel without a new payment therefore publishes null.
                removeReservationId.update { reservationId }
                reservationId = null
            }
        }
    }

    companion object {
        /**
         * Request codes matched in onActivityResult; results carrying any other code take no
         * branch.
         */
        private const val REQUEST_PRODUCT_GROUP = 130
        private const val REQUEST_CODE_PRODUCT_CHOICE = 132
        private const val REQUEST_PRODUCT_PAYMENT = 135
    }
}
