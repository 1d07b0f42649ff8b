/*
 * Exposes the menu card and menu label of listitem_check_in_add_category_menu as final, non-null
 * fields and provides static factories for the binding. The inflate overloads converge on
 * inflateInternal with R.layout.listitem_check_in_add_category_menu, and the bind overloads
 * converge on ViewDataBinding.bind with that id. The undeprecated forms fill in DataBindingUtil's
 * default component.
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

public abstract class ListitemCheckInAddCategoryMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView menuButton;

  @NonNull
  public final TextView menuLabel;

  /**
   * menuButton is typed as a MaterialCardView, not a Button, so code using it works through the
   * card's API.
   */
  protected ListitemCheckInAddCategoryMenuBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView menuButton,
      TextView menuLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.menuLabel = menuLabel;
  }

  @NonNull
  public static ListitemCheckInAddCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the item is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInAddCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInAddCategoryMenuBinding>inflateInternal(inflater, R.layout.listitem_check_in_add_category_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInAddCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInAddCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInAddCategoryMenuBinding>inflateInternal(inflater, R.layout.listitem_check_in_add_category_menu, null, false, component);
  }

  public static ListitemCheckInAddCategoryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInAddCategoryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so only the root of this layout should be passed.
    return (ListitemCheckInAddCategoryMenuBinding)bind(component, view, R.layout.listitem_check_in_add_category_menu);
  }
}
