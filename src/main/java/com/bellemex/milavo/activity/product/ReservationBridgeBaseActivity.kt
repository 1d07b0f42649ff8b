/*
 * Base activity that shows a web page taken from a remote-config entry before handing control to a
 * subclass's next step. onCreate restores the product group from saved state or the launching
 * intent and finishes at once if there is none. Otherwise it binds the layout, wires the close and
 * next buttons, and calls initView. initView loads the config's URL, after passing it through
 * MacarUtils, into the WebView. When the config is null or any setup step throws, it clicks the
 * next button instead. Subclasses supply remoteConfigInfo and doNext; the web clients offer each
 * URL load to AdBridgeUtils first and hide the loading layout once progress reaches 100.
 */
package com.bellemex.milavo.activity.product

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebView

import com.bellemex.milavo.R
import com.bellemex.milavo.activity.common.WebViewBaseActivity
import com.bellemex.milavo.databinding.ActivityReservationBridgeBaseBinding
import com.bellemex.milavo.remote.RcReservationBridgeBaseInfo
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.AdBridgeUtils
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoWebChromeClient
import com.bellemex.milavo.util.MilavoWebViewClient

@Deprecated("Don't use legacy Base")
open class ReservationBridgeBaseActivity : WebViewBaseActivity() {
    /**
     * Assigned in onCreate only after a product group is found; if onCreate finishes early it
     * stays unset, and reading it then throws.
     */
    protected lateinit var binding: ActivityReservationBridgeBaseBinding
    protected var productGroup: McProductGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent so the group survives recreation; onSaveInstanceState
        // writes it under the same "ProductGroup" key.
        productGroup = if (savedInstanceState == null) {
            intent().getParcelableExtra<McProductGroup>("ProductGroup")
        } else {
            savedInstanceState.getParcelable<McProductGroup>("ProductGroup")
        }
        // Without a product group nothing can be shown, so the activity closes before the layout
        // is bound.
        if (productGroup == null) {
            finish()
            return
        }
        binding = setDataBinding(R.layout.activity_reservation_bridge_base)
        // When setStatusBarColor returns false, the content is pushed below the status bar by its
        // height and the colour is set through setStatusColor instead.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
            setStatusColor(Color.WHITE, 1.0f)
        }
        // Listeners must be attached before initView, because initView may call performClick on
        // the next button right away, and a click with no listener would do nothing.
        setOnListeners()
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("ProductGroup", productGroup)
    }

    protected fun setOnListeners() {
        binding.closeButton.setOnClickListener { onBackPressed() }
        binding.nextButton.setOnClickListener { doNext() }
    }

    protected fun initView() {
        try {
            if (productGroup == null) {
                finish()
                return
            }

            // A null config means there is no bridge page, so the next button's listener runs
            // doNext immediately.
            val rcReservationBridgeBaseInfo = remoteConfigInfo
            if (rcReservationBridgeBaseInfo == null) {
                binding.nextButton.performClick()
                return
            }

            // Set button.
            if (!TextUtils.isEmpty(rcReservationBridgeBaseInfo.buttonText)) {
                binding.nextButton.text = rcReservationBridgeBaseInfo.buttonText
            }

            // Set WebView.
            HttpUtils.setWebSettings(binding.contentWebView)
            setWebViewClient(binding.contentWebView)
            var url = rcReservationBridgeBaseInfo.url
            url = MacarUtils.shared().urlAddingMacarParams(url)
            HttpUtils.loadUrl(binding.contentWebView, url)
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
            binding.nextButton.performClick()
        }
    }

    fun showProgressGage() {
    }

    fun hideProgressGage() {
        // The hide runs 500 ms later and passes whether the loading layout is currently visible;
        // an error inside the delayed block is printed rather than thrown.
        postDelayed({
            try {
                val isLoadingVisible = binding.loadingMessageLayout.visibility == View.VISIBLE
                AnimUtils.hideWithAlpha(binding.loadingMessageLayout, isLoadingVisible)
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }, 500)
    }

    /**
     * Returning null, as this default does, makes initView skip the page and go directly to
     * doNext.
     */
    protected open val remoteConfigInfo: RcReservationBridgeBaseInfo?
        /**
         * 서브 class에서 overriding 구현해야 함
         */
        protected get() = null

    /**
     * 서브 class에서 overriding 구현해야 함
     */
    protected open fun doNext() {

    }

    /**
     * Both the back key and the close button end here, returning RESULT_CANCELED with no data.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, null)
        finish()
    }

    override fun getWebViewClient(): MilavoWebViewClient
        = object : MilavoWebViewClient(context()) {

            // The URL is decoded before any handler sees it; AdBridgeUtils gets the first chance,
            // and a true result skips the default handling.
            override fun shouldOverrideUrlLoading(webView: WebView, requestUrl: String): Boolean {
                DLog.d(context(), "[WebView] shouldOverrideUrlLoading: $requestUrl")
                val url = HttpUtils.decode(requestUrl)
                if (AdBridgeUtils.shared()
                        .shouldOverrideUrlLoading(context(), webView, url)
                ) {
                    return true
                }
                return super.shouldOverrideUrlLoading(webView, url)
            }
        }

    override fun getWebChromeClient(): MilavoWebChromeClient
        = object : MilavoWebChromeClient(context(), binding.contentWebView) {

            // Progress below 100 calls showProgressGage and exactly 100 schedules the delayed
            // hide; the parent class still receives every update.
            override fun onProgressChanged(webView: WebView, progress: Int) {
                if (progress < 100) {
                    showProgressGage()
                } else if (progress == 100) {
                    hideProgressGage()
                }
                super.onProgressChanged(webView, progress)
            }

            // Each console message goes to handleConsoleMessage before the parent's own handling.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                handleConsoleMessage(consoleMessage)
                return super.onConsoleMessage(consoleMessage)
            }
        }
}
