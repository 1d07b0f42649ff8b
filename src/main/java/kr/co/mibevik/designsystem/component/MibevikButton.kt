/*
 * Provides four button composables: a filled button, an outlined button, a text-only button and an
 * icon button. The filled and outlined buttons turn a ButtonSize into height, padding, corner
 * radius, icon size, spacing and text style through when tables. They turn a ButtonVariant plus
 * the enabled flag into colors. Every click goes through singleClickable, with debounceMillis
 * taken from clickIntervalMillis (500ms by default). Combinations a button does not support are
 * rejected with error(), which throws IllegalStateException while the button composes, not at
 * compile time.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonVariant
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Sample filled button with all defaults: full width and the Primary variant.
 */
private val mibevikButtonSample = @Composable {
            MibevikButton(
                label = "Button",
                onClick = {}
            )
        }

private val mibevikButtonSampleOnSurface = @Composable {
        Surface {
            mibevikButtonSample()
        }
    }

/**
 * The outlined sample uses Secondary, one of the three variants the outlined button accepts.
 */
private val mibevikOutlinedButtonSample = @Composable {
            MibevikOutlinedButton(
                label = "Button",
                variant = ButtonVariant.Secondary,
                onClick = {}
            )
        }

private val mibevikOutlinedButtonSampleOnSurface = @Composable {
        Surface {
            mibevikOutlinedButtonSample()
        }
    }

/**
 * Text button sample at its default Large size.
 */
private val mibevikTextButtonSample = @Composable {
            MibevikTextButton(
                label = "Button",
                variant = ButtonVariant.Primary,
                onClick = {}
            )
        }

private val mibevikTextButtonSampleOnSurface = @Composable {
        Surface {
            mibevikTextButtonSample()
        }
    }

/**
 * Icon button sample with the default 48dp touch box and 24dp glyph.
 */
private val mibevikIconButtonSample = @Composable {
            MibevikIconButton(
                icon = MibevikIcons.SystemIcon.Alarm,
                onClick = {}
            )
        }

private val mibevikIconButtonSampleOnSurface = @Composable {
        Surface {
            mibevikIconButtonSample()
        }
    }

/**
 * Filled button. Its size tables are repeated value for value in MibevikOutlinedButton, so a
 * change to one ButtonSize mapping has to be made in both.
 */
