/*
 * Defines objects that web popup scripts call to reach native code. A shared base offers closing
 * the window and showing a toast, and nested subclasses add calls for specific screens. Every
 * exposed method is marked @JavascriptInterface and forwards to a nullable callback given at
 * construction, so a null callback makes that call do nothing. WebView calls these methods on its
 * own background thread, so each one posts its callback to the main looper. Because the
 * constructor is private, only the nested classes can extend the base.
 */
package com.bellemex.milavo.activity.common

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.bellemex.milavo.util.DLog
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * 웹팝업에서 사용할 MibevikBridge
 */
abstract class MibevikBridge private constructor(
    private val closeWindow: (() -> Unit)?,
    private val showToast: ((String) -> Unit)?,
) {
    companion object {
        /**
         * The bridge name is kept in the companion so callers can read it without an instance.
         */
        const val BRIDGE_NAME = "MibevikBridge"
    }

    @JavascriptInterface
    fun closeWindow() {
        // Each call makes a new main-thread Handler and returns at once; the callback runs later
        // on the UI thread.
        Handler(Looper.getMainLooper()).post {
            closeWindow?.invoke()
        }
    }

    @JavascriptInterface
    fun showToast(message: String) {
        // The message is passed to the callback exactly as the script sent it.
        Handler(Looper.getMainLooper()).post {
            showToast?.invoke(message)
        }
    }

    /**
     * 유지보수 화면 스크립트와 연동된 Bridge
     */
    class MaintenanceItemBridge(
        private val removeMaintenanceItem: ((String) -> Unit)?,
        closeWindow: (() -> Unit)?,
        showToast: ((String) -> Unit)?,
    ) : MibevikBridge(closeWindow, showToast) {

        @JavascriptInterface
        fun removeMaintenanceItem(value: String) {
            // The script's value string goes to the callback unchanged; what it identifies is up
            // to the callback.
            Handler(Looper.getMainLooper()).post {
                removeMaintenanceItem?.invoke(value)
            }
        }
    }

    /**
     * 다이렉트 예약을 위해 사용되는 Bridge
     */
    class DirectReservationBridge(
        private val jsonParser: Json,
        private val hideButton: ((String) -> Unit)?,
        private val invokeNextAction: ((NextAction) -> Unit)?,
        closeWindow: (() -> Unit)?,
        showToast: ((String) -> Unit)?,
    ) : MibevikBridge(closeWindow, showToast) {

        @JavascriptInterface
        fun hideButton(type: String) {
            // The type string is forwarded as given; the callback decides which button it refers
            // to.
            Handler(Looper.getMainLooper()).post {
                hideButton?.invoke(type)
            }
        }

        @JavascriptInterface
        fun invokeNextAction(json: String) {
            // Parsing happens on the calling script thread before the post, so only the decoded
            // object crosses to the main thread.
            val nextAction = runCatching {
                jsonParser.decodeFromString<NextAction>(json)
            }.also {
                // On malformed JSON the exception is logged and a default NextAction() is used, so
                // the callback always gets a value; for example, "{" yields NextAction().
                it.exceptionOrNull()?.let { e -> DLog.printStackTrace(e) }
            }.getOrNull() ?: NextAction()
            Handler(Looper.getMainLooper()).post {
                invokeNextAction?.invoke(nextAction)
            }
        }
    }

    /**
     * 온보딩 프로모션 화면 스크립트와 연동된 Bridge
     */
    class OnboardingPromotionBridge(
        private val setScreenBrightness: ((Float) -> Unit)?,
        private val resetScreenBrightness: (() -> Unit)?,
        private val refreshOnboardingPromotion: (() -> Unit)?,
        private val syncDiary: (() -> Unit)?,
        private val clearWebHistory: (() -> Unit)?,
        private val getPermission: ((String) -> Unit)?,
        private val setPermission: ((String) -> Unit)?,
        closeWindow: (() -> Unit)?,
        showToast: ((String) -> Unit)?,
    ) : MibevikBridge(
        closeWindow = closeWindow,
        showToast = showToast,
    ) {
        @JavascriptInterface
        fun setScreenBrightness(value: Float) {
            // A value from the script arrives as a Float and is passed on unchanged; no range is
            // checked here.
            Handler(Looper.getMainLooper()).post {
                setScreenBrightness?.invoke(value)
            }
        }

        @JavascriptInterface
        fun resetScreenBrightness() {
            Handler(Looper.getMainLooper()).post {
                resetScreenBrightness?.invoke()
            }
        }

        @JavascriptInterface
        fun refreshOnboardingPromotion() {
            Handler(Looper.getMainLooper()).post {
                refreshOnboardingPromotion?.invoke()
            }
        }

        @JavascriptInterface
        fun refreshTotalDistance() {
            // Scripts call this method as refreshTotalDistance, but it runs the syncDiary
            // callback; the class has no callback of its own for this name.
            Handler(Looper.getMainLooper()).post {
                syncDiary?.invoke()
            }
        }

        @JavascriptInterface
        fun clearWebHistory() {
            Handler(Looper.getMainLooper()).post {
                clearWebHistory?.invoke()
            }
        }

        @JavascriptInterface
        fun getPermission(type: String) {
            // getPermission and setPermission both pass the type string straight through; what
            // each one does is decided by the callbacks given to the constructor.
            Handler(Looper.getMainLooper()).post {
                getPermission?.invoke(type)
            }
        }

        @JavascriptInterface
        fun setPermission(type: String) {
            Handler(Looper.getMainLooper()).post {
                setPermission?.invoke(type)
            }
        }
    }

    /**
     * Ad 팝업과 연동된 Bridge
     */
    class AdBridgeWebBridge(
        private val hideHomeGiftCardSection: (() -> Unit)?,
        closeWindow: (() -> Unit)?,
        showToast: ((String) -> Unit)?,
    ) : MibevikBridge(closeWindow, showToast) {
        @JavascriptInterface
        fun hideHomeGiftCardSection() {
            // This is the only call this bridge adds; closing the window and showing toasts come
            // from the base class.
            Handler(Looper.getMainLooper()).post {
                hideHomeGiftCardSection?.invoke()
            }
        }
    }
}
