/*
 * Exposes the seven views of the home maintenance row, layout listitem_home_maintenance. These are
 * an icon, a title, two MaterialCardView gauge parts, a plain View named gageColor, a remaining
 * label and a more button. The inflate and bind overloads hand this layout to ViewDataBinding and
 * return a binding whose constructor stored the located views. No variables are declared, so
 * callers set colours, text and click listeners through the fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemHomeMaintenanceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only View methods, such as setBackgroundColor,
   * without a cast.
   */
  @NonNull
  public final View gageColor;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialCardView maintenanceGageBack;

  @NonNull
  public final MaterialCardView maintenanceGageImage;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView remainingLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Passes _localFieldCount on to ViewDataBinding, then stores the views from the subclass in
   * final fields.
   */
  protected ListitemHomeMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gageColor, ImageView iconImage, MaterialCardView maintenanceGageBack,
      MaterialCardView maintenanceGageImage, Button moreButton, TextView remainingLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gageColor = gageColor;
    this.iconImage = iconImage;
    this.maintenanceGageBack = maintenanceGageBack;
    this.maintenanceGageImage = maintenanceGageImage;
    this.moreButton = moreButton;
    this.remainingLabel = remainingLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  @NonNull
  public static ListitemHomeMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemHomeMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the maintenance layout under root, and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ListitemHomeMaintenanceBinding>inflateInternal(inflater, R.layout.listitem_home_maintenance, root, attachToRoot, component);
  }

  /**
   * Produces a detached row, so the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ListitemHomeMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemHomeMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeMaintenanceBinding>inflateInternal(inflater, R.layout.listitem_home_maintenance, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from listitem_home_maintenance.
   */
  public static ListitemHomeMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemHomeMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type. A mismatched type makes the cast throw
    // ClassCastException.
    return (ListitemHomeMaintenanceBinding)bind(component, view, R.layout.listitem_home_maintenance);
  }
}
