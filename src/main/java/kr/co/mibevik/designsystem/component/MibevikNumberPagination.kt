/*
 * Shows a page counter as "current / total" text on a dimmed pill with rounded corners. Both
 * numbers are printed as given, with no check that current lies within 1..total.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

private val mibevikNumberPaginationSample = @Composable {
            MibevikNumberPagination(
                total = 5,
                current = 1
            )
        }

private val mibevikNumberPaginationSampleOnSurface = @Composable {
        Surface {
            mibevikNumberPaginationSample()
        }
    }

@Composable
fun MibevikNumberPagination(
    total: Int,
    current: Int,
    modifier: Modifier = Modifier
) {
    // For current 4 and total 5, the text reads "4 / 5"; a current of 0 or above total is shown as
    // is. The padding is horizontal only, so the pill's height is the text's line height, and the
    // 9dp corner radius sets how round its ends look.
    Text(
        modifier = modifier
            .background(
                color = MibevikTheme.colors.dimmedBasic,
                shape = RoundedCornerShape(9.dp)
            )
            .padding(horizontal = 8.dp),
        text = "$current / $total",
        color = MibevikTheme.colors.textOnColor,
        style = MibevikTheme.typography.caption1Medium
    )
}

@Preview
@Composable
private fun MibevikNumberPaginationPreview() {
    MibevikTheme {
        MibevikNumberPagination(
            total = 5,
            current = 4
        )
    }
}
