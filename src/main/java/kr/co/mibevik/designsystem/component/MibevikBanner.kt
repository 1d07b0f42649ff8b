package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.R

/**
 * Fixed sample values with a no-op click, so tapping the banner does nothing.
 */
private val mibevikBannerLambda1 = @Composable {
            MibevikBanner(
                description = "Description",
                iconRes = R.drawable.ic_moneypocket_color,
                title = "Title",
                onClick = {}
            )
        }

/**
 * Surface supplies the theme's background and content color around the banner.
 */
private val mibevikBannerLambda2 = @Composable {
        Surface {
            mibevikBannerLambda1()
        }
    }
