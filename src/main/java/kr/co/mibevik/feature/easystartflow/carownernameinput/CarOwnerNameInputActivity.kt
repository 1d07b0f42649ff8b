/*
 * Hosts the car owner name screen and routes its three callbacks: back, next to the registration
 * info screen with the trimmed car number and owner name, or car model registration through a
 * shared helper. An OK result from the registration info screen closes this screen with RESULT_OK
 * and passes its modify flag on to the caller.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.compose.setContent

import com.bellemex.milavo.util.MacarUtils

import dagger.hilt.android.AndroidEntryPoint

import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoActivity

@AndroidEntryPoint
class CarOwnerNameInputActivity : Hilt_CarOwnerNameInputActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, Color.WHITE)

        setContent {
            MibevikTheme {
                CarOwnerNameInputScreen(
                    navigateToBack = ::onBackPressed,
                    navigateToNext = ::navigateToRegistrationInfoActivity,
                    navigateToCarModelRegistration = ::navigateToCarModelRegistration,
                )
            }
        }
    }

    private fun navigateToCarModelRegistration(isFromNewUser: Boolean) {
        MacarUtils.shared().checkAndShowAddMacarForModel(
            context(),
            isFromNewUser,
            launchFrom,
            {
                // Runs when the helper calls back; the caller then gets RESULT_OK with no extras.
                setResult(RESULT_OK)
                finish()
            }
        )
    }

    private fun navigateToRegistrationInfoActivity(carNumber: String, carOwnerName: String) {
        val intent = Intent(this, CarRegistrationInfoActivity::class.java)
        intent.putExtra(CarOwnerNameInputExtraKey.EXTRA_CAR_NUMBER, carNumber.trim())
        intent.putExtra("car_owner_name", carOwnerName.trim())
        intent.putExtra("from", launchFrom)
        // This request code is what lets onActivityResult recognise the registration info result.
        startActivityForResult(intent, REQUEST_CODE_CAR_INFO_MODIFY)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAR_INFO_MODIFY) {
                // Null data or a missing extra both count as not modified.
                val isModified = data?.getBooleanExtra(KEY_MODIFY, false) ?: false
                setResult(RESULT_OK, Intent().putExtra(KEY_MODIFY, isModified))
            }

            // Any OK result closes the screen, even for other request codes; a cancelled result
            // leaves it open.
            finish()
        }
    }

    companion object {
        private const val REQUEST_CODE_CAR_INFO_MODIFY = 101
        const val KEY_MODIFY = "modify"
    }
}
