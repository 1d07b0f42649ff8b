/*
 * Forwards each analytics event to the AppsFlyer SDK after logging it with Timber, passing the
 * extras as a key-to-value map.
 */
package kr.co.mibevik.core.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class AppsFlyerAnalyticsHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) : AnalyticsHelper {
    override fun logEvent(event: AnalyticsEvent) {
        Timber.i("logEvent: ${event.tag}, ${event.extras}")

        // The tag is lowercased with the default locale, so "Screen_View" is sent as
        // "screen_view".
        AppsFlyerLib.getInstance().logEvent(
            context,
            event.tag.lowercase(Locale.getDefault()),
            event.extras.associate { it.key to it.value },
        )
    }
}
