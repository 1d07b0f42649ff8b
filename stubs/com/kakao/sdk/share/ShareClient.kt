// Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry serves; written from the app's calls.
// Kakao sharing is a service that is not rebuilt here: availability is whether KakaoTalk is
// installed, and every share answers ClientError(NotSupported) instead of a sharing intent.
package com.kakao.sdk.share

import android.content.Context
import android.content.Intent
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.template.model.FeedTemplate

class SharingResult(val intent: Intent)

class ShareClient private constructor() {
    fun isKakaoTalkSharingAvailable(context: Context): Boolean = KakaoSdk.isInstalled(context, "com.kakao.talk")

    fun shareScrap(context: Context, url: String, callback: (result: SharingResult?, error: Throwable?) -> Unit) {
        callback(null, notAvailable())
    }

    fun shareCustom(
        context: Context, templateId: Long, templateArgs: Map<String, String>?,
        callback: (result: SharingResult?, error: Throwable?) -> Unit
    ) {
        callback(null, notAvailable())
    }

    fun shareDefault(context: Context, template: FeedTemplate, callback: (result: SharingResult?, error: Throwable?) -> Unit) {
        callback(null, notAvailable())
    }

    private fun notAvailable() = ClientError(ClientErrorCause.NotSupported, "Kakao sharing is not available")

    companion object {
        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }
    }
}
