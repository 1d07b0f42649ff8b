/*
 * Hosts the report image pager screen in a Hilt activity and routes its two navigation callbacks:
 * back closes the activity, and the list callback opens ReportImageListActivity with the place,
 * product and origin, then closes the pager.
 */
package kr.co.mibevik.feature.reportimagepager

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.reportimagelist.ReportImageListActivity
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerExtraKey.EXTRA_PLACE_ID
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerExtraKey.EXTRA_PRODUCT_ID

@AndroidEntryPoint
class ReportImagePagerActivity : Hilt_ReportImagePagerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar to white before the Compose content is attached.
        setStatusBarColor(this, Color.WHITE)
        setContent {
            MibevikTheme {
                ReportImagePagerScreen(
                    navigateToBack = this::finish,
                    navigateToReportImageList = this::navigateToReportImageList,
                )
            }
        }
    }

    private fun navigateToReportImageList(placeId: Long, productId: Long, from: String?) {
        Intent(this, ReportImageListActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP together, an existing ReportImageListActivity in the
            // task has the activities above it removed and gets this intent through onNewIntent
            // instead of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The origin goes under the literal key "from", not a ReportImagePagerExtraKey
            // constant, and may be null.
            putExtra("from", from)
            putExtra(EXTRA_PLACE_ID, placeId)
            putExtra(EXTRA_PRODUCT_ID, productId)
        }.run(this::startActivity)
        // Finishing here keeps the pager out of the back stack once the list is shown.
        finish()
    }
}
