/*
 * Hosts the Compose permission request screen and passes it the injected permission checker and
 * two navigation callbacks. The screen picks which callback to call. One returns to the caller
 * with a result. The other relaunches the main activity in a fresh task.
 */
package kr.co.mibevik.feature.permissionrequest

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import com.bellemex.milavo.activity.main.MilavoMainActivity
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.event.AppEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.mibevik.core.ui.permission.PermissionChecker
import kr.co.mibevik.designsystem.theme.MibevikTheme

@AndroidEntryPoint
class PermissionRequestActivity : Hilt_PermissionRequestActivity() {

    @Inject
    lateinit var permissionChecker: PermissionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this, Color.WHITE)
        enableEdgeToEdge()

        setContent {
            MibevikTheme {
                PermissionRequestScreen(
                    permissionChecker = permissionChecker,
                    navigateToBack = ::navigateToBack,
                    navigateToMain = ::navigateToMain,
                )
            }
        }
    }

    private fun navigateToBack(screenOpenMessage: String?) {
        // The result is RESULT_OK even when screenOpenMessage is null, in which case the extra
        // holds null.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("EXTRA_SCREEN_OPEN_MESSAGE", screenOpenMessage)
        })
        finish()
    }

    private fun navigateToMain(from: String, screenOpenMessage: String?) {
        val intent = Intent(this, MilavoMainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the main activity
            // starts as its only activity and back does not return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("from", from)
            putExtra("EXTRA_SCREEN_OPEN_MESSAGE", screenOpenMessage)
        }
        startActivity(intent)

        // After the launch, an AppEvent with these two strings is posted. This method does not
        // call finish itself.
        EventUtils.post(
            AppEvent(
                "actionFinish",
                "StartActivity",
            )
        )
    }
}
