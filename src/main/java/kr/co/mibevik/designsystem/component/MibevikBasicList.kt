/*
 * Draws a full-width tappable list row: an optional leading icon, a title over an optional
 * subtitle, and an optional trailing icon. Icons go to MibevikImage as untyped models. Whether an
 * icon is a MibevikIcons.SystemIcon decides both its default size and whether it is tinted. All
 * colors and text styles default to MibevikTheme values, so the row needs MibevikTheme above it.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Sample row with a graphic leading icon, which gets the 48dp default and no tint, and a chevron
 * trailing icon.
 */
private val mibevikBasicListSample = @Composable {
            MibevikBasicList(
                subtitle = "Description",
                trailingIcon = MibevikIcons.SystemIcon.ChevronRight,
                icon = MibevikIcons.GraphicIcon.MoneyPocket,
                title = "Title",
                onClick = {}
            )
        }

private val mibevikBasicListSampleOnSurface = @Composable {
        Surface {
            mibevikBasicListSample()
        }
    }

/**
 * 좌측 아이콘, 제목, 부제목, 우측 아이콘으로 구성된 클릭 가능한 기본 리스트 항목 컴포넌트
 *
 * 시스템 아이콘은 24dp 크기와 iconTint 색상으로, 그 외 이미지는 48dp 크기로 표시합니다.
 */
@Composable
fun MibevikBasicList(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = MibevikTheme.typography.title1SemiBold,
    titleColor: Color = MibevikTheme.colors.textPrimary,
    subtitle: String? = null,
    subtitleStyle: TextStyle = MibevikTheme.typography.body2Medium,
    subtitleColor: Color = MibevikTheme.colors.textSecondary,
    icon: Any? = null,
    iconSize: Dp = if (icon is MibevikIcons.SystemIcon) 24.dp else 48.dp,
    iconTint: Color = MibevikTheme.colors.textPrimary,
    trailingIcon: Any? = null,
    trailingTint: Color = MibevikTheme.colors.textQuaternary,
    backgroundColor: Color = MibevikTheme.colors.backgroundBasePrimary
) {
    // clickable sits before the padding, so the whole padded row responds to taps. The end inset
    // is 20dp with no trailing icon and 16dp with one, because the trailing icon brings its own
    // 16dp start gap.
    Row(modifier = modifier
        .fillMaxWidth()
        .background(backgroundColor)
        .clickable { onClick() }
        .padding(vertical = 12.dp)
        .padding(
            start = 20.dp,
            end = 20.dp.takeIf { trailingIcon == null } ?: 16.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            // The takeIf/let chain yields a tint filter only for system icons and null for
            // anything else, so graphic icons keep their own colors. An explicit iconSize
            // overrides the type-based default without changing this tint rule.
            MibevikImage(icon,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(iconSize),
                colorFilter = (icon is MibevikIcons.SystemIcon).takeIf { it }?.let { ColorFilter.tint(iconTint) }
            )
        }
        // weight(1F) lets the text take the remaining width, so the trailing icon stays at the
        // end.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // The title keeps its two-line limit whether or not a subtitle is present.
            Text(
                text = title,
                color = titleColor,
                style = titleStyle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // The subtitle has no line limit or overflow setting, so a long subtitle wraps and
            // makes the row taller.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    style = subtitleStyle
                )
            }
        }
        // The trailing icon is always tinted with trailingTint, whether or not it is a system
        // icon.
        if (trailingIcon != null) {
            MibevikImage(trailingIcon,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(trailingTint)
            )
        }
    }
}

/**
 * The first row passes 48dp explicitly, the same value the default gives a graphic icon. The
 * second row uses a system icon, so it gets 24dp and iconTint.
 */
@Preview(showBackground = true)
@Composable
private fun MibevikBasicListPreview() {
    MibevikTheme {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            run {
                MibevikBasicList(
                    title = "홈 요리 & 베이킹",
                    icon = MibevikIcons.GraphicIcon.MoneyPocket,
                    iconSize = 48.dp,
                    trailingIcon = MibevikIcons.SystemIcon.ChevronRight,
                    onClick = {}
                )
            }
            run {
                MibevikBasicList(
                    title = "브라우징 기록",
                    icon = MibevikIcons.SystemIcon.List,
                    trailingIcon = MibevikIcons.SystemIcon.ChevronRight,
                    onClick = {}
                )
            }
        }
    }
}
