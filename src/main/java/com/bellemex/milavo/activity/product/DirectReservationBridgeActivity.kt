/*
 * Hosts a reservation bridge web page in a WebView and turns button taps, page script calls and
 * screen results into intents for DirectReservationBridgeViewModel. The view model answers through
 * two streams: UI state, which loads the page and labels the next button, and side effects, which
 * open the product reservation or product selection screen. Page scripts call back through a
 * JavaScript interface that can hide the bottom button, request the next action, close the screen
 * or show a toast. A product chosen on the selection screen returns through onActivityResult and
 * goes back to the view model as a product id, with -1 meaning nothing was chosen. Every init step
 * reads binding, so it must be assigned before any of them run.
 */
package com.bellemex.milavo.activity.product

import android.app.Activity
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
import com.bellemex.milavo.activity.common.MibevikBridge
import com.bellemex.milavo.activity.common.NextAction
import com.bellemex.milavo.databinding.ActivityReservationBridgeBaseBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.AdBridgeUtils
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.MilavoWebChromeClient
import com.bellemex.milavo.util.MilavoWebViewClient
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import net.milavo.android.util.ActivityUtils

@AndroidEntryPoint
class DirectReservationBridgeActivity : Hilt_DirectReservationBridgeActivity() {

    private val viewModel: DirectReservationBridgeViewModel by viewModels()
    private lateinit var binding: ActivityReservationBridgeBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the init calls below, since each of them reads views
        // from it.
        binding = setDataBinding(R.layout.activity_reservation_bridge_base) as ActivityReservationBridgeBaseBinding

        setStatusBarColor(this, Color.WHITE)

