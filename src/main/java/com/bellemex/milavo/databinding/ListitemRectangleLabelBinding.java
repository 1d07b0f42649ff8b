/*
 * Holds the two views of the rectangle label list item, an image and a text label, and offers
 * factories that either inflate listitem_rectangle_label or wrap a view already inflated from it.
 * It declares no bindable variables, so callers fill the views directly through the public fields.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemRectangleLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvLabel;

    /**
     * Keeps the image and label views as located by the subclass; the local field count goes to
     * the base class unchanged.
     */
    protected ListitemRectangleLabelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView image, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static ListitemRectangleLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemRectangleLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemRectangleLabelBinding>inflateInternal(inflater, R.layout.listitem_rectangle_label, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemRectangleLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemRectangleLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ListitemRectangleLabelBinding>inflateInternal(inflater, R.layout.listitem_rectangle_label, null, false, component);
    }

    public static ListitemRectangleLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemRectangleLabelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from listitem_rectangle_label.
        return (ListitemRectangleLabelBinding)bind(component, view, R.layout.listitem_rectangle_label);
    }
}
