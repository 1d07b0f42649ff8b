/*
 * Holds typed references to the settings screen's views. These include the row layouts for member
 * info, information provision, data management, push, font, location, location refresh, place
 * order, currency, app notice, review and service info, plus their labels, the font switch and the
 * toolbar. Static factories inflate R.layout.activity_settings or wrap an existing tree of it.
 * They delegate to ViewDataBinding.inflateInternal or the protected bind helper, which create the
 * concrete subclass. That subclass supplies every view through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;

/**
 * Abstract, so instances come only from inflate or bind, which return the implementation class
 * that finds the twenty-two views.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout appNoticeLayout;

    @NonNull
    public final TextView currencyLabel;

    @NonNull
    public final RelativeLayout currencyLayout;

    @NonNull
    public final RelativeLayout dataManagementLayout;

    @NonNull
    public final RelativeLayout fontLayout;

    /**
     * Despite its name this root field is a RelativeLayout, unlike the FrameLayout roots of the
     * other screens.
     */
    @NonNull
    public final RelativeLayout frameLayout;

    @NonNull
    public final RelativeLayout infoProvisionLayout;

    @NonNull
    public final TextView locationLabel;

    @NonNull
    public final RelativeLayout locationLayout;

    @NonNull
    public final TextView locationRefreshLabel;

    @NonNull
    public final RelativeLayout locationRefreshLayout;

    @NonNull
    public final RelativeLayout memberInfoLayout;

    @NonNull
    public final TextView placeOrderLabel;

    @NonNull
    public final RelativeLayout placeOrderLayout;

    @NonNull
    public final RelativeLayout pushLayout;

    @NonNull
    public final RelativeLayout reviewLayout;

    @NonNull
    public final RelativeLayout serviceInfoLayout;

    /**
     * A Material switch, so its checked state can be read or set directly through this reference.
     */
    @NonNull
    public final SwitchMaterial settingFontCheck;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView titleLocationLabel;

    @NonNull
    public final TextView titleMemberInfoLabel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters are in alphabetical order by field name. The subclass must pass the views in
     * exactly this order, or a view of the same class could land in the wrong field without any
     * cast failing. For example, locationLabel and locationRefreshLabel are both TextViews, so
     * swapping them would compile and run.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout appNoticeLayout, TextView currencyLabel, RelativeLayout currencyLayout,
                                      RelativeLayout dataManagementLayout, RelativeLayout fontLayout, RelativeLayout frameLayout,
                                      RelativeLayout infoProvisionLayout, TextView locationLabel, RelativeLayout locationLayout,
                                      TextView locationRefreshLabel, RelativeLayout locationRefreshLayout,
                                      RelativeLayout memberInfoLayout, TextView placeOrderLabel, RelativeLayout placeOrderLayout,
                                      RelativeLayout pushLayout, RelativeLayout reviewLayout, RelativeLayout serviceInfoLayout,
                                      SwitchMaterial settingFontCheck, TextView titleLabel, TextView titleLocationLabel,
                                      TextView titleMemberInfoLabel, Toolbar toolbar) {
        // _localFieldCount tells the base class how many observable fields to track; every view
        // reference after this is final for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.appNoticeLayout = appNoticeLayout;
        this.currencyLabel = currencyLabel;
        this.currencyLayout = currencyLayout;
        this.dataManagementLayout = dataManagementLayout;
        this.fontLayout = fontLayout;
        this.frameLayout = frameLayout;
        this.infoProvisionLayout = infoProvisionLayout;
        this.locationLabel = locationLabel;
        this.locationLayout = locationLayout;
        this.locationRefreshLabel = locationRefreshLabel;
        this.locationRefreshLayout = locationRefreshLayout;
        this.memberInfoLayout = memberInfoLayout;
        this.placeOrderLabel = placeOrderLabel;
        this.placeOrderLayout = placeOrderLayout;
        this.pushLayout = pushLayout;
        this.reviewLayout = reviewLayout;
        this.serviceInfoLayout = serviceInfoLayout;
        this.settingFontCheck = settingFontCheck;
        this.titleLabel = titleLabel;
        this.titleLocationLabel = titleLocationLabel;
        this.titleMemberInfoLabel = titleMemberInfoLabel;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. With attachToRoot false, root only gives
        // layout parameters and the tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding for the layout id, and the cast
        // narrows it to the settings type.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached for the caller to attach,
        // for example through setContentView(binding.getRoot()).
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_settings tree; the layout id lets the library
        // select the matching binding class.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
