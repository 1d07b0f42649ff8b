/*
 * Declares the binding type for the activity_permission layout: nine view references set once by
 * the constructor, plus static factories that either inflate the layout or wrap an
 * already-inflated view. Each factory ends in ViewDataBinding's inflateInternal or bind with the
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
 * The object returned is the concrete subclass, which is why every factory casts.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final MaterialButton skipButton;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is how many observable fields the subclass watches;
     * ActivityPermissionBindingImpl passes 0 because the layout binds no data.
     */
    protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, RelativeLayout bottomLayout, ImageButton closeButton, TextView descriptionLabel, FrameLayout frameLayout, MaterialButton nextButton, MaterialButton skipButton, TextView titleLabel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.descriptionLabel = descriptionLabel;
        this.frameLayout = frameLayout;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent decides whether the inflated root is added to parent; a parent may still
        // be given without attaching so that its layout params apply to the root.
        return (ActivityPermissionBinding)inflateInternal(inflater, R.layout.activity_permission, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is neither attached nor sized by a parent's layout
        // params; the caller must add it to a view hierarchy.
        return (ActivityPermissionBinding)inflateInternal(inflater, R.layout.activity_permission, null, false, bindingComponent);
    }
    public static ActivityPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Takes a view that was inflated from activity_permission elsewhere; the cast assumes the
        // binding found for it belongs to this layout.
        return (ActivityPermissionBinding)bind(bindingComponent, view, R.layout.activity_permission);
    }
}
