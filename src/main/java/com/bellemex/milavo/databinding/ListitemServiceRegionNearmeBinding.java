/*
 * Declares the typed binding for the "near me" row layout. It holds one TextView and two
 * LinearLayouts and declares no bindable variables. Its static methods inflate the layout or bind
 * an existing view, and when no component is passed they use DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceRegionNearmeBinding extends ViewDataBinding {
  /**
   * Text view found through its view id during mapping.
   */
  @NonNull
  public final TextView addressLabel;

  /**
   * Root view of the row.
   */
  @NonNull
  public final LinearLayout nearmeLayout;

  /**
   * Inner container, also found through its view id.
   */
  @NonNull
  public final LinearLayout textLayout;

  /**
   * Assigns the three views once; the subclass decides which mapped slot goes into which field.
   */
  protected ListitemServiceRegionNearmeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, LinearLayout nearmeLayout,
      LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.nearmeLayout = nearmeLayout;
    this.textLayout = textLayout;
  }

  @NonNull
  public static ListitemServiceRegionNearmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceRegionNearmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the nearme layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ListitemServiceRegionNearmeBinding>inflateInternal(inflater, R.layout.listitem_service_region_nearme, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemServiceRegionNearmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceRegionNearmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the layout without a parent and without attaching it.
    return ViewDataBinding.<ListitemServiceRegionNearmeBinding>inflateInternal(inflater, R.layout.listitem_service_region_nearme, null, false, bindingComponent);
  }

  public static ListitemServiceRegionNearmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceRegionNearmeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base lookup for the nearme layout id to this type.
    return (ListitemServiceRegionNearmeBinding)bind(bindingComponent, view, R.layout.listitem_service_region_nearme);
  }
}
