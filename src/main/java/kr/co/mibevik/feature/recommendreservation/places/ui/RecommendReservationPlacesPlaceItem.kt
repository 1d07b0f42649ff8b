/*
 * Renders one recommended place as a row of a reservation place list: recommendation chips, the
 * place name, visit and review counts, the distance and a shortened address, a round logo and, on
 * rows that are not selected, a change button. The public composable keeps no state. It reads
 * everything from the PlaceWithRecommend and the selected flag, and passes every tap up through
 * onIntent as a RecommendReservationPlacesIntent. Private helpers build the chip row, the
 * statistics line and the address line. Items on those lines are separated by the same small dot
 * spacer, and a divider closes each row.
 */
package kr.co.mibevik.feature.recommendreservation.places.ui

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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.core.model.place.PlaceWithRecommend
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.component.MibevikOutlinedButton
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesIntent
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesIntent.PlaceChangeClick
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesIntent.PlaceItemClick
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesIntent.PlaceReviewClick

/**
 * Lays out the whole row. The selected flag does two things: it adds the selected chip in front of
 * the labels and it hides the change button. addressState is text to cut out of the shown address.
 */
@Composable
fun RecommendReservationPlacesPlaceItem(
    modifier: Modifier = Modifier,
    place: PlaceWithRecommend,
    addressState: String,
    selected: Boolean,
    onIntent: (RecommendReservationPlacesIntent) -> Unit,
) {
    Column {
        // The caller's modifier is applied to this inner column and not to the outer one, so the
        // divider below is outside both that modifier and the click area. Padding comes after
        // singleClickable, so the 20dp side margins can also be tapped to send PlaceItemClick.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .singleClickable { onIntent(PlaceItemClick(place)) }
                .padding(horizontal = 20.dp)
        ) {
            PlaceLabelContainer(
                labels = place.recommendLabels,
                selected = selected
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column all the width the 12dp spacer and the 40dp logo
                // leave free. A long name is therefore cut with an ellipsis after two lines and
                // does not push the logo out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = place.placeName,
                        color = MibevikTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MibevikTheme.typography.heading4SemiBold
                    )
                    Spacer(Modifier.size(6.dp))
                    // A tap on the review part sends PlaceReviewClick with the whole place, not
                    // only its id.
                    PlaceStatisticInfo(
                        newOpened = place.isNewOpened,
                        recordCount = place.statistic.recordCount,
                        reviewCount = place.statistic.reviewCount,
                        onClick = { onIntent(PlaceReviewClick(place)) }
                    )

                    Spacer(Modifier.size(2.dp))
                    // replace removes every occurrence of addressState, not just a leading one,
                    // and trim drops the spaces left behind. For example, "Seoul Gangnam-gu
                    // Yeoksam-dong" with addressState "Seoul" shows as "Gangnam-gu Yeoksam-dong".
                    PlaceAddressInfo(
                        distance = place.distance,
                        address = place.coordinates.legalDistrictAddress
                            .replace(addressState, "")
                            .trim()
                    )
                }
                Spacer(Modifier.size(12.dp))
                // A null logo URL is passed as an empty string. The same default shop drawable is
                // used as both placeholder and error image, so a missing or failing logo looks the
                // same as one still loading. Clip and background come before size, so both cover
                // the 40dp circle.
                MibevikImage(
                    place.logoImage?.url ?: "",
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MibevikTheme.colors.backgroundGroupedTertiary)
                        .size(40.dp),
                    placeholder = painterResource(R.drawable.ic_reservation_shop_default),
                    error = painterResource(R.drawable.ic_reservation_shop_default),
                    contentScale = ContentScale.Crop
                )
            }
            // Only rows that are not selected can be changed. This intent carries only serverId,
            // while the other two carry the full place.
            if (!selected) {
                Spacer(Modifier.size(12.dp))
                MibevikOutlinedButton(
                    label = stringResource(R.string.reservation_places_change),
                    onClick = {
                        onIntent(
                            PlaceChangeClick(
                                place.serverId
                            )
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize.Medium,
                    variant = ButtonVariant.Tertiary
                )
            }
        }
        // Each item draws its own trailing divider with 12dp above and below it, so the last item
        // in a list also ends with one.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 12.dp),
            thickness = 1.dp,
            color = MibevikTheme.colors.divider
        )
    }

}

