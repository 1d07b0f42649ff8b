/*
 * Holds sample calls for MibevikImageCard. One passes a bare Any() as startImage, a 138dp width, a
 * 1.5 aspect ratio, a title, a description and a badge; the other draws the same call inside a
 * Material Surface.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

private val mibevikImageCardSample = @Composable {
            MibevikImageCard(
                startImage = Any(),
                title = "Title",
                onClick = {},
                description = "Description",
                badge = "Caption",
                width = 138.dp,
                aspectRatio = 1.5f
            )
        }

private val mibevikImageCardSampleOnSurface = @Composable {
        Surface {
            mibevikImageCardSample()
        }
    }
