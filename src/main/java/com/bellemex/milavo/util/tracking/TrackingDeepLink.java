/*
 * Sends deferred deep-link events in the "DeferredDeepLink" category. A link name pulled from a
 * URL is sent as "Run_" or "Install_" plus that name, depending on whether the user has a social
 * id.
 */
package com.bellemex.milavo.util.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;

public class TrackingDeepLink
{
    public final String CATEGORY = "DeferredDeepLink";

    /**
     * A non-empty social id marks a known user, so "Run_" is sent with that id as the label;
     * otherwise "Install_" is sent with the device id.
     */
    public void eventInstallOrRun(String linkName) {
        String itemId = UserUtils.shared().socialId();
        if (!TextUtils.isEmpty(itemId)) {
            TrackingUtils.sendTrackedEvent(CATEGORY, "Run_" + linkName, itemId);
        } else {
            TrackingUtils.sendTrackedEvent(CATEGORY, "Install_" + linkName, UserUtils.shared().deviceId());
        }
    }


    /**
     * 디퍼드 딥링크 확인
     * @param url 딥링크 URL
     */
    public void checkDeferredDeepLink(Context context, String url)
    {
        // Any parse failure is logged to Crashlytics rather than thrown, so a malformed URL never
        // breaks the caller.
        try {
            if (!TextUtils.isEmpty(url) && url.contains("deferredDeepLink")) {
                // The URL must contain "deferredDeepLink"; its parameter value becomes the link
                // name.
                String deepLink = ParseUtils.parseValueFromUrl(url, "deferredDeepLink");
                deepLink = MilavoString.toUpperFirst(deepLink);
                TrackingUtils.DeferredDeepLink.eventInstallOrRun(deepLink);
            }
        } catch (Exception e) { DLog.logExceptionToCrashlytics(e); }
    }
}
