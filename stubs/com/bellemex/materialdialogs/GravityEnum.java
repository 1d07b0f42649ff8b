// Stand-in for the material-dialogs library under com.bellemex.materialdialogs, which no registry serves;
// written from the app's calls.
package com.bellemex.materialdialogs;

import android.view.Gravity;

public enum GravityEnum {
    START(Gravity.START), CENTER(Gravity.CENTER_HORIZONTAL), END(Gravity.END);

    final int gravity;

    GravityEnum(int gravity) {
        this.gravity = gravity;
    }
}
