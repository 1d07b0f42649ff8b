/*
 * Declares the data-binding type for the additional-product label list item that has an icon. It
 * exposes the icon's ImageView directly and holds a bindable label String, which the subclass
 * shows through setLabel. The static inflate and bind methods pass this layout id to the library
 * and cast the returned binding to this type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemAdditionalProductLabelWithIconBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass found in the mapped layout, so callers can change the
   * image directly.
   */
  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected String mLabel;

  /**
   * The concrete subclass supplies the ImageView it found; this class only stores it.
   */
  protected ListitemAdditionalProductLabelWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public String getLabel() {
    // Returns the stored value, which may be null before setLabel is called.
    return mLabel;
  }

  /**
   * Implementations are expected to store the label and schedule a rebind, as the non-icon variant
   * does.
   */
  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static ListitemAdditionalProductLabelWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAdditionalProductLabelWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library inflates this specific layout and returns the binding class it has for that
    // layout.
    return ViewDataBinding.<ListitemAdditionalProductLabelWithIconBinding>inflateInternal(inflater, R.layout.listitem_additional_product_label_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemAdditionalProductLabelWithIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAdditionalProductLabelWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemAdditionalProductLabelWithIconBinding>inflateInternal(inflater, R.layout.listitem_additional_product_label_with_icon, null, false, component);
  }

  @NonNull
  public static ListitemAdditionalProductLabelWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAdditionalProductLabelWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from listitem_additional_product_label_with_icon.
    return (ListitemAdditionalProductLabelWithIconBinding)bind(component, view, R.layout.listitem_additional_product_label_with_icon);
  }
}
