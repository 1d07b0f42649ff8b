/*
 * Renders a car information card as one Compose column: a brand header with logo and model name, a
 * titled list of four detail rows, and a recall and inspection summary, separated by dividers and
 * fixed spacers. CarInfoContent reads a CarInfoUiModel and passes its fields to private section
 * composables, which in turn use shared row and text helpers. No state is kept beyond a remembered
 * list of rows. On first composition the card reports a show event through the onIntent callback.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoIntent
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.CarInfoUiModel

@Composable
fun CarInfoContent(
    carInfo: CarInfoUiModel,
    onIntent: (CarRegistrationInfoIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so CarInfoCardShow is sent once when the card enters composition, not on
    // every recomposition; if the card leaves and later re-enters composition, the event is sent
    // again.
    LaunchedEffect(Unit) { onIntent(CarRegistrationInfoIntent.CarInfoCardShow) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sections stack top to bottom in this order. Each divider has 22 dp above it and 20 dp
        // below it, which keeps the gaps between sections even.
        CarBrandSection(logoUrl = carInfo.brandLogoImageUrl, modelName = carInfo.displayCarModelName)
        Spacer(modifier = Modifier.height(22.dp))
        HorizontalDivider(thickness = 1.dp, color = MibevikTheme.colors.divider)
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.car_number_reservation_my_car_info_title),
            style = MibevikTheme.typography.title1SemiBold,
            color = MibevikTheme.colors.textPrimary,
        )
        Spacer(modifier = Modifier.height(23.dp))
        CarDetailInfoSection(carInfo)
        Spacer(modifier = Modifier.height(22.dp))
        HorizontalDivider(color = MibevikTheme.colors.divider)
        Spacer(modifier = Modifier.height(20.dp))
        CarInspectionSection(carInfo.recallCount, carInfo.inspectionDate)
    }
}

/**
 * Centers a 30 dp logo loaded from logoUrl above the model name. The name fills the width so that
 * TextAlign.Center centers it across the card, and a long name is cut to one line with an
 * ellipsis.
 */
@Composable
private fun CarBrandSection(
    logoUrl: String,
    modelName: String
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        MibevikImage(
            model = logoUrl,
            modifier = Modifier.size(30.dp)
        )
        Text(
            text = modelName,
            style = MibevikTheme.typography.heading3SemiBold,
            color = MibevikTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun CarDetailInfoSection(model: CarInfoUiModel) {
    // Keyed on model, so the four rows are rebuilt only when a different CarInfoUiModel arrives;
    // recompositions with an equal model reuse the same list. The list order is the display order:
    // first registration date, displacement, fuel type, tire size.
    val list = remember(model) {
        listOf(
            CarDetailInfoItem(
                MibevikIcons.SystemIcon.ClipboardFill,
                R.string.car_number_registration_car_detail_info_1,
                model.firstRegistrationDate
            ),
            CarDetailInfoItem(
                MibevikIcons.SystemIcon.EngineFill,
                R.string.car_number_registration_car_detail_info_2,
                model.displacement
            ),
            CarDetailInfoItem(
                MibevikIcons.SystemIcon.GasStationFill,
                R.string.car_number_registration_car_detail_info_3,
                model.fuelType
            ),
            CarDetailInfoItem(
                MibevikIcons.SystemIcon.TireFill,
                R.string.car_number_registration_car_detail_info_4,
                model.tireSize
            )
        )
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item becomes one CarInfoItem, and the icon's resourceId is passed as the drawable
        // resource.
        list.forEach { item ->
            CarInfoItem(
                iconRes = item.icon.resourceId,
                labelRes = item.labelRes,
                value = item.value
            )
        }
    }
}

@Composable
private fun CarInfoItem(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    value: String,
    modifier: Modifier = Modifier
) {
    // SpaceBetween keeps the icon and label group at the start edge and pushes the value to the
    // end edge of the full-width row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted with the tertiary text color, so the drawable's own colors are
            // replaced by the theme color.
            MibevikImage(
                model = iconRes,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(MibevikTheme.colors.textTertiary)
            )
            Text(
                text = stringResource(labelRes),
                style = MibevikTheme.typography.title2Medium,
                color = MibevikTheme.colors.textSecondary
            )
        }
        Text(
            text = value,
            color = MibevikTheme.colors.textPrimary,
            textAlign = TextAlign.End,
            style = MibevikTheme.typography.title2Medium,
        )
    }
}

@Composable
private fun CarInspectionSection(recallCount: Int?, inspectionDate: String?) {
    // spacedBy(2.dp) adds space only between lines that are actually emitted, so a hidden recall
    // or inspection line leaves no gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null recallCount hides the recall line. A positive count shows a three-part sentence,
        // zero shows the no-recall text, and a negative count shows nothing. For example, a count
        // of 3 gives the recall_info text, then the recall_count string built from
        // DecimalUtil.decimalFormatString(3) in the accent color, then recall_info_2.
        recallCount?.let { count ->
            if (count > 0) {
                CarInspectionSectionText(
                    buildAnnotatedString {
                        append(stringResource(R.string.car_number_registration_recall_info))
                        withStyle(style = SpanStyle(color = MibevikTheme.colors.textAccent)) {
                            append(
                                stringResource(
                                    R.string.car_number_registration_recall_count,
                                    DecimalUtil.decimalFormatString(count)
                                )
                            )
                        }
                        append(stringResource(R.string.car_number_registration_recall_info_2))
                    }
                )
            } else if (count == 0) {
                CarInspectionSectionText(
                    buildAnnotatedString {
                        append(stringResource(R.string.car_number_registration_no_recall))
                    }
                )
            }
        }

        // A null or empty inspectionDate hides the inspection line. Otherwise the date string is
        // inserted unchanged, in the accent color, between the two surrounding strings. If both
        // this line and the recall line are hidden, the column renders empty.
        inspectionDate?.takeIf { it.isNotEmpty() }?.let { date ->
            CarInspectionSectionText(
                buildAnnotatedString {
                    append(stringResource(R.string.car_number_registration_inspection_info))
                    withStyle(style = SpanStyle(color = MibevikTheme.colors.textAccent)) {
                        append(date)
                    }
                    append(stringResource(R.string.car_number_registration_inspection_info2))
                }
            )
        }
    }
}

/**
 * Shared style for the recall and inspection lines. Accent SpanStyle ranges inside the
 * AnnotatedString override the primary text color only for their own range.
 */
@Composable
private fun CarInspectionSectionText(text: AnnotatedString) {
    Text(
        text = text,
        style = MibevikTheme.typography.body2Medium,
        color = MibevikTheme.colors.textPrimary,
    )
}

@Preview
@Composable
private fun PreviewMyCarInfoCard() {
    MibevikTheme {

    }
}
