// Stand-in for AppsFlyer's licence verification library (com.appsflyer.lvl), which no registry serves and which
// the served AppsFlyer SDK loads when it starts. It reaches no licence server: every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** What a licence check answers: a signed result, or the failure. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    /** Always refuses: no licence server stands behind this stand-in. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence check refused: no licence server here"));
    }
}
