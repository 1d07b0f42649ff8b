/*
 * Bundle keys for the quantity sheet's launch arguments.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet

/**
 * newInstance writes every key here: prices as Int, ids as Long, size and date as String.
 */
object TireReservationSelectQuantityBottomSheetArgumentKey {
    const val ARGUMENT_SALE_PRICE = "salePrice"
    const val ARGUMENT_ORIGINAL_PRICE = "originalPrice"
    const val ARGUMENT_TIRE_SIZE = "tireSize"
    const val ARGUMENT_MACAR_ID = "macarId"
    const val ARGUMENT_PRODUCT_GROUP_ID = "productGroupId"
    const val ARGUMENT_PRODUCT_ID = "productId"
    const val ARGUMENT_SELECTED_DATE = "selectedDate"
}
