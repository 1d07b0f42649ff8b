/*
 * Turns an analytics event into a Firebase Analytics call. Each extra is copied into a Bundle by
 * its runtime type, and the tag and keys are cut to 40 chars and string values to 100.
 */
package kr.co.mibevik.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import timber.log.Timber

class FirebaseAnalyticsHelper @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticsHelper {
    override fun logEvent(event: AnalyticsEvent) {
        val paramsBundle = Bundle().apply {
            event.extras.forEach { param ->
                // Firebase limits: keys to 40 chars, string values to 100 chars
                val key = param.key
                // A 45-char key is stored under its first 40 chars, so two keys that share that
                // prefix collide and the later one wins. Types other than the six listed throw
                // IllegalArgumentException, and the event is not sent.
                when (val value = param.value) {
                    is String -> putString(
                        key.take(40),
                        value.take(100),
                    )

                    is Int -> putInt(
                        key.take(40),
                        value
                    )

                    is Long -> putLong(
                        key.take(40),
                        value
                    )

                    is Double -> putDouble(
                        key.take(40),
                        value
                    )

                    is Float -> putFloat(
                        key.take(40),
                        value
                    )

                    is Boolean -> putBoolean(
                        key.take(40),
                        value
                    )

                    else -> throw IllegalArgumentException("Unsupported type")
                }
            }
        }

        // The log shows the full tag, while the logged event name may be cut to 40 chars.
        Timber.i("logEvent: ${event.tag}, $paramsBundle")
        firebaseAnalytics.logEvent(
            event.tag.take(40),
            paramsBundle
        )
    }
}
