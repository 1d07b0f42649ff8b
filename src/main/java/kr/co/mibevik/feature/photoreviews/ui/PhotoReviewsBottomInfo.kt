/*
 * Renders the bottom overlay of a photo review: author avatar and name, a meta line, and the
 * review body that can expand in place. PhotoReviewsBottomInfo reads fields from an McFeed and
 * passes them to PhotoReviewsPlaceInfo and PhotoReviewsMessage. Both the outer click handler and
 * the message text share one PhotoReviewExpandableTextState. The text passes each layout result to
 * the state's onTextLayout, and the click is enabled only while the state reports isEllipsized or
 * isExpanded. When expanded, the body is capped at a fixed height and scrolls, with a scrollbar
 * thumb drawn over it.
 */
package kr.co.mibevik.feature.photoreviews.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.contextbase.SocialUtils

import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun PhotoReviewsBottomInfo(
    modifier: Modifier = Modifier,
    expandableTextState: PhotoReviewExpandableTextState,
    showVisitCount: Boolean,
    feed: McFeed
) {
    // The whole column, header included, is the tap target. It is disabled when the state is
    // neither ellipsized nor expanded, so a body that fits in two lines does not react to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = expandableTextState.isEllipsized || expandableTextState.isExpanded,
                onClick = expandableTextState::toggle
            )
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 40.dp)
    ) {
        PhotoReviewsPlaceInfo(
            showVisitCount = showVisitCount,
            imageUrl = feed.authorPhoto,
            date = feed.createTime,
            authorCar = feed.authorCar,
            tagsFix = feed.tagsFix,
            placeName = feed.attachedData?.placeName,
            cumulativeReservationCount = feed.cumulativeReservationCount
        )

        Spacer(Modifier.height(14.dp))

        // A null body becomes an empty string. Because minLines is 2, the message still reserves
        // two lines of height.
        PhotoReviewsMessage(
            expandableTextState = expandableTextState,
            feedContents = feed.body ?: ""
        )
    }
}

