/*
 * ButterKnife binder for the popup. It finds the close and share buttons in the source view and
 * sends their clicks to the activity's onClick through debouncing listeners. unbind undoes this
 * and may run only once.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ReviewDonePopupActivity_ViewBinding implements Unbinder {
    private ReviewDonePopupActivity target;

    private View view8F6B;
    private View viewA41E;

    public ReviewDonePopupActivity_ViewBinding(ReviewDonePopupActivity target) {
        // With no source view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ReviewDonePopupActivity_ViewBinding(final ReviewDonePopupActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
        view8F6B = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
        viewA41E = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops the buttons from holding the anonymous listeners that
        // reference the activity.
        view8F6B.setOnClickListener(null);
        view8F6B = null;
        viewA41E.setOnClickListener(null);
        viewA41E = null;
    }
}
