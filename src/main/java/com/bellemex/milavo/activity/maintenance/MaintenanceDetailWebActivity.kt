/*
 * Shows one maintenance item's detail page in a WebView and returns a result to the screen that
 * opened it. onCreate binds the layout, prepares the WebView (settings, cookies, clients and a
 * JavaScript bridge), wires the close button, then loads the view model's actionUrl with session
 * headers. The nested factory builds the view model from saved state, the intent extras and the
 * realm type helper. Results from child screens mark the item changed and reload the page, and
 * finish turns that change flag into RESULT_OK plus the item id.
 */
package com.bellemex.milavo.activity.maintenance

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.common.MibevikBridge
import com.bellemex.milavo.activity.common.WebViewBaseActivity
import com.bellemex.milavo.databinding.ActivityAdbridgeWebBinding
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.realm.helper.RealmTypeHelper
import com.bellemex.milavo.util.AdBridgeUtils
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MilavoWebChromeClient
import com.bellemex.milavo.util.MilavoWebViewClient
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.event.MacarEvent
import net.milavo.android.mds.foundation.color.MDSColor

class MaintenanceDetailWebActivity : WebViewBaseActivity() {
    private lateinit var binding: ActivityAdbridgeWebBinding
    /**
     * Created lazily on first access. The intent extras become the SavedStateHandle defaults, and
     * realm must already be usable when loadMaintenanceDetail first touches the view model.
     */
    private val viewModel: MaintenanceDetailWebViewModel by viewModels {
        MaintenanceDetailWebViewModelFactory(this, intent.extras, RealmAs.type(realm))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setDataBinding(R.layout.activity_adbridge_web)
        // When white cannot be applied, gray300 is used instead.
        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f)
        }
        // The WebView is configured before loadMaintenanceDetail so that settings, cookies and the
        // bridge are in place before the first URL load.
        setupWebView()
        setListener()
        loadMaintenanceDetail()

        // Still runs when loadMaintenanceDetail has called finish, because that finish only
        // returns from that method and not from onCreate.
        sendTrackedEvent(
            "MtDetail",
            "Name",
            viewModel.typeName,
        )
    }

    private fun setupWebView() {
        with(binding.contentWebView) {
            HttpUtils.setWebSettings(this)
            HttpUtils.setCookieAllow(context(), this)

            setWebViewClient(binding.contentWebView)
            // Page scripts reach removeMaintenanceItem, finish and toasts through the name
            // "MibevikBridge".
            addJavascriptInterface(
                MibevikBridge.MaintenanceItemBridge(
                    ::removeMaintenanceItem,
                    ::finish,
                    MessageUtils::showToast
                ),
                "MibevikBridge"
            )
        }
    }

    private fun setListener() {
        binding.closeButton.setOnClickListener {
            // The finish override replaces this with RESULT_OK when isChanged is set.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun loadMaintenanceDetail() {
        try {
            // A null result from updateMaintenanceItem closes the screen without loading anything,
            // and any exception is logged and also closes it.
            viewModel.updateMaintenanceItem() ?: run {
                finish()
                return
            }

            HttpUtils.loadUrl(
                binding.contentWebView,
                viewModel.actionUrl,
                SessionUtils.headers()
            )
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
            finish()
        }
    }

    fun showProgressGage() {}

    fun hideProgressGage() {
        // The loading layout is hidden 500 ms after the call, animated only if it is visible. A
        // failure is printed, not thrown.
        postDelayed({
            runCatching {
                binding.loadingMessageLayout.run {
                    AnimUtils.hideWithAlpha(this, visibility == View.VISIBLE)
                }
            }.onFailure(DLog::printStackTrace)
        }, 500)
    }

    override fun finish() {
        // isChanged is set only through markChangedAndUpdate. The extra "modified_id" carries the
        // view model's typeObjectId.
        if (isChanged) {
            setResult(RESULT_OK, Intent().putExtra("modified_id", viewModel.typeObjectId))
        }
        // With false, only the in-memory cache is cleared and disk cache files are kept.
        binding.contentWebView.clearCache(false)
        super.finish()
    }

    override fun getWebChromeClient(): MilavoWebChromeClient {
        return object : MilavoWebChromeClient(context(), binding.contentWebView) {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                handleConsoleMessage(consoleMessage)
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results for request codes 103 and 304 are acted on. Other codes, and any
        // cancel, leave the page unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                103 -> {
                    markChangedAndUpdate()
                    // Reloads at once and then shows feedback.
                    loadMaintenanceDetail()
                    // feedback
                    showFeedback()
                }
                304 -> {
                    markChangedAndUpdate()
                    // Shows the loading layout, then reloads after 1000 ms. An event is posted
                    // only when the result carries periodUpdated set to true.
                    AnimUtils.showWithAlpha(binding.loadingMessageLayout, false)
                    postDelayed({
                        loadMaintenanceDetail()
                    }, 1000)
                    if (data?.getBooleanExtra("periodUpdated", false) == true) {
                        EventUtils.post(MacarEvent("actionTodoPeriodUpdated", ""))
                    }
                }
            }
        }
    }

    private fun markChangedAndUpdate() {
        // Setting the flag first makes sure a later finish reports the change even if the reload
        // fails and closes the screen.
        isChanged = true
        viewModel.updateMaintenanceItem(true)
    }

    override fun getWebViewClient(): MilavoWebViewClient {
        return object : MilavoWebViewClient(context()) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                DLog.d(this@MaintenanceDetailWebActivity.context(), "[WebView] shouldOverrideUrlLoading: $url")
                // URLs that start with the host of actionUrl stay inside the WebView. Any other
                // URL is decoded, offered to AdBridgeUtils, which consumes it by returning true,
                // and otherwise passed decoded to the base client.
                val actionUrlHost = HttpUtils.getHost(actionUrl)
                if (url.startsWith(actionUrlHost)) return false
                val decodeUrl: String? = HttpUtils.decode(url)

                if (AdBridgeUtils.shared().shouldOverrideUrlLoading(this@MaintenanceDetailWebActivity.context(), view, decodeUrl)) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, decodeUrl)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every page load, including reloads from onActivityResult.
                hideProgressGage()
            }
        }
    }

    /**
     * Called from page script through the bridge with an encoded name, which is decoded before the
     * view model is asked to remove the item. A false result only hides the indicator. On success
     * the screen closes 500 ms later with RESULT_OK, and finish adds "modified_id" if isChanged is
     * set.
     */
    private fun removeMaintenanceItem(name: String) {
        showProgressIndicator()
        viewModel.removeMaintenanceItemByName(HttpUtils.decode(name)) { result ->
            if (!result) {
                hideProgressIndicator()
                return@removeMaintenanceItemByName
            }
            postDelayed({
                setResult(RESULT_OK)
                finish()
            }, 500)
        }
    }

    class MaintenanceDetailWebViewModelFactory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
        private val typeHelper: RealmTypeHelper
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T {
            // key and modelClass are ignored, so this factory always returns a
            // MaintenanceDetailWebViewModel, unchecked-cast to T.
            return MaintenanceDetailWebViewModel(handle, typeHelper) as T
        }
    }
}
