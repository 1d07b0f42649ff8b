/*
 * Holds the two Buttons of the mycar header list item, deleteCarButton and showCarButton, as final
 * fields, with static factories that inflate the listitem_mycar_header layout or bind an existing
 * view. Overloads without a component add DataBindingUtil's default component and delegate to
 * deprecated ones taking it as an Object, which call inflateInternal or bind with the layout id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMycarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteCarButton;

  @NonNull
  public final Button showCarButton;

  /**
   * A subclass passes both buttons after finding them, and they are stored as given.
   */
  protected ListitemMycarHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button deleteCarButton,
      Button showCarButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteCarButton = deleteCarButton;
    this.showCarButton = showCarButton;
  }

  /**
   * Passing false for attachToRoot leaves adding the view to the caller; root still supplies
   * layout parameters.
   */
  @NonNull
  public static ListitemMycarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarHeaderBinding>inflateInternal(inflater, R.layout.listitem_mycar_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMycarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarHeaderBinding>inflateInternal(inflater, R.layout.listitem_mycar_header, null, false, component);
  }

  public static ListitemMycarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from listitem_mycar_header.
   */
  @Deprecated
  public static ListitemMycarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMycarHeaderBinding)bind(component, view, R.layout.listitem_mycar_header);
  }
}
