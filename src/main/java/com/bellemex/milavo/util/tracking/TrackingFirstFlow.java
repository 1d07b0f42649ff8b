package com.bellemex.milavo.util.tracking;

import android.os.Bundle;

import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MyPrefs;

/**
 * Steps of a new user's first flow (start, login, car registration, first home). A step is sent
 * while the user is still in the first flow, that is until home has been reached once
 * (MyPrefs.AppFirstFlow); ignoreTrackingMode sends it whatever the flow.
 */
public class TrackingFirstFlow {

    public final String CATEGORY = "FirstFlow";

    public void eventFirstFlow(String step) {
        eventFirstFlow(step, false, null);
    }

    public void eventFirstFlow(String step, boolean ignoreTrackingMode) {
        eventFirstFlow(step, ignoreTrackingMode, null);
    }

    public void eventFirstFlow(String step, boolean ignoreTrackingMode, Bundle params) {
        if (!ignoreTrackingMode && MyPrefs.AppFirstFlow.getBoolean(false)) return;
        TrackingUtils.sendTrackedEvent(CATEGORY, step, step, params);
    }
}
