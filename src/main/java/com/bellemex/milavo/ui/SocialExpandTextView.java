/*
 * Expandable text view that turns matches in its text into links through CustomLinkify and can
 * report whether its laid-out text is taller than the view. checkExpandable stores a callback and
 * registers for the next pre-draw. onPreDraw then unregisters, compares layout height with view
 * height and passes the result. If there is no layout yet, the callback is not called.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.util.BooleanCallback;

public class SocialExpandTextView extends ExpandableTextView implements ViewTreeObserver.OnPreDrawListener {
    private BooleanCallback listener = null;

    public SocialExpandTextView(@NonNull Context context) {
        this(context, null);
    }

    public SocialExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Hook called from the three-argument constructor, which the other constructors delegate to;
     * it does nothing here.
     */
    protected void init(Context mContext, AttributeSet attrs, int defStyleAttr) {
    }

    public void linkify(SocialActionHandler handler) {
        CustomLinkify.linkify(this, handler);
    }

    public void checkExpandable(BooleanCallback listener) {
        this.listener = listener;
        ViewTreeObserver vto = getViewTreeObserver();
        if (vto != null) vto.addOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first limits the check to one pre-draw per checkExpandable call.
        getViewTreeObserver().removeOnPreDrawListener(this);
        Layout layout = getLayout();
        if (layout != null) {
            boolean result = false;
            int lh = layout.getHeight();

            int height = getHeight();
            // With a layout height of 400 and a view height of 240 the result is true; equal
            // heights give false.
            if (lh > height) result = true;
            if (this.listener != null) this.listener.result(result);
        }
        // Returning true lets the pending frame draw.
        return true;
    }
}
