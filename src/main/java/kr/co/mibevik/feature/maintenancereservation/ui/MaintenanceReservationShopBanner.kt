/*
 * Draws two floating shop banners for the maintenance reservation screen, one for a repurchase
 * shop and one for a nearby shop. Each public composable sends a section-show intent once when it
 * enters composition and sends a click intent through onIntent. Both pass their own text layout to
 * the private FloatingShopBanner, which supplies the shared card: a 76dp elevated, rounded row
 * with a leading image, an optional label chip and a slide animation. The caller's isVisible flag
 * only drives that animation, and the banner stays in composition while hidden.
 */
package kr.co.mibevik.feature.maintenancereservation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import com.bellemex.milavo.util.MilavoString
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationIntent
import kr.co.mibevik.feature.maintenancereservation.model.NearShopProductPreviewParameterProvider
import kr.co.mibevik.feature.maintenancereservation.model.RepurchaseShopPreviewParameterProvider
import kr.co.mibevik.feature.maintenancereservation.model.ShopBannerUiModel

@Composable
fun FloatingBannerForRepurchaseShop(
    modifier: Modifier = Modifier,
    repurchaseShop: ShopBannerUiModel.RepurchaseShop,
    isVisible: Boolean,
    onIntent: (MaintenanceReservationIntent) -> Unit,
) {
    // Keyed on Unit, so the show intent fires once each time this enters composition, even while
    // isVisible is false; passing a new repurchaseShop without leaving composition sends no second
    // show intent.
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.RepurchaseShopSectionShow(repurchaseShop))
    }

    // Only the first image's thumbnail is used; an empty image list, a null URL or a blank URL all
    // become null, which makes FloatingShopBanner fall back to its default shop drawable.
    val thumbnailUrl = repurchaseShop.place.images.firstOrNull()?.thumbnailUrl?.ifBlank { null }

    // Tapping anywhere on the banner and tapping the trailing button both send
    // RepurchaseShopBannerClick with the same model, so the two gestures cannot be told apart
    // downstream.
    FloatingShopBanner(
        modifier = modifier
            .fillMaxWidth()
            .singleClickable {
                onIntent(
                    MaintenanceReservationIntent.RepurchaseShopBannerClick(
                        repurchaseShop
                    )
                )
            },
        imageUrl = thumbnailUrl,
        labelText = stringResource(R.string.maintenance_reservation_repurchase_shop_label),
        isVisible = isVisible,
    ) {
        // Box stacks the name/title column and the button in one area; the button is aligned to
        // the vertical centre of the right edge and drawn after the column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(modifier = Modifier) {
                Text(
                    text = repurchaseShop.place.placeName,
                    color = MibevikTheme.colors.textPrimary,
                    style = MibevikTheme.typography.title2SemiBold,
                )

                Text(
                    text = repurchaseShop.title,
                    color = MibevikTheme.colors.textSecondary,
                    style = MibevikTheme.typography.body3Medium,
                )
            }

            // The label is the first positional argument and the click lambda the second; the
            // modifier and size are passed by name.
            MibevikButton(
                stringResource(R.string.maintenance_reservation_reservation_again),
                {
                    onIntent(
                        MaintenanceReservationIntent.RepurchaseShopBannerClick(
                            repurchaseShop
                        )
                    )
                },
                modifier = Modifier.align(Alignment.CenterEnd),
                size = ButtonSize.Small,
            )
        }
    }
}

@Composable
fun FloatingBannerForNearShop(
    modifier: Modifier = Modifier,
    nearShop: ShopBannerUiModel.NearShop,
    isVisible: Boolean,
    onIntent: (MaintenanceReservationIntent) -> Unit,
) {
    // Same once-per-composition rule as the repurchase banner, but it reports
    // NearPlaceSectionShow.
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.NearPlaceSectionShow(nearShop))
    }

    // The image comes from bannerUrl rather than the place images, with blank mapped to null. No
    // labelText is passed, so the card gets no 10dp top offset.
    FloatingShopBanner(
        modifier = modifier
            .fillMaxWidth()
            .singleClickable {
                onIntent(MaintenanceReservationIntent.NearShopBannerClick(nearShop))
            },
        imageUrl = nearShop.bannerUrl.ifBlank { null },
        isVisible = isVisible,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The chevron icon sits right after the title text, not at the row's end, because the
            // Row has no spacer or weight.
            Row {
                Text(
                    text = nearShop.title,
                    color = MibevikTheme.colors.textPrimary,
                    style = MibevikTheme.typography.title2SemiBold,
                )
                MibevikImage(
                    model = MibevikIcons.SystemIcon.ChevronRight,
                    modifier = Modifier.size(22.dp),
                    colorFilter = ColorFilter.tint(MibevikTheme.colors.textQuaternary),
                )
            }

            // Shows place name, distance and review count, separated by dividers with 4dp padding;
            // items are vertically centred so the dividers line up with the text.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = nearShop.place.placeName,
                    color = MibevikTheme.colors.textSecondary,
                    style = MibevikTheme.typography.body3Medium,
                )
                VerticalDivider(
                    modifier = Modifier.padding(4.dp),
                    color = MibevikTheme.colors.divider
                )
                // The distance is formatted by MilavoString.comma with the argument 2 before it is
                // put into the km string resource.
                Text(
                    text = stringResource(
                        R.string.maintenance_reservation_distance_km,
                        MilavoString.comma(nearShop.place.distance, 2)
                    ),
                    color = MibevikTheme.colors.textSecondary,
                    style = MibevikTheme.typography.body3Medium,
                )
                VerticalDivider(
                    modifier = Modifier.padding(4.dp),
                    color = MibevikTheme.colors.divider
                )
                // A null statistic displays a review count of 0 rather than hiding the item.
                Text(
                    text = stringResource(
                        R.string.maintenance_reservation_review_count,
                        nearShop.place.statistic?.reviewCount ?: 0
                    ),
                    color = MibevikTheme.colors.textSecondary,
                    style = MibevikTheme.typography.body3Medium,
                )
            }
        }
    }
}

