/*
 * Declares the data-binding type for the additional-product label list item, holding one bindable
 * String, label. The concrete subclass implements setLabel to store the value and schedule a
 * rebind that writes it into the layout's text view. The static inflate and bind methods pass this
 * layout id to the library, which returns that subclass.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemAdditionalProductLabelBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setLabel and read by its binding pass. It is null until a label
   * is set.
   */
  @Bindable
  protected String mLabel;

  protected ListitemAdditionalProductLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns the last value given to setLabel, not what the view currently shows, which updates
   * only after the pending binding pass runs.
   */
  public String getLabel() {
    return mLabel;
  }

  /**
   * Abstract so that the implementation can mark the label dirty and request a rebind along with
   * storing the value.
   */
  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static ListitemAdditionalProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAdditionalProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the library construct the concrete binding for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ListitemAdditionalProductLabelBinding>inflateInternal(inflater, R.layout.listitem_additional_product_label, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemAdditionalProductLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAdditionalProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemAdditionalProductLabelBinding>inflateInternal(inflater, R.layout.listitem_additional_product_label, null, false, component);
  }

  @NonNull
  public static ListitemAdditionalProductLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAdditionalProductLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from listitem_additional_product_label, because the result is
    // cast to this type.
    return (ListitemAdditionalProductLabelBinding)bind(component, view, R.layout.listitem_additional_product_label);
  }
}
