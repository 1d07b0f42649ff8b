/*
 * Binding for the service-category list item layout, holding final references to its icon
 * ImageView, its RelativeLayout button and its name TextView. The protected constructor sets these
 * references once. Every static inflate overload ends in ViewDataBinding.inflateInternal with this
 * one layout resource, and every bind overload ends in the base-class bind lookup. In both cases
 * the data binding library builds and returns the concrete instance. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuServiceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout menuButton;

  @NonNull
  public final TextView nameLabel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The three view
   * references are stored as given, with no null checks.
   */
  protected ListitemServiceMenuServiceCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, RelativeLayout menuButton, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.menuButton = menuButton;
    this.nameLabel = nameLabel;
  }

  @NonNull
  public static ListitemServiceMenuServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers that use no custom
    // DataBindingComponent need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceMenuServiceCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. A null root gives the view no
    // layout params from a parent.
    return ViewDataBinding.<ListitemServiceMenuServiceCategoryBinding>inflateInternal(inflater, R.layout.listitem_service_menu_service_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuServiceCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceMenuServiceCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ListitemServiceMenuServiceCategoryBinding>inflateInternal(inflater, R.layout.listitem_service_menu_service_category, null, false, component);
  }

  @NonNull
  public static ListitemServiceMenuServiceCategoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuServiceCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout. The cast relies
    // on the view having come from this layout resource.
    return (ListitemServiceMenuServiceCategoryBinding)bind(component, view, R.layout.listitem_service_menu_service_category);
  }
}
