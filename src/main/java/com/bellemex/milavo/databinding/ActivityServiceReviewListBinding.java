/*
 * Holds typed references to the service review list screen's views: toolbar, close button, title,
 * swipe-refresh container, recycler view and bottom write button. Static factories either inflate
 * R.layout.activity_service_review_list or wrap a view tree that is already inflated. Each factory
 * passes through ViewDataBinding.inflateInternal or the protected bind helper, which builds the
 * concrete subclass. That subclass finds the views and hands them to the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellemex.milavo.R;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return the
 * implementation class that locates each view.
 */
public abstract class ActivityServiceReviewListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout writeButton;

    /**
     * Stores views the subclass has already located; the fields are final, so each reference stays
     * fixed for the life of the binding. _localFieldCount tells the base class how many observable
     * fields it must track.
     */
    protected ActivityServiceReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               RelativeLayout bottomLayout, ImageButton closeButton, FrameLayout frameLayout,
                                               RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView titleLabel,
                                               Toolbar toolbar, LinearLayout writeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.writeButton = writeButton;
    }

    @NonNull
    public static ActivityServiceReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil. With attachToRoot false,
        // root only supplies layout parameters and the new tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding for the given layout id, and the cast
        // narrows it to this screen's type.
        return (ActivityServiceReviewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_review_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must
        // attach binding.getRoot() itself, for example through setContentView.
        return (ActivityServiceReviewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_review_list, null, false, component);
    }

    public static ActivityServiceReviewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceReviewListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_service_review_list tree; the layout id lets
        // the library pick the matching binding class for it.
        return (ActivityServiceReviewListBinding)bind(component, view, R.layout.activity_service_review_list);
    }
}
