/*
 * Declares the data-binding holder for a home basic-category list item. It exposes a brand image,
 * a divider, an icon, a menu button layout and a name label as final fields. Inflation and binding
 * both go through ViewDataBinding with the basic-category layout id. The shorter overloads fill in
 * DataBindingUtil's default component before delegating, and the concrete binding class supplies
 * the views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemHomeBasicCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout menuButton;

  @NonNull
  public final TextView nameLabel;

  /**
   * Arguments follow the alphabetical order of the fields, which differs from the index order in
   * the implementation's view map, so each view must be passed in exactly this position.
   */
  protected ListitemHomeBasicCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandImage, View divider, ImageView iconImage,
      RelativeLayout menuButton, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.divider = divider;
    this.iconImage = iconImage;
    this.menuButton = menuButton;
    this.nameLabel = nameLabel;
  }

  @NonNull
  public static ListitemHomeBasicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeBasicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the basic-category layout and returns the binding typed to this
    // class.
    return ViewDataBinding.<ListitemHomeBasicCategoryBinding>inflateInternal(inflater, R.layout.listitem_home_basic_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeBasicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeBasicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeBasicCategoryBinding>inflateInternal(inflater, R.layout.listitem_home_basic_category, null, false, component);
  }

  public static ListitemHomeBasicCategoryBinding bind(@NonNull View view) {
    // view must be the root of a basic-category layout, because the layout id passed on selects
    // the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeBasicCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ListitemHomeBasicCategoryBinding)bind(component, view, R.layout.listitem_home_basic_category);
  }
}
