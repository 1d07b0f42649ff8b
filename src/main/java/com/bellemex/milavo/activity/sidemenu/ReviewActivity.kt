/*
 * Shows a prompt asking the user to review the app, then sends them either to the Play in-app
 * review sheet or to the store listing, logging each step. The dialog text is chosen in onCreate
 * from the "type" intent extra. When the activity is launched from Setting, the dialog is skipped
 * and the store opens directly. A positive answer starts the in-app flow, which falls back to the
 * store page if the request fails or the flow ends too fast; a negative answer sets the AppReview
 * preference and closes. Returning from a store launch opens a badge screen and finishes.
 */
package com.bellemex.milavo.activity.sidemenu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.play.core.review.ReviewManagerFactory
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.common.BadgeActivity
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.MyPrefs

class ReviewActivity : TrackedActivity() {
    private var type: String? = ""
    private var dialogType = ReviewType.Evaluate

    enum class ReviewType(val title: String, val content: String, val positive: String, val negative: String) {
        Cheering("정비소 예약, 편리하셨나요?", "정비소 방문이 이전보다 편해지셨다면,\n마이클을 응원해주세요 \uD83D\uDE42", "지금 응원하러 가기", "안 할래요"),
        CarWashCheering("세차장 예약, 편리하셨나요?", "세차장 방문이 이전보다 편해지셨다면,\n마이클을 응원해주세요 \uD83D\uDE42", "지금 응원하러 가기", "안 할래요"),
        Evaluate("마이클 평가하기", "스토어에 리뷰를 남겨주세요.\n더 나은 서비스로 보답하겠습니다.", "지금, 평가할게요!", "안 할래요")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent)
        setStatusBarColor(this, 0)
        if (savedInstanceState == null) {
            type = intent().getStringExtra("type")
            // Matches the extra against the enum constant names exactly, so "Cheering" selects
            // Cheering, while null or an unknown value falls back to Evaluate.
            dialogType = ReviewType.entries.firstOrNull { it.name == type } ?: ReviewType.Evaluate
        }

        // Opening from settings skips the dialog and goes straight to the store, tracked as
        // Review.
        if ("Setting" == launchFrom) {
            trackingAppReviewEvent("Review")
            goReview()
            return
        }

        MilavoDialog.Builder(context())
            .title(dialogType.title)
            .content(dialogType.content)
            .positiveText(dialogType.positive)
            .negativeText(dialogType.negative)
            .callback(object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    trackingAppReviewEvent("Review")
                    requestInAppReview()
                }

                override fun onNegative(dialog: MilavoDialog) {
                    // Stores true before finishing, so the refusal is kept in preferences.
                    MyPrefs.AppReview.putBoolean(true)
                    trackingAppReviewEvent("No")
                    finish()
                }
            }).show()

        // Show is logged once the dialog is built, before any button is pressed.
        trackingAppReviewEvent("Show")
    }

    private fun goReview() {
        goPlayStoreReview()
    }

    /**
     * The market scheme is tried first; if no app handles it, the ActivityNotFoundException path
     * opens the web page for the same package. Both use request code 502, so onActivityResult
     * treats them alike.
     */
    private fun goPlayStoreReview() {
        val appPackageName = packageName
        try {
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")), 502)
        } catch (e: ActivityNotFoundException) {
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")), 502)
        }
    }

    private fun goOneStoreReview() {
        try {
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("https://onesto.re/0000699643")), 502)
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    private fun trackingAppReviewEvent(label: String) {
        val bundle = Bundle()
        bundle.putString("brand", MacarUtils.shared().macar().company)
        // The label joins the action and the launch source, for example Review from Setting gives
        // Review_Setting.
        TrackingUtils.From.eventAction("AppReview", "${label}_${launchFrom}", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the store launches use 502; after the 300 ms delay the badge shows and the activity
        // finishes.
        if (requestCode == 502) {
            postDelayed({ showBadge() }, 300)
        }
    }

    private fun showBadge() {
        BadgeActivity.showSelf(context(), Intent().putExtra("badgeid", 29), -1)
        finish()
    }

    private fun requestInAppReview() {
        val reviewManager = ReviewManagerFactory.create(this)

        val request = reviewManager.requestReviewFlow()
        // A one-element array lets the delayed runnable and the flow listener share one mutable
        // flag.
        val completed = BooleanArray(1)
        request.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                goReview()
                return@addOnCompleteListener
            }

            // If the review flow finishes before this delay, the in-app dialog most likely wasn't shown
            postDelayed({ completed[0] = true }, 700)

            task.result?.let {
                val flow = reviewManager.launchReviewFlow(this, it)
                flow.addOnCompleteListener { _ ->
                    if (!completed[0]) {
                        goReview()
                        return@addOnCompleteListener
                    }

                    finish()
                }
            }
        }
    }
}