@Composable
fun MibevikButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.FullWidth,
    variant: ButtonVariant = ButtonVariant.Primary,
    leadingIcon: MibevikIcons.SystemIcon? = null,
    trailingIcon: MibevikIcons.SystemIcon? = null,
    clickIntervalMillis: Long = 500L,
    enabled: Boolean = true,
) {
    // Only FullWidth stretches to the parent width. XLarge has the same 48dp height but wraps its
    // content.
    val isFullWidth = size == ButtonSize.FullWidth
    val buttonSizeModifier = if (isFullWidth) Modifier.fillMaxWidth() else Modifier

    // This when has no else branch, so it must list every ButtonSize; adding a size makes it fail
    // to compile until a height is chosen.
    val height = when (size) {
        ButtonSize.XSmall -> 28.dp
        ButtonSize.Small -> 32.dp
        ButtonSize.Medium -> 36.dp
        ButtonSize.Large -> 44.dp
        ButtonSize.XLarge -> 48.dp
        ButtonSize.FullWidth -> 48.dp
    }

    // Medium is listed but matches the else value; Large, XLarge and FullWidth all get 12dp.
    val paddingHorizontal = when (size) {
        ButtonSize.XSmall -> 8.dp
        ButtonSize.Small -> 10.dp
        ButtonSize.Medium -> 12.dp
        else -> 12.dp
    }

    // XSmall and Small share 6dp, Medium gets 8dp, and every larger size gets 10dp.
    val cornerRadius = when (size) {
        ButtonSize.XSmall -> 6.dp
        ButtonSize.Small -> 6.dp
        ButtonSize.Medium -> 8.dp
        else -> 10.dp
    }

    val shape = RoundedCornerShape(cornerRadius)

    // Disabled colors split the variants into two groups only. Primary and PrimaryAlert get the
    // darker disabled background, and every other variant gets the light one.
    val backgroundColor = if (!enabled) {
        when (variant) {
            ButtonVariant.Primary, ButtonVariant.PrimaryAlert ->
                MibevikTheme.colors.buttonBackgroundDisabled
            else ->
                MibevikTheme.colors.buttonBackgroundLightDisabled
        }
    } else {
        // Enabled colors map each of the six variants to its own theme color with no else branch,
        // so a new variant must be added here too.
        when (variant) {
            is ButtonVariant.Primary -> MibevikTheme.colors.buttonBackgroundPrimary
            is ButtonVariant.PrimaryAlert -> MibevikTheme.colors.buttonBackgroundPrimaryAlert
            is ButtonVariant.PrimaryNeutral -> MibevikTheme.colors.buttonBackgroundPrimaryNeutral
            is ButtonVariant.Secondary -> MibevikTheme.colors.buttonBackgroundSecondary
            is ButtonVariant.SecondaryAlert -> MibevikTheme.colors.buttonBackgroundSecondaryAlert
            is ButtonVariant.Tertiary -> MibevikTheme.colors.buttonBackgroundTertiary
        }
    }

    // singleClickable comes first in the chain, so the background, size and padding that follow
    // all lie inside the touch area, while the caller's modifier sits outside it. For example, the
    // previews pass padding(horizontal = 16.dp); that becomes a 16dp margin that draws no
    // background and takes no clicks.
    val resolvedModifier = modifier
        .singleClickable(
            enabled = enabled,
            onClick = onClick,
            debounceMillis = clickIntervalMillis,
        )
        .background(color = backgroundColor, shape = shape)
        .then(buttonSizeModifier)
        .height(height)
        .padding(horizontal = paddingHorizontal)

    // Text color follows the same split as the background: when disabled, only Primary and
    // PrimaryAlert are told apart from the rest.
    val textColor = if (!enabled) {
        when (variant) {
            ButtonVariant.Primary, ButtonVariant.PrimaryAlert ->
                MibevikTheme.colors.buttonTextPrimaryDisabled
            else ->
                MibevikTheme.colors.buttonTextLightDisabled
        }
    } else {
        // PrimaryNeutral is the only variant whose label uses textOnInverse.
        when (variant) {
            is ButtonVariant.Primary,
            is ButtonVariant.PrimaryAlert,
                -> MibevikTheme.colors.textOnColor

            is ButtonVariant.PrimaryNeutral ->
                MibevikTheme.colors.textOnInverse

            is ButtonVariant.Secondary ->
                MibevikTheme.colors.textAccent

            is ButtonVariant.SecondaryAlert ->
                MibevikTheme.colors.textWarning

            is ButtonVariant.Tertiary ->
                MibevikTheme.colors.buttonTextTertiary
        }
    }

    // Icons scale with the button: 14, 16 and 18dp for XSmall, Small and Medium, and 20dp for
    // every other size.
    val iconSize = when (size) {
        ButtonSize.XSmall -> 14.dp
        ButtonSize.Small -> 16.dp
        ButtonSize.Medium -> 18.dp
        else -> 20.dp
    }

    // The Box centers a Row sized to its content, so in a full-width button the label and icons
    // stay grouped in the middle instead of spreading out.
    Box(
        modifier = resolvedModifier,
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = when (size) {
                    ButtonSize.XSmall,
                    ButtonSize.Small,
                    ButtonSize.Medium,
                        -> 2.dp

                    else -> 4.dp
                },
            ),
        ) {
            // Icons are tinted with textColor, so they dim together with the label when the button
            // is disabled.
            if (leadingIcon != null) {
                MibevikImage(
                    model = leadingIcon,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(iconSize),
                    colorFilter = ColorFilter.tint(textColor),
                )
            }
            Text(
                label,
                color = textColor,
                style = when (size) {
                    ButtonSize.XSmall -> MibevikTheme.typography.caption1Medium
                    ButtonSize.Small -> MibevikTheme.typography.body3Medium
                    ButtonSize.Medium -> MibevikTheme.typography.title3Medium
                    ButtonSize.Large -> MibevikTheme.typography.title2Medium
                    ButtonSize.XLarge -> MibevikTheme.typography.title1Medium
                    ButtonSize.FullWidth -> MibevikTheme.typography.title1Medium
                },
            )
            if (trailingIcon != null) {
                MibevikImage(
                    model = trailingIcon,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(iconSize),
                    colorFilter = ColorFilter.tint(textColor),
                )
            }
        }
    }
}

