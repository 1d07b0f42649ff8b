/*
 * Holds the views of the basic reserve row for a service detail product: a LinearLayout used as
 * the content button and two nested bindings, one for price info and one for basic product info,
 * each typed by its own binding class. It has no bindable variables, so callers fill the nested
 * bindings directly. The static inflate and bind factories create or wrap
 * listitem_service_detail_product_basic_reserve through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceDetailProductBasicReserveBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentButton;

    @NonNull
    public final ListitemProductInfoPriceBinding priceInfo;

    @NonNull
    public final ListitemProductInfoBasicBinding productInfo;

    /**
     * Keeps the content button and the two nested bindings as given. Each nested binding carries
     * its own views and variables, separate from this one's.
     */
    protected ListitemServiceDetailProductBasicReserveBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout contentButton,
            ListitemProductInfoPriceBinding priceInfo,
            ListitemProductInfoBasicBinding productInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButton = contentButton;
        this.priceInfo = priceInfo;
        this.productInfo = productInfo;
    }

    @NonNull
    public static ListitemServiceDetailProductBasicReserveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemServiceDetailProductBasicReserveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<ListitemServiceDetailProductBasicReserveBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_basic_reserve, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemServiceDetailProductBasicReserveBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemServiceDetailProductBasicReserveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root stays detached until
        // the caller adds it.
        return ViewDataBinding.<ListitemServiceDetailProductBasicReserveBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_basic_reserve, null, false, component);
    }

    public static ListitemServiceDetailProductBasicReserveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemServiceDetailProductBasicReserveBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from
        // listitem_service_detail_product_basic_reserve.
        return (ListitemServiceDetailProductBasicReserveBinding)bind(component, view, R.layout.listitem_service_detail_product_basic_reserve);
    }
}
