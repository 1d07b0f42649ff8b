/*
 * Holds helpers for the photo review pager. One flattens reviews into per-image pages that keep a
 * link to their review. The other two log next and previous page moves. Both loggers build the
 * same ordered parameter list and differ only in the event tag.
 */
package kr.co.mibevik.feature.photoreviews

import com.bellemex.milavo.server.data.McFeed
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.feature.photoreviews.model.PhotoReviewsFeedImage

// Pairs every image with its review and flattens them into one list of pages.
internal fun List<McFeed>.mergeAllFeedImageList(): List<PhotoReviewsFeedImage> =
    map { feed ->
        feed.images.map { image -> PhotoReviewsFeedImage(feed = feed, image = image) }
    }.flatten()

/**
 * Parameters are added in a fixed order: index, base_index, label, from, then type. label defaults
 * to PhotoReviews unless the caller overrides it.
 */
internal fun AnalyticsHelper.logCommonPhotoReviewNext(
    index: Int,
    baseIndex: Int,
    from: String,
    type: String?,
    label: String = "PhotoReviews",
) = logEvent(
    event = AnalyticsEvent(
        tag = "common_photo_review_next",
        extras = buildList {
            add(element = AnalyticsEvent.Param(key = "index", value = index))
            add(element = AnalyticsEvent.Param(key = "base_index", value = baseIndex))
            add(element = AnalyticsEvent.Param(key = "label", value = label))
            add(element = AnalyticsEvent.Param(key = "from", value = from))
            // A null type leaves the type parameter out of the event instead of sending an empty
            // value.
            type?.run { add(element = AnalyticsEvent.Param(key = "type", value = this)) }
        },
    ),
)

internal fun AnalyticsHelper.logCommonPhotoReviewPrev(
    index: Int,
    baseIndex: Int,
    from: String,
    type: String?,
    label: String = "PhotoReviews",
) = logEvent(
    event = AnalyticsEvent(
        tag = "common_photo_review_prev",
        extras = buildList {
            add(element = AnalyticsEvent.Param(key = "index", value = index))
            add(element = AnalyticsEvent.Param(key = "base_index", value = baseIndex))
            add(element = AnalyticsEvent.Param(key = "label", value = label))
            add(element = AnalyticsEvent.Param(key = "from", value = from))
            // As in the next-page logger, a null type leaves the type parameter out of the event.
            type?.run { add(element = AnalyticsEvent.Param(key = "type", value = this)) }
        },
    ),
)