/**
 * Outlined button: a 1dp border in the button shape with no fill. While enabled it accepts only
 * Secondary, SecondaryAlert and Tertiary, and any other variant throws from error(). When
 * disabled, the border and text colors ignore the variant, so even Primary renders without
 * throwing.
 */
@Composable
fun MibevikOutlinedButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.FullWidth,
    variant: ButtonVariant = ButtonVariant.Secondary,
    leadingIcon: MibevikIcons.SystemIcon? = null,
    trailingIcon: MibevikIcons.SystemIcon? = null,
    clickIntervalMillis: Long = 500L,
    enabled: Boolean = true,
) {
    // The size, padding, radius and icon-size tables below match MibevikButton value for value.
    val isFullWidth = size == ButtonSize.FullWidth
    val buttonSizeModifier = if (isFullWidth) Modifier.fillMaxWidth() else Modifier

    val height = when (size) {
        ButtonSize.XSmall -> 28.dp
        ButtonSize.Small -> 32.dp
        ButtonSize.Medium -> 36.dp
        ButtonSize.Large -> 44.dp
        ButtonSize.XLarge -> 48.dp
        ButtonSize.FullWidth -> 48.dp
    }

    val paddingHorizontal = when (size) {
        ButtonSize.XSmall -> 8.dp
        ButtonSize.Small -> 10.dp
        ButtonSize.Medium -> 12.dp
        else -> 12.dp
    }

    val cornerRadius = when (size) {
        ButtonSize.XSmall -> 6.dp
        ButtonSize.Small -> 6.dp
        ButtonSize.Medium -> 8.dp
        else -> 10.dp
    }

    val shape = RoundedCornerShape(cornerRadius)

    // Every disabled outlined button uses buttonBorderDisabled, whatever its variant.
    val borderColor = if (!enabled) {
        MibevikTheme.colors.buttonBorderDisabled
    } else {
        when (variant) {
            is ButtonVariant.Secondary -> MibevikTheme.colors.buttonBorderAccent
            is ButtonVariant.SecondaryAlert -> MibevikTheme.colors.buttonBorderAlert
            is ButtonVariant.Tertiary -> MibevikTheme.colors.buttonBorderTertiary
            else -> error("ButtonVariant $variant is not supported for Outlined appearance")
        }
    }

    // Same order as the filled button, with border in place of background. The caller's modifier
    // therefore stays outside both the click area and the border.
    val resolvedModifier = modifier
        .singleClickable(
            enabled = enabled,
            onClick = onClick,
            debounceMillis = clickIntervalMillis,
        )
        .border(width = 1.dp, color = borderColor, shape = shape)
        .then(buttonSizeModifier)
        .height(height)
        .padding(horizontal = paddingHorizontal)

    // This else branch rejects the same variants as the border check. Since the border check runs
    // first, it is the one that throws.
    val textColor = if (!enabled) {
        MibevikTheme.colors.buttonTextOutlinedDisabled
    } else {
        when (variant) {
            is ButtonVariant.Secondary ->
                MibevikTheme.colors.textAccent

            is ButtonVariant.SecondaryAlert ->
                MibevikTheme.colors.textWarning

            is ButtonVariant.Tertiary ->
                MibevikTheme.colors.buttonTextTertiaryOutlined

            else -> error("ButtonVariant $variant is not supported for Outlined appearance")
        }
    }

    val iconSize = when (size) {
        ButtonSize.XSmall -> 14.dp
        ButtonSize.Small -> 16.dp
        ButtonSize.Medium -> 18.dp
        else -> 20.dp
    }

    // Same centered Row, sized to its content, as the filled button, with the same spacing and
    // text-style tables.
    Box(modifier = resolvedModifier, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = when (size) {
                    ButtonSize.XSmall,
                    ButtonSize.Small,
                    ButtonSize.Medium,
                        -> 2.dp

                    else -> 4.dp
                },
            ),
        ) {
            if (leadingIcon != null) {
                MibevikImage(
                    model = leadingIcon,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(iconSize),
                    colorFilter = ColorFilter.tint(textColor),
                )
            }
            Text(
                label,
                color = textColor,
                style = when (size) {
                    ButtonSize.XSmall -> MibevikTheme.typography.caption1Medium
                    ButtonSize.Small -> MibevikTheme.typography.body3Medium
                    ButtonSize.Medium -> MibevikTheme.typography.title3Medium
                    ButtonSize.Large -> MibevikTheme.typography.title2Medium
                    ButtonSize.XLarge -> MibevikTheme.typography.title1Medium
                    ButtonSize.FullWidth -> MibevikTheme.typography.title1Medium
                },
            )
            if (trailingIcon != null) {
                MibevikImage(
                    model = trailingIcon,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(iconSize),
                    colorFilter = ColorFilter.tint(textColor),
                )
            }
        }
    }
}

