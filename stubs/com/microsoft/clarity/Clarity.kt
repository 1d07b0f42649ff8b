// Stand-in for Microsoft Clarity (com.microsoft.clarity), which no registry serves; written from the
// app's calls. Session recording is an analytics service that is not rebuilt: initialize keeps the
// config and reports that no recording started.
package com.microsoft.clarity

import android.content.Context
import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel

data class ClarityConfig(
    val projectId: String,
    val userId: String?,
    val logLevel: LogLevel,
    val allowMeteredNetworkUsage: Boolean,
    val enableWebViewCapture: Boolean,
    val allowedDomains: List<String>,
    val applicationFramework: ApplicationFramework,
    val allowedActivities: List<String>,
    val disallowedActivities: List<String>,
    val disableOnLowEndDevices: Boolean,
    val maximumDailyNetworkUsageInMB: Long?
)

object Clarity {
    var config: ClarityConfig? = null
        private set

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        this.config = config
        return false
    }
}
