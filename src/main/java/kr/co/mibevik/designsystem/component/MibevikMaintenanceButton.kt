package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons

private val mibevikMaintenanceButtonLambda1 = @Composable {
            MibevikMaintenanceButton(
                label = "Label",
                icon = MibevikIcons.GraphicIcon.MoneyPocket,
                onClick = {}
            )
        }

/**
 * Surface supplies the theme's background and content color around the button.
 */
private val mibevikMaintenanceButtonLambda2 = @Composable {
        Surface {
            mibevikMaintenanceButtonLambda1()
        }
    }
