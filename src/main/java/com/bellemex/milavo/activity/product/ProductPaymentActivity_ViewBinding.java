/*
 * Binds a ProductPaymentActivity to its layout. The constructor finds the frame, title label,
 * list, payment button and progress layout, assigns them to the activity's fields, and sends
 * payment and close clicks to its onClick. unbind reverses this once, nulling the fields and
 * removing both listeners.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ProductPaymentActivity_ViewBinding implements Unbinder {

    private ProductPaymentActivity target;

    @UiThread
    public ProductPaymentActivity_ViewBinding(ProductPaymentActivity target) {
        // Uses the window's decor view as the root, so it must run after the activity has set its
        // content view, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductPaymentActivity_ViewBinding(ProductPaymentActivity target,
                                              View source) {
        this.target = target;

        View view;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout,
                "field 'frameLayout'", RelativeLayout.class);

        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label,
                "field 'titleLabel'", TextView.class);

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview,
                "field 'listView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.payment_button,
                "field 'paymentButton' and method 'onClick'");
        target.paymentButton = Utils.castView(view, R.id.payment_button,
                "field 'paymentButton'",
                Button.class);
        paymentButtonView = view;
        // Debounced, so a quick double tap on the payment button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout,
                "field 'progressLayout'", RelativeLayout.class);
        // The close button is bound only for its click. No activity field exists for it, so only
        // this class keeps its view.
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
        ProductPaymentActivity t = target;
        // Calling unbind a second time throws, because target is already null.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.frameLayout = null;

        t.titleLabel = null;

        t.listView = null;

        t.paymentButton = null;

        t.progressLayout = null;

        // Listeners are removed using the views saved during binding, since the activity's fields
        // are already null by this point.
        paymentButtonView.setOnClickListener(null);
        paymentButtonView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }

    private View paymentButtonView;
    private View closeButtonView;
}
