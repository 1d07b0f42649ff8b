/*
 * Hosts the car registration info Compose screen and routes the user on once a car is registered.
 * A model-registration request is handed to MacarUtils and closes with RESULT_OK. A finished
 * registration goes through navigateToNext, which fetches the car and may show the engine oil
 * reminder for sign-up users, then calls goMain. goMain stores the main tab and the result, and
 * for sign-up users opens the permission screen or the main screen before finishing.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import com.bellemex.milavo.activity.main.MilavoMainActivity
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.RunnableUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.RunnableKey
import com.bellemex.milavo.util.event.AppEvent
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.mibevik.core.ui.permission.PermissionChecker
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.permissionrequest.PermissionRequestActivity
import kr.co.mibevik.feature.permissionrequest.model.PermissionRequestNextScreen

@AndroidEntryPoint
class CarRegistrationInfoActivity : Hilt_CarRegistrationInfoActivity() {

    @Inject
    lateinit var permissionChecker: PermissionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, Color.WHITE)
        setContent {
            MibevikTheme {
                // The back callback calls super.onBackPressed() because this class's own override
                // does nothing, so the screen's back action is the way out.
                CarRegistrationInfoRootScreen(
                    navigateToCarModelRegistration = { isDuplicateCar ->
                        MacarUtils.shared().checkAndShowAddMacarForModel(context(), isDuplicateCar, launchFrom) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    },
                    navigateToNext = ::navigateToNext,
                    navigateToBack = { super.onBackPressed() }
                )
            }
        }

        // Requests the "CAR" brand list when the activity is created; the return value is not used
        // here.
        Server.standard().getBrands("CAR")
    }

    /**
     * For sign-up users, goMain(true) runs here only if no reminder was shown; otherwise
     * onActivityResult calls it when an ENGINE_OIL_REMINDER result arrives.
     */
    fun navigateToNext(isFromSignUp: Boolean, macarServerId: Long) {
        MacarUtils.shared().fetchMacar(macarServerId, true, true) {
            if (isFromSignUp) {
                TargetProductUtils.processEngineOilReminderPopup(context()) { hasShownReminder ->
                    if (!hasShownReminder) {
                        goMain(true)
                    }
                }
            } else {
                goMain(false)
            }
        }
    }

    private fun goMain(isFromSignUp: Boolean) {
        if (launchFrom.isNotEmpty()) {
            TrackingUtils.MyCar.eventAction("done", launchFrom)
        }
        MyPrefs.AppNavigationMainPos.putInt(MainTab.defaultIndex())
        Prefs.putString("macar_new_adding_local", "0")
        // The "modify" extra is set before the sign-up branch, so the caller gets it on every
        // path.
        setResult(RESULT_OK, Intent().putExtra("modify", true))
        if (isFromSignUp) {
            MacarUtils.shared().trackingFirstFlowHome("numberhome")
            // If RunnableUtils.run returns true for CarCreation, neither screen is started, but
            // the activity still finishes.
            if (!RunnableUtils.run(RunnableKey.CarCreation)) {
                if (needsPermissionRequest()) {
                    startPermissionRequestActivity()
                } else {
                    startMainActivity()
                }
            }
        }
        finish()
    }

    /**
     * An ENGINE_OIL_REMINDER result resumes goMain(true) whatever the resultCode is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == McConstant.RequestCode.ENGINE_OIL_REMINDER) {
            goMain(true)
        }
    }

    override fun onBackPressed() {
        // 뒤로가기 버튼 무시
    }

    /**
     * True when either notification or location permission is missing.
     */
    private fun needsPermissionRequest(): Boolean {
        return !permissionChecker.isNotificationPermissionGranted() ||
            !permissionChecker.isLocationPermissionGranted()
    }

    private fun startPermissionRequestActivity() {
        Intent(this, PermissionRequestActivity::class.java).apply {
            putExtra("from", "New")
            putExtra("EXTRA_NEXT_SCREEN", PermissionRequestNextScreen.MAIN)
            putExtra("EXTRA_NEED_LOCATION_PERMISSION_REQUEST", true)
            // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the task and
            // clears the activities above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(this)
        }
    }

    private fun startMainActivity() {
        Intent(this, MilavoMainActivity::class.java).apply {
            putExtra("from", "New")
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(this)
            // Only the main-screen path posts this actionFinish event; the permission path does
            // not.
            EventUtils.post(AppEvent("actionFinish", "StartActivity"))
        }
    }
}
