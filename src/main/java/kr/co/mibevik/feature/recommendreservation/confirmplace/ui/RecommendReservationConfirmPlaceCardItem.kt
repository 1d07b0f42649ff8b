/*
 * Renders one recommended place as a rounded, shadowed card: optional recommendation labels, a
 * circular logo, the name, a line with the new-place badge, distance and address, a divider, then
 * record and review counts. The public composable takes a PlaceWithRecommend and two callbacks,
 * and passes plain values down to private helpers. Tapping the card reports the place through
 * onClickPlace, while the review group has its own tap target that calls onClickReview. SpaceDot
 * supplies the small grey separators used in both the address line and the statistics row.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.core.model.place.PlaceWithRecommend
import kr.co.mibevik.core.model.place.PlaceCarStatistic
import kr.co.mibevik.core.model.place.PlaceCoordinates
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.customShadow
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * addressState is the text removed from the place's legal district address before it is shown, so
 * the caller should pass a string that appears literally in that address.
 */
@Composable
fun RecommendReservationConfirmPlaceCardItem(
    modifier: Modifier = Modifier,
    place: PlaceWithRecommend,
    addressState: String,
    onClickPlace: (PlaceWithRecommend) -> Unit,
    onClickReview: (PlaceWithRecommend) -> Unit,
) {
    // Modifier order matters here: the outer 28dp padding keeps the card inset from the screen
    // edge, the shadow is drawn before the clip so the clip does not cut it off, and the clip
    // comes before the background and click handler so both follow the 32dp corners. The inner
    // paddings come after singleClickable, so the padded area still counts as part of the card's
    // tap target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 28.dp)
            .customShadow(
                level = 1,
                borderRadius = 32.dp
            )
            .clip(RoundedCornerShape(32.dp))
            .background(MibevikTheme.colors.backgroundElevatedPrimary)
            .singleClickable { onClickPlace(place) }
            .padding(top = 32.dp, bottom = 36.dp)
            .padding(horizontal = 28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The labels and their 24dp spacer are added together, so a place without labels leaves no
        // empty gap above the logo.
        if (place.recommendLabels.isNotEmpty()) {
            PlaceLabelTextContainer(list = place.recommendLabels)
            Spacer(Modifier.size(24.dp))
        }

        // A missing logo image or URL becomes an empty string through orEmpty, and the same
        // default shop drawable is used as both the placeholder and the error image.
        MibevikImage(
            model = place.logoImage?.url.orEmpty(),
            modifier = Modifier
                .clip(CircleShape)
                .background(MibevikTheme.colors.backgroundGroupedTertiary)
                .size(64.dp),
            placeholder = painterResource(R.drawable.ic_reservation_shop_default),
            error = painterResource(R.drawable.ic_reservation_shop_default),
            contentScale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.size(20.dp))

        // Long names wrap to at most two centred lines and then end in an ellipsis.
        Text(
            text = place.placeName,
            modifier = Modifier
                .fillMaxWidth(),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Spacer(modifier = Modifier.size(6.dp))

        // The selected region is already known, so only the rest of the address is shown
        PlaceAddressInfo(
            isNewOpened = place.isNewOpened,
            distance = place.distance,
            address = place.coordinates.legalDistrictAddress.replace(
                oldValue = addressState,
                newValue = ""
            ).trim(),
        )

        // The 20dp vertical padding sets the gap above and below the 1dp divider.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 20.dp),
            thickness = 1.dp,
            color = MibevikTheme.colors.divider,
        )

        // Only the review group inside this row calls onClickReview, and it receives the same
        // place object that the card passes to onClickPlace.
        PlaceStatisticInfo(
            recordCount = place.statistic.recordCount,
            reviewCount = place.statistic.reviewCount,
            onClick = { onClickReview(place) }
        )
    }
}

/**
 * Lays out a centred row made of an optional new-place badge, the distance and the trimmed
 * address, with a 2dp dot between each pair.
 */
