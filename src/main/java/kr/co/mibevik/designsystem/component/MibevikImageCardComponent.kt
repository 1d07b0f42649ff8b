/*
 * Builds a fixed-size picture card from stacked layers in one Box. The cropped image is drawn
 * first, then an optional badge chip in the top corner, then a bottom text block on a gradient.
 * Later children draw over earlier ones, so the badge and text stay above the picture. The whole
 * card, rounded at 12dp, takes the click.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * A tappable picture card, width wide and width × aspectRatio tall: startImage fills it, an
 * optional badge sits at the top, title and description at the bottom over a darkening gradient.
 */
@Composable
fun MibevikImageCard(
    startImage: Any?,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
    badge: String? = null,
    width: Dp = 138.dp,
    aspectRatio: Float = 1.5f,
) {
    // One shape serves as both the clip and the card outline, so the cropped picture gets rounded
    // corners too.
    val shape = RoundedCornerShape(12.dp)
    // Height is width times aspectRatio, so the defaults give 138dp × 1.5 = 207dp. The clip comes
    // before background and clickable, so the fill and the touch ripple both stay inside the
    // rounded corners.
    Box(
        modifier = modifier
            .size(width = width, height = width * aspectRatio)
            .clip(shape)
            .background(MibevikTheme.colors.backgroundGroupedSecondary)
            .clickable(onClick = onClick),
    ) {
        // ContentScale.Crop fills the whole card and cuts off what overflows, so a picture of any
        // shape leaves no empty bands.
        MibevikImage(
            model = startImage,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        if (badge != null) {
            // Modifier order builds the chip. The outer 10dp padding keeps it off the card edge,
            // the background paints a 6dp-rounded chip, and the inner padding spaces the text
            // within it.
            Text(
                text = badge,
                color = MibevikTheme.colors.textOnColor,
                style = MibevikTheme.typography.caption1Medium,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(10.dp)
                    .background(MibevikTheme.colors.dimmedBasic, RoundedCornerShape(6.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
        // The gradient runs from transparent at its top to 0x99 alpha black at its bottom. It
        // darkens only the strip behind the text, which keeps the white text readable over bright
        // pictures.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x99000000))))
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The title and the description are each capped at two lines with an ellipsis.
            Text(
                text = title,
                color = MibevikTheme.colors.textOnColor,
                style = MibevikTheme.typography.title3SemiBold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // Without a description, the gradient strip shrinks to the title's height plus the
            // 12dp padding.
            if (description != null) {
                Text(
                    text = description,
                    color = MibevikTheme.colors.textOnColor,
                    style = MibevikTheme.typography.caption1Regular,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
