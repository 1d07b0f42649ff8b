/*
 * Gives typed access to the views of the fragment_tire_size_picker layout: two buttons, a
 * container layout and three CustomNumberPicker views. The static inflate methods build the view
 * tree and its binding in one step, while bind wraps a tree that is already inflated. Each variant
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. A concrete subclass fills the final view fields once through the protected
 * constructor, and they are never reassigned.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomNumberPicker;

@SuppressWarnings("unchecked")
public abstract class FragmentTireSizePickerBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final LinearLayout pickerLayout;

    /**
     * The three pickers share one type, so which view lands in which field depends only on the
     * slot the subclass casts for each one.
     */
    @NonNull
    public final CustomNumberPicker tire1Picker;

    @NonNull
    public final CustomNumberPicker tire2Picker;

    @NonNull
    public final CustomNumberPicker tire3Picker;

    /**
     * Only a subclass calls this, supplying views it has already cast from the mapped array. The
     * third argument is how many observable fields the base class should track.
     */
    protected FragmentTireSizePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button applyButton, Button closeButton, LinearLayout pickerLayout,
        CustomNumberPicker tire1Picker, CustomNumberPicker tire2Picker, CustomNumberPicker tire3Picker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.pickerLayout = pickerLayout;
        this.tire1Picker = tire1Picker;
        this.tire2Picker = tire2Picker;
        this.tire3Picker = tire3Picker;
    }

    @NonNull
    public static FragmentTireSizePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters for the root element.
        // With true the inflated tree is also added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTireSizePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTireSizePickerBinding>inflateInternal(inflater, R.layout.fragment_tire_size_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTireSizePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTireSizePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and layout_
        // attributes on its root element are ignored by LayoutInflater.
        return ViewDataBinding.<FragmentTireSizePickerBinding>inflateInternal(inflater, R.layout.fragment_tire_size_picker, null, false, component);
    }

    /**
     * Expects the root view of an already inflated fragment_tire_size_picker tree.
     */
    public static FragmentTireSizePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTireSizePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTireSizePickerBinding)bind(component, view, R.layout.fragment_tire_size_picker);
    }
}
