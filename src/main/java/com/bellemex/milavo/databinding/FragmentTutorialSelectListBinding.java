/*
 * Gives typed access to the two views of the fragment_tutorial_select_list layout: a ListView and
 * a progress container. inflate creates the tree and binding together, while bind wraps a tree
 * inflated elsewhere. Each overload without a component argument forwards to a deprecated one
 * carrying DataBindingUtil's default component. A subclass supplies both views once through the
 * protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

@SuppressWarnings("unchecked")
public abstract class FragmentTutorialSelectListBinding extends ViewDataBinding {
    /**
     * Only the view is exposed here. Any adapter or item handling has to be set up by the caller.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout progressLayout;

    /**
     * Views arrive already cast, listView first and progressLayout second. _localFieldCount tells
     * the base class how many observable fields to track.
     */
    protected FragmentTutorialSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView listView, LinearLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.progressLayout = progressLayout;
    }

    @NonNull
    public static FragmentTutorialSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialSelectListBinding>inflateInternal(inflater, R.layout.fragment_tutorial_select_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTutorialSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and its root-level layout_ attributes
        // are ignored until it is attached.
        return ViewDataBinding.<FragmentTutorialSelectListBinding>inflateInternal(inflater, R.layout.fragment_tutorial_select_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_tutorial_select_list tree.
     */
    public static FragmentTutorialSelectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTutorialSelectListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id passed here belonging to this binding class.
        return (FragmentTutorialSelectListBinding)bind(component, view, R.layout.fragment_tutorial_select_list);
    }
}
