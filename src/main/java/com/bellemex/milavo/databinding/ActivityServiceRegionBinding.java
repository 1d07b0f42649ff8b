/*
 * Holds typed references to the views of the activity_service_region layout and provides static
 * factories that inflate that layout or bind an existing view through the AndroidX data binding
 * library. The inflate overloads without a component fill in DataBindingUtil's default component.
 * The others pass R.layout.activity_service_region to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for an existing view. A concrete subclass locates the views and hands them
 * to the protected constructor, which fills the public final fields once.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

/**
 * Field names follow the layout's view ids, and each field's type is the class its view is cast to
 * when the binding is built.
 */
public abstract class ActivityServiceRegionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout cityToolbar;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button searchAddressButton;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView stateLabel;

    @NonNull
    public final LinearLayout stateToolbar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The two ImageButtons and the two LinearLayouts share types, so the caller's argument order
     * alone decides which view lands in which field.
     */
    protected ActivityServiceRegionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton backButton, LinearLayout cityToolbar,
            ImageButton closeButton, FrameLayout frameLayout, RecyclerView recyclerView,
            Button searchAddressButton, SearchView searchView, TextView stateLabel,
            LinearLayout stateToolbar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cityToolbar = cityToolbar;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.searchAddressButton = searchAddressButton;
        this.searchView = searchView;
        this.stateLabel = stateLabel;
        this.stateToolbar = stateToolbar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityServiceRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not fetch one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under root and attaches the new view only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityServiceRegionBinding>inflateInternal(inflater, R.layout.activity_service_region, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceRegionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means the inflated view gets no parent layout params.
        return ViewDataBinding.<ActivityServiceRegionBinding>inflateInternal(inflater, R.layout.activity_service_region, null, false, component);
    }

    /**
     * The view must have been inflated from activity_service_region, since bind matches it against
     * that layout id.
     */
    public static ActivityServiceRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceRegionBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding that ViewDataBinding.bind returns to this layout's type.
        return (ActivityServiceRegionBinding)bind(component, view, R.layout.activity_service_region);
    }
}
