/*
 * Hosts the Compose screen that confirms a recommended place and time, and feeds it two state
 * flows that hold the chosen place id and date-time and start as null. Screen callbacks open place
 * detail or reviews through LaunchUtils, or start the schedule, product and place-list activities
 * for a result with a slow fade transition. onActivityResult writes the matching flow, which
 * recomposes the screen, or reports completion to the caller and closes when a product,
 * product-group or payment request returns OK. Any result code other than RESULT_OK is ignored.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.enums.ProductGroupSection
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductActivity
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesActivity
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleActivity
import net.milavo.android.util.LaunchUtils

@AndroidEntryPoint
class RecommendReservationConfirmPlaceActivity : Hilt_RecommendReservationConfirmPlaceActivity() {
    /**
     * Request codes let onActivityResult match each result to the launch that caused it. No launch
     * in this class uses 130 or 135; they appear only in the result handling.
     */
    companion object {
        private const val REQUEST_CODE_PLACE_CHOICE = 1000
        private const val REQUEST_CODE_SCHEDULE_CHOICE = 1001
        private const val REQUEST_CODE_PRODUCT_CHOICE = 1002
        private const val REQUEST_PRODUCT_GROUP = 130
        private const val REQUEST_PRODUCT_PAYMENT = 135
    }

    /**
     * Both stay null until a place or schedule result arrives, so null tells the screen that
     * nothing has been picked here yet.
     */
    private val selectedPlaceId = MutableStateFlow<Long?>(null)
    private val selectedDateTime = MutableStateFlow<LocalDateTime?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, Color.WHITE)
        enableEdgeToEdge()

        setContent {
            MibevikTheme {
                // Values are collected only while the lifecycle is at least STARTED. A result
                // written in onActivityResult is therefore shown once collection resumes.
                val dateTime = selectedDateTime.collectAsStateWithLifecycle().value
                val placeId = selectedPlaceId.collectAsStateWithLifecycle().value
                RecommendReservationConfirmPlaceScreen(
                    selectedDateTime = dateTime,
                    selectedPlaceId = placeId,
                    navigateToBack = { finish() },
                    navigateToPlaceDetail = ::navigateToPlaceDetail,
                    navigateToPlaceReview = ::navigateToPlaceReview,
                    navigateToRecommendReservationSchedule = ::navigateToRecommendReservationSchedule,
                    navigateToRecommendConfirmProduct = ::navigateToRecommendConfirmProduct,
                    navigateToRecommendReservationPlaces = ::navigateToRecommendReservationPlaces
                )
            }
        }
    }

    /**
     * Builds an in-app deep link with fixed flags. For example, placeId 42 and distance 1.5 give
     * .../service/detail/42?hasProductGroup=true&distanceAmongPlace=1.5&hideReservation=true&enteredProductGroupSection=
     * followed by the section's value.
     */
    private fun navigateToPlaceDetail(confirmedSection: ProductGroupSection, placeId: Long, distance: Double) {
        var uri = Uri.parse("macarongapp:///service/detail/$placeId").buildUpon()
        uri = uri.appendQueryParameter("hasProductGroup", "true")
        uri = uri.appendQueryParameter("distanceAmongPlace", distance.toString())
        uri = uri.appendQueryParameter("hideReservation", "true")
        uri = uri.appendQueryParameter("enteredProductGroupSection", confirmedSection.value)
        LaunchUtils.launchUrl(context(), "", uri.build().toString(), launchFrom, null)
    }

    private fun navigateToPlaceReview(confirmedSection: ProductGroupSection, place: Place) {
        val listItem = PlaceUtils.listItemFromPlace(McPlace.asMcPlace(place))
        // The !! throws NullPointerException if PlaceUtils yields no list item for the converted
        // place.
        LaunchUtils.showServiceReviewList(context(), listItem!!, "", launchFrom, confirmedSection)
    }

    private fun navigateToRecommendReservationSchedule(location: Location) {
        val context = this
        val opt = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.fade_in_slow,
            R.anim.fade_out_slow
        )
        Intent(context, RecommendReservationScheduleActivity::class.java).run {
            // productGroupId comes from this activity's own launch intent and is 0 when that extra
            // is absent. The schedule screen opens in update mode with location change turned off.
            putExtra("productGroupId", intent.getLongExtra("productGroupId", 0))
            putExtra("isEnableLocationChange", false)
            putExtra("isUpdateSchedule", true)
            putExtra("location", location)
            startActivityForResult(this, REQUEST_CODE_SCHEDULE_CHOICE, opt.toBundle())
        }
    }

    private fun navigateToRecommendConfirmProduct(productGroupId: Long, placeId: Long, placeRank: Int, selectedDate: LocalDateTime) {
        val context = this
        val opt = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.fade_in_slow,
            R.anim.fade_out_slow
        )
        Intent(context, RecommendReservationConfirmProductActivity::class.java).run {
            putExtra("productGroupId", productGroupId)
            putExtra("selectedPlaceId", placeId)
            putExtra("placeRank", placeRank)
            // LocalDateTime is Serializable, so this call resolves to the Serializable putExtra
            // overload.
            putExtra("selectReservationDate", selectedDate)
            putExtra("from", launchFrom)
            startActivityForResult(this, REQUEST_CODE_PRODUCT_CHOICE, opt.toBundle())
        }
    }

    private fun navigateToRecommendReservationPlaces(
        selectedPlaceId: Long,
        selectedProductId: Long,
        productGroupId: Long,
        location: Location,
        time: LocalDateTime
    ) {
        val context = this
        val opt = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.fade_in_slow,
            R.anim.fade_out_slow
        )
        Intent(context, RecommendReservationPlacesActivity::class.java).run {
            putExtra("selectReservationDate", time)
            putExtra("productGroupId", productGroupId)
            putExtra("selectedPlaceId", selectedPlaceId)
            putExtra("selectedProductId", selectedProductId)
            putExtra("location", location)
            // exposeAreaId is passed on from the launch intent and defaults to 0.
            putExtra("exposeAreaId", intent.getIntExtra("exposeAreaId", 0))
            putExtra("from", launchFrom)
            startActivityForResult(this, REQUEST_CODE_PLACE_CHOICE, opt.toBundle())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave both flows and the screen unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_PLACE_CHOICE -> {
                // getLongExtra returns 0 when the extra is missing, so such a result stores 0
                // rather than null. The flow becomes null only when data itself is null.
                val selectedPlaceId = data?.getLongExtra("selectedPlaceId", 0)
                this.selectedPlaceId.value = selectedPlaceId
            }
            REQUEST_CODE_SCHEDULE_CHOICE -> {
                // The date comes back as a string and is parsed by DateUtil. If data or the extra
                // is missing, the method returns early and the previous value is kept.
                val dt: LocalDateTime = data?.getStringExtra("selectReservationDate")?.let { DateUtil.toLocalDateTime(it) } ?: return
                this.selectedDateTime.value = dt
            }

            // An OK result from any of these three codes ends the flow. It passes isCompleted=true
            // to this activity's caller and then finishes, so the chain of screens closes back to
            // it.
            REQUEST_CODE_PRODUCT_CHOICE, REQUEST_PRODUCT_GROUP, REQUEST_PRODUCT_PAYMENT -> {
                setResult(RESULT_OK, Intent().putExtra("isCompleted", true))
                finish()
            }

            else -> {}
        }
    }
}
