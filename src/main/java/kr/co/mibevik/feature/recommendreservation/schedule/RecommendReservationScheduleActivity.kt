/*
 * Hosts the Compose schedule screen and turns its navigation callbacks into intents. Location and
 * permission state live in two StateFlows: the result launchers update them, and the composition
 * collects them. Picking an address feeds the location flow, and returning from system settings
 * rechecks location permission. Moving on opens the confirm-place screen. Results travel back to
 * the caller in one of two ways: the confirm-place result is forwarded, or a chosen date is
 * returned directly through this screen's own intent.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.common.SearchAddressActivity
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kr.co.mibevik.core.common.util.checkPermission
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceActivity
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleExtraKey.EXPOSE_AREA_ID
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleExtraKey.EXTRA_IS_COMPLETED
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleExtraKey.EXTRA_LATITUDE
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleExtraKey.EXTRA_LOCATION
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleExtraKey.EXTRA_LONGITUDE
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleExtraKey.EXTRA_PRODUCT_GROUP_ID
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleExtraKey.EXTRA_SELECT_RESERVATION_DATE

@AndroidEntryPoint
class RecommendReservationScheduleActivity : Hilt_RecommendReservationScheduleActivity() {

    /**
     * Starts null until the address search returns usable coordinates, and is collected in
     * onCreate, so each update recomposes the screen.
     */
    private val location = MutableStateFlow<Location?>(null)
    /**
     * Starts false, and only the settings-return callback below changes it.
     */
    private val isPermission = MutableStateFlow(false)

    private val reservationActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The child's result is staged as this activity's result even when this screen stays
            // open, so a later finish still passes that data upward.
            setResult(RESULT_OK, result.data)
            // Only a result flagged as completed closes this screen; any other OK result returns
            // the user to the schedule.
            if (result.data?.getBooleanExtra(EXTRA_IS_COMPLETED, false) == true) {
                finish()
            }
        }
    }

    private val addressActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                val latitude = it.getDoubleExtra(EXTRA_LATITUDE, 0.0)
                val longitude = it.getDoubleExtra(EXTRA_LONGITUDE, 0.0)
                // A missing extra reads as 0.0, so a result with a zero latitude or longitude
                // leaves the current location unchanged.
                if (latitude == 0.0) return@registerForActivityResult
                if (longitude == 0.0) return@registerForActivityResult

                location.update { Location(latitude, longitude) }
            }
        }
    }

    /**
     * The settings screen's result code is not checked; the callback rechecks the location
     * permissions whenever the user comes back.
     */
    private val permissionSettingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // 설정 화면에서 돌아오면 위치 권한 상태를 다시 확인
        isPermission.update { context().checkPermission(permissions) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this, Color.WHITE)

        enableEdgeToEdge()

        setContent {
            MibevikTheme {
                // Collecting with the lifecycle pauses updates while the activity is below the
                // started state.
                val location = location.collectAsStateWithLifecycle()
                val isPermission = isPermission.collectAsStateWithLifecycle()

                RecommendReservationScheduleScreen(
                    location = location.value,
                    isPermissionGranted = isPermission.value,
                    navigateToBack = ::finish,
                    navigateToPermissionSetting = ::navigateToPermissionSetting,
                    navigateToAddress = ::navigateToAddress,
                    navigateToConfirmUpdate = ::navigateToConfirmUpdate,
                    navigateToRecommendCardTypeConfirm = ::navigateToRecommendCardTypeConfirm
                )
            }
        }
    }

    private fun navigateToPermissionSetting() {
        Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package-scheme URI opens this app's own details page, where the user can change
            // location access.
            data = Uri.fromParts("package", packageName, null)
        }.also(permissionSettingLauncher::launch)
    }

    private fun navigateToAddress() {
        Intent(this, SearchAddressActivity::class.java).also(addressActivityLauncher::launch)
    }

    private fun navigateToRecommendCardTypeConfirm(
        productGroupId: Long,
        location: Location,
        selectReservationDate: LocalDateTime
    ) {
        // Passed along with the launch, so the confirm-place screen fades in while this one fades
        // out.
        val animation = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.fade_in_slow,
            R.anim.fade_out_slow
        )

        Intent(this, RecommendReservationConfirmPlaceActivity::class.java).apply {
            putExtra(EXTRA_PRODUCT_GROUP_ID, productGroupId)
            putExtra(EXTRA_LOCATION, location)
            putExtra(EXTRA_SELECT_RESERVATION_DATE, selectReservationDate)
            // Forwards the exposure area this screen was started with, or 0 when none was given.
            putExtra(EXPOSE_AREA_ID, intent.getIntExtra(EXPOSE_AREA_ID, 0))
            putExtra("from", launchFrom)
        }.also { reservationActivityLauncher.launch(it, animation) }
    }

    private fun navigateToConfirmUpdate(date: LocalDateTime) {
        // Returns the date as ISO-8601 text inside this activity's own launching intent, so the
        // caller also gets back every extra it originally sent.
        intent.putExtra(EXTRA_SELECT_RESERVATION_DATE, date.toString())
            .also { setResult(RESULT_OK, it) }
        finish()
    }
}
