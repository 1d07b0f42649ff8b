package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons

/**
 * No click handler is passed here, only an icon, a title and a description.
 */
private val mibevikEmptyStateLambda1 = @Composable {
            MibevikEmptyState(
                iconRes = MibevikIcons.GraphicIcon.MoneyPocket,
                title = "Title",
                description = "Description"
            )
        }

/**
 * Surface supplies the theme's background and content color.
 */
private val mibevikEmptyStateLambda2 = @Composable {
        Surface {
            mibevikEmptyStateLambda1()
        }
    }
