/*
 * Declares the binding type for the activity_photo_pager layout, holding its container frame and
 * the photo pager's RelativeLayout. Static factories either inflate the layout or wrap a view
 * already inflated from it. All of them end in ViewDataBinding's inflateInternal or bind with the
 * layout id, using the default component when none is passed.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityPhotoPagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout activityContainer;
    @NonNull
    public final RelativeLayout photoPagerFragment;

    /**
     * ActivityPhotoPagerBindingImpl passes 0 for _localFieldCount, since no observable fields are
     * watched.
     */
    protected ActivityPhotoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout activityContainer, RelativeLayout photoPagerFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityContainer = activityContainer;
        this.photoPagerFragment = photoPagerFragment;
    }

    @NonNull
    public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Passing a parent without attaching still lets its layout params shape the root.
        return (ActivityPhotoPagerBinding)inflateInternal(inflater, R.layout.activity_photo_pager, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must place the returned root.
        return (ActivityPhotoPagerBinding)inflateInternal(inflater, R.layout.activity_photo_pager, null, false, bindingComponent);
    }
    public static ActivityPhotoPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhotoPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an activity_photo_pager layout.
        return (ActivityPhotoPagerBinding)bind(bindingComponent, view, R.layout.activity_photo_pager);
    }
}
