/*
 * Builds modal popups in Compose: a one-button text popup and a two-button text popup, both shown
 * in a `Dialog` and styled by `MibevikTheme`. Each public function maps its `dismissible` flag
 * onto the dialog's back-press and outside-click dismissal, then passes its title, description and
 * buttons to the shared private `PopupContent`. `PopupContent` draws a rounded, elevated card with
 * the title and description text, and places the caller's buttons in a box below them. Every
 * button click ends by calling `onDismiss`. Since `onDismiss` defaults to an empty lambda, the
 * caller must pass one that removes the popup from composition.
 */
package kr.co.mibevik.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Shows a single-button popup whose only button calls `onDismiss`, so tapping it, pressing back or
 * tapping outside all go through the same callback.
 */
@Composable
public fun TextPopup(
    title: String,
    description: String,
    buttonLabel: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onDismiss: () -> Unit = {},
    dismissible: Boolean = true,
) {
    // With `dismissible` false, back press and outside taps no longer request dismissal, so the
    // button becomes the only way to close the popup.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible,
        ),
    ) {
        MibevikTheme {
            PopupContent(
                title = title,
                description = description,
                modifier = modifier.defaultMinSize(minWidth = 280.dp),
                textAlign = textAlign,
            ) {
                MibevikButton(
                    label = buttonLabel,
                    onClick = onDismiss,
                )
            }
        }
    }
}

/**
 * Shows a two-button popup where each button runs its own callback and then `onDismiss`, so the
 * popup closes after either choice.
 */
@Composable
public fun TextTwoButtonPopup(
    title: String,
    description: String,
    firstButtonLabel: String,
    onFirstButtonClick: () -> Unit,
    secondButtonLabel: String,
    onSecondButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    textAlign: TextAlign = TextAlign.Start,
    dismissible: Boolean = true,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible,
        ),
    ) {
        MibevikTheme {
            PopupContent(
                title = title,
                description = description,
                modifier = modifier,
                textAlign = textAlign

            ) {
                // The buttons share the row: each has weight 1f, with an 8dp gap, so each takes
                // half the width left after the gap.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    MibevikButton(
                        label = firstButtonLabel,
                        onClick = {
                            onFirstButtonClick()
                            onDismiss()
                        },
                        modifier = Modifier.weight(1f),
                        size = ButtonSize.Large,
                        variant = ButtonVariant.Tertiary,
                    )
                    MibevikButton(
                        label = secondButtonLabel,
                        onClick = {
                            onSecondButtonClick()
                            onDismiss()
                        },
                        modifier = Modifier.weight(1f),
                        size = ButtonSize.Large,
                    )
                }
            }
        }
    }
}

/**
 * Lays out the card shared by both popups and places `content` in a `BoxScope` below the text,
 * aligned to the top start.
 */
@Composable
private fun PopupContent(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(MibevikTheme.colors.backgroundElevatedPrimary)
            .fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.padding(vertical = 12.dp)
        ) {
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                // An empty title or description is skipped along with its 12dp spacer. With both
                // present, the title starts 24dp below the card top (12dp padding plus a 12dp
                // spacer). With both empty, only the button box remains, 32dp below the top (12dp
                // plus 20dp).
                if (title.isNotEmpty()) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        style = MibevikTheme.typography.heading3Bold,
                        color = MibevikTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = textAlign,
                    )
                }
                if (description.isNotEmpty()) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = description,
                        modifier = Modifier.fillMaxWidth(),
                        style = MibevikTheme.typography.title2Medium,
                        color = MibevikTheme.colors.textSecondary,
                        textAlign = textAlign,
                    )
                }
            }
            // The buttons get 16dp side padding, while the text gets 20dp, so the buttons sit
            // slightly wider than the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}

/**
 * Previews the single-button popup with placeholder text and the default start alignment.
 */
@Preview
@Composable
private fun PreviewTextPopup() {
    MibevikTheme {
        TextPopup(
            title = "title",
            description = "description",
            buttonLabel = "확인",
        )
    }
}

/**
 * Previews the two-button popup with a multi-line description and centered text, to check wrapping
 * and alignment.
 */
@Preview
@Composable
private fun PreviewTwoPopup() {
    MibevikTheme {
        TextTwoButtonPopup(
            title = "title",
            description = "description\ndescriptiondescriptiondescriptiondescription\ndescription",
            firstButtonLabel = "확인",
            onFirstButtonClick = {},
            secondButtonLabel = "확인",
            onSecondButtonClick = {},
            textAlign = TextAlign.Center
        )
    }
}
