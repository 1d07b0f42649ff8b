/*
 * Connects a BadgeActivity to its layout through ButterKnife lookups. The constructor stores the
 * badge image and two labels in the activity's fields. It then puts debounced click listeners on
 * the close button and the touchless image, and both call close(). unbind() undoes this one time:
 * it clears the fields and listeners, and a second call throws.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class BadgeActivity_ViewBinding implements Unbinder {
    private BadgeActivity target;

    /**
     * Kept so that unbind() can remove the close button's listener.
     */
    private View view731;

    /**
     * Kept so that unbind() can remove the listener on the touchless image view.
     */
    private View view1f8;

    public BadgeActivity_ViewBinding(BadgeActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout. The activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BadgeActivity_ViewBinding(final BadgeActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or has another type. The quoted text names
        // the field in that error.
        target.mIvBadge = Utils.findRequiredViewAsType(source, R.id.badge_image, "field 'mIvBadge'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
        target.mTvSub = Utils.findRequiredViewAsType(source, R.id.sub_label, "field 'mTvSub'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
        view731 = view;
        // The debouncing listener ignores taps that come right after one it has just handled, so
        // close() is not run twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        // A tap on the touchless image closes the screen the same way as the close button.
        view = Utils.findRequiredView(source, R.id.touchless_image, "method 'close'");
        view1f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        BadgeActivity target = this.target;
        // Clearing target before anything else means any later call fails here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBadge = null;
        target.mTvTitle = null;
        target.mTvSub = null;

        // Removing the listeners drops their references to the activity.
        view731.setOnClickListener(null);
        view731 = null;
        view1f8.setOnClickListener(null);
        view1f8 = null;
    }
}
