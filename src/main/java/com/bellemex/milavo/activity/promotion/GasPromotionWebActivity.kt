/*
 * Shows a promotion page in a WebView and lets the page's script drive the activity through a
 * JavaScript bridge: changing and restoring screen brightness, reading and granting alarm
 * permissions, posting refresh events, syncing the diary and closing the screen. onCreate saves
 * the window brightness, configures the web view and bridge, then observes the view model. When
 * loading ends, the activity loads the page URL, or finishes if there is none. Side effects are
 * turned into event posts. originalBrightness is shared by the bridge calls and the back handler,
 * so leaving a page restores the brightness.
 */
package com.bellemex.milavo.activity.promotion

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bellemex.milavo.activity.common.MibevikBridge
import com.bellemex.milavo.activity.common.WebViewBaseActivity
import com.bellemex.milavo.databinding.ActivityGasPromotionWebBinding
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MilavoWebChromeClient
import com.bellemex.milavo.util.MilavoWebViewClient
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.event.PromotionEvent
import com.bellemex.milavo.util.permission.MilavoPermission
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.milavo.android.util.LaunchUtils

class GasPromotionWebActivity : WebViewBaseActivity() {
    private val binding by lazy { ActivityGasPromotionWebBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<GasPromotionViewModel>()
    /**
     * Brightness to restore. It is non-null while a restore is pending: set in initData, cleared
     * by resetScreenBrightness, and captured again by the next setScreenBrightness.
     */
    private var originalBrightness: Float? = null

    override fun getWebViewClient(): MilavoWebViewClient = object : MilavoWebViewClient(this) {
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            // App scheme links are opened by the app instead of the web view
            if (url.startsWith("macarongapp://")) {
                lifecycleScope.launch {
                    // The URL is decoded before LaunchUtils receives it.
                    LaunchUtils.launchUrl(context(), "", HttpUtils.decode(url), trackingClassName(), null)
                }
                // Returning true keeps the web view from trying to navigate to the app scheme
                // itself.
                return true
            }

            return super.shouldOverrideUrlLoading(webView, url)
        }
    }

    override fun getWebChromeClient(): MilavoWebChromeClient {
        return MilavoWebChromeClient(this, binding.webView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarColor(this, Color.WHITE)

        initData()
        initView()
        initObserver()
        initBackPressDispatcher()
    }

    private fun initData() {
        // Captured before the page can call the bridge, so the first restore returns to the
        // brightness the screen had on entry.
        originalBrightness = window.attributes.screenBrightness
    }

    private fun initView() {
        binding.webView.apply {
            HttpUtils.setWebSettings(this)
            HttpUtils.setCookieAllow(this@GasPromotionWebActivity, this)
            // Page scripts reach these activity methods under the name "MibevikBridge". The page
            // can close the screen with closeWindow.
            addJavascriptInterface(
                MibevikBridge.OnboardingPromotionBridge(
                    setScreenBrightness = ::setScreenBrightness,
                    resetScreenBrightness = ::resetScreenBrightness,
                    refreshOnboardingPromotion = ::refreshOnboardingPromotion,
                    syncDiary = ::syncDiary,
                    clearWebHistory = ::clearWebHistory,
                    getPermission = ::getPermission,
                    setPermission = ::setPermission,
                    closeWindow = ::finish,
                    showToast = MessageUtils::showToast,
                ),
                "MibevikBridge",
            )
            this@GasPromotionWebActivity.setWebViewClient(this)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest drops work for a state once a newer one arrives. Nothing happens
                // while isLoading is true, and a finished load with a null URL closes the screen.
                // Collection runs from CREATED, so it continues while the activity is stopped.
                viewModel.uiState.collectLatest { state ->
                    if (!state.isLoading) {
                        if (state.url == null) {
                            finish()
                        } else {
                            actionUrl = state.url
                            HttpUtils.loadUrl(binding.webView, state.url)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Side effects are collected only while the activity is resumed.
                viewModel.sideEffect.collect(::handleSideEffect)
            }
        }
    }

    private fun initBackPressDispatcher() {
        // Registered with enabled = true, so this callback handles every back press.
        // Brightness is restored before leaving the page or the screen.
        onBackPressedDispatcher.addCallback(this, true) {
            resetScreenBrightness()
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    private fun handleSideEffect(sideEffect: GasPromotionSideEffect) {
        when (sideEffect) {
            is GasPromotionSideEffect.SendHomeDiaryRefresh -> {
                EventUtils.post(PromotionEvent("actionHistoryRefresh", null))
            }
        }
    }

    private fun setScreenBrightness(brightness: Float) {
        val window = window
        val layoutParams = window.attributes
        // Only the first change after a reset records the old value. For example, calls with 0.2
        // and then 1.0 still restore the value from before 0.2.
        if (originalBrightness == null) {
            originalBrightness = layoutParams.screenBrightness
        }
        layoutParams.screenBrightness = brightness
        window.attributes = layoutParams
    }

    private fun resetScreenBrightness() {
        // Does nothing when no restore is pending. setScreenBrightness keeps the stored value
        // because it is non-null, and the value is cleared only afterwards.
        originalBrightness?.let {
            setScreenBrightness(it)
            originalBrightness = null
        }
    }

    private fun refreshOnboardingPromotion() {
        EventUtils.post(PromotionEvent("actionGasPromotionRefresh", null))
    }

    private fun syncDiary() {
        viewModel.onIntent(GasPromotionIntent.SyncDiary)
    }

    private fun clearWebHistory() {
        binding.webView.clearHistory()
    }

    private fun getPermission(type: String) {
        // The page receives "true" or "false" as text. Unknown types return without answering the
        // page.
        val isChecked = when (type) {
            "systemAlarm" -> MilavoUtils.isSystemPushEnabled().toString()
            "eventAlarm" -> Prefs.getBoolean("push_event_check", false).toString()
            else -> return
        }
        // type has matched one of the two literals above, so it goes into the script string
        // unchanged.
        val script = "onReceivedPermission('$type', '$isChecked');"
        HttpUtils.evaluateJavascript(binding.webView, script)
    }

    private fun setPermission(type: String) {
        // Only eventAlarm can be set. After granting it, the page is sent the current state
        // through the same callback that getPermission uses.
        if (type == "eventAlarm") {
            MilavoPermission.eventPermissionGranted()
            getPermission(type)
        }
    }
}
