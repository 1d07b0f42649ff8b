package com.bellemex.milavo.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's loading indicator: an arc that keeps spinning while shown (setBarColor colours it).
 * Drawing and animation are those of materialish-progress's ProgressWheel.
 */
public class ProgressWheel extends com.pnikosis.materialishprogress.ProgressWheel {
    public ProgressWheel(Context context) {
        super(context);
        spin();
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        spin();
    }
}
