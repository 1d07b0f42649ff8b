/*
 * Builds a fixed-height top bar. It holds an optional leading icon button, an optional title that
 * can be made tappable, and trailing actions that are either icon buttons or text buttons, never
 * both. MibevikTopNavigation checks that rule first, then lays out a Row and hands each part to a
 * private helper. The helpers turn IconButtonAttributes into MibevikIconButton calls and
 * TextButtonAttributes into MibevikTextButton calls at Medium size. When an attribute's color is
 * null, they fall back to a theme color.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.model.TextButtonAttributes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Samples: a back button with three icon actions, a back button with two text actions, and a bar
 * with a title only.
 */
private val mibevikTopNavigationSample = @Composable {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                MibevikTopNavigation(
                    title = "Title",
                    leadingIconButton = IconButtonAttributes(
                        icon = MibevikIcons.SystemIcon.ArrowLeft,
                        onClick = {}
                    ),
                    iconButtons = listOf(
                        IconButtonAttributes(
                            icon = MibevikIcons.SystemIcon.Alarm,
                            onClick = {}
                        ),
                        IconButtonAttributes(
                            icon = MibevikIcons.SystemIcon.Search,
                            onClick = {}
                        ),
                        IconButtonAttributes(
                            icon = MibevikIcons.SystemIcon.X,
                            onClick = {}
                        )
                    ),
                )
                MibevikTopNavigation(
                    title = "Title",
                    leadingIconButton = IconButtonAttributes(
                        icon = MibevikIcons.SystemIcon.ArrowLeft,
                        onClick = {}
                    ),
                    textButtons = listOf(
                        TextButtonAttributes(
                            text = "Button",
                            onClick = {}
                        ),
                        TextButtonAttributes(
                            text = "Button",
                            variant = ButtonVariant.Primary,
                            onClick = {}
                        )
                    ),
                )
                MibevikTopNavigation(
                    title = "Title"
                )
            }
        }

private val mibevikTopNavigationSampleOnSurface = @Composable {
        Surface {
            mibevikTopNavigationSample()
        }
    }

/**
 * Top Navigation
 *
 * @param title Nullable title of the top navigation bar
 * @param leadingIconButton Nullable leading icon button attributes (e.g. back)
 * @param iconButtons Optional list of [IconButtonAttributes] to be rendered in a row at the end,
 * cannot be used alongside `TextButtons`
 * @param textButtons Optional list of [TextButtonAttributes] to be rendered at the end, static size in
 * [ButtonSize.Medium], cannot be used alongside `IconButtons`
 * @param backgroundColor Color of the top navigation bar
 * @param onTitleClick Nullable click handler of the title; when set, a chevron is shown next to the title
 *
 * @throws IllegalStateException Cannot have both icon buttons and text buttons.
 * @see IconButtonAttributes
 * @see TextButtonAttributes
 */
@Composable
fun MibevikTopNavigation(
  title: String? = null,
  leadingIconButton: IconButtonAttributes? = null,
  iconButtons: List<IconButtonAttributes> = emptyList(),
  textButtons: List<TextButtonAttributes> = emptyList(),
  backgroundColor: Color = MibevikTheme.colors.backgroundBasePrimary,
  onTitleClick: (() -> Unit)? = null,
) {
  // The check runs on every composition, so passing both lists throws before anything is laid out.
  // It is fine for either list, or both, to be empty.
  if (iconButtons.isNotEmpty() && textButtons.isNotEmpty()) {
    throw IllegalStateException("Cannot have both icon buttons and text buttons")
  }

  // The bar always fills the width at 56dp and has no modifier parameter, so callers cannot resize
  // it.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(56.dp)
      .background(backgroundColor),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    leadingIconButton?.let {
      LeadingIconButton(leadingIconButton)
    }
    // With a leading button, the title uses title1Medium and a 4dp start gap, since the button box
    // already adds space; without one, it uses heading3Bold and a 20dp start inset. The end gap is
    // 8dp before text buttons and 4dp otherwise. weight(1f) is what pushes the actions to the end.
    // When title is null, there is no weighted child, and the actions sit right after the leading
    // button.
    title?.let {
      TopNavigationTitle(
        title = title,
        style = if (leadingIconButton != null) {
          MibevikTheme.typography.title1Medium
        } else {
          MibevikTheme.typography.heading3Bold
        },
        modifier = Modifier
          .weight(1f)
          .padding(
            start = if (leadingIconButton != null) 4.dp else 20.dp,
            end = if (textButtons.isNotEmpty()) 8.dp else 4.dp,
          ),
        onClick = onTitleClick,
      )
    }
    // Both helpers are always called. Each returns early on an empty list, and the check above
    // ensures at most one of them draws anything.
    IconButtons(iconButtons)
    TextButtons(textButtons)
  }
}

/**
 * The start padding is passed as the icon button's modifier, which MibevikIconButton applies
 * before its size, so the 4dp lies outside the touch box.
 */
