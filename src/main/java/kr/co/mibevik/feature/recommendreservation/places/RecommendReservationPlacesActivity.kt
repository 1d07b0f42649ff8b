/*
 * Hosts the recommended-reservation places screen in Compose and turns its three navigation
 * callbacks into Activity actions. Going back with a non-null selected place id returns that id to
 * the caller as a RESULT_OK extra, while a null id just closes the screen. Review and detail
 * navigation hand off through LaunchUtils, and the detail route is a deep link URI that carries
 * the distance and entry section as query parameters.
 */
package kr.co.mibevik.feature.recommendreservation.places

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.enums.ProductGroupSection
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.designsystem.theme.MibevikTheme
import net.milavo.android.util.LaunchUtils

@AndroidEntryPoint
class RecommendReservationPlacesActivity : Hilt_RecommendReservationPlacesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, Color.WHITE)

        enableEdgeToEdge()

        setContent {
            MibevikTheme {
                RecommendReservationPlacesScreen(
                    navigateToBack = ::navigateToBack,
                    navigateToPlaceReview = ::navigateToPlaceReview,
                    navigateToPlaceDetail = ::navigateToPlaceDetail,
                )
            }
        }
    }

    /**
     * The caller reads the result as a Long extra under "selectedPlaceId". With a null id no
     * result is set, so the caller gets the Activity's default RESULT_CANCELED.
     */
    private fun navigateToBack(selectedId: Long?) {
        if (selectedId == null) {
            finish()
            return
        }
        Intent().apply {
            putExtra("selectedPlaceId", selectedId)
        }.also {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    private fun navigateToPlaceReview(
        entrySection: ProductGroupSection,
        place: Place,
    ) {
        // If PlaceUtils.listItemFromPlace returns null for the converted place, the !! throws a
        // NullPointerException.
        LaunchUtils.showServiceReviewList(
            context(),
            PlaceUtils.listItemFromPlace(McPlace.asMcPlace(place))!!,
            "",
            launchFrom,
            entrySection,
        )
    }

    private fun navigateToPlaceDetail(
        entrySection: ProductGroupSection,
        placeId: Long,
        distance: Double,
    ) {
        // For placeId 42 and distance 12.15, the path ends in /service/detail/42 and the query is
        // hasProductGroup=true&distanceAmongPlace=12.15&hideReservation=true&enteredProductGroupSection=<entrySection.value>.
        val url = Uri.parse("macarongapp:///service/detail/$placeId")
            .buildUpon()
            .appendQueryParameter("hasProductGroup", "true")
            .appendQueryParameter("distanceAmongPlace", distance.toString())
            .appendQueryParameter("hideReservation", "true")
            .appendQueryParameter("enteredProductGroupSection", entrySection.value)
            .build()

        LaunchUtils.launchUrl(
            context(),
            "",
            url.toString(),
            launchFrom,
            null,
        )
    }
}
