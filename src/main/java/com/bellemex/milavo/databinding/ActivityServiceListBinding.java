/*
 * Declares the typed view fields for a data-binding layout and the static entry points that create
 * or attach a binding for it, leaving the view lookup to a concrete subclass. The inflate
 * overloads all funnel into ViewDataBinding.inflateInternal with the layout resource, and the bind
 * overloads into the inherited bind with the same resource. Overloads given no component use the
 * default set through DataBindingUtil. The constructor fills each field once from the views the
 * subclass resolved.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.naver.maps.map.MapView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

abstract public class ActivityServiceListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final LinearLayout detailFragLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RelativeLayout frameLayout;

    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final RelativeLayout progressbarLayout;

    @NonNull
    public final LinearLayout serviceFilterLayout;

    @NonNull
    public final LinearLayout serviceFragLayout;

    /**
     * _localFieldCount tells the base class how many observable fields to watch; the subclass in
     * this package passes zero.
     */
    protected ActivityServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout bottomContainer, LinearLayout detailFragLayout,
                                         DrawerLayout drawerLayout, RelativeLayout frameLayout, RelativeLayout mapLayout,
                                         MapView mapView, ProgressWheel progressWheel, RelativeLayout progressbarLayout,
                                         LinearLayout serviceFilterLayout, LinearLayout serviceFragLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.detailFragLayout = detailFragLayout;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.mapLayout = mapLayout;
        this.mapView = mapView;
        this.progressWheel = progressWheel;
        this.progressbarLayout = progressbarLayout;
        this.serviceFilterLayout = serviceFilterLayout;
        this.serviceFragLayout = serviceFragLayout;
    }

    @NonNull
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the deprecated overload
        // below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding class is created, and the result is cast
        // to this type.
        return (ActivityServiceListBinding) ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, the same as passing null and false to the
        // first overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityServiceListBinding) ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, null, false, component);
    }

    public static ActivityServiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceListBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the layout id to the inherited bind, so the view must be the root of this layout
        // for the cast to hold.
        return (ActivityServiceListBinding)bind(component, view, R.layout.activity_service_list);
    }
}
