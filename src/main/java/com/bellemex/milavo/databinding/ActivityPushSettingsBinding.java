/*
 * Holds typed, final references to the views of the activity_push_settings layout: a system push
 * switch, a badge switch, four checkboxes with their title labels, the containing push list, and a
 * toolbar with a title and a help button. A subclass locates these views and passes them to the
 * constructor, which stores each one once and hands the bookkeeping arguments to ViewDataBinding.
 * The static inflate and bind overloads without a component supply DataBindingUtil's default
 * component and delegate to the matching overload. That overload calls ViewDataBinding with
 * R.layout.activity_push_settings and casts the result to this type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;

public abstract class ActivityPushSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton helpButton;
    @NonNull
    public final LinearLayout pushList;
    @NonNull
    public final SwitchMaterial settingPushBadgeCheck;
    @NonNull
    public final CheckBox settingPushCheck;
    @NonNull
    public final CheckBox settingPushEventCheck;
    @NonNull
    public final CheckBox settingPushNotifyCheck;
    @NonNull
    public final CheckBox settingPushSnsCheck;
    @NonNull
    public final SwitchMaterial settingSystemPushCheck;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView titlePushBadgeLabel;
    @NonNull
    public final TextView titlePushEventLabel;
    @NonNull
    public final TextView titlePushLabel;
    @NonNull
    public final TextView titlePushNotifyLabel;
    @NonNull
    public final TextView titlePushSnsLabel;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow alphabetical field order, so SwitchMaterial and CheckBox arguments are
     * mixed; several views share a type, so a swapped argument would still compile and must be
     * avoided by the caller.
     */
    protected ActivityPushSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton helpButton, LinearLayout pushList, SwitchMaterial settingPushBadgeCheck,
            CheckBox settingPushCheck, CheckBox settingPushEventCheck, CheckBox settingPushNotifyCheck,
            CheckBox settingPushSnsCheck, SwitchMaterial settingSystemPushCheck, TextView titleLabel,
            TextView titlePushBadgeLabel, TextView titlePushEventLabel, TextView titlePushLabel,
            TextView titlePushNotifyLabel, TextView titlePushSnsLabel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpButton = helpButton;
        this.pushList = pushList;
        this.settingPushBadgeCheck = settingPushBadgeCheck;
        this.settingPushCheck = settingPushCheck;
        this.settingPushEventCheck = settingPushEventCheck;
        this.settingPushNotifyCheck = settingPushNotifyCheck;
        this.settingPushSnsCheck = settingPushSnsCheck;
        this.settingSystemPushCheck = settingSystemPushCheck;
        this.titleLabel = titleLabel;
        this.titlePushBadgeLabel = titlePushBadgeLabel;
        this.titlePushEventLabel = titlePushEventLabel;
        this.titlePushLabel = titlePushLabel;
        this.titlePushNotifyLabel = titlePushNotifyLabel;
        this.titlePushSnsLabel = titlePushSnsLabel;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a component are where the layout id is fixed; the
        // default-component overloads reach them.
        return (ActivityPushSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller adds the resulting root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityPushSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_settings, null, false, component);
    }

    public static ActivityPushSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPushSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return (ActivityPushSettingsBinding)bind(component, view, R.layout.activity_push_settings);
    }
}
