/*
 * Exposes three views of the listitem_service_filter_type layout: a spacer View, a
 * MaterialCardView acting as the type button, and a TextView label. The binding is made by
 * inflating the layout or by wrapping a view already inflated from it. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated form.
 * That form passes the layout id to ViewDataBinding. All three references are fixed in the
 * constructor.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemServiceFilterTypeBinding extends ViewDataBinding {
  /**
   * A plain View with no widget-specific API; it is exposed only as a reference into the inflated
   * tree.
   */
  @NonNull
  public final View spaceBetweenRows;

  /**
   * Final card view from the same inflation as the label it sits with.
   */
  @NonNull
  public final MaterialCardView typeButton;

  @NonNull
  public final TextView typeLabel;

  /**
   * The argument order is spacer, card, then label; a subclass must pass its mapped views in that
   * order.
   */
  protected ListitemServiceFilterTypeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      View spaceBetweenRows,
      MaterialCardView typeButton,
      TextView typeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceBetweenRows = spaceBetweenRows;
    this.typeButton = typeButton;
    this.typeLabel = typeLabel;
  }

  @NonNull
  public static ListitemServiceFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root sets the layout parameters, while attachToRoot false keeps the view out of it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceFilterTypeBinding>inflateInternal(inflater, R.layout.listitem_service_filter_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflater drops the top view's layout_ attributes.
    return ViewDataBinding.<ListitemServiceFilterTypeBinding>inflateInternal(inflater, R.layout.listitem_service_filter_type, null, false, component);
  }

  public static ListitemServiceFilterTypeBinding bind(@NonNull View view) {
    // Builds a binding over existing views from this layout without inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceFilterTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceFilterTypeBinding)bind(component, view, R.layout.listitem_service_filter_type);
  }
}
