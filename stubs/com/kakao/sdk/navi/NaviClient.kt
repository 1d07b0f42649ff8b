// Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry serves; written from the app's calls.
// Builds the intent that opens KakaoNavi with the destination and options; whether KakaoNavi is
// installed is asked of the package manager.
package com.kakao.sdk.navi

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption

class NaviClient private constructor() {
    fun isKakaoNaviInstalled(context: Context): Boolean = KakaoSdk.isInstalled(context, KAKAO_NAVI_PACKAGE)

    fun navigateIntent(destination: Location, option: NaviOption? = null): Intent {
        val uri = Uri.parse("kakaonavi-sdk://navigate").buildUpon()
            .appendQueryParameter("appkey", KakaoSdk.appKey ?: "")
            .appendQueryParameter("name", destination.name)
            .appendQueryParameter("x", destination.x)
            .appendQueryParameter("y", destination.y)
        option?.coordType?.let { uri.appendQueryParameter("coord_type", it.name.lowercase()) }
        option?.routeInfo?.let { uri.appendQueryParameter("route_info", it.toString()) }
        option?.startX?.let { uri.appendQueryParameter("start_x", it) }
        option?.startY?.let { uri.appendQueryParameter("start_y", it) }
        return Intent(Intent.ACTION_VIEW, uri.build()).setPackage(KAKAO_NAVI_PACKAGE)
    }

    companion object {
        private const val KAKAO_NAVI_PACKAGE = "com.locnall.KimGiSa"

        @JvmStatic
        val instance: NaviClient by lazy { NaviClient() }
    }
}
