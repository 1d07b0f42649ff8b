package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonVariant

/**
 * Each button lambda is paired with a Surface wrapper that supplies the theme's background and
 * content color.
 */
private val mibevikButtonLambda1 = @Composable {
            MibevikButton(
                text = "Button",
                onClick = {}
            )
        }

private val mibevikButtonLambda2 = @Composable {
        Surface {
            mibevikButtonLambda1()
        }
    }

/**
 * The outlined and text buttons set their variant explicitly, while the filled and icon buttons
 * pass none.
 */
private val mibevikButtonLambda3 = @Composable {
            MibevikOutlinedButton(
                text = "Button",
                variant = ButtonVariant.Secondary,
                onClick = {}
            )
        }

private val mibevikButtonLambda4 = @Composable {
        Surface {
            mibevikButtonLambda3()
        }
    }

private val mibevikButtonLambda5 = @Composable {
            MibevikTextButton(
                text = "Button",
                variant = ButtonVariant.Primary,
                onClick = {}
            )
        }

private val mibevikButtonLambda6 = @Composable {
        Surface {
            mibevikButtonLambda5()
        }
    }

private val mibevikButtonLambda7 = @Composable {
            MibevikIconButton(
                icon = MibevikIcons.SystemIcon.Alarm,
                onClick = {}
            )
        }

private val mibevikButtonLambda8 = @Composable {
        Surface {
            mibevikButtonLambda7()
        }
    }
