/*
 * Abstract binding for the size selection row of the product group detail screen, holding its
 * RecyclerView, size label and select button as final fields. The concrete class fills them
 * through the protected constructor. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.listitem_product_group_detail_size_select, using DataBindingUtil's
 * default component unless a deprecated overload is given one.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemProductGroupDetailSizeSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dummyView;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final Button sizeSelectButton;

  /**
   * Each field is assigned once here, from views the subclass takes out of its mapped bindings
   * array.
   */
  protected ListitemProductGroupDetailSizeSelectBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView dummyView,
      TextView sizeLabel,
      Button sizeSelectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.sizeLabel = sizeLabel;
    this.sizeSelectButton = sizeSelectButton;
  }

  @NonNull
  public static ListitemProductGroupDetailSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this three-argument form is the usual entry when a parent is
    // known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductGroupDetailSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding for this layout id and returns it typed as this
    // class.
    return ViewDataBinding.<ListitemProductGroupDetailSizeSelectBinding>inflateInternal(inflater, R.layout.listitem_product_group_detail_size_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductGroupDetailSizeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductGroupDetailSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching, so the caller places the
    // root.
    return ViewDataBinding.<ListitemProductGroupDetailSizeSelectBinding>inflateInternal(inflater, R.layout.listitem_product_group_detail_size_select, null, false, component);
  }

  public static ListitemProductGroupDetailSizeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductGroupDetailSizeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ListitemProductGroupDetailSizeSelectBinding)bind(component, view, R.layout.listitem_product_group_detail_size_select);
  }
}
