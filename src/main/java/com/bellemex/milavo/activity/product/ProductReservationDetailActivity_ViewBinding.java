package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.materialdialogs.util.ProgressWheel;

/**
 * Binds a ProductReservationDetailActivity to its layout. The constructor assigns the frame, title
 * label, list and progress wheel to the activity's fields and sends close-button clicks to its
 * onClick. unbind clears those fields and the listener, and it may run only once.
 */
public class ProductReservationDetailActivity_ViewBinding implements Unbinder {

    private ProductReservationDetailActivity target;

    @UiThread
    public ProductReservationDetailActivity_ViewBinding(ProductReservationDetailActivity target) {
        // Takes the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductReservationDetailActivity_ViewBinding(ProductReservationDetailActivity target,
                                                        View source) {
        this.target = target;

        View view;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout,
                "field 'frameLayout'", RelativeLayout.class);

        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label,
                "field 'titleLabel'", TextView.class);

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview,
                "field 'listView'", RecyclerView.class);

        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel,
                "field 'progressWheel'", ProgressWheel.class);
        // Bound only for its click, debounced against repeated taps. The view is kept here because
        // the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.close_button,
                "method 'onClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductReservationDetailActivity t = target;
        if (t == null) {
            // A second unbind throws, because target is cleared on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.frameLayout = null;

        t.titleLabel = null;

        t.listView = null;

        t.progressWheel = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }

    private View closeButtonView;
}
