/*
 * Draws a tire reservation confirmation card from a TireReservationConfirmUiModel. The card shows
 * an optional product image, then the place name and an optional formatted reservation start.
 * Below these come label/value rows for tire, size and quantity, each drawn by
 * TireReservationConfirmCardViewItem. A payment row and a small link with a Balloon tooltip close
 * the card. Both the whole card and the link row call onFreeServiceClick, and the link row also
 * opens the tooltip below itself.
 */
package kr.co.mibevik.feature.tirereservation.confirm.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.skydoves.balloon.compose.Balloon

import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.core.ui.tooltip.getTooltipBuilder
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.confirm.model.TireReservationConfirmUiModel
import com.bellemex.milavo.R

@Composable
fun TireReservationConfirmCardView(
    model: TireReservationConfirmUiModel,
    onFreeServiceClick: () -> Unit,
) {
    // The outer Box makes the entire card a single-click target for onFreeServiceClick. Taps that
    // land on the link row further down are taken by that row's own clickable, which calls the
    // same callback and then shows the tooltip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .singleClickable { onFreeServiceClick() },
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(MibevikTheme.colors.backgroundGroupedSecondary)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null, empty or whitespace-only URL skips both the image and its 12dp spacer, so
            // the card then starts directly with the place name and leaves no blank gap.
            if (!model.productImageUrl.isNullOrBlank()) {
                MibevikImage(
                    model.productImageUrl,
                    modifier = Modifier.size(80.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
            Text(
                text = model.placeName,
                style = MibevikTheme.typography.heading3SemiBold,
                color = MibevikTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(4.dp))
            // When reservationBegin is null the date line is left out, but the 4dp spacer above it
            // still remains. The date text is formatted with the pattern held in a string
            // resource, so the format can differ by locale.
            model.reservationBegin?.let {
                Text(
                    text = DateUtil.toStringFormatDate(it, stringResource(id = R.string.regex_date_time_for_reservation_full)),
                    style = MibevikTheme.typography.title1Medium,
                    color = MibevikTheme.colors.textSecondary
                )
            }
            Spacer(modifier = Modifier.height(32.dp))

            // The tire row has no leading spacer because it is the first detail row. If
            // productName is null but tireSize is present, the size row's own 12dp spacer adds to
            // the 32dp one above, giving a 44dp gap.
            model.productName?.let { productName ->
                TireReservationConfirmCardViewItem(
                    title = stringResource(id = R.string.tire_reservation_confirm_tire_title),
                    description = productName,
                )
            }
            // Like the image, this row is dropped for null or blank sizes, and its spacer goes
            // with it.
            if (!model.tireSize.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(12.dp))
                TireReservationConfirmCardViewItem(
                    title = stringResource(id = R.string.tire_reservation_confirm_size_title),
                    description = model.tireSize,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))
            // The quantity row is always shown. productQuantity is passed as a format argument to
            // the quantity string, so the preview's value of 4 is substituted into that template.
            TireReservationConfirmCardViewItem(
                title = stringResource(id = R.string.tire_reservation_confirm_quantity_title),
                description = stringResource(
                    id = R.string.tire_reservation_confirm_quantity_value,
                    model.productQuantity
                ),
            )

            Spacer(modifier = Modifier.height(20.dp))
            // SpaceBetween pins the payment title to the left edge and the discount label and
            // price group to the right. The title's 20dp end padding keeps the two apart when the
            // price is long.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.padding(end = 20.dp),
                    text = stringResource(id = R.string.tire_reservation_confirm_payment_title),
                    style = MibevikTheme.typography.title2Medium,
                    color = MibevikTheme.colors.textSecondary,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(MibevikTheme.colors.backgroundAccentLight)
                            .padding(horizontal = 4.dp),
                        text = stringResource(id = R.string.tire_reservation_confirm_discount_label),
                        style = MibevikTheme.typography.body3Medium,
                        color = MibevikTheme.colors.textAccent,
                        textAlign = TextAlign.Center
                    )
                    // The price text is the DecimalUtil-formatted paymentPrice followed by the won
                    // unit string; for example, the preview passes 3100000. Setting maxLines to 1
                    // keeps a long amount from wrapping under the label.
                    Text(
                        text = DecimalUtil.decimalFormatString(model.paymentPrice) + stringResource(id = R.string.unit_won),
                        style = MibevikTheme.typography.heading4Bold,
                        color = MibevikTheme.colors.textPrimary,
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The Balloon is aligned to the column's end so that its anchor, the link row, sits on
            // the right under the price. The tooltip builder comes from getTooltipBuilder, and a
            // right margin of 44 is then applied to it.
            Balloon(
                modifier = Modifier.align(Alignment.End),
                builder = getTooltipBuilder(
                    arrowPosition = 0.8f,
                    backgroundColor = MibevikTheme.colors.backgroundInverse,
                ).apply {
                    setMarginRight(44)
                },
                balloonContent = {
                    Text(
                        text = stringResource(id = R.string.tire_reservation_confirm_value_added_service_tooltip),
                        style = MibevikTheme.typography.body3Medium,
                        color = Color.White,
                    )
                }
            ) { balloon ->
                val onClick = remember(onFreeServiceClick, balloon) {
                    {
                        onFreeServiceClick()
                        // The tooltip is shown only after the callback has run, and it appears
                        // aligned below the link row.
                        balloon.showAlignBottom()
                    }
                }
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(onClick = onClick),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.tire_reservation_confirm_value_added_service),
                        style = MibevikTheme.typography.body3Medium,
                        color = MibevikTheme.colors.textQuaternary,
                    )
                    MibevikImage(
                        modifier = Modifier.size(16.dp),
                        model = MibevikIcons.SystemIcon.QuestionCircle,
                        colorFilter = ColorFilter.tint(MibevikTheme.colors.textQuaternary),
                    )
                }
            }
        }

    }
}

/**
 * The preview leaves every nullable field null, so it renders only the place name, the quantity
 * row (4), the payment row and the link. Its trailing lambda is an onFreeServiceClick that does
 * nothing.
 */
@Composable
private fun TireReservationConfirmCardItemPreview() {
    MibevikTheme {
        TireReservationConfirmCardView(
            TireReservationConfirmUiModel(
                productImageUrl = null,
                placeName = "샘플 정비소",
                reservationBegin = null,
                productName = null,
                tireSize = null,
                productQuantity = 4,
                paymentPrice = 3100000
            )
        ) {

        }
    }
}
