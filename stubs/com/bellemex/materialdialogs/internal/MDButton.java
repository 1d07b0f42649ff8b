// Stand-in for the material-dialogs library under com.bellemex.materialdialogs, which no registry serves;
// written from the app's calls.
// A dialog's action button: a plain text button.
package com.bellemex.materialdialogs.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MDButton extends AppCompatTextView {
    public MDButton(Context context) {
        super(context);
    }

    public MDButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
