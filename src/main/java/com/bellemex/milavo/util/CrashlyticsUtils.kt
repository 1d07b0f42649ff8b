/*
 * Wraps one lazily created FirebaseCrashlytics instance behind static helpers. init turns
 * collection on and tags reports with a user id. log and logException forward text and throwables,
 * and they swallow any error the SDK throws, so callers never see one.
 */
package com.bellemex.milavo.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.JvmStatic

/**
 * FireBase Crashlytics 유틸
 */

object CrashlyticsUtils {

    private val crashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    @JvmStatic
    fun init() {
        crashlytics.setCrashlyticsCollectionEnabled(true)
        setCrashlyticsUserInfo()
    }

    /**
     * A null or empty socialId falls back to deviceId. Any failure is recorded through DLog
     * instead of being thrown.
     */
    private fun setCrashlyticsUserInfo() {
        try {
            val socialId = UserUtils.shared().socialId()
            val userId = if (socialId.isNullOrEmpty()) {
                UserUtils.shared().deviceId()
            } else {
                socialId
            }
            crashlytics.setUserId(userId)
        } catch (t: Throwable) {
            DLog.logExceptionToCrashlytics(t)
        }
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        try {
            crashlytics.log("$tag $msg")
        } catch (t: Throwable) {
            // ignore.
        }
    }

    @JvmStatic
    fun logException(e: Throwable) {
        try {
            crashlytics.recordException(e)
        } catch (t: Throwable) {
            // ignore.
        }
    }
}
