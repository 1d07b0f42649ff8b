/*
 * Holds typed references to the service search screen's views: category label, close button,
 * keyword history list, search view, toolbar and its wrapping layout. Static factories either
 * inflate R.layout.activity_service_search_list or wrap an existing tree of that layout. They
 * delegate to ViewDataBinding.inflateInternal or the protected bind helper, which build the
 * concrete subclass. That subclass finds the views and passes them to the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * Abstract, so callers obtain instances only through inflate or bind, which return the
 * implementation class that locates each view.
 */
public abstract class ActivityServiceSearchListBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryLabel;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ListView keywordHistoryListview;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout toolbarLayout;

    /**
     * Stores the located views in final fields, fixed for the binding's lifetime. _localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected ActivityServiceSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView categoryLabel, ImageButton closeButton, FrameLayout frameLayout,
                                               ListView keywordHistoryListview, SearchView searchView, Toolbar toolbar,
                                               LinearLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLabel = categoryLabel;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.keywordHistoryListview = keywordHistoryListview;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static ActivityServiceSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. With attachToRoot false, root only
        // provides layout parameters and the inflated tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding for this layout id, and the cast
        // narrows it to the search list type.
        return (ActivityServiceSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_search_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is detached, so the caller must attach
        // binding.getRoot() itself, for example with setContentView.
        return (ActivityServiceSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_search_list, null, false, component);
    }

    public static ActivityServiceSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceSearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_service_search_list tree; the layout id lets
        // the library choose the matching binding class.
        return (ActivityServiceSearchListBinding)bind(component, view, R.layout.activity_service_search_list);
    }
}
