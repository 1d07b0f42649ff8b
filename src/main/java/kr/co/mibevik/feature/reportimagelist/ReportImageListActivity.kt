/*
 * Hosts the report image list Compose screen in a Hilt activity and turns its callbacks into
 * either finishing or launching the report image pager. onCreate sets a white status bar and an
 * open transition before setting content. finish runs the matching close transition. Both
 * transitions use overrideActivityTransition on newer platforms and the deprecated
 * overridePendingTransition otherwise.
 */
package kr.co.mibevik.feature.reportimagelist

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import com.bellemex.milavo.R
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerActivity

@AndroidEntryPoint
class ReportImageListActivity : Hilt_ReportImageListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, Color.WHITE)
        setEnterAnimation()

        setContent {
            MibevikTheme {
                ReportImageListScreen(
                    navigateToBack = ::finish,
                    navigateToReportImagePager = ::navigateToReportImagePager,
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps the newest delivered intent as the activity's intent, so later reads of its extras
        // do not see the launch intent.
        setIntent(intent)
    }

    fun navigateToReportImagePager(
        imageId: Long,
        placeId: Long,
        productId: Long,
        from: String?,
    ) {
        // Carries the clicked image id plus its place and product ids to the pager; from may be
        // null and is passed through unchanged.
        Intent(context(), ReportImagePagerActivity::class.java).apply {
            putExtra("from", from)
            putExtra("EXTRA_PLACE_ID", placeId)
            putExtra("EXTRA_PRODUCT_ID", productId)
            putExtra("EXTRA_INITIAL_IMAGE_ID", imageId)
        }.run { startActivity(this) }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so that the close transition applies to this activity's exit.
        setExitAnimation()
    }

    private fun setEnterAnimation() {
        // UPSIDE_DOWN_CAKE is API 34, where overrideActivityTransition replaces the
        // pending-transition call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_right,
                R.anim.nothing,
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.nothing,
            )
        }
    }

    private fun setExitAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.nothing,
                R.anim.slide_out_right,
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.nothing,
                R.anim.slide_out_right,
            )
        }
    }
}
