/*
 * Gives typed access to the two labels of the product keyword list item: the group name and the
 * product name. The layout declares no bindable variables, so this type carries only the view
 * references and the factories that inflate or bind it.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductKeywordBinding extends ViewDataBinding {
  @NonNull
  public final TextView productGroupNameLabel;

  @NonNull
  public final TextView productNameLabel;

  /**
   * Keeps the two labels the subclass has already found, for the binding's whole lifetime.
   */
  protected ListitemProductKeywordBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView productGroupNameLabel,
      TextView productNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productGroupNameLabel = productGroupNameLabel;
    this.productNameLabel = productNameLabel;
  }

  /**
   * Inflates with the default component; root may be null, in which case there is no parent to
   * attach to.
   */
  @NonNull
  public static ListitemProductKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductKeywordBinding>inflateInternal(inflater, R.layout.listitem_product_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it inflates with no parent and never
   * attaches the view.
   */
  @Deprecated
  @NonNull
  public static ListitemProductKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductKeywordBinding>inflateInternal(inflater, R.layout.listitem_product_keyword, null, false, component);
  }

  /**
   * Binds a view already inflated from the keyword layout.
   */
  public static ListitemProductKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemProductKeywordBinding)bind(component, view, R.layout.listitem_product_keyword);
  }
}
