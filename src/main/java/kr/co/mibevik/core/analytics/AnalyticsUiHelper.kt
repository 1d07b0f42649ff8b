/*
 * Gives Compose an AnalyticsHelper whose default, when none is provided, is NoOpAnalyticsHelper.
 */
package kr.co.mibevik.core.analytics

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAnalyticsHelper = staticCompositionLocalOf<AnalyticsHelper> { NoOpAnalyticsHelper() }
