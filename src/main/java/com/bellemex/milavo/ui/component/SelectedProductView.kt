/*
 * Shows the selected-product card on a reservation screen, with coupon, countdown-timer and
 * promotion-coupon areas, all driven by LiveData. setupWithViewModel fills the data-bound layout
 * once from the current values and then registers observers that keep it up to date.
 * setProductClickListener connects the card to the product choice screen. Tracking events go
 * through TrackingUtils when the promotion coupon is shown or clicked and when the countdown
 * appears. Both setup methods check selectedProduct's current value, so they should be called once
 * it already holds a product.
 */
package com.bellemex.milavo.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bellemex.milavo.activity.reservation.ReservationCouponView
import com.bellemex.milavo.databinding.ViewSelectedProductBinding
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.tracking.TrackingEnum.ProductAction

class SelectedProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSelectedProductBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setProductClickListener(
        targetGroup: McProductGroup?,
        selectedProduct: LiveData<McProduct?>,
        selectedDate: LiveData<String?>,
        launchFrom: String
    ) {
        // These checks run only at call time. If either fails, no listener is installed, and later
        // product values will not add one.
        if (targetGroup == null) return
        if (selectedProduct.value == null) return

        with(binding.layoutSelectedProduct) {
            // The product and date are read when the card is tapped, so the choice screen opens
            // with the latest values rather than those present at setup.
            selectedProductContainer.setOnClickListener {
                TargetProductUtils.showProductChoiceActivity(
                    context,
                    true,
                    targetGroup,
                    selectedProduct.value,
                    DateUtils.isDayOfWeek(selectedDate.value),
                    launchFrom
                )
            }
        }
    }

    fun setupWithViewModel(
        lifecycleOwner: LifecycleOwner,
        selectedProduct: LiveData<McProduct?>,
        targetGroup: McProductGroup?,
        bestCoupon: LiveData<McCoupon?>,
        couponCountdownText: LiveData<String?>,
        promotionCoupon: LiveData<ReservationCouponView.CouponUiData?>,
        onPromotionCouponDownload: () -> Unit,
        hasHeaderTitle: Boolean = false,
        launchFrom: String
    ) {
        // A view set up without a product stays hidden and registers no observers, so a product
        // that arrives later is never shown.
        if (selectedProduct.value == null) {
            binding.root.isGone = true
            return
        }

        with(binding.layoutSelectedProduct) {
            // The header text is blank unless the caller asks for it.
            headerTitle = if (hasHeaderTitle) getHeaderTitle(targetGroup) else ""
            setTargetGroup(targetGroup)
            // 최초 표기
            product = selectedProduct.value
            // Strike-through is applied only here at setup, not inside the product observer.
            FontUtils.setStrikeThrough(originalPriceLabel)

            // 이후 업데이트
            selectedProduct.observe(lifecycleOwner) { product ->
                binding.layoutSelectedProduct.product = product
                // 옵저브 내부에서 포함 변수에 대한 업데이트 필요
                binding.executePendingBindings()
            }
            bestCoupon.observe(lifecycleOwner) {
                this.coupon = it
            }
            // The countdown observer reads bestCoupon's current value only when it sends the timer
            // event, so the coupon code in that event depends on bestCoupon having emitted first.
            couponCountdownText.observe(lifecycleOwner) {
                updateCouponCountdownView(it, bestCoupon, launchFrom)
            }
            promotionCoupon.observe(lifecycleOwner) {
                updatePromotionCouponView(it, launchFrom, onPromotionCouponDownload)
            }
        }
    }

    private fun getHeaderTitle(targetGroup: McProductGroup?): String {
        if (targetGroup == null) return ""
        // When the group has no type prefix, the header stays empty rather than showing a partial
        // phrase.
        val groupName = targetGroup.groupTypePrefix() ?: return ""
        val name = MacarUtils.shared().substitution(12, "{내 차} ")
        // For example, a substituted name "X" and a prefix "Y" produce "X Y 예약".
        return "$name $groupName 예약"
    }

    private fun updatePromotionCouponView(
        couponData: ReservationCouponView.CouponUiData?,
        launchFrom: String,
        onPromotionCouponDownload: () -> Unit
    ) {
        with(binding.promotionCouponDown) {
            // Because with is inline, this return exits the whole method. Null data hides the
            // button and sends no event.
            isGone = couponData == null
            if (isGone) return

            // This event is sent on every non-null emission, not only the first, so repeated
            // emissions log repeated shows.
            sendPromotionCouponEvent(
                ProductAction.Coupon_Btn_Show,
                couponData,
                launchFrom
            )

            // 쿠폰 데이터 업데이트
            updateData(couponData) {
                // The click logs the coupon data from the emission that installed this handler,
                // then calls the caller's download callback.
                sendPromotionCouponEvent(
                    ProductAction.Coupon_Btn_Click,
                    couponData,
                    launchFrom
                )
                onPromotionCouponDownload()
            }
        }
    }

    private fun sendPromotionCouponEvent(
        action: ProductAction,
        couponData: ReservationCouponView.CouponUiData?,
        launchFrom: String
    ) {
        if (couponData == null) return
        TrackingUtils.Product.eventReservation(
            action,
            couponData.title,
            null,
            null,
            null,
            mapOf("code" to couponData.couponCode),
            launchFrom
        )
    }

    private fun updateCouponCountdownView(
        countdownText: String?,
        bestCoupon: LiveData<McCoupon?>,
        launchFrom: String
    ) {
        with(binding.layoutSelectedProduct) {
            // Visibility is read before the new text is applied, so the timer event fires only
            // when the container was gone at the moment this text arrived.
            val showCouponCountdownView = couponCountdownContainer.isGone
            setCountdownText(countdownText)
            couponCountdownLayout.setCountdownText(countdownText)
            // The color is reapplied on every emission with the same fixed arguments.
            couponCountdownLayout.setColor(ReservationUtils.getCouponColor(true, false))

            if (showCouponCountdownView) {
                if (countdownText.isNullOrEmpty().not()) {
                    // 처음 타이머 등장 시 이벤트 보내기
                    sendCouponTimerEventOnlyFirst(bestCoupon.value, countdownText, launchFrom)
                }
            }
        }
    }

    private fun sendCouponTimerEventOnlyFirst(
        coupon: McCoupon?,
        countdownText: String?,
        launchFrom: String
    ) {
        if (countdownText.isNullOrEmpty()) return
        if (coupon == null) return
        // A coupon with no targeting value sends no timer event.
        val couponCode = coupon.targeting() ?: return
        // For example, a remainingTime of 129600000 ms (1.5 days) divides to 1 and yields "1일".
        // Anything under a day yields "0일".
        TrackingUtils.Product.eventReservation(
            ProductAction.Timer_Show,
            // remaining time in whole days
            "${coupon.remainingTime() / 86400000}일",
            null,
            null,
            null,
            mapOf("code" to couponCode),
            launchFrom
        )
    }
}
