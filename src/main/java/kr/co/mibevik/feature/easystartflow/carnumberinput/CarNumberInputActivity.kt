/*
 * Shows the car number entry screen and routes its back and next callbacks. Next opens the
 * owner-name step through activityLauncher, carrying the entered number; when that step returns
 * RESULT_OK, this activity also returns RESULT_OK and finishes, so a completed chain unwinds back
 * to its caller. Back simply finishes, except in the signup case, where it may reset app data and
 * restart at StartActivity.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bellemex.milavo.activity.auth.StartActivity
import com.bellemex.milavo.util.UserUtils
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputActivity

@AndroidEntryPoint
class CarNumberInputActivity : Hilt_CarNumberInputActivity() {
    /**
     * Registered as a property initializer, since result launchers must be registered before the
     * activity starts; any result other than RESULT_OK leaves this screen showing.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, Color.WHITE)

        showSliding = true

        setContent {
            MibevikTheme(darkTheme = false) {
                CarNumberInputScreen(
                    navigateToBack = ::navigateToBack,
                    navigateToNext = ::navigateToCarOwnerNameInputActivity,
                )
            }
        }
    }

    /**
     * When isFromSignUp is true and the user is not a device user, nothing happens and the screen
     * stays open.
     */
    private fun navigateToBack(isFromSignUp: Boolean) {
        if (!isFromSignUp) {
            finish()
        } else {
            if (UserUtils.shared().isDeviceUser) {
                UserUtils.shared().initializeAppData(context(), false)
                Prefs.putBoolean("logout_execute", true)
                val intent = Intent(this@CarNumberInputActivity, StartActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing StartActivity in the task and drops
                // the activities above it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            }
        }
    }

    private fun navigateToCarOwnerNameInputActivity(carNumber: String) {
        Intent(this, CarOwnerNameInputActivity::class.java)
            .apply {
                putExtra(CarNumberInputExtraKey.EXTRA_CAR_NUMBER, carNumber)
                putExtra("from", launchFrom)
            }.let(activityLauncher::launch)
    }
}
