/*
 * Draws a tappable card row with rounded corners: an optional leading image, a text column with a
 * title and an optional subtitle, and a trailing image tinted to a theme color. MibevikBanner
 * takes every color, style and size as a parameter, and each default reads MibevikTheme, so the
 * banner must be composed inside MibevikTheme for those defaults to resolve. Both images go to
 * MibevikImage as untyped models, so callers can pass drawable ids or MibevikIcons values alike.
 * The two private lambdas at the top hold a sample call, one of them wrapped in a Material
 * Surface.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Sample call that passes a drawable resource id as the leading image and keeps the default
 * chevron as the trailing image.
 */
private val mibevikBannerSample = @Composable {
            MibevikBanner(
                subtitle = "Description",
                leadingImage = R.drawable.ic_moneypocket_color,
                title = "Title",
                onClick = {}
            )
        }

/**
 * Same sample drawn on a Material Surface, which supplies the surface background and content color
 * behind it.
 */
private val mibevikBannerSampleOnSurface = @Composable {
        Surface {
            mibevikBannerSample()
        }
    }

@Composable
fun MibevikBanner(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = MibevikTheme.typography.title1SemiBold,
    titleColor: Color = MibevikTheme.colors.textPrimary,
    subtitle: String? = null,
    subtitleStyle: TextStyle = MibevikTheme.typography.body2Medium,
    subtitleColor: Color = MibevikTheme.colors.textSecondary,
    leadingImage: Any? = null,
    leadingImageSize: Dp = 40.dp,
    trailingImage: Any? = MibevikIcons.SystemIcon.ChevronRight,
    trailingImageColor: Color = MibevikTheme.colors.textQuaternary,
    backgroundColor: Color = MibevikTheme.colors.backgroundGroupedSecondary,
    titleFirst: Boolean = true,
) {
    // clip comes before background, so the fill takes the 12dp rounded shape. clickable comes
    // before both padding calls, so the padded area is part of the touch target. The two paddings
    // add up to 12dp top and bottom, 20dp at the start and 16dp at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .clickable(
                onClick = onClick,
            )
            .padding(vertical = 12.dp)
            .padding(start = 20.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null leadingImage removes both the image and its 12dp end gap, so the text starts
        // right at the 20dp inset.
        if (leadingImage != null) {
            MibevikImage(
                model = leadingImage,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(leadingImageSize),
                contentScale = ContentScale.Fit,
            )
        }
        // weight(1f) gives the text column all the width the images leave over. This keeps the
        // trailing image pinned to the end and makes long text ellipsize instead of pushing the
        // image out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // titleFirst only swaps the vertical order of title and subtitle; both branches use
            // the same line limits.
            if (titleFirst) {
                // The title may wrap to two lines only when there is no subtitle. With a subtitle,
                // each text is capped at one line, so the banner never shows more than two lines
                // of text.
                Text(
                    text = title,
                    color = titleColor,
                    style = titleStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (subtitle != null) 1 else 2,
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = subtitleColor,
                        style = subtitleStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            } else {
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = subtitleColor,
                        style = subtitleStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Text(
                    text = title,
                    color = titleColor,
                    style = titleStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (subtitle != null) 1 else 2,
                )
            }
        }
        // This image has no null check: trailingImage is always passed to MibevikImage at a fixed
        // 24dp with a 16dp start gap, tinted with trailingImageColor.
        MibevikImage(
            model = trailingImage,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(trailingImageColor),
        )
    }
}

/**
 * Shows a long title alone, which wraps to two lines and then ellipsizes. It then shows the same
 * title with a subtitle and a graphic icon, where each text is cut to one line.
 */
@Preview
@Composable
private fun MibevikBannerPreview() {
    MibevikTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            MibevikBanner(
                title = "Banner title title title title title title title title title title title title",
                onClick = {},
            )

            MibevikDivider(availableLine = DividerAvailableLine.NONE)

            MibevikBanner(
                title = "Banner title title title title title title title title title title title title",
                subtitle = "Banner subtitle subtitle subtitle subtitle subtitle subtitle",
                leadingImage = MibevikIcons.GraphicIcon.AlertTriangle,
                onClick = {},
            )
        }
    }
}
