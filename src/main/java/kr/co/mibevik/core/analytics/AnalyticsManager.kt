/*
 * Sends each event to the Firebase and AppsFlyer helpers in that order, then writes a readable
 * summary through MibevikFloatLogger.
 */
package kr.co.mibevik.core.analytics

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.mibevik.core.logging.MibevikFloatLogger

import timber.log.Timber

@Singleton
class AnalyticsManager @Inject constructor(
  firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
  appsFlyerAnalyticsHelper: AppsFlyerAnalyticsHelper,
  private val mibevikFloatLogger: MibevikFloatLogger,
) : AnalyticsHelper {
  /**
   * Filled once at construction; nothing adds or removes entries afterwards.
   */
  private val analyticsPlatforms: MutableList<AnalyticsHelper> = mutableListOf<AnalyticsHelper>().apply {
    add(firebaseAnalyticsHelper)
    add(appsFlyerAnalyticsHelper)
  }

  override fun logEvent(event: AnalyticsEvent) {
    analyticsPlatforms.forEach { platform ->
      try {
        platform.logEvent(event)
      } catch (e: Exception) {
        Timber.e("Failed to log event: ${e.message}")
      }
    }

    // Each param prints as "- key(Type) : value", so a label of "banner" gives "- label(String) :
    // banner", and an event with no extras leaves the params section empty.
    mibevikFloatLogger.i("eventTag:\n- ${event.tag}\n\neventParams:\n${event.extras.joinToString(separator = "\n") { "- ${it.key}(${it.value::class.simpleName}) : ${it.value}" }}")
  }
}
