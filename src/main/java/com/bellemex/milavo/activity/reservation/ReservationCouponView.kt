/*
 * Shows one coupon row in a ConstraintLayout. init inflates the binding and renders any coupon
 * given to the constructor. Each later updateData call replaces both the data and the click
 * callback, then re-renders. Null data hides the row; otherwise the data is bound, a row click
 * handler is attached and the row is shown.
 */
package com.bellemex.milavo.activity.reservation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bellemex.milavo.databinding.ListitemReservationCouponDownloadBinding

/**
 * Constructor properties are assigned before init runs, so a coupon passed here is already
 * rendered when the view is created.
 */
class ReservationCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var couponUiData: CouponUiData? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {
    data class CouponUiData(
        val title: String,
        val buttonTitle: String,
        val couponCode: String
    )

    private lateinit var binding: ListitemReservationCouponDownloadBinding
    private var onCouponClickListener: ((CouponUiData) -> Unit)? = null

    init {
        initView()
    }

    private fun initView(){
        binding = ListitemReservationCouponDownloadBinding.inflate(LayoutInflater.from(context), this, true)
        updateView()
    }

    fun updateData(
        couponUiData: CouponUiData?,
        onCouponClickListener: ((CouponUiData) -> Unit)? = null
    ) {
        this.couponUiData = couponUiData
        // Leaving the listener out clears any earlier one, so clicks then do nothing.
        this.onCouponClickListener = onCouponClickListener
        updateView()
    }

    private fun updateView() {
        // With null data the row is set to GONE and the method returns before the binding or the
        // click handler is touched.
        val couponUiData = couponUiData ?: run {
            setVisibility(false)
            return
        }
        binding.setCouponData(couponUiData)
        // This runs again on each update, and each call replaces the previous handler, so the root
        // keeps only one.
        binding.root.setOnClickListener {
            // Reads the current data at click time, not the value bound above
            this.couponUiData?.let {
                onCouponClickListener?.invoke(it)
            }
        }
        setVisibility(true)
    }

    private fun setVisibility(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
