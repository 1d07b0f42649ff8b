package com.bellemex.milavo.ui;

import android.app.Activity;

/**
 * Tints the status and navigation bars of an activity; the work is SystemBarTint's.
 */
public class StatusBarTintManager extends com.readystatesoftware.systembartint.SystemBarTintManager {
    public StatusBarTintManager(Activity activity) {
        super(activity);
    }
}