@Composable
private fun LeadingIconButton(
  attributes: IconButtonAttributes,
) {
  MibevikIconButton(
    icon = attributes.icon,
    onClick = attributes.onClick,
    iconSize = attributes.iconSize,
    tint = attributes.color ?: MibevikTheme.colors.textPrimary,
    modifier = Modifier.padding(
      start = 4.dp,
    ),
    buttonSize = attributes.buttonSize,
  )
}

/**
 * The title Row is clickable only when onClick is set, and only then does it show a chevron.
 */
@Composable
private fun TopNavigationTitle(
  title: String,
  style: TextStyle,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null
) {
  val onClickModifier = if (onClick != null) {
    Modifier.clickable(onClick = onClick)
  } else {
    Modifier
  }

  Row(
    modifier = modifier.then(onClickModifier),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(2.dp)
  ) {
    // weight(1F) sizes the text to the space left beside the chevron, so a long title ellipsizes
    // on one line while the chevron stays visible.
    Text(
      modifier = Modifier.weight(1F),
      text = title,
      color = MibevikTheme.colors.textPrimary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = style,
    )

    if (onClick != null) {
      MibevikImage(
        model = MibevikIcons.SystemIcon.ChevronDown,
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(MibevikTheme.colors.textPrimary)
      )
    }
  }
}

/**
 * Icon buttons are placed side by side with no gap between them, each at the sizes given by its
 * attributes; the row ends 4dp from the edge.
 */
@Composable
private fun IconButtons(
  iconButtons: List<IconButtonAttributes>,
) {
  if (iconButtons.isEmpty()) {
    return
  }

  Row(
    modifier = Modifier.padding(end = 4.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    iconButtons.forEach { iconButton ->
      MibevikIconButton(
        icon = iconButton.icon,
        onClick = iconButton.onClick,
        iconSize = iconButton.iconSize,
        tint = iconButton.color ?: MibevikTheme.colors.textPrimary,
        buttonSize = iconButton.buttonSize
      )
    }
  }
}

/**
 * Every text button is drawn at Medium size, and only the variant comes from the attributes.
 * MibevikTextButton throws for variants other than Primary, Secondary and Tertiary, so
 * TextButtonAttributes must use one of those. The row's 12dp end padding adds to each button's own
 * 8dp horizontal padding.
 */
@Composable
private fun TextButtons(
  textButtons: List<TextButtonAttributes>,
) {
  if (textButtons.isEmpty()) {
    return
  }

  Row(
    modifier = Modifier.padding(end = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    textButtons.forEach { textButton ->
      MibevikTextButton(
        label = textButton.text,
        onClick = textButton.onClick,
        size = ButtonSize.Medium,
        variant = textButton.variant,
      )
    }
  }
}

/**
 * Covers a back button alone; a back button with one and then two icon actions; a back button with
 * one and then two text actions; text actions without a back button; and a title alone.
 */
@MultiThemePreviews
@Composable
private fun MibevikTopNavigationPreview() {
  MibevikTheme {
    Column(
      modifier = Modifier.background(Color.White).fillMaxWidth()
    ) {
      MibevikTopNavigation(
        title = "Title",
        leadingIconButton = IconButtonAttributes(
          icon = MibevikIcons.SystemIcon.ArrowLeft,
          onClick = { },
        )
      )
      MibevikTopNavigation(
        title = "Title",
        leadingIconButton = IconButtonAttributes(
          icon = MibevikIcons.SystemIcon.ArrowLeft,
          onClick = { },
        ),
        iconButtons = listOf(
          IconButtonAttributes(
            icon = MibevikIcons.SystemIcon.ArrowRight,
            onClick = { },
          )
        )
      )
      MibevikTopNavigation(
        title = "Title",
        leadingIconButton = IconButtonAttributes(
          icon = MibevikIcons.SystemIcon.ArrowLeft,
          onClick = { },
        ),
        iconButtons = listOf(
          IconButtonAttributes(
            icon = MibevikIcons.SystemIcon.ArrowRight,
            onClick = { },
          ),
          IconButtonAttributes(
            icon = MibevikIcons.SystemIcon.ArrowRight,
            onClick = { },
          )
        )
      )
      MibevikTopNavigation(
        title = "Title",
        leadingIconButton = IconButtonAttributes(
          icon = MibevikIcons.SystemIcon.ArrowLeft,
          onClick = { },
        ),
        textButtons = listOf(
          TextButtonAttributes(
            text = "Text",
            onClick = { },
          )
        )
      )
      MibevikTopNavigation(
        title = "Title",
        leadingIconButton = IconButtonAttributes(
          icon = MibevikIcons.SystemIcon.ArrowLeft,
          onClick = { },
        ),
        textButtons = listOf(
          TextButtonAttributes(
            text = "Text",
            onClick = { },
          ),
          TextButtonAttributes(
            text = "Text",
            onClick = { },
          )
        )
      )
      MibevikTopNavigation(
        title = "Title",
        textButtons = listOf(
          TextButtonAttributes(
            text = "Text",
            onClick = { },
          ),
          TextButtonAttributes(
            text = "Text",
            onClick = { },
          )
        )
      )
      MibevikTopNavigation(
        title = "Title",
      )
    }
  }
}
