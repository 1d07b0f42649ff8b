/*
 * Hosts FirstCouponIssueStateScreen inside MibevikTheme with a white status bar, handing the
 * screen two callbacks. onFinish closes the activity with RESULT_OK, and navigateToCustomerService
 * opens a landing URL through LaunchUtils, passing the contact-us string resource and the caller's
 * source tag.
 */
package kr.co.mibevik.feature.firstcouponissue

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.bellemex.milavo.R
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.designsystem.theme.MibevikTheme
import net.milavo.android.util.LaunchUtils

@AndroidEntryPoint
class CouponIssueStateActivity : Hilt_CouponIssueStateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this, Color.WHITE)
        setContent {
            MibevikTheme {
                FirstCouponIssueStateScreen(
                    onFinish = ::onFinish,
                    navigateToCustomerService = ::navigateToCustomerService,
                    modifier = Modifier,
                )
            }
        }
    }

    /**
     * Because super is not called, the system back action does nothing, so onFinish is the only
     * exit this class provides.
     */
    override fun onBackPressed() {
        // onBackPressed 막기
    }

    private fun onFinish() {
        // The result has to be set before finish() so that the launching screen receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun navigateToCustomerService(landingUrl: String, from: String) {
        LaunchUtils.launchUrl(
            this,
            getString(R.string.common_contact_us),
            landingUrl,
            from,
            null
        )
    }
}
