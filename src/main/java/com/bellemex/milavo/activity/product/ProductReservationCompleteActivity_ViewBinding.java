package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bellemex.milavo.R;
import com.bellemex.materialdialogs.util.ProgressWheel;

/**
 * Binds a ProductReservationCompleteActivity to its layout. The constructor assigns the frame, app
 * bar, toolbar, list and progress wheel to the activity's fields and wires two close buttons to
 * its onClick. Neither close button gets a field, so their views are kept here only so that unbind
 * can remove the listeners. unbind works once, then throws.
 */
public class ProductReservationCompleteActivity_ViewBinding implements Unbinder {

    private ProductReservationCompleteActivity target;

    @UiThread
    public ProductReservationCompleteActivity_ViewBinding(ProductReservationCompleteActivity target) {
        // Uses the window's decor view as the root, so it must run after the content view is set,
        // or findRequiredView fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductReservationCompleteActivity_ViewBinding(ProductReservationCompleteActivity target,
                                                          View source) {
        this.target = target;

        View view;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout,
                "field 'frameLayout'", RelativeLayout.class);

        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar,
                "field 'appbar'", AppBarLayout.class);

        target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1,
                "field 'toolbar1'", RelativeLayout.class);

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview,
                "field 'listView'", RecyclerView.class);

        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel,
                "field 'progressWheel'", ProgressWheel.class);
        // Both close buttons send clicks to the same onClick, so that method must distinguish
        // close_button from close_button2 by view id.
        view = Utils.findRequiredView(source, R.id.close_button,
                "method 'onClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button2,
                "method 'onClick'");
        closeButton2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductReservationCompleteActivity t = target;
        if (t == null) {
            // Guards against a second unbind, because target is set to null the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.frameLayout = null;

        t.appbar = null;

        t.toolbar1 = null;

        t.listView = null;

        t.progressWheel = null;

        // Listeners are detached through the saved views, because the activity holds no fields for
        // either close button.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        closeButton2View.setOnClickListener(null);
        closeButton2View = null;
    }

    private View closeButtonView;
    private View closeButton2View;
}
