/*
 * Typed holder for a layout whose one named view is a RecyclerView, plus static factories that
 * inflate or bind that layout. The short overloads fill in DataBindingUtil's default component and
 * delegate to the overloads that take a component. Those call into ViewDataBinding with the fixed
 * layout resource and cast the result to this type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductPaymentCouponContainerBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found in the inflated layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ListitemProductPaymentCouponContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot decides whether the new view is added to root. root may be null.
     */
    public static ListitemProductPaymentCouponContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemProductPaymentCouponContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resource mapping to this binding type.
        return (ListitemProductPaymentCouponContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product_payment_coupon_container, root, attachToRoot, component);
    }

    public static ListitemProductPaymentCouponContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemProductPaymentCouponContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned detached.
        return (ListitemProductPaymentCouponContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product_payment_coupon_container, null, false, component);
    }

    public static ListitemProductPaymentCouponContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemProductPaymentCouponContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that already exists. The layout id is passed so the binding type for
        // that layout is chosen before the cast.
        return (ListitemProductPaymentCouponContainerBinding)bind(component, view, R.layout.listitem_product_payment_coupon_container);
    }
}
