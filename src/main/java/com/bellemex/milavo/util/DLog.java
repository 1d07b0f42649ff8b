/*
 * Wraps Timber logging so that every log call is dropped unless the app is in test mode. The
 * Context overloads use the context's simple class name as the tag and delegate to the String-tag
 * versions. printStackTrace and println are gated by the same check. logExceptionToCrashlytics
 * also sends the exception to CrashlyticsUtils in every mode.
 */
package com.bellemex.milavo.util;

import android.content.Context;

import timber.log.Timber;

public class DLog {
    public static void e(final Context context, final String msg) {
        DLog.e(getTag(context), msg);
    }

    public static void w(final Context context, final String msg) {
        DLog.w(getTag(context), msg);
    }

    public static void i(final Context context, final String msg) {
        DLog.i(getTag(context), msg);
    }

    public static void d(final Context context, final String msg) {
        DLog.d(getTag(context), msg);
    }

    public static void v(final Context context, final String msg) {
        DLog.v(getTag(context), msg);
    }

    /**
     * The test-mode check comes first, so in production builds neither Timber nor the message does
     * any work.
     */
    public static void e(final String tag, final String msg) {
        if(ConfigurationUtils.isTestMode()) {
            // NOTE: Timber, 로그를 남길 태그를 파라미터로 받음
            Timber.tag(tag)
                    .e(msg);
        }
    }

    public static void w(final String tag, final String msg) {
        if(ConfigurationUtils.isTestMode()) {
            // NOTE: Timber, 로그를 남길 태그를 파라미터로 받음
            Timber.tag(tag)
                    .w(msg);
        }
    }

    public static void i(final String tag, final String msg) {
        if(ConfigurationUtils.isTestMode()) {
            // NOTE: Timber, 로그를 남길 태그를 파라미터로 받음
            Timber.tag(tag)
                    .i(msg);
        }
    }

    public static void d(final String tag, final String msg) {
        if(ConfigurationUtils.isTestMode()) {
            // NOTE: Timber, 로그를 남길 태그를 파라미터로 받음
            Timber.tag(tag)
                    .d(msg);
        }
    }

    public static void v(final String tag, final String msg) {
        if(ConfigurationUtils.isTestMode()) {
            // NOTE: Timber, 로그를 남길 태그를 파라미터로 받음
            Timber.tag(tag)
                    .v(msg);
        }
    }

    public static void printStackTrace(final Throwable t) {
        if(ConfigurationUtils.isTestMode()) {
            t.printStackTrace();
        }
    }

    public static void println(final String msg) {
        if(ConfigurationUtils.isTestMode()) {
            System.out.println(msg);
        }
    }

    /**
     * NOTE: Crashlytics 에 묻어두고 개발 모드에서는 printStackTrace 돌려보게 함.
     */
    public static void logExceptionToCrashlytics(final Throwable t) {
        if(ConfigurationUtils.isTestMode()) {
            t.printStackTrace();
        }
        printStackTrace(t);
        CrashlyticsUtils.logException(t);
    }

    /**
     * A null context throws inside the try, and the tag then falls back to "Unknown".
     */
    private static String getTag(final Context context) {
        try {
            return context.getClass().getSimpleName();
        } catch (Exception e) {
            return "Unknown";
        }
    }
}
