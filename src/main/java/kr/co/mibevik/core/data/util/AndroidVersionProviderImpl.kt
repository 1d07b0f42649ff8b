/*
 * Reads this app's version name from the package manager through the application context. It falls
 * back to an empty string when the lookup fails or the name is null.
 */
package kr.co.mibevik.core.data.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidVersionProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : VersionProvider {

    override fun getVersionName(): String {
        return getPackageInfo()?.versionName ?: ""
    }

    private fun getPackageInfo(): PackageInfo? {
        return try {
            // API 33 and above use the PackageInfoFlags overload, and flags of 0 request no extra
            // details.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        } catch (e: Exception) {
            // Any lookup failure becomes null here, so getVersionName returns an empty string.
            null
        }
    }
}
