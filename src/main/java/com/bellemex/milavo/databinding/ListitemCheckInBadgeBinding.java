/*
 * Holds final references to the three views of the listitem_check_in_badge layout and offers
 * static ways to obtain that binding. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with R.layout.listitem_check_in_badge. ListitemCheckInBadgeBindingImpl finds the
 * views in the inflated tree and passes them to the protected constructor, so each field is set
 * once.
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

public abstract class ListitemCheckInBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * Takes views already located in the tree; the Impl passes 0 for _localFieldCount because
   * nothing in this layout is observed.
   */
  protected ListitemCheckInBadgeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descriptionLabel,
      ImageView iconImage,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemCheckInBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInBadgeBinding>inflateInternal(inflater, R.layout.listitem_check_in_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent LayoutInflater drops the root's XML layout params, unlike the overload
    // that takes a parent.
    return ViewDataBinding.<ListitemCheckInBadgeBinding>inflateInternal(inflater, R.layout.listitem_check_in_badge, null, false, component);
  }

  public static ListitemCheckInBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a listitem_check_in_badge inflation; a view from another layout does not
    // yield this type.
    return (ListitemCheckInBadgeBinding)bind(component, view, R.layout.listitem_check_in_badge);
  }
}
