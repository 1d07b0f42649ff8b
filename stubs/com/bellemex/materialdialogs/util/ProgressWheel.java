// Stand-in for the material-dialogs library under com.bellemex.materialdialogs, which no registry serves;
// written from the app's calls. The spinning progress arc (setBarColor colours it) is handed on to the
// served materialish-progress ProgressWheel.
package com.bellemex.materialdialogs.util;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressWheel extends com.pnikosis.materialishprogress.ProgressWheel {
    public ProgressWheel(Context context) {
        super(context);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
