/*
 * Holds typed, final references to the views of the activity_public_data_browser layout, such as
 * the web view, pager, sliding tabs and loading message, and offers static entry points that
 * create or attach a binding. Each inflate and bind overload without a component fills in
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * asks ViewDataBinding for the layout's binding and casts it to this type. The fields are set once
 * by the constructor, which a subclass calls after locating the views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.ui.SlidingTabLayout;

public abstract class ActivityPublicDataBrowserBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RelativeLayout frameLayout;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final TextView loadingMessageLabel;
    @NonNull
    public final RelativeLayout loadingMessageLayout;
    @NonNull
    public final CustomViewPager pager;
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final SlidingTabLayout slidingTabs;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final RelativeLayout windowLayout;

    /**
     * _localFieldCount goes straight to the base class and tells it how many observable fields the
     * subclass tracks; the views are stored as given, so a subclass must pass them in this
     * parameter order.
     */
    protected ActivityPublicDataBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, RelativeLayout frameLayout, LinearLayout header,
            TextView loadingMessageLabel, RelativeLayout loadingMessageLayout, CustomViewPager pager,
            ProgressWheel progressWheel, SlidingTabLayout slidingTabs, TextView titleLabel, Toolbar toolbar,
            WebView webView, RelativeLayout windowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.header = header;
        this.loadingMessageLabel = loadingMessageLabel;
        this.loadingMessageLayout = loadingMessageLayout;
        this.pager = pager;
        this.progressWheel = progressWheel;
        this.slidingTabs = slidingTabs;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.webView = webView;
        this.windowLayout = windowLayout;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityPublicDataBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicDataBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPublicDataBrowserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_public_data_browser, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and the caller has to add it to a view
     * hierarchy.
     */
    @NonNull
    public static ActivityPublicDataBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicDataBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityPublicDataBrowserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_public_data_browser, null, false, component);
    }

    /**
     * Attaches to a view that already holds this layout's root instead of inflating a new one.
     */
    public static ActivityPublicDataBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublicDataBrowserBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPublicDataBrowserBinding)bind(component, view, R.layout.activity_public_data_browser);
    }
}
