/*
 * Shows the default body of the car registration info card: a centered title, an accent-colored
 * description and a sample image fetched by URL, separated by fixed-height spacers. When it first
 * enters composition it sends DefaultInfoCardShow through the supplied onIntent callback, so the
 * caller learns that this default card has appeared. The preview wraps it in MibevikTheme with a
 * handler that does nothing.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoIntent

@Composable
fun DefaultInfoContent(
    onIntent: (CarRegistrationInfoIntent) -> Unit
) {
    // Reports once that the default info card has been shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recompositions do not send it again; it is sent once more only if this
        // composable leaves the composition and later re-enters.
        onIntent(CarRegistrationInfoIntent.DefaultInfoCardShow)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 30dp top and 35dp bottom spacers give the content its vertical margins, since the
        // Column itself has no padding.
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            modifier = Modifier,
            text = stringResource(R.string.car_number_registration_default_info_title),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            modifier = Modifier,
            text = stringResource(R.string.car_number_registration_default_info_description),
            color = MibevikTheme.colors.textAccent,
            style = MibevikTheme.typography.title1SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(29.dp))
        // ContentScale.Fit scales the image to fit its bounds without cropping.
        MibevikImage(
            "https://images.example/resources/images/contents/img_mycar_reportsample.png",
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(35.dp))
    }
}

@Preview
@Composable
private fun PreviewDefaultCard() {
    // The theme wrapper is required because the content reads MibevikTheme colors and typography.
    MibevikTheme {
        // The empty lambda discards the show intent in the preview.
        DefaultInfoContent({})
    }
}
