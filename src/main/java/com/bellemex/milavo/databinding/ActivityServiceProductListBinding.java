/*
 * Declares typed view fields for a data-binding layout with a toolbar, a close button, a title and
 * a list, plus static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout resource, and every bind overload in the
 * inherited bind with the same resource. Overloads without a component use the default from
 * DataBindingUtil. The concrete subclass resolves the views and passes them to the protected
 * constructor, which stores each one once.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

abstract public class ActivityServiceProductListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass in
     * this package passes zero.
     */
    protected ActivityServiceProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageButton closeButton, FrameLayout frameLayout, RecyclerView recyclerView,
                                         TextView titleLabel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityServiceProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityServiceProductListBinding) ViewDataBinding.<ActivityServiceProductListBinding>inflateInternal(inflater, R.layout.activity_service_product_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityServiceProductListBinding) ViewDataBinding.<ActivityServiceProductListBinding>inflateInternal(inflater, R.layout.activity_service_product_list, null, false, component);
    }

    public static ActivityServiceProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built; the cast expects it to be a subtype
        // of this class.
        return (ActivityServiceProductListBinding)bind(component, view, R.layout.activity_service_product_list);
    }
}
