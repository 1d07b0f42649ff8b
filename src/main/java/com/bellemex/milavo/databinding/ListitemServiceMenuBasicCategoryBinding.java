/*
 * Typed access to R.layout.listitem_service_menu_basic_category, a menu category item. The
 * constructor stores four views in public final fields: two ImageViews, a MaterialCardView and a
 * TextView. Static inflate and bind overloads, each keyed to that layout id, create or look up the
 * binding. The overloads without a component call DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemServiceMenuBasicCategoryBinding extends ViewDataBinding {
  /**
   * The field order matches the parameter order below, which the subclass fills from bindings[1]
   * to bindings[4].
   */
  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * The card is declared as a MaterialCardView, so card-specific setters can be used without a
   * cast.
   */
  @NonNull
  public final MaterialCardView menuButton;

  @NonNull
  public final TextView nameLabel;

  /**
   * The subclass in this package passes 0 for _localFieldCount, meaning no observed slots.
   */
  protected ListitemServiceMenuBasicCategoryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView brandImage,
      ImageView iconImage,
      MaterialCardView menuButton,
      TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.iconImage = iconImage;
    this.menuButton = menuButton;
    this.nameLabel = nameLabel;
  }

  @NonNull
  public static ListitemServiceMenuBasicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the item view joins root. Root, when non-null, still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuBasicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through ViewDataBinding and returns the typed binding.
    return ViewDataBinding.<ListitemServiceMenuBasicCategoryBinding>inflateInternal(inflater, R.layout.listitem_service_menu_basic_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuBasicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuBasicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view whose root layout parameters had no parent to
    // resolve against.
    return ViewDataBinding.<ListitemServiceMenuBasicCategoryBinding>inflateInternal(inflater, R.layout.listitem_service_menu_basic_category, null, false, component);
  }

  public static ListitemServiceMenuBasicCategoryBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated item view using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuBasicCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ListitemServiceMenuBasicCategoryBinding)bind(component, view, R.layout.listitem_service_menu_basic_category);
  }
}
