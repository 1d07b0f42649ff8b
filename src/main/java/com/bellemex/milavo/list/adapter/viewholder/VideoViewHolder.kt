/*
 * Shows an embedded YouTube video card in a tracked recycler list. The constructor registers the
 * holder for tracking, sizes the card and configures the WebView once. bind derives a title and
 * video id from the item's first McProductGroup, loads the embed URL only when it changes, and can
 * pause playback through injected JavaScript. A transparent overlay forwards touches to the
 * WebView and logs clicks. An item without a usable video hides the row.
 */
package com.bellemex.milavo.list.adapter.viewholder

import android.graphics.Bitmap
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bellemex.milavo.databinding.ListitemHomeVideoBinding
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.TrackingUtils

class VideoViewHolder(
    private val binding: ListitemHomeVideoBinding,
    recyclerTracking: MilavoRecyclerTracking,
) : MilavoRecyclerTrackingViewHolder(binding.root) {

    companion object {
        const val ON_PAUSE = "onPause"
        const val YOUTUBE_URL_TYPE = "www.youtube.com"
        const val YOUTUBE_URL_TYPE_2 = "youtu.be"
        const val YOUTUBE_V_PARAM = "v"
        const val YOUTUBE_EMBED_URL = "https://www.youtube.com/embed/"
        const val MAX_HEIGHT_DP = 280
    }

    init {
        recyclerTracking.addViewHolder(this)
        setViewSize()

        binding.videoWebView.settings.javaScriptEnabled = true
        binding.videoWebView.settings.domStorageEnabled = true
        binding.videoWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.videoWebView.webViewClient = createWebViewClient()

        // Starting from a blank page with cleared history and cache means the first bind sees a
        // URL different from the embed URL and loads it.
        binding.videoWebView.loadUrl("about:blank")
        binding.videoWebView.clearHistory()
        binding.videoWebView.clearCache(true)
        binding.videoWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun bind(item: MilavoRecyclerItem?) {
        // An item with no parsable video id hides the whole row and skips every later step,
        // tracking included.
        val youtubeVideoUiModel = item.getYoutubeVideoUiModel() ?: run {
            setHidden(true)
            return
        }
        val onPause = item?.getItem(ON_PAUSE) as Boolean? ?: false

        itemView.tag = youtubeVideoUiModel.title
        binding.titleLabel.text = youtubeVideoUiModel.title

        val baseUrl = "$YOUTUBE_EMBED_URL${youtubeVideoUiModel.videoId}?rel=0&fs=0"
        // Comparing with the WebView's current URL keeps a rebind of the same video from reloading
        // the page and restarting playback.
        if (baseUrl != binding.videoWebView.url) {
            binding.videoWebView.loadUrl(baseUrl)
        }

        if (onPause) {
            pauseYoutube()
        }

        // The listener forwards each event to the WebView itself and returns false, so the overlay
        // only observes ACTION_UP for click tracking.
        binding.videoClickOverlay.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                TrackingUtils.Home.eventItemClick(youtubeVideoUiModel.videoId, trackingCode)
            }
            // CAUTION: WebView에 터치 이벤트 전달
            binding.videoWebView.dispatchTouchEvent(event)
            return@setOnTouchListener false
        }

        TrackingUtils.Home.eventItemShow(youtubeVideoUiModel.videoId, trackingCode)
        setHidden(false)
    }

    /**
     * The card keeps a 16:9 ratio of the display width minus 32 dp, capped at MAX_HEIGHT_DP. For
     * example, on a 1080 px display where 32 dp is 96 px, the width is 984 and the height is 984 *
     * 9 / 16 = 553 by integer division.
     */
    private fun setViewSize() {
        // 16:9 비율로 설정
        val width = DimensionUtils.displayWidth() - DimensionUtils.dp2px(32)
        val height = width * 9 / 16
        binding.webViewCardLayout.layoutParams.height =
            if (height > DimensionUtils.dp2px(MAX_HEIGHT_DP)) DimensionUtils.dp2px(
                MAX_HEIGHT_DP
            ) else height
    }

    /**
     * Styles are injected both when a page starts and when it finishes. Each call appends another
     * style element with the same rules.
     */
    private fun createWebViewClient() = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            hideYouTubeElements(view)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideYouTubeElements(view)
        }

        // Returning true cancels every navigation routed through this callback, keeping the
        // WebView on the embed page.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // CAUTION: WebView 내 페이지 이동을 모두 막음
            return true
        }
    }

    private fun hideYouTubeElements(webView: WebView?) {
        webView?.evaluateJavascript(
            "javascript:(function() {\n" +
                    "     var style = document.createElement('style');\n" +
                    "     style.textContent = `\n" +
                    "         .ytp-chrome-top,\n" +
                    "         .ytp-gradient-top,\n" +
                    "         .ytp-fullscreen-button,\n" +
                    "         .ytp-endscreen-content,\n" + // 종료 화면
                    "         .ytp-endscreen-previous,\n" + // 종료 화면 이전 버튼
                    "         .ytp-endscreen-next,\n" + // 종료 화면 다음 버튼
                    "         .ytp-player-content,\n" +
                    "         .ytp-youtube-button {\n" +
                    "             display: none !important;\n" +
                    "             visibility: hidden !important;\n" +
                    "         }\n" +
                    "     `;\n" +
                    "     document.head.appendChild(style);\n" +
                    "     })()",
            null
        )
    }

    /**
     * Clicks the player's play button only when its title equals the fixed text in the script.
     * With any other title, or no button, nothing happens.
     */
    private fun pauseYoutube() {
        val javascript =
            "    javascript:(function() {\n" +
                    "    var button = document.querySelector('.ytp-play-button');\n" +
                    "    if (button && button.title === '일시중지') {\n" +
                    "        button.click();\n" +
                    "    }\n" +
                    "})()"
        binding.videoWebView.evaluateJavascript(javascript, null)
    }

    private fun MilavoRecyclerItem?.getYoutubeVideoUiModel(): YoutubeVideoUiModel? {
        val item = this ?: return null
        val productGroup = item.items.firstOrNull() as McProductGroup? ?: return null
        val landingUrl = productGroup.landingUrl ?: return null
        val uri = Uri.parse(landingUrl)
        val bannerTitle = productGroup.bannerTitle.takeIf { !it.isNullOrEmpty() }
            ?: "마이클 정비는 이렇게 진행돼요"

        val youtubeVideoId = when (uri.host) {
            YOUTUBE_URL_TYPE -> {
                uri.getQueryParameter(YOUTUBE_V_PARAM)
            }

            YOUTUBE_URL_TYPE_2 -> {
                uri.pathSegments.firstOrNull()
            }

            else -> null
        } ?: return null

        return YoutubeVideoUiModel(
            title = bannerTitle,
            videoId = youtubeVideoId,
        )
    }
}