/**
 * Text-only button that wraps its content. Only Small, Medium and Large are supported: any other
 * size throws, enabled or not, because the size tables are evaluated on every composition.
 * Variants other than Primary, Secondary and Tertiary throw only while the button is enabled.
 */
@Composable
fun MibevikTextButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Large,
    variant: ButtonVariant = ButtonVariant.Secondary,
    leadingIcon: MibevikIcons.SystemIcon? = null,
    trailingIcon: MibevikIcons.SystemIcon? = null,
    clickIntervalMillis: Long = 500L,
    enabled: Boolean = true,
    underline: Boolean = false,
) {
    // wrapContentSize comes first, so the button keeps its content size even if the parent would
    // stretch it. The 8dp horizontal and 4dp vertical padding sits inside singleClickable, so it
    // enlarges the touch area around the text.
    val resolvedModifier = modifier
        .wrapContentSize()
        .singleClickable(
            enabled = enabled,
            onClick = onClick,
            debounceMillis = clickIntervalMillis,
        )
        .padding(horizontal = 8.dp, vertical = 4.dp)

    Row(
        modifier = resolvedModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This is computed inside the Row content, so an unsupported size throws while the row
        // composes, before any child is drawn.
        val iconSize = when (size) {
            ButtonSize.Small -> 14.dp
            ButtonSize.Medium -> 16.dp
            ButtonSize.Large -> 20.dp
            else -> error("ButtonSize $size is not supported for TextButton")
        }

        // Disabled text uses textDisabled for every variant, so the variant check below runs only
        // when the button is enabled.
        val textColor = if (!enabled) {
            MibevikTheme.colors.textDisabled
        } else {
            when (variant) {
                is ButtonVariant.Primary -> MibevikTheme.colors.textButtonPrimary
                is ButtonVariant.Secondary -> MibevikTheme.colors.textButtonSecondary
                is ButtonVariant.Tertiary -> MibevikTheme.colors.textButtonTertiary
                else -> error("ButtonVariant $variant is not supported for TextButton")
            }
        }

        // size comes before padding, so the end padding is carved out of the icon's own box. At
        // Large, the box is 20dp and the 4dp padding leaves 16dp for the image. The trailing icon
        // gets no such gap.
        if (leadingIcon != null) {
            MibevikImage(
                model = leadingIcon,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(iconSize)
                    .padding(
                        end = when (size) {
                            ButtonSize.Medium -> 2.dp
                            ButtonSize.Large -> 4.dp
                            else -> 0.dp
                        }
                    ),
                colorFilter = ColorFilter.tint(textColor),
            )
        }
        Text(
            label,
            color = textColor,
            style = when (size) {
                // These styles differ from the filled button's table: Large here uses
                // title1Medium, where MibevikButton uses title2Medium.
                ButtonSize.Small -> MibevikTheme.typography.caption1Medium
                ButtonSize.Medium -> MibevikTheme.typography.title3Medium
                ButtonSize.Large -> MibevikTheme.typography.title1Medium
                else -> error("ButtonSize $size is not supported for TextButton")
            },
            textDecoration = if (underline) TextDecoration.Underline else null
        )
        if (trailingIcon != null) {
            MibevikImage(
                model = trailingIcon,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(iconSize),
                colorFilter = ColorFilter.tint(textColor),
            )
        }
    }
}

