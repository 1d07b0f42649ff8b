package com.bellemex.milavo;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's back press as a device's system answers it: Robolectric's Activity finishes itself when a back press
 * reaches the framework, past the screen's own finish() (an override that sets the screen's result, as the filter
 * screens' does). On a device the system asks the screen to finishAfterTransition(), which calls finish() as the
 * screen has it.
 */
@Implements(Activity.class)
public class ShadowBackPress extends ShadowActivity {
    @Implementation
    @Override
    protected void onBackPressed() {
        realActivity.finishAfterTransition();
    }
}