/**
 * Chips sit in a plain Row that does not wrap onto a second line. When the row is not selected and
 * no label is shown, the row has no children, and the 8dp gap that each chip adds under itself
 * also disappears.
 */
@Composable
private fun PlaceLabelContainer(
    modifier: Modifier = Modifier,
    labels: List<String>,
    selected: Boolean
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        if (selected) {
            LabelText(
                text = stringResource(R.string.reservation_places_selected_label),
                backgroundColor = MibevikTheme.colors.backgroundAccentLight,
                textColor = MibevikTheme.colors.textAccent
            )
        }
        // return@forEach works like continue here: it skips the matching label and goes on to the
        // next one.
        labels.forEach {
            // Labels containing "가까워요" are not shown
            if (it.contains("가까워요")) return@forEach
            LabelText(
                text = it,
                backgroundColor = MibevikTheme.colors.backgroundAccentLight,
                textColor = MibevikTheme.colors.textAccent
            )
        }
    }

}

@Composable
private fun LabelText(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
) {
    // The Column puts an 8dp spacer under every chip, and that spacer sets the gap between the
    // chip row and the place name. The modifier is applied to the Text, so the rounded clip and
    // the background fit the text plus 4dp of side padding.
    Column {
        Text(
            text = text,
            modifier = modifier
                .clip(RoundedCornerShape(4.dp))
                .background(backgroundColor)
                .padding(horizontal = 4.dp),
            color = textColor,
            style = MibevikTheme.typography.caption1Medium
        )
        Spacer(Modifier.size(8.dp))
    }
}

/**
 * Shows an optional new-place tag, then the record count, then a clickable review count. When
 * newOpened is true, a dot is drawn after the tag so it is separated from the record label.
 */
@Composable
private fun PlaceStatisticInfo(
    newOpened: Boolean,
    recordCount: Int,
    reviewCount: Int,
    onClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (newOpened) {
            Text(
                text = stringResource(R.string.common_new_place),
                color = MibevikTheme.colors.textWarning,
                style = MibevikTheme.typography.body2Medium
            )
            SpaceDot()
        }

        Text(
            text = stringResource(R.string.common_shop_history),
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.body2Regular
        )
        Spacer(Modifier.width(3.dp))
        // Both counts go through DecimalUtil.decimalFormatString before they are shown.
        Text(
            text = DecimalUtil.decimalFormatString(recordCount),
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.title3SemiBold
        )
        SpaceDot()

        // Only this inner Row, which holds the review text and the chevron, gets the onClick. The
        // new tag and the record count are not part of it.
        Row(
            modifier = Modifier.singleClickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The review label and its formatted count are joined by one space into a single Text
            // with one style.
            Text(
                text = stringResource(R.string.common_review) + " " + DecimalUtil.decimalFormatString(
                    reviewCount
                ),
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.title3SemiBold
            )

            MibevikImage(
                MibevikIcons.SystemIcon.ChevronRight,
                modifier = Modifier.size(18.dp),
                colorFilter = ColorFilter.tint(MibevikTheme.colors.textPrimary)
            )
        }
    }

}

/**
 * Both texts are limited to one line with an ellipsis. A long address is shortened this way and
 * stays on the same line as the distance.
 */
@Composable
private fun PlaceAddressInfo(distance: Double, address: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Distance is formatted with the pattern "###.##", then a space and the kilometre unit
        // string are added.
        Text(
            text = DecimalUtil.decimalFormatString(distance, "###.##") + " " + stringResource(R.string.unit_kilometer),
            color = MibevikTheme.colors.textTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MibevikTheme.typography.body3Regular
        )
        SpaceDot()
        Text(
            text = address,
            color = MibevikTheme.colors.textTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MibevikTheme.typography.body3Regular
        )
    }
}

/**
 * Padding is applied before size, so the visible dot is a 2dp circle with 4dp of empty space on
 * each side, 10dp wide in total. Clip and background come after size, so they cover only the 2dp
 * circle.
 */
@Composable
private fun SpaceDot(modifier: Modifier = Modifier) {
    Spacer(
        modifier
            .padding(horizontal = 4.dp)
            .size(2.dp)
            .clip(CircleShape)
            .background(MibevikTheme.colors.textDisabled)
    )
}


@Preview
@Composable
private fun RecommendReservationPlacesPlaceItemPreview() {
    MibevikTheme {

    }
}