/**
 * Icon button. iconSize sets the clickable box (48dp by default) and buttonSize sets the drawn
 * glyph (24dp by default), so the touch target is larger than the image. singleClickable gets no
 * enabled argument here, and the glyph is always tinted.
 */
@Composable
fun MibevikIconButton(
    icon: MibevikIcons.SystemIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonSize: Dp = 24.dp,
    tint: Color = MibevikTheme.colors.textPrimary,
    iconSize: Dp = 48.dp,
    clickIntervalMillis: Long = 500L,
) {
    // The caller's modifier comes before size, so any padding passed in lies outside the touch box
    // and outside the click area.
    Box(
        modifier = modifier
            .size(iconSize)
            .singleClickable(
                onClick = onClick,
                debounceMillis = clickIntervalMillis,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Alignment.Center) overrides the Box's TopStart alignment, so the glyph is centered
        // in the touch box.
        MibevikImage(
            model = icon,
            modifier = Modifier
                .size(buttonSize)
                .align(Alignment.Center),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

/**
 * Six enabled full-width buttons, one per variant, then disabled Primary and Tertiary buttons to
 * show the two disabled color pairs.
 */
@Preview(name = "Light")
@Composable
private fun MibevikButtonPreview() {
    MibevikTheme {
        Column(
            modifier = Modifier
                .background(color = MibevikTheme.colors.backgroundWhite)
                .padding(PaddingValues(16.dp)),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            MibevikButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.Primary,
            )
            MibevikButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.PrimaryAlert,
            )
            MibevikButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.PrimaryNeutral,
            )
            MibevikButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.Secondary,
            )
            MibevikButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.SecondaryAlert,
            )
            MibevikButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.Tertiary,
            )
            MibevikButton(
                label = "비활성화",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.Primary,
                enabled = false,
            )
            MibevikButton(
                label = "비활성화",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.Tertiary,
                enabled = false,
            )
        }
    }
}

/**
 * Only the variants that MibevikOutlinedButton accepts appear here, since any other variant would
 * throw while the preview renders.
 */
@Preview(name = "Light Outlined")
@Composable
private fun MibevikOutlinedButtonPreview() {
    MibevikTheme {
        Column(
            modifier = Modifier
                .background(color = MibevikTheme.colors.backgroundWhite)
                .padding(PaddingValues(16.dp)),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            MibevikOutlinedButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.Secondary,
            )
            MibevikOutlinedButton(
                label = "텍스트",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.SecondaryAlert,
            )
            MibevikOutlinedButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.Tertiary,
            )
            MibevikOutlinedButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.Secondary,
                enabled = false,
            )
            MibevikOutlinedButton(
                label = "버튼",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                size = ButtonSize.FullWidth,
                variant = ButtonVariant.Tertiary,
                enabled = false,
            )
        }
    }
}

/**
 * All four use the default Large size; the second adds an underline and the last shows the
 * disabled color.
 */
@Preview(name = "Light TextButton")
@Composable
private fun MibevikTextButtonPreview() {
    MibevikTheme {
        Column(
            modifier = Modifier
                .background(color = MibevikTheme.colors.backgroundWhite)
                .padding(PaddingValues(16.dp)),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            MibevikTextButton(
                label = "텍스트",
                onClick = {},
                variant = ButtonVariant.Primary,
            )
            MibevikTextButton(
                label = "텍스트",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                variant = ButtonVariant.Secondary,
                underline = true,
            )
            MibevikTextButton(
                label = "텍스트",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                variant = ButtonVariant.Tertiary,
            )
            MibevikTextButton(
                label = "텍스트",
                onClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
                variant = ButtonVariant.Tertiary,
                enabled = false,
            )
        }
    }
}

/**
 * Two icon buttons at the default sizes, 16dp apart.
 */
@Preview(name = "Light IconButton")
@Composable
private fun MibevikIconButtonPreview() {
    MibevikTheme {
        Row(
            modifier = Modifier
                .background(color = MibevikTheme.colors.backgroundWhite)
                .padding(PaddingValues(16.dp)),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            MibevikIconButton(
                icon = MibevikIcons.SystemIcon.Send,
                onClick = {},
            )
            MibevikIconButton(
                icon = MibevikIcons.SystemIcon.Alarm,
                onClick = {},
            )
        }
    }
}
