/*
 * Holds the string keys the photo reviews feature uses for its extras, so writers and readers must
 * share these constants.
 */
package kr.co.mibevik.feature.photoreviews

internal object PhotoReviewsExtraKey {
    internal const val EXTRA_SEQUENCE = "EXTRA_SEQUENCE"
    internal const val EXTRA_SHOW_VISIT_COUNT = "EXTRA_SHOW_VISIT_COUNT"
    internal const val EXTRA_ENTERED_PRODUCT_GROUP_SECTION = "EXTRA_ENTERED_PRODUCT_GROUP_SECTION"
    internal const val EXTRA_REVIEW_LIST = "EXTRA_REVIEW_LIST"
}
