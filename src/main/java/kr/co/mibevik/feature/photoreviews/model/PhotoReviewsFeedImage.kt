/*
 * Represents one pager page: a single image with the review it belongs to.
 */
package kr.co.mibevik.feature.photoreviews.model

import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McImage

data class PhotoReviewsFeedImage(
    val feed: McFeed,
    val image: McImage,
)