@Composable
private fun PlaceAddressInfo(isNewOpened: Boolean, distance: Double, address: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isNewOpened) {
            Text(
                text = stringResource(R.string.common_new_place),
                color = MibevikTheme.colors.textWarning,
                style = MibevikTheme.typography.body3Regular,
            )

            SpaceDot(modifier = Modifier.padding(horizontal = 4.dp), size = 2.dp)
        }

        // The distance goes to DecimalUtil with the pattern "###.##", and the kilometre unit
        // string is appended after it, so the preview's 3.2 is followed directly by that unit.
        Text(
            text = DecimalUtil.decimalFormatString(distance, "###.##") +
                    stringResource(R.string.unit_kilometer),
            color = MibevikTheme.colors.textTertiary,
            style = MibevikTheme.typography.body3Regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        SpaceDot(modifier = Modifier.padding(horizontal = 4.dp), size = 2.dp)

        // The address is capped at one line with an ellipsis, because it has already had the
        // region text removed and is meant to stay short.
        Text(
            text = address,
            color = MibevikTheme.colors.textTertiary,
            style = MibevikTheme.typography.body3Regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Shows the record count, a 3dp dot, then the review count with a chevron, all starting from the
 * left.
 */
@Composable
private fun PlaceStatisticInfo(recordCount: Int, reviewCount: Int, onClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StatisticInfoText(
            text = stringResource(R.string.common_shop_history),
            count = recordCount
        )

        SpaceDot(modifier = Modifier.padding(horizontal = 6.dp), size = 3.dp)

        // Wrapping the review count and chevron in their own clickable row makes that group one
        // tap target, while the record count has no handler of its own.
        Row(
            modifier = Modifier.singleClickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            StatisticInfoText(
                text = stringResource(R.string.common_review),
                count = reviewCount
            )

            MibevikImage(
                model = MibevikIcons.SystemIcon.ChevronRight,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(MibevikTheme.colors.textPrimary)
            )
        }
    }
}

/**
 * The label, a 3dp spacer and the count are emitted without a container, so they are laid out by
 * the caller's Row and line up with the dots and chevron next to them.
 */
@Composable
private fun StatisticInfoText(text: String, count: Int) {
    Text(
        text = text,
        color = MibevikTheme.colors.textPrimary,
        style = MibevikTheme.typography.title3SemiBold,
    )

    Spacer(modifier = Modifier.width(3.dp))

    Text(
        text = DecimalUtil.decimalFormatString(count),
        color = MibevikTheme.colors.textPrimary,
        style = MibevikTheme.typography.title3SemiBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Puts all labels in one centred row with 6dp gaps; the row does not wrap, so every label must fit
 * on a single line.
 */
@Composable
private fun PlaceLabelTextContainer(list: List<String>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = 6.dp,
            alignment = Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any label that contains the substring "1위" gets the accent pair of colours, and every
        // other label gets the neutral button background with secondary text.
        list.forEach { label ->
            // First-rank labels are highlighted with the accent colors
            if (label.contains("1위")) {
                LabelText(
                    text = label,
                    backgroundColor = MibevikTheme.colors.backgroundAccentLight,
                    textColor = MibevikTheme.colors.textAccent,
                )
            } else {
                LabelText(
                    text = label,
                    backgroundColor = MibevikTheme.colors.buttonBackgroundElevatedLight,
                    textColor = MibevikTheme.colors.textSecondary,
                )
            }
        }
    }
}

/**
 * The clip is applied before the background so the chip has 4dp rounded corners, and the padding
 * comes after the background so the colour also fills the horizontal padding.
 */
@Composable
private fun LabelText(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
) {
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .padding(horizontal = 4.dp),
        color = textColor,
        style = MibevikTheme.typography.caption1Medium,
    )
}

/**
 * A Spacer of the given size, clipped to a circle and filled with the disabled text colour, forms
 * the dot. The caller's padding is applied before size, so it adds space around the dot without
 * making the dot bigger.
 */
@Composable
private fun SpaceDot(modifier: Modifier = Modifier, size: Dp) {
    Spacer(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(MibevikTheme.colors.textDisabled)
    )
}

/**
 * In the sample data, addressState "서울시" is removed from "서울시 예시구 예시동" and the result is trimmed,
 * so the card shows "예시구 예시동" next to the new-place badge and the 3.2 distance.
 */
@Preview
@Composable
private fun RecommendReservationConfirmPlaceCardItemPreview() {
    MibevikTheme {
        RecommendReservationConfirmPlaceCardItem(
            place = PlaceWithRecommend(
                serverId = 0,
                placeName = "프리미엄 자동차 정비",
                distance = 3.2,
                coordinates = PlaceCoordinates(legalDistrictAddress = "서울시 예시구 예시동"),
                statistic = PlaceCarStatistic(serverId = 0, recordCount = 100, reviewCount = 100),
                isRecommended = true,
                isNewOpened = true,
            ),
            addressState = "서울시",
            onClickPlace = {},
            onClickReview = {},
        )
    }
}
