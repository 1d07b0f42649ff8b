// Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry serves; written from the app's calls.
// Keeps the app key; no Kakao service is reached.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    var appKey: String? = null
        private set
    internal var applicationContext: Context? = null

    fun init(context: Context, appKey: String) {
        this.applicationContext = context.applicationContext
        this.appKey = appKey
    }

    internal fun isInstalled(context: Context, packageName: String): Boolean =
        context.packageManager.getLaunchIntentForPackage(packageName) != null
}
