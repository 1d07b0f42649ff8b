/*
 * Lets a click action run once, then ignores further calls until the delay has passed. A non-null
 * timer acts as the lock: onClicked creates it, and a task scheduled after the delay clears it on
 * the activity's UI thread.
 */
package com.bellemex.milavo.util;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

public class DoubleClickPreventBehavior {
    private int delay = 1000; // milliseconds
    private Timer timer = null;

    public DoubleClickPreventBehavior() {
    }

    public DoubleClickPreventBehavior(int delay) {
        this.delay = delay;
    }

    public void onClicked(final Activity activity, OnClickedListener onClicked) {
        if (activity == null) {
            return;
        } else if (timer != null) {
            return;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity != null) {
                    // Clearing is posted to the activity's UI thread rather than done on the
                    // timer's own thread.
                    activity.runOnUiThread(() -> {
                        timer.cancel();
                        timer = null;
                    });
                }
            }
        }, delay);

        // The listener runs after the timer is set, so a click fired from inside it is already
        // blocked.
        if (onClicked != null) {
            onClicked.onClicked();
        }
    }

    public interface OnClickedListener {
        void onClicked();
    }
}
