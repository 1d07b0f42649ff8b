/*
 * Gives the network layer device and app details that are read from Android each time they are
 * accessed: the default WebView user agent, the secure Android ID, the app's version name and a
 * referer from HttpUtils. It also holds a mutable appStatus that callers set.
 */
package kr.co.mibevik.app

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.webkit.WebSettings

import com.bellemex.milavo.util.HttpUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.mibevik.core.model.AppStatus
import kr.co.mibevik.core.network.util.NetworkAppInfoUtil

@Singleton
class NetworkAppInfoUtilImpl @Inject constructor(
  @ApplicationContext private val context: Context,
) : NetworkAppInfoUtil {
  /**
   * Holds whatever value a caller last assigned, and starts as Background.
   */
  override var appStatus: AppStatus = AppStatus.Background
  override val webUserAgent: String
    get() = WebSettings.getDefaultUserAgent(context)
  override val androidId: String
    get() {
      return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
  override val version: String?
    get() = try {
      // The PackageInfoFlags overload exists only from API 33 (TIRAMISU), so older releases use
      // the int-flags overload, where 0 asks for no extra package data.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0)).versionName
      } else {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
      }
    } catch (e: java.lang.Exception) {
      null
    }
  override val referer: String
    get() = HttpUtils.getReferer()
}
