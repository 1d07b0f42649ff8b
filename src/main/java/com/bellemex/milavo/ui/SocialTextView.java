/*
 * Text view whose linkify passes itself and a caller's handler to CustomLinkify. All constructors
 * lead to the three-argument one, which calls init, empty here, so subclasses can add setup.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SocialTextView extends AppCompatTextView {
    public SocialTextView(@NonNull Context context) {
        this(context, null);
    }

    public SocialTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context mContext, AttributeSet attrs, int defStyleAttr) {
    }

    public void linkify(SocialActionHandler handler) {
        CustomLinkify.linkify(this, handler);
    }
}