        // Observers are started before the WebView is set up. Their collectors wait inside
        // repeatOnLifecycle until the lifecycle reaches the required state, so launching them here
        // is fine.
        initObserver()
        initCloseButtonClickListener()
        initNextButtonClickListener()
        initWebView()

    }

    private fun initCloseButtonClickListener() {
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initNextButtonClickListener() {

        binding.nextButton.setOnClickListener {

            // The label and URL are read at tap time. WebView.url is nullable, and calling
            // toString on null gives the text "null". That text is what gets sent if no page has
            // loaded yet.
            val btnText = binding.nextButton.text.toString()
            val currentUrl = binding.contentWebView.url.toString()
            
            viewModel.onIntent(
                DirectReservationBridgeIntent.ClickedNextButton(
                    landingUrl = currentUrl,
                    buttonText = btnText
                )
            )
        }
    }

    private fun initWebView() {

        binding.contentWebView.apply {
            HttpUtils.setWebSettings(this)
            this@DirectReservationBridgeActivity.setWebViewClient(this)
            // Page scripts reach these callbacks through the global name "MibevikBridge".
            addJavascriptInterface(
                MibevikBridge.DirectReservationBridge(
                    jsonParser = Json,
                    hideButton = ::hideButtonByMibevikBridge,
                    invokeNextAction = ::invokeNextActionByMibevikBridge,
                    closeWindow = ::onBackPressed,
                    showToast = MessageUtils::showToast
                ),
                "MibevikBridge"
            )
        }
    }

    private fun initObserver() {

        observeUiState()
        observeUiEvent()
    }

    private fun observeUiState() {

        lifecycleScope.launch {

            // State is collected from CREATED, so it keeps updating while the screen is stopped.
            // Side effects, by contrast, are collected only from STARTED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.directReservationBridgeUiState.collectLatest { uiState ->
                    handleUiState(uiState)
                }
            }
        }
    }

    private fun handleUiState(uiState: DirectReservationBridgeUiState) {

        when (uiState) {

            // Loading State
            is DirectReservationBridgeUiState.Loading -> {}

            // Error State
            is DirectReservationBridgeUiState.Error -> {
                // The screen closes without setting a result here. Unlike onBackPressed, this path
                // never calls setResult.
                finish()
            }

            // Success State
            is DirectReservationBridgeUiState.Success -> {

                val reservationBridgeInfo = uiState.reservationBridgeInfo

                // 브릿지 정보가 없으면 다음 버튼 클릭 처리
                if (reservationBridgeInfo == null) {
                    // With no bridge info, the page is skipped entirely. A programmatic click runs
                    // the same listener as a user tap, so ClickedNextButton is sent with whatever
                    // URL the WebView currently reports.
                    binding.nextButton.performClick()
                    return
                }

                // 웹뷰에 URL 로드
                reservationBridgeInfo.url?.let {
                    loadUrl(it)
                }

                // 다음 버튼 텍스트 적용
                setNextButtonText(reservationBridgeInfo.buttonText ?: "가까운 정비소 예약하기")

                // 다음 버튼 노출 알림
                val buttonText = binding.nextButton.text.toString()
                // The button text is read back after setNextButtonText, so it carries the fixed
                // default label when the server sent none.
                val currentUrl = binding.contentWebView.url.toString()
                viewModel.onIntent(
                    DirectReservationBridgeIntent.ShownNextButton(
                        landingUrl = currentUrl,
                        buttonText = buttonText
                    )
                )
            }
        }
    }

    private fun observeUiEvent() {

        lifecycleScope.launch {

            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Each side effect is handled only while the screen is at least STARTED, so
                // navigation never fires from the background.
                viewModel.sideEffect.collect { sideEffect ->
                    handleSideEffect(sideEffect)
                }
            }
        }
    }

    private fun handleSideEffect(sideEffect: DirectReservationBridgeSideEffect) {

        when (sideEffect) {

            // 직접 예약 페이지 이동
            is DirectReservationBridgeSideEffect.NavigateToProductReservation -> {

                startProductReservationActivity(
                    productGroup = sideEffect.productGroup,
                    product = sideEffect.product,
                    exposureArea = sideEffect.exposureArea,
                    placeListItem = sideEffect.placeListItem,
                    macarServerId = sideEffect.macarServerId,
                    isHiddenHeader = sideEffect.isHiddenHeader
                )

                // 화면 종료
                postDelayed({ finish() }, 500)
            }

            // 상품 선택 페이지 이동
            is DirectReservationBridgeSideEffect.NavigateToProductSelection -> {

                // The chosen product comes back in onActivityResult under request code 132. It is
                // then re-sent to the view model as SelectedProductFromJs.
                startSelectProductActivity(
                    productGroup = sideEffect.productGroup,
                    targetProduct = sideEffect.product,
                    exposureArea = sideEffect.exposureArea
                )
            }
        }
    }

    private fun setNextButtonText(buttonText: String) {
        binding.nextButton.text = buttonText
    }

    /**
     * Suppose urlAddingMacarParams returns U. The page then loads U +
     * "&availableCommands=hideButton,invokeNextAction".
     */
    private fun loadUrl(url: String) {

        // 마카 파라미터 추가
        val macarUrl = MacarUtils.shared().urlAddingMacarParams(url)

        // MibevikBridge 인터페이스 지원 명령 추가
        var loadUrl = macarUrl

        val availableCommands =
            "hideButton,invokeNextAction" // hideButton, invokeNextAction
        // The query separator is always "&", so this relies on urlAddingMacarParams returning a
        // URL that already has a query string. The list tells the page which MibevikBridge commands
        // this screen handles.
        loadUrl += "&availableCommands=$availableCommands"

        // 웹뷰에 URL 로드
        HttpUtils.loadUrl(binding.contentWebView, loadUrl)
    }

    private fun hideButtonByMibevikBridge(type: String) {

        // Matching ignores case, so "CTA" or "Cta" also hide the whole button container. Any other
        // type is ignored.
        when(type.lowercase()) {
            "cta" -> binding.nextButtonContainer.visibility = View.GONE
        }
    }

    /**
     * Cases are checked in a fixed order. First, showSelectProduct equal to exactly "true" opens
     * selection, so "TRUE" does not match. Next, a positive numeric id is selected. Anything else
     * sends -1. For example, "42" gives 42, while "0", "-5", "abc" or null give -1.
     */
    private fun invokeNextActionByMibevikBridge(nextAction: NextAction) {

        val selectedProductId = nextAction.selectedProductId?.toLongOrNull()

        if(nextAction.showSelectProduct == "true") {
            viewModel.onIntent(DirectReservationBridgeIntent.ShowProductSelectionFromJs)
            return
        }

        if(selectedProductId != null && selectedProductId > 0) {
            viewModel.onIntent(DirectReservationBridgeIntent.SelectedProductFromJs(
                selectedProductId = selectedProductId
            ))
            return
        }

        viewModel.onIntent(DirectReservationBridgeIntent.SelectedProductFromJs(
            selectedProductId = -1
        ))
    }

    private fun startProductReservationActivity(
        productGroup: McProductGroup,
        product: McProduct?,
        exposureArea: TargetExposureArea,
        placeListItem: PlaceListItem?,
        macarServerId: Long?,
        isHiddenHeader: Boolean
    ) {

        val intent = Intent().apply {
            // The launchFrom value is used when it is non-blank. If it is null, empty or
            // whitespace, the name of the exposure area enum is used instead.
            putExtra("from", launchFrom?.takeIf { it.isNotBlank() } ?: exposureArea.name)
            putExtra("exposeAreaId", exposureArea.id)
            putExtra("ProductGroup", productGroup)
            putExtra("TargetProduct", product)
            putExtra("PlaceListItem", placeListItem)
            // A nullable Long cannot use putExtra's primitive long overload. The cast selects the
            // Serializable overload, so a null id can still be stored.
            putExtra("macarId", macarServerId as Serializable?)
            putExtra("isDirectReservation", true)
            putExtra("isHiddenHeader", isHiddenHeader)
        }
        
        ActivityUtils.start(
            ProductReservationActivity::class.java,
            context(),
            131,
            intent
        )
    }

    private fun startSelectProductActivity(
        productGroup: McProductGroup,
        targetProduct: McProduct?,
        exposureArea: TargetExposureArea
    ) {

        // The weekday flag comes from the device's current day. Saturday and Sunday give false,
        // and every other day gives true.
        val today = Calendar.getInstance()
        val homeSelectedDayOfWeek: Int = today[Calendar.DAY_OF_WEEK]
        val isWeekday =
            homeSelectedDayOfWeek != Calendar.SUNDAY && homeSelectedDayOfWeek != Calendar.SATURDAY
        TargetProductUtils.showProductChoiceActivity(
            context(),
            true,
            productGroup,
            targetProduct,
            isWeekday,
            launchFrom?.takeIf { it.isNotBlank() } ?: exposureArea.name
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 132 is handled here. Other codes just reach super.
        when (requestCode) {

            // 상품 선택
            132 -> {

                // 선택되지 않았으면 -1 전달
                if (resultCode != Activity.RESULT_OK) {
                    viewModel.onIntent(DirectReservationBridgeIntent.SelectedProductFromJs(
                        selectedProductId = -1
                    ))
                    return
                }

                // 선택된 상품의 Index 추출
                val targetProductIndex = data?.getIntExtra("TargetProductIndex", -1) ?: -1
                if(targetProductIndex < 0) {
                    viewModel.onIntent(DirectReservationBridgeIntent.SelectedProductFromJs(
                        selectedProductId = -1
                    ))
                    return
                }

                // Index -> 상품 Id 변환
                val selectedProductId = viewModel.getProductServerIdFromSelectedProductIndex(targetProductIndex)

                // 선택된 상품 ID 전달
                viewModel.onIntent(DirectReservationBridgeIntent.SelectedProductFromJs(
                    selectedProductId = selectedProductId
                ))
            }
        }
    }

    /**
     * The close button and the page's closeWindow callback both end up here, so every close path
     * reports RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, null)
        finish()
    }

    override fun getWebViewClient(): MilavoWebViewClient {

        return object : MilavoWebViewClient(context()) {
            
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                DLog.d(this@DirectReservationBridgeActivity.context(), "[WebView] shouldOverrideUrlLoading: $url")

                // The decoded URL is offered to AdBridgeUtils first. Returning true stops the
                // WebView from loading it. Otherwise the base client receives the decoded URL
                // rather than the raw one.
                val decodeUrl = HttpUtils.decode(url)

                if (AdBridgeUtils.shared().shouldOverrideUrlLoading(this@DirectReservationBridgeActivity.context(), view, decodeUrl)) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, decodeUrl)
            }
        }
    }

    override fun getWebChromeClient(): MilavoWebChromeClient {

        return object : MilavoWebChromeClient(context(), binding.contentWebView) {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Any progress value below 100 takes the first branch. The hide step runs only
                // when progress reaches exactly 100.
                if (newProgress < 100) {
                    showProgressGage()
                } else if (newProgress == 100) {
                    hideProgressGage()
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {

                // Console output goes to the activity's handleConsoleMessage before the default
                // handling runs.
                this@DirectReservationBridgeActivity.handleConsoleMessage(consoleMessage)

                return super.onConsoleMessage(consoleMessage)
            }

            
        }
    }

    private fun showProgressGage() {
    }

    private fun hideProgressGage() {
        // The overlay is hidden 500 ms after loading completes. The second argument tells
        // hideWithAlpha whether the layout is currently visible. Any exception is logged and not
        // rethrown, so a failed hide does not crash the screen.
        postDelayed({
            try {
                val layout = binding.loadingMessageLayout
                AnimUtils.hideWithAlpha(layout, layout.visibility == View.VISIBLE)
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }, 500)
    }
    
}
