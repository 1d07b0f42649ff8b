/*
 * Declares the five label views and the product variable for a single-product line in a
 * reservation detail list. It also provides the static entry points that inflate or bind the
 * layout listitem_product_reservation_detail_single_product as this type. A concrete subclass
 * passes the found labels to the constructor and implements setProduct, which decides how the
 * product reaches the views.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McReservationProduct;

public abstract class ListitemProductReservationDetailSingleProductBinding extends ViewDataBinding {

    /**
     * Holds the product last passed to setProduct. getProduct returns it unchanged, and it can be
     * null.
     */
    @Bindable
    protected McReservationProduct mProduct;
    @NonNull
    public final android.widget.TextView productLabel;
    @NonNull
    public final android.widget.TextView productNameLabel;
    @NonNull
    public final android.widget.TextView serviceNameLabel;
    @NonNull
    public final android.widget.TextView servicePriceLabel;
    @NonNull
    public final android.widget.TextView wonLabel;
    /**
     * The labels arrive already located in the inflated layout. They are stored once in final
     * fields, so they stay tied to that layout for the life of the binding.
     */
    protected ListitemProductReservationDetailSingleProductBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView productLabel
        , @NonNull android.widget.TextView productNameLabel
        , @NonNull android.widget.TextView serviceNameLabel
        , @NonNull android.widget.TextView servicePriceLabel
        , @NonNull android.widget.TextView wonLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productLabel = productLabel;
        this.productNameLabel = productNameLabel;
        this.serviceNameLabel = serviceNameLabel;
        this.servicePriceLabel = servicePriceLabel;
        this.wonLabel = wonLabel;
    }
    /**
     * Implementations are expected to store the product in mProduct and schedule the view update.
     */
    public abstract void setProduct(@Nullable McReservationProduct Product);
    @Nullable
    public McReservationProduct getProduct() {
        return mProduct;
    }
    @NonNull
    public static ListitemProductReservationDetailSingleProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component. When attachToRoot is false, root
        // only supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemProductReservationDetailSingleProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // relies on this layout id producing this binding type.
        return ((ListitemProductReservationDetailSingleProductBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product_reservation_detail_single_product, root, attachToRoot, component));
    }
    @NonNull
    public static ListitemProductReservationDetailSingleProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached and without parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemProductReservationDetailSingleProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ListitemProductReservationDetailSingleProductBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product_reservation_detail_single_product, null, false, component));
    }
    public static ListitemProductReservationDetailSingleProductBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated with the default component. The view is expected
        // to be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemProductReservationDetailSingleProductBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id passed here identifies which binding class should be built for the view.
        return (ListitemProductReservationDetailSingleProductBinding)bind(component, view, R.layout.listitem_product_reservation_detail_single_product);
    }
}
