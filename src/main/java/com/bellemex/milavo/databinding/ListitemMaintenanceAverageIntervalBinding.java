/*
 * Declares typed view fields for the maintenance average interval item: a title, a tab layout and
 * a view pager. Every inflate and bind call goes through the data binding runtime with the
 * listitem_maintenance_average_interval layout id. The runtime picks the concrete subclass and
 * fills the fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;

public abstract class ListitemMaintenanceAverageIntervalBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout maintenanceTabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed to
     * ViewDataBinding unchanged.
     */
    protected ListitemMaintenanceAverageIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout maintenanceTabLayout
        , TextView title
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maintenanceTabLayout = maintenanceTabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ListitemMaintenanceAverageIntervalBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot) {
        // Both public inflate paths end in inflateInternal with the same layout id; this one adds
        // the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemMaintenanceAverageIntervalBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot, @org.jetbrains.annotations.Nullable Object bindingComponent) {
        return (ListitemMaintenanceAverageIntervalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_maintenance_average_interval, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemMaintenanceAverageIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemMaintenanceAverageIntervalBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable Object bindingComponent) {
        // Inflating with no parent and attach false leaves the view detached and without parent
        // layout params.
        return (ListitemMaintenanceAverageIntervalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_maintenance_average_interval, null, false, bindingComponent);
    }
    public static ListitemMaintenanceAverageIntervalBinding bind(@NonNull View view) {
        // The view must already be inflated from this layout; the cast assumes the runtime returns
        // this binding type for that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemMaintenanceAverageIntervalBinding bind(@NonNull View view, @org.jetbrains.annotations.Nullable Object bindingComponent) {
        return (ListitemMaintenanceAverageIntervalBinding)bind(bindingComponent, view, R.layout.listitem_maintenance_average_interval);
    }
}
