/*
 * Typed holder for a header layout with one named TextView, plus static factories that create or
 * attach it. The short overloads supply DataBindingUtil's default component and delegate to the
 * component-taking overloads. Those pass this layout's resource id to ViewDataBinding and cast the
 * result to this type.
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

public abstract class ListitemProductPaymentCouponHeaderBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the view the subclass mapped by id.
     */
    @NonNull
    public final android.widget.TextView titleLabel;

    protected ListitemProductPaymentCouponHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
    }

    /**
     * root may be null. attachToRoot decides whether the inflated view is added to it.
     */
    public static ListitemProductPaymentCouponHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemProductPaymentCouponHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resource resolving to this binding type.
        return (ListitemProductPaymentCouponHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product_payment_coupon_header, root, attachToRoot, component);
    }

    public static ListitemProductPaymentCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemProductPaymentCouponHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back unattached.
        return (ListitemProductPaymentCouponHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product_payment_coupon_header, null, false, component);
    }

    public static ListitemProductPaymentCouponHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemProductPaymentCouponHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The layout id selects the binding type before the cast.
        return (ListitemProductPaymentCouponHeaderBinding)bind(component, view, R.layout.listitem_product_payment_coupon_header);
    }
}
