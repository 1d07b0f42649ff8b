/*
 * Forwards a deep link intent to the running main activity, or to the logo screen when no main
 * activity is registered, and finishes right away in every case.
 */
package com.bellemex.milavo.activity.common;

import android.os.Bundle;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.TrackedActivity;

import net.milavo.android.util.ActivityUtils;

public class PendingDeepLinkActivity extends TrackedActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkDeeplink();

        finish();
    }

    private void checkDeeplink() {
        String deeplinkData = intent().getDataString();
        if (deeplinkData != null) {
            deeplinkData = deeplinkData.replace("macarongapp://", "");
            String[] params = deeplinkData.split("/");
            for (String param : params) {
                if (!param.isEmpty()) {
                    doDeeplink();
                    return;
                }
            }
        }
    }

    private void doDeeplink() {
        if (GlobalApplication.context().getMainActivity() != null) {
            ActivityUtils.startMainSingle(context(), intent());
        } else {
            ActivityUtils.startLogo(context(), intent());
        }
    }
}
