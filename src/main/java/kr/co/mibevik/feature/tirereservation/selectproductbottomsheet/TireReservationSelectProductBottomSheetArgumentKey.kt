/*
 * Holds the Bundle keys under which the fragment's newInstance stores the products, indices,
 * replacement cost and product group code.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet

object TireReservationSelectProductBottomSheetArgumentKey {
    const val ARGUMENT_TARGET_PRODUCTS = "targetProducts"
    const val ARGUMENT_BASE_INDEX = "baseIndex"
    const val ARGUMENT_SELECTED_INDEX = "selectedIndex"
    const val ARGUMENT_REPLACEMENT_COST = "replacementCost"
    const val ARGUMENT_PRODUCT_GROUP_CODE = "productGroupCode"
}
