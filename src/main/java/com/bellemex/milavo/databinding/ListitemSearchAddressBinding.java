/*
 * Gives typed access to the listitem_search_address layout: an address label, a place name label
 * and a remove button. The inflate overloads inflate this layout and the bind overloads wrap an
 * existing root. Each overload resolves through ViewDataBinding keyed by the same layout id, and
 * the protected constructor fills the three final fields once.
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

import com.bellemex.milavo.R;

public abstract class ListitemSearchAddressBinding extends ViewDataBinding {
  /**
   * Shown alongside placeNameLabel; both are plain TextViews set by callers.
   */
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView placeNameLabel;

  /**
   * A plain Button; this class attaches no click handling to it.
   */
  @NonNull
  public final Button removeButton;

  /**
   * Stores the three views in final fields after the base class has taken the root.
   */
  protected ListitemSearchAddressBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addressLabel,
      TextView placeNameLabel,
      Button removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.placeNameLabel = placeNameLabel;
    this.removeButton = removeButton;
  }

  @NonNull
  public static ListitemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached.
    return ViewDataBinding.<ListitemSearchAddressBinding>inflateInternal(inflater, R.layout.listitem_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached row.
    return ViewDataBinding.<ListitemSearchAddressBinding>inflateInternal(inflater, R.layout.listitem_search_address, null, false, component);
  }

  public static ListitemSearchAddressBinding bind(@NonNull View view) {
    // The view must be the root of the search address layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it to this type.
    return (ListitemSearchAddressBinding)bind(component, view, R.layout.listitem_search_address);
  }
}
