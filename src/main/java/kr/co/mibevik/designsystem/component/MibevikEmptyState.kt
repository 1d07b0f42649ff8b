/*
 * Lays out a centered empty-state block: an optional icon, an optional title, a required
 * description that may contain one clickable link, and an optional action button. The description
 * is first built as an AnnotatedString, and the column then places the parts top to bottom in that
 * fixed order. ButtonAttributes.appearance picks MibevikButton or MibevikOutlinedButton, always at
 * Medium size, so the outlined button's variant limits apply here as well.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.model.ButtonAppearance
import kr.co.mibevik.designsystem.model.ButtonAttributes
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Sample with a graphic icon, a title and a description, and no link or button.
 */
private val mibevikEmptyStateSample = @Composable {
            MibevikEmptyState(
                icon = MibevikIcons.GraphicIcon.MoneyPocket,
                title = "Title",
                description = "Description"
            )
        }

private val mibevikEmptyStateSampleOnSurface = @Composable {
        Surface {
            mibevikEmptyStateSample()
        }
    }

@Composable
fun MibevikEmptyState(
    description: String,
    modifier: Modifier = Modifier,
    icon: MibevikIcons.Icon? = null,
    iconTint: Color = MibevikTheme.colors.emptyStateIcon,
    title: String? = null,
    titleColor: Color = MibevikTheme.colors.textPrimary,
    titleStyle: TextStyle = MibevikTheme.typography.heading4SemiBold,
    descriptionColor: Color = MibevikTheme.colors.textSecondary,
    linkText: String? = null,
    onLinkClick: (() -> Unit)? = null,
    buttonAttributes: ButtonAttributes? = null,
) {
    // The first occurrence of linkText inside description becomes an underlined clickable span.
    val annotatedText = buildAnnotatedString {
        if (linkText == null) {
            append(description)
        } else {
            // indexOf gives -1 when linkText is absent; the description is then shown plain and no
            // link is added. For example, the description "Tap here to retry" with linkText "here"
            // gives startIndex 4 and endIndex 8. That produces "Tap ", then the linked "here",
            // then " retry".
            val startIndex = description.indexOf(linkText)
            val endIndex = startIndex + linkText.length
            if (startIndex < 0) {
                append(description)
            } else {
                append(description.substring(0, startIndex))
                val style = TextLinkStyles(
                    style = SpanStyle(textDecoration = TextDecoration.Underline)
                )
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = "clickable",
                        styles = style,
                        linkInteractionListener = remember(onLinkClick) {
                            LinkInteractionListener {
                                onLinkClick?.invoke()
                            }
                        },
                    ),
                ) {
                    append(linkText)
                }
                append(description.substring(endIndex))
            }
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // size comes before padding, so the 12dp bottom padding sits inside the 56dp box and the
        // image is drawn in the remaining 44dp of height. Only system icons take iconTint.
        icon?.let {
            MibevikImage(
                modifier = Modifier
                    .size(56.dp)
                    .padding(bottom = 12.dp),
                model = icon,
                colorFilter = if (it is MibevikIcons.SystemIcon) ColorFilter.tint(iconTint) else null,
            )
        }
        // The title is centered and capped at two lines; with no overflow setting, any extra text
        // is clipped.
        title?.let {
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = it,
                color = titleColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = titleStyle,
            )
        }
        // The description always uses the fixed title2Medium style, unlike the title, and has no
        // line limit.
        Text(
            text = annotatedText,
            color = descriptionColor,
            textAlign = TextAlign.Center,
            style = MibevikTheme.typography.title2Medium,
        )
        // Each button gets a 16dp top gap and Medium size; the caller chooses only the appearance,
        // variant, label and click handler.
        buttonAttributes?.let {
            when (buttonAttributes.appearance) {
                ButtonAppearance.Filled -> {
                    MibevikButton(
                        onClick = buttonAttributes.onClick,
                        modifier = Modifier.padding(top = 16.dp),
                        variant = buttonAttributes.variant,
                        size = ButtonSize.Medium,
                        label = buttonAttributes.label,
                    )
                }

                // MibevikOutlinedButton throws for variants other than Secondary, SecondaryAlert
                // and Tertiary, so an Outlined ButtonAttributes must carry one of those.
                ButtonAppearance.Outlined -> {
                    MibevikOutlinedButton(
                        onClick = buttonAttributes.onClick,
                        modifier = Modifier.padding(top = 16.dp),
                        variant = buttonAttributes.variant,
                        size = ButtonSize.Medium,
                        label = buttonAttributes.label,
                    )
                }
            }
        }
    }
}

/**
 * Minimal case: a description only, so no icon, title, link or button appears.
 */
@MibevikDevicePreview
@Composable
private fun MibevikEmptyStatePreview() {
    MibevikTheme {
        MibevikEmptyState(
            description = "사랑의 밀도를 측정하고 있습니다",
        )
    }
}
