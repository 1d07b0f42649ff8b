/*
 * Shows a bridge screen whose web page and next-button label come from a view model's UI state,
 * then hands the user off to the reservation map list. Two flows are collected: UI state while the
 * activity is at least CREATED, and one-shot side effects while it is STARTED. A Success carrying
 * bridge info loads its URL, labels the button and reports a NextButtonShow intent. A Success
 * without info presses the button itself, and Error closes the screen. A button press sends
 * NextButtonClick, and the resulting navigation side effect opens the list screen and finishes
 * this one 500 ms later.
 */
package com.bellemex.milavo.activity.product

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.reservation.ReservationMapListActivity
import com.bellemex.milavo.databinding.ActivityReservationBridgeBaseBinding
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.AdBridgeUtils
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoWebChromeClient
import com.bellemex.milavo.util.MilavoWebViewClient
import com.bellemex.milavo.util.enums.TargetExposureArea
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.milavo.android.util.ActivityUtils

@AndroidEntryPoint
class MapBasedReservationBridgeActivity : Hilt_MapBasedReservationBridgeActivity() {

    private val viewModel: MapBasedReservationBridgeViewModel by viewModels()

    private lateinit var binding: ActivityReservationBridgeBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned here, before the observers, listeners and web view setup
        // below read it.
        binding = setDataBinding(R.layout.activity_reservation_bridge_base)

        setStatusBarColor(this, Color.WHITE)

        initObserver()
        initCloseButtonClickListener()
        initNextButtonClickListener()
        initWebView()
    }

    private fun initCloseButtonClickListener() {
        binding.closeButton.setOnClickListener { onBackPressed() }
    }

    private fun initNextButtonClickListener() {
        binding.nextButton.setOnClickListener {
            val nextButtonText = binding.nextButton.text.toString()
            // WebView.url is nullable, and Kotlin's toString on null yields the text "null", so a
            // click before any page has loaded reports "null" as the URL.
            val currentUrl = binding.contentWebView.url.toString()
            viewModel.onIntent(MapBasedReservationBridgeIntent.NextButtonClick(nextButtonText, currentUrl))
        }
    }

    private fun initWebView() {
        val webView = binding.contentWebView
        HttpUtils.setWebSettings(webView)
        setWebViewClient(webView)
    }

    private fun initObserver() {
        observeUiState()
        observeUiEvent()
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older state when a newer one arrives, so
            // only the latest state finishes being applied.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.mapBasedReservationBridgeUiState.collectLatest { uiState -> handleUiState(uiState) }
            }
        }
    }

    private fun handleUiState(uiState: MapBasedReservationBridgeUiState) {
        when (uiState) {
            is MapBasedReservationBridgeUiState.Loading -> {}
            is MapBasedReservationBridgeUiState.Success -> {
                if (uiState.reservationBridgeInfo == null) {
                    // Pressing the button runs the listener set in initNextButtonClickListener, so
                    // the view model gets a NextButtonClick with the label from the layout and
                    // whatever URL is loaded, often "null". The page is skipped.
                    binding.nextButton.performClick()
                    return
                }

                // A null url leaves the web view empty, but the button is still labelled and
                // reported below.
                uiState.reservationBridgeInfo.url?.let { loadUrl(it) }
                val buttonTitle = uiState.reservationBridgeInfo.buttonText
                    ?: "가까운 정비소 예약하기"
                setNextButtonText(buttonTitle)

                // The label is read back from the button, so it always equals buttonTitle set just
                // above.
                val buttonText = binding.nextButton.text.toString()
                val currentUrl = binding.contentWebView.url.toString()
                viewModel.onIntent(MapBasedReservationBridgeIntent.NextButtonShow(buttonText, currentUrl))
            }
            is MapBasedReservationBridgeUiState.Error -> finish()
        }
    }

    private fun observeUiEvent() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sideEffect.collect { uiEvent -> handleSideEffect(uiEvent) }
            }
        }
    }

    private fun handleSideEffect(sideEffect: MapBasedReservationBridgeSideEffect) {
        when (sideEffect) {
            is MapBasedReservationBridgeSideEffect.NavigateToReservationMapList -> {
                startReservationMapListActivity(sideEffect.productGroup, sideEffect.product, sideEffect.exposureArea)
                // The close is delayed 500 ms, after the map list activity has been started.
                postDelayed({ finish() }, 500)
            }
        }
    }

    private fun setNextButtonText(buttonText: String) {
        binding.nextButton.text = buttonText
    }

    private fun loadUrl(url: String) {
        val appendedUrl = MacarUtils.shared().urlAddingMacarParams(url)
        HttpUtils.loadUrl(binding.contentWebView, appendedUrl)
    }

    private fun startReservationMapListActivity(
        productGroup: McProductGroup,
        product: McProduct?,
        exposureArea: TargetExposureArea,
    ) {
        val intent = Intent()
        // A blank launchFrom is treated as absent. For example, launchFrom "" or "  " makes "from"
        // fall back to exposureArea.name.
        val from = if (launchFrom.isNullOrBlank()) null else launchFrom
        intent.putExtra("from", from ?: exposureArea.name)
        intent.putExtra("exposeAreaId", exposureArea.id)
        intent.putExtra("ProductGroup", productGroup)
        // product may be null, and the extra is then stored as null.
        intent.putExtra("TargetProduct", product)
        intent.putExtra("groupType", productGroup.groupTypePrefix())
        ActivityUtils.start(ReservationMapListActivity::class.java, context(), 131, intent)
    }

    override fun onBackPressed() {
        // The caller sees RESULT_CANCELED with no data whenever the user leaves through back or
        // the close button.
        setResult(RESULT_CANCELED, null)
        finish()
    }

    override fun getWebViewClient() = object : MilavoWebViewClient(context()) {
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            DLog.d(context(), "[WebView] shouldOverrideUrlLoading: $url")

            // The decoded URL, not the raw one, is what both the ad bridge check and the base
            // client inspect.
            val decodeUrl: String = HttpUtils.decode(url)

            // 광고 브릿지 처리
            if (AdBridgeUtils.shared().shouldOverrideUrlLoading(context(), webView, decodeUrl)) {
                // Returning true tells the WebView not to load this URL itself, because the ad
                // bridge has taken it.
                return true
            }

            return super.shouldOverrideUrlLoading(webView, decodeUrl)
        }
    }

    override fun getWebChromeClient() =
        object : MilavoWebChromeClient(context(), binding.contentWebView) {
            override fun onProgressChanged(webView: WebView, progress: Int) {
                if (progress < 100) {
                    showProgressGage()
                } else if (progress == 100) {
                    // Only exactly 100 hides the header, and the hide is itself delayed by 500 ms.
                    hideProgressGage()
                }
                super.onProgressChanged(webView, progress)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                handleConsoleMessage(consoleMessage)
                return super.onConsoleMessage(consoleMessage)
            }
        }

    private fun showProgressGage() {
    }

    private fun hideProgressGage() {
        postDelayed({
            try {
                val loadingHeader = binding.loadingMessageLayout
                // The second argument is true only when the header is currently visible.
                AnimUtils.hideWithAlpha(loadingHeader, loadingHeader.visibility == View.VISIBLE)
            } catch (e: Exception) {
                // Any failure while hiding the header is logged and swallowed, so it cannot crash
                // the screen.
                DLog.printStackTrace(e)
            }
        }, 500)
    }
}
