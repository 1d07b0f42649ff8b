/*
 * Draws one selectable product card for a tire-reservation bottom sheet. The card is a radio-style
 * icon, a text column and an 80dp product image. The component keeps no state of its own. The
 * caller supplies isSelected and isRecommended, and those two values decide the border colour, the
 * radio icon and tint, and whether a badge appears. A tap only invokes onClick, so the card
 * changes its look only after the caller recomposes it with a new isSelected.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * 타이어 예약 상품 선택 하단 시트의 항목을 표시하는 컴포저블함수입니다.
 *
 * @param productAlias 표시할 상품의 별칭(짧은 이름)입니다.
 * @param productName 표시할 상품의 이름입니다.
 * @param price 상품의 가격입니다.
 * @param productImageUrl 상품 이미지의 URL입니다.
 * @param isSelected 상품이 선택되었는지 여부를 나타냅니다.
 * @param isRecommended 상품이 추천인지 여부를 나타냅니다.
 * @param onClick 항목을 클릭했을 때 호출되는 콜백입니다.
 */
@Composable
fun TireReservationSelectProductBottomSheetListItem(
    productAlias: String,
    productName: String,
    price: Int,
    productImageUrl: String,
    isSelected: Boolean,
    isRecommended: Boolean,
    onClick: () -> Unit = {},
) {
    // Selection is the only input that changes the outline. A selected card gets the accent border
    // and an unselected one gets the tertiary border.
    val borderColor: Color = if (isSelected) {
        MibevikTheme.colors.buttonBorderAccent
    } else {
        MibevikTheme.colors.buttonBorderTertiary
    }
    // singleClickable comes before the border, clip and padding in the chain. Because of that
    // order, the whole card area, including its padding, receives the tap.
    val modifier = Modifier
        .fillMaxWidth()
        .singleClickable(onClick = onClick)
    // The border and the clip use the same 16dp shape, so the outline and the clipped background
    // share their corners. Padding comes last, which insets the content inside the filled
    // background.
    val rowModifier = Modifier
        .border(
            width = 1.dp,
            color = borderColor,
            shape = RoundedCornerShape(16.dp)
        )
        .clip(RoundedCornerShape(16.dp))
        .background(color = MibevikTheme.colors.backgroundElevatedPrimary)
        .padding(
            horizontal = 16.dp,
            vertical = 20.dp
        )
    // The icon and its tint are chosen together so they cannot disagree. For example, isSelected =
    // false yields the unselected radio drawable tinted with textDisabled.
    val (imageId, imageTint) = if (isSelected) {
        Pair(R.drawable.ctrl_radio_selected, MibevikTheme.colors.textAccent)
    } else {
        Pair(R.drawable.ctrl_radio_unselected, MibevikTheme.colors.textDisabled)
    }
    Row(
        modifier = modifier
            .then(rowModifier)
    ) {
        // The icon has no click handler of its own. It only reflects isSelected, while taps are
        // handled by the outer Row.
        MibevikImage(
            model = imageId,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(imageTint)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column whatever width is left after the fixed 24dp icon, the
        // 8dp and 12dp spacers and the 80dp image. Long text is therefore cut off with an ellipsis
        // instead of pushing the image out.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = productAlias,
                    color = MibevikTheme.colors.textPrimary,
                    style = MibevikTheme.typography.title2SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                )
                // The badge and its 4dp leading spacer are composed only for recommended products.
                // Otherwise the alias sits alone in the Row.
                if (isRecommended) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // Clipping before the background rounds the badge fill. Padding after the
                    // background keeps the 6dp horizontal inset inside the tinted area.
                    val recommendModifier = Modifier
                        .clip(RoundedCornerShape(9.dp))
                        .background(color = MibevikTheme.colors.backgroundAccentLight)
                        .padding(horizontal = 6.dp)
                    val recommendText = stringResource(R.string.tire_reservation_select_product_label_recommend)
                    Text(
                        modifier = recommendModifier,
                        text = recommendText,
                        color = MibevikTheme.colors.textAccent,
                        style = MibevikTheme.typography.caption1Medium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            Text(
                text = productName,
                color = MibevikTheme.colors.textTertiary,
                style = MibevikTheme.typography.body3Regular,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The number is formatted by DecimalUtil first, and the currency unit string is then
            // appended as a suffix.
            Text(
                text = DecimalUtil.decimalFormatString(price) + stringResource(R.string.unit_won),
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.title1SemiBold,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // ContentScale.Crop fills the 80dp square and crops any overflow, so images of different
        // aspect ratios keep the card height steady.
        MibevikImage(
            modifier = Modifier.size(80.dp),
            model = productImageUrl,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The preview renders the selected and recommended state, so the accent border, the selected icon
 * and the badge all appear together.
 */
@Composable
@Preview
private fun TireReservationSelectProductBottomSheetListItemPreview() {
    MibevikTheme {
        TireReservationSelectProductBottomSheetListItem(
            productAlias = "우파루파님 패키지",
            productName = "타이어 위치 교환 (4)",
            price = 0,
            productImageUrl = "",
            isSelected = true,
            isRecommended = true,
        )
    }
}
