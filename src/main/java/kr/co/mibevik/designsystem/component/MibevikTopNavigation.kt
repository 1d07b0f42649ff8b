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

/**
 * With spacedBy(16.dp), the three bars get 16.dp between each pair and none above the first or
 * below the last, so the gaps total 32.dp.
 */
private val mibevikTopNavigationLambda1 = @Composable {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Icon-only right side, with three icon buttons passed as rightButtonsAttributes.
                MibevikTopNavigation(
                    title = "Title",
                    leftButtonAttributes = IconButtonAttributes(
                        icon = MibevikIcons.SystemIcon.ArrowLeft,
                        onClick = {}
                    ),
                    rightButtonsAttributes = listOf(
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
                    onBackClick = {}
                )
                // Same left button, but the right side uses rightTextButtonsAttributes, and only
                // the second one sets a Primary variant.
                MibevikTopNavigation(
                    title = "Title",
                    leftButtonAttributes = IconButtonAttributes(
                        icon = MibevikIcons.SystemIcon.ArrowLeft,
                        onClick = {}
                    ),
                    rightTextButtonsAttributes = listOf(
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
                    onBackClick = {}
                )
                // Title only, with no left button, no right buttons and no onBackClick.
                MibevikTopNavigation(
                    title = "Title"
                )
            }
        }

/**
 * Surface supplies the theme's background behind all three bars.
 */
private val mibevikTopNavigationLambda2 = @Composable {
        Surface {
            mibevikTopNavigationLambda1()
        }
    }
