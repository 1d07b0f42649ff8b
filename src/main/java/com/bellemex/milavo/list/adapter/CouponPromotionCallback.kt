/*
 * Finds the first coupon promotion in the adapter whose product group has a guide inventory entry,
 * whose title contains that entry's option value and that is still inside its day window, then
 * shows it in the holder. If no pair qualifies or any step throws, the holder is hidden instead.
 */
package com.bellemex.milavo.list.adapter

import com.bellemex.milavo.server.data.McInventoryItem
import com.bellemex.milavo.server.helper.ServerInventoryCallback
import com.bellemex.milavo.util.CommercialUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.enums.InventoryType

class CouponPromotionCallback(
    private val adapter: MilavoHomeTabAdapter,
    private val holder: MilavoHomeTabAdapter.CouponPromotionViewHolder
) : ServerInventoryCallback() {
    override fun success(message: String) {
        try {
            for ((coupon, product) in adapter.couponPromotions) {
                val inventoryItemList: MutableList<McInventoryItem> = CommercialUtils.getInventoryItemList(InventoryType.GUIDE)
                // An exact group-type code wins, and the prefix code is only tried when it is
                // absent. Pairs with neither code are skipped.
                var selectedItem = inventoryItemList.find {
                    it.code == "home_coupon_promotion_${product.groupType}"
                }
                if (selectedItem == null) {
                    selectedItem = inventoryItemList.find {
                        it.code == "home_coupon_promotion_${product.groupTypePrefix()}"
                    } ?: continue
                }
                if (!coupon.title.contains(selectedItem.optionValue)) continue
                // A positive index limits the promotion to that many days after the coupon was issued
                if (selectedItem.index > 0) {
                    val nowDate = DateUtils.getNowTimestamp(0)
                    val issueDate = DateUtils.dateInReservation(coupon.issueDateTime)
                    if (issueDate != null) {
                        // Example: an index of 3 allows 3 × 86,400,000 = 259,200,000 ms after the
                        // issue time. An unparsable issue date skips the limit.
                        if (nowDate > issueDate.time + selectedItem.index * 1000L * 24 * 60 * 60) continue
                    }
                }
                holder.setCouponPromotion(selectedItem, product)
                return
            }
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
        // Reached when the loop ends without a match or when an exception is caught.
        holder.setHidden(true)
    }

    override fun failed(error: String) {
        // A failed call runs the same matching, since success ignores its message.
        success("")
    }
}
