/*
 * Glide target that sets the icon at the start of a payment method's radio button. The icon is the
 * downloaded bitmap when the load succeeds, or a bundled drawable chosen by the payment method's
 * name when it fails.
 */
package com.bellemex.milavo.list.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bellemex.milavo.databinding.ListitemProductPaymentInfoMethodBinding
import com.bellemex.milavo.server.data.McPaymentMethod
import com.bellemex.milavo.util.ImageUtils

internal class PaymentMethodTarget(
    private val subBinding: ListitemProductPaymentInfoMethodBinding,
    private val holder: ProductPaymentAdapter.PaymentInfoViewHolder,
    private val payment: McPaymentMethod,
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Only the start (left) slot gets a drawable; passing null clears the other three slots.
        subBinding.radioButton.setCompoundDrawablesWithIntrinsicBounds(
            BitmapDrawable(holder.context().resources, resource), null, null, null
        )
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The resource name is built from the method, so a method of "card" looks up
        // img_payment_card.
        subBinding.radioButton.setCompoundDrawablesWithIntrinsicBounds(
            ImageUtils.drawableRes("img_payment_${payment.method}"), 0, 0, 0
        )
    }
}
