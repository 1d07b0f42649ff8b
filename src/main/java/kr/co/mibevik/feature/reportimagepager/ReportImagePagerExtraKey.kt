/*
 * Intent extra keys naming the place, product and starting image passed to screens.
 */
package kr.co.mibevik.feature.reportimagepager

object ReportImagePagerExtraKey {
    const val EXTRA_PLACE_ID: String = "EXTRA_PLACE_ID"
    const val EXTRA_PRODUCT_ID: String = "EXTRA_PRODUCT_ID"
    const val EXTRA_INITIAL_IMAGE_ID: String = "EXTRA_INITIAL_IMAGE_ID"
}