@Composable
fun PhotoReviewsPlaceInfo(
    modifier: Modifier = Modifier,
    showVisitCount: Boolean,
    imageUrl: String,
    date: String,
    authorCar: String,
    tagsFix: String,
    placeName: String?,
    cumulativeReservationCount: String?
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MibevikImage(
            model = imageUrl,
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.img_profile_photo_default)
        )

        Spacer(Modifier.width(8.dp))

        Column(Modifier.weight(1f), Arrangement.Center) {
            // Keyed on both inputs, so the name is recomputed only when one of them changes. The
            // trailing !! throws if the helper returns null.
            val authorName = remember(authorCar, tagsFix) {
                SocialUtils.getModooAuthorModel(
                    authorCar,
                    null,
                    tagsFix
                )
            }!!

            Text(
                text = authorName,
                modifier = Modifier.fillMaxWidth(),
                color = MibevikTheme.colors.textOnColor,
                maxLines = 1,
                style = MibevikTheme.typography.title2SemiBold
            )

            Row(Modifier.fillMaxWidth()) {
                if (showVisitCount) {
                    // A null or non-numeric count becomes 0, which hides both the visit text and
                    // its separator. For example, "7" shows the text, while "abc" or "0" shows
                    // nothing.
                    val visitCount = cumulativeReservationCount?.toIntOrNull() ?: 0
                    if (visitCount > 0) {
                        val visitCountText = remember(visitCount) {
                            FeedUtils.getVisitCountMessage(visitCount.toString())
                        }!!

                        Text(
                            text = visitCountText,
                            color = MibevikTheme.colors.textAccent,
                            maxLines = 1,
                            style = MibevikTheme.typography.body3Regular
                        )

                        Text(
                            text = stringResource(R.string.unit_dot),
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = MibevikTheme.colors.textTertiary,
                            maxLines = 1,
                            style = MibevikTheme.typography.body3Regular
                        )
                    }
                }

                // Parsed once per distinct date string. The !! throws if parseDate returns null.
                val dateText = remember(date) {
                    DateUtils.parseDate(date)
                }!!
                Text(
                    text = dateText,
                    color = MibevikTheme.colors.textTertiary,
                    maxLines = 1,
                    style = MibevikTheme.typography.body3Regular
                )

                // The meta line shows either the visit count before the date or the place name
                // after it, never both. The place name also needs a non-empty value.
                if (showVisitCount.not()) {
                    if (placeName.isNullOrEmpty().not()) {
                        Text(
                            text = stringResource(R.string.unit_dot),
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = MibevikTheme.colors.textTertiary,
                            maxLines = 1,
                            style = MibevikTheme.typography.body3Regular
                        )

                        Text(
                            text = placeName!!,
                            color = MibevikTheme.colors.textTertiary,
                            maxLines = 1,
                            style = MibevikTheme.typography.body3Regular
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun PhotoReviewsMessage(
    expandableTextState: PhotoReviewExpandableTextState,
    feedContents: String
) {
    val visitCountTextScrollState = rememberScrollState()

    // When expanded, the maximum height is six lines of caption1Medium, with its line-height value
    // read directly as dp. For example, a lineHeight of 18 gives 108.dp. When collapsed,
    // Dp.Unspecified leaves the height uncapped and maxLines 2 limits the text instead.
    val modifier = Modifier
        .fillMaxWidth()
        .animateContentSize()
        .let { modifier ->
            val height = if (expandableTextState.isExpanded) {
                (MibevikTheme.typography.caption1Medium.lineHeight.value * 6).dp
            } else {
                Dp.Unspecified
            }

            // The scrollbar sits outside verticalScroll, so it draws in viewport coordinates and
            // the thumb does not move with the content. The shared ScrollState lets the thumb
            // track the scroll position. Scrolling is enabled only while expanded.
            modifier
                .heightIn(max = height)
                .verticalScrollbar(state = visitCountTextScrollState)
                .verticalScroll(
                    state = visitCountTextScrollState,
                    enabled = expandableTextState.isExpanded
                )
        }

    // When expanded, Int.MAX_VALUE lets the full text lay out, and the height cap plus scrolling
    // make the overflow reachable. When collapsed, two lines end with an ellipsis.
    Text(
        text = feedContents,
        modifier = modifier,
        color = MibevikTheme.colors.textOnColor,
        style = MibevikTheme.typography.body2Regular,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (expandableTextState.isExpanded) {
            Int.MAX_VALUE
        } else {
            2
        },
        minLines = 2,
        onTextLayout = expandableTextState::onTextLayout
    )
}

/**
 * Draws the thumb after the content, then pads the end by width plus endPadding so text stays
 * clear of it. It is composable only because the default color reads the theme.
 */
@Composable
private fun Modifier.verticalScrollbar(
    state: ScrollState,
    width: Dp = 4.dp,
    endPadding: Dp = 4.dp,
    cornerRadius: Dp = 0.dp,
    color: Color = MibevikTheme.colors.indicatorCircular,
    alpha: Float = 1.0F
) = this.then(
    other = Modifier
        .drawWithContent {
            drawContent()

            val viewportSize = state.viewportSize.toFloat()
            // The thumb length is the visible fraction of the total scroll length, times the
            // viewport. For example, a 300px viewport with maxValue 600 gives 300 / 900 × 300 =
            // 100px.
            val scrollIndicatorHeight = (viewportSize / (state.maxValue + viewportSize)) * viewportSize

            // Clamped so the thumb is never shorter than 10.dp in pixels or taller than the
            // viewport.
            val thumbHeight = scrollIndicatorHeight.coerceIn(10.dp.toPx()..viewportSize)
            // The thumb moves through the viewport space it does not occupy. Continuing the
            // example, value 300 of 600 gives 0.5 × (300 − 100) = 100px from the top.
            val thumbOffset = state.value.toFloat() / state.maxValue * (viewportSize - thumbHeight)

            // The draw scope still includes the end padding, because that padding is applied after
            // drawWithContent. Anchoring at size.width minus width therefore puts the 4.dp thumb
            // at the far right, leaving a 4.dp gap between it and the text.
            drawRoundRect(
                color = color,
                topLeft = Offset(size.width - width.toPx(), thumbOffset),
                size = Size(width.toPx(), thumbHeight),
                cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
                alpha = alpha
            )
        }
        .padding(end = width + endPadding)
)

@Preview
@Composable
fun PhotoReviewsMessagePreview() {
    MibevikTheme {
    }
}

@Preview
@Composable
fun PhotoReviewsPlaceInfoPreview() {
    MibevikTheme {
        // With showVisitCount true and count "7", this preview shows the visit text, a separator
        // and the date. The place name stays hidden.
        PhotoReviewsPlaceInfo(
            modifier = Modifier,
            showVisitCount = true,
            imageUrl = "https://cdn3.emoji.gg/emojis/1160-minecraft-classified.gif",
            date = "2023-09-18T00:44:26.560+00:00",
            authorCar = "2021 쏘나타 (DN8)",
            tagsFix = "srSports,refLongDistance,cultNew",
            placeName = "마이클",
            cumulativeReservationCount = "7"
        )
    }
}

@Preview
@Composable
fun PhotoReviewsBottomInfoPreview() {
    MibevikTheme {
    }
}
