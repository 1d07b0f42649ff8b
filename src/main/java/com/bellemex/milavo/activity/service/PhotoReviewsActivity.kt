package com.bellemex.milavo.activity.service

import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.photoreviews.PhotoReviewsScreen

/**
 * The photo review viewer that ServiceReviewListAdapter starts with the reviews that hold photos
 * ("EXTRA_REVIEW_LIST", "EXTRA_SEQUENCE", "EXTRA_SHOW_VISIT_COUNT",
 * "EXTRA_ENTERED_PRODUCT_GROUP_SECTION", "from"). It hosts the photo reviews screen of
 * kr.co.mibevik.feature.photoreviews, whose view model reads those extras, and
 * closes when the screen navigates back.
 */
@AndroidEntryPoint
class PhotoReviewsActivity : Hilt_PhotoReviewsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The photos are shown on black.
        setStatusBarColor(this, Color.BLACK)
        setContent {
            MibevikTheme {
                PhotoReviewsScreen(navigateToBack = this::finish)
            }
        }
    }
}
