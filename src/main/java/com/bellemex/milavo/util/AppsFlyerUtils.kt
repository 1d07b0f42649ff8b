/*
 * Sets up AppsFlyer attribution in two steps. initTrackingAppsFlyer registers a deep-link
 * subscriber and a conversion listener, and both copy values from the SDK callbacks into MyPrefs.
 * startTrackingAppsFlyer stores the AppsFlyer UID, sets the customer user id and starts the SDK.
 * Because init tells the SDK to wait for a customer user id, start has to follow init. Any
 * exception in either function goes to Crashlytics through DLog and is not rethrown.
 */
package com.bellemex.milavo.util

import android.content.Context
import android.text.TextUtils
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.bellemex.milavo.R
import com.bellemex.milavo.util.enums.MyPrefs

fun initTrackingAppsFlyer(context: Context) {
    try {
        val instance = AppsFlyerLib.getInstance()
        instance.subscribeForDeepLink { deepLinkResult ->
            val deepLink = deepLinkResult.deepLink

            // Only deferred deep links are handled; a non-deferred or null link stores nothing.
            if (deepLink != null && deepLink.isDeferred == true) {
                val deepLinkValue = deepLink.deepLinkValue

                if (!deepLinkValue.isNullOrEmpty()) {
                    MyPrefs.DeeplinkPath.putString(deepLinkValue)
                    // The title is cleared whenever a new path is saved, so no earlier title stays
                    // paired with it.
                    MyPrefs.DeeplinkTitle.putString("")
                }

                // deep_link_sub1 picks which invite-code pref is filled. For example, sub1
                // "freeGasStation" with sub2 "ABC" stores "ABC" in FreeGasStationInviteCode; any
                // other type stores no code.
                val type = deepLink.getStringValue("deep_link_sub1")
                DLog.d("AppsFlyer", "Deferred type - $type")
                when {
                    type == "onboardingGasPromotion" -> {
                        val inviteCode = deepLink.getStringValue("deep_link_sub2")
                        DLog.d("AppsFlyer", "Deferred inviteCode - $inviteCode")
                        if (!inviteCode.isNullOrEmpty()) {
                            MyPrefs.GasPromotionInviteCode.putString(inviteCode)
                        }
                    }
                    type == "freeGasStation" -> {
                        val inviteCode = deepLink.getStringValue("deep_link_sub2")
                        DLog.d("AppsFlyer", "Deferred inviteCode - $inviteCode")
                        if (!inviteCode.isNullOrEmpty()) {
                            MyPrefs.FreeGasStationInviteCode.putString(inviteCode)
                        }
                    }
                }

                DLog.d("AppsFlyer", "Deferred deepLinkValue - $deepLinkValue")
            }
        }
        // SDK data is held back until setCustomerUserId is called in startTrackingAppsFlyer.
        instance.waitForCustomerUserId(true)
        instance.init(context.getString(R.string.appsflyer_key), object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                val status = conversionData.get("af_status")?.toString()
                // A missing af_channel or media_source falls back to af_status. For example,
                // {"af_status":"Organic"} stores "Organic" as both channel and media source.
                val channel = conversionData.get("af_channel")?.toString() ?: status
                channel?.let { MyPrefs.AfChannel.putString(it) }
                val mediaSource = conversionData.get("media_source")?.toString() ?: status
                mediaSource?.let { MyPrefs.AfMediaSource.putString(it) }
                val installTime = conversionData.get("install_time")?.toString()
                installTime?.let { MyPrefs.AfInstallTime.putString(it) }
                DLog.d("AppsFlyer", "onConversionDataSuccess - $conversionData")
            }

            override fun onConversionDataFail(errorMessage: String) {
            }

            override fun onAppOpenAttribution(conversionData: Map<String, String>) {
            }

            override fun onAttributionFailure(errorMessage: String) {
            }

        }, context)
    } catch (e: Exception) {
        DLog.logExceptionToCrashlytics(e)
    }
}
fun startTrackingAppsFlyer(context: Context) {
    try {
        val instance = AppsFlyerLib.getInstance()
        // The UID is saved before start; test mode also shows it in a toast.
        instance.getAppsFlyerUID(context)?.let {
            MyPrefs.AfAppsflyerId.putString(it)
            if (ConfigurationUtils.isTestMode())
                MessageUtils.popupToast("appsflyer id : $it")
        }

        // socialId is used when it is not empty, otherwise deviceId. This is the same rule
        // CrashlyticsUtils uses for its user id.
        val socialId = UserUtils.shared().socialId()
        if (!TextUtils.isEmpty(socialId)) {
            instance.setCustomerUserId(socialId)
        } else {
            instance.setCustomerUserId(UserUtils.shared().deviceId())
        }
        instance.start(context)
    } catch (e: Exception) {
        DLog.logExceptionToCrashlytics(e)
    }
}
