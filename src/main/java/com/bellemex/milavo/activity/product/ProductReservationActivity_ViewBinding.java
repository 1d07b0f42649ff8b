/*
 * Binds a ProductReservationActivity to its layout. The constructor finds the frame, title, list,
 * product name and price labels, reservation button and swipe-refresh layout, and assigns each to
 * the activity's field. Clicks on the reservation and close buttons are sent to the activity's
 * single onClick, which must tell them apart by view id. unbind nulls every field and detaches
 * both listeners, and it can run only once.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ProductReservationActivity_ViewBinding implements Unbinder {

    private ProductReservationActivity target;

    @UiThread
    public ProductReservationActivity_ViewBinding(ProductReservationActivity target) {
        // Uses the window's decor view as the root, so it must be called after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductReservationActivity_ViewBinding(ProductReservationActivity target,
                                                  View source) {
        this.target = target;

        View view;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout,
                "field 'frameLayout'", RelativeLayout.class);

        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label,
                "field 'titleLabel'", TextView.class);

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview,
                "field 'listView'", RecyclerView.class);

        target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_name_label,
                "field 'productNameLabel'", TextView.class);

        target.priceLabel = Utils.findRequiredViewAsType(source, R.id.price_label,
                "field 'priceLabel'", TextView.class);
        // reservation_button is both a field and a click source, so its view is assigned to the
        // activity and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.reservation_button,
                "field 'reservationButton' and method 'onClick'");
        target.reservationButton = Utils.castView(view, R.id.reservation_button,
                "field 'reservationButton'",
                Button.class);
        reservationButtonView = view;
        // Debounced, so rapid repeat taps on reservation reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Only the field is set; no refresh listener is attached here.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The close button has no field on the activity, so this class holds the only reference
        // used to detach its listener.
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
        ProductReservationActivity t = target;
        if (t == null) {
            // A second unbind throws, because target is cleared on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.frameLayout = null;

        t.titleLabel = null;

        t.listView = null;

        t.productNameLabel = null;

        t.priceLabel = null;

        t.reservationButton = null;

        t.swipeRefreshLayout = null;

        reservationButtonView.setOnClickListener(null);
        reservationButtonView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }

    private View reservationButtonView;
    private View closeButtonView;
}