@Composable
private fun FloatingShopBanner(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    labelText: String? = null,
    isVisible: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    // Starts false and is copied from isVisible only after the first composition.
    // AnimatedVisibility therefore first sees false and then true, so the enter slide plays even
    // when the banner is shown from the start; initialising it with isVisible would show the
    // banner without animating.
    var isVisibleBanner by remember { mutableStateOf(false) }
    // Re-keyed on isVisible, so every change of the flag restarts the effect and updates the local
    // state, one frame after the flag changes.
    LaunchedEffect(isVisible) {
        isVisibleBanner = isVisible
    }
    // The lambdas receive the content's full measured size in pixels. Entering starts one full
    // height below the final spot, and exit ends 150 px further: a 300 px tall banner leaves to an
    // offset of 450 px.
    val enter = slideIn { IntOffset(0, it.height) }
    val exit = slideOut { IntOffset(0, it.height + 150) }
    AnimatedVisibility(
        visible = isVisibleBanner,
        enter = enter,
        exit = exit,
    ) {
        // The caller's modifier (full width plus click) is on this outer Box, so taps on the label
        // chip and on the top padding strip also count as banner clicks.
        Box(modifier = modifier) {
            // The 10dp top padding, added only when a label exists, leaves room for the chip to
            // overlap the card's top edge. Shadow is applied before clip, so the clip does not cut
            // off the shadow, and the background comes after clip so it gets rounded corners. The
            // fixed 76dp height matches the square image.
            Row(
                modifier = Modifier
                    .padding(top = if (labelText != null) 10.dp else 0.dp)
                    .fillMaxWidth()
                    .shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(8.dp),
                        ambientColor = Color.Black,
                        spotColor = Color.Black
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .height(76.dp)
                    .align(Alignment.BottomStart)
                    .background(MibevikTheme.colors.backgroundElevatedPrimary)
            ) {
                // A null URL is passed on as an empty model; the same default drawable serves as
                // both placeholder and error image, and Crop fills the 76dp square.
                MibevikImage(
                    model = imageUrl ?: "",
                    placeholder = painterResource(R.drawable.ic_reservation_shop_default),
                    error = painterResource(R.drawable.ic_reservation_shop_default),
                    modifier = Modifier
                        .size(76.dp)
                        .background(MibevikTheme.colors.backgroundElevatedSecondary),
                    contentScale = ContentScale.Crop,
                )

                // The caller's content takes the rest of the row to the right of the image.
                content()
            }

            // Declared after the Row, so it draws on top at the Box's top-start corner. It is
            // limited to one line and ellipsised when too long.
            labelText?.let {
                Text(
                    text = labelText,
                    modifier = Modifier
                        .background(
                            MibevikTheme.colors.backgroundInverse,
                            shape = RoundedCornerShape(10.dp),
                        )
                        .padding(horizontal = 6.dp),
                    color = MibevikTheme.colors.textOnInverse,
                    style = MibevikTheme.typography.caption1Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}


/**
 * Renders one preview for each value from the provider; onIntent is a no-op, so the show and click
 * intents go nowhere.
 */
@Preview
@Composable
private fun FloatingBannerForNearShopPreview(
    @PreviewParameter(NearShopProductPreviewParameterProvider::class) nearShopProduct: ShopBannerUiModel.NearShop,
) {
    MibevikTheme {
        FloatingBannerForNearShop(
            nearShop = nearShopProduct,
            isVisible = true,
            onIntent = {},
        )
    }
}

/**
 * Same setup as the nearby-shop preview, with RepurchaseShopPreviewParameterProvider supplying the
 * models.
 */
@Preview
@Composable
private fun FloatingBannerForRepurchaseShopPreview(
    @PreviewParameter(RepurchaseShopPreviewParameterProvider::class) repurchaseShop: ShopBannerUiModel.RepurchaseShop,
) {
    MibevikTheme {
        FloatingBannerForRepurchaseShop(
            repurchaseShop = repurchaseShop,
            isVisible = true,
            onIntent = {},
        )
    }
}
