/*
 * Holds the intent extra keys for the place and product ids.
 */
package kr.co.mibevik.feature.reportimagelist

object ReportImageListExtraKey {
    const val EXTRA_PLACE_ID = "EXTRA_PLACE_ID"
    const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
}
