/*
 * Draws a full-width, 56dp bar on a half-transparent black background, with a centered title and a
 * square tap target at its right end that shows a tinted 24dp icon. The caller supplies the title,
 * the icon model and the click callback, and the bar keeps no state of its own. The preview
 * renders the bar inside the theme with sample values.
 */
package kr.co.mibevik.feature.photoreviews.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.mibevik.R
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * 상점 사진 리뷰 상세 화면의 상단 영역 컴포저블
 *
 * 가운데에 제목을 표시하고, 우측 끝에 액션 버튼을 제공
 *
 * @param title 상단 네비게이션의 제목
 * @param rightActionImageModel 우측 액션 버튼 아이콘 이미지 모델
 * @param onClickRightAction 우측 액션 버튼 클릭 시 동작
 */
@Composable
fun PhotoReviewsTopNavigation(
    title: String,
    rightActionImageModel: Any,
    onClickRightAction: () -> Unit
) {
    // The Box overlays its children, so the title is centered across the whole bar width and is
    // not shifted by the action button. The button's fillMaxHeight plus aspectRatio(1f) makes it a
    // 56×56dp square, matching the bar's fixed height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.Black.copy(alpha = 0.5f))
    ) {
        // 화면 제목
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            textAlign = TextAlign.Center,
            color = MibevikTheme.colors.textOnColor,
            style = MibevikTheme.typography.caption1Medium
        )

        // 우측 액션 버튼
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .aspectRatio(1f)
                .clickable(onClick = onClickRightAction),
            contentAlignment = Alignment.Center
        ) {
            // The 24dp icon sits centered in the 56dp square, so the tap area is larger than the
            // icon. The tint uses the same textOnColor as the title, so the icon matches the title
            // color whatever colors the image itself has.
            MibevikImage(
                model = rightActionImageModel,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(MibevikTheme.colors.textOnColor)
            )
        }
    }
}

/**
 * [PhotoReviewsTopNavigation] 컴포저블의 미리보기
 */
@Preview
@Composable
fun PhotoReviewsTopNavigationPreview() {
    // The theme wrapper is required because the bar reads MibevikTheme colors and typography.
    MibevikTheme {
        // The click callback is an empty lambda, so tapping the icon in the preview does nothing.
        PhotoReviewsTopNavigation(
            title = "업체명 사진 리뷰",
            rightActionImageModel = R.drawable.ic_my,
            onClickRightAction = {}
        )
    }
}
