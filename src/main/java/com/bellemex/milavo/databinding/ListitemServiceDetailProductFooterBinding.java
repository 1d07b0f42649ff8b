/*
 * Abstract binding for the product footer row. It holds a "more" image button and its label for
 * callers to wire up. The row has no bindable variables. The static inflate and bind overloads
 * reach the listitem_service_detail_product_footer layout through ViewDataBinding, using the
 * default component when none is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceDetailProductFooterBinding extends ViewDataBinding {
  /**
   * The caller attaches its own click handling; nothing in the binding sets a listener.
   */
  @NonNull
  public final ImageButton moreButton;

  /**
   * Label next to the button; its text comes from the layout or from the caller.
   */
  @NonNull
  public final TextView moreLabel;

  /**
   * Both views are located by the subclass before this constructor runs and are kept as final
   * fields.
   */
  protected ListitemServiceDetailProductFooterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton moreButton,
      TextView moreLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.moreLabel = moreLabel;
  }

  @NonNull
  public static ListitemServiceDetailProductFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailProductFooterBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailProductFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root layout attributes that need a parent are not applied, and
    // the caller must attach the view.
    return ViewDataBinding.<ListitemServiceDetailProductFooterBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_footer, null, false, component);
  }

  public static ListitemServiceDetailProductFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailProductFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceDetailProductFooterBinding)bind(component, view, R.layout.listitem_service_detail_product_footer);
  }
}
