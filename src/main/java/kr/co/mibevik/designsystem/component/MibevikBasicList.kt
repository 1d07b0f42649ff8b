package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons

private val mibevikBasicListLambda1 = @Composable {
            MibevikBasicList(
                description = "Description",
                trailingIcon = MibevikIcons.SystemIcon.ChevronRight,
                imageIconRes = MibevikIcons.GraphicIcon.MoneyPocket,
                title = "Title",
                onClick = {}
            )
        }

/**
 * Surface provides the theme's background and content color, which the bare list lambda above does
 * not have.
 */
private val mibevikBasicListLambda2 = @Composable {
        Surface {
            mibevikBasicListLambda1()
        }
    }
