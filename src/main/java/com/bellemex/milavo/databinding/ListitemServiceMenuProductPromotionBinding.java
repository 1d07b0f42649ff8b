/*
 * Exposes the arrow, description, icon, card and name views of the
 * listitem_service_menu_product_promotion layout, plus one bindable McProductGroup that fills the
 * name, description and icon. The subclass's setProductGroup stores the group, flags it dirty and
 * schedules a rebind. getProductGroup returns whatever was last stored, including null. Instances
 * come from the static inflate and bind overloads, each of which resolves
 * listitem_service_menu_product_promotion through the data binding runtime.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemServiceMenuProductPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView menuButton;

  @NonNull
  public final TextView name;

  /**
   * Protected so the subclass can read it in executeBindings. It stays null until setProductGroup
   * is called.
   */
  @Bindable
  protected McProductGroup mProductGroup;

  /**
   * The ImageView arguments arrowImage and icon, and the TextView arguments description and name,
   * are told apart only by position.
   */
  protected ListitemServiceMenuProductPromotionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView arrowImage,
      TextView description,
      ImageView icon,
      MaterialCardView menuButton,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.description = description;
    this.icon = icon;
    this.menuButton = menuButton;
    this.name = name;
  }

  /**
   * Abstract so the subclass can add the dirty-flag update and the rebind request around the
   * assignment.
   */
  public abstract void setProductGroup(@Nullable McProductGroup productGroup);

  @Nullable
  public McProductGroup getProductGroup() {
    return mProductGroup;
  }

  @NonNull
  public static ListitemServiceMenuProductPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuProductPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuProductPromotionBinding>inflateInternal(inflater, R.layout.listitem_service_menu_product_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuProductPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuProductPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root has no layout parameters from a
    // container yet.
    return ViewDataBinding.<ListitemServiceMenuProductPromotionBinding>inflateInternal(inflater, R.layout.listitem_service_menu_product_promotion, null, false, component);
  }

  public static ListitemServiceMenuProductPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuProductPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceMenuProductPromotionBinding)bind(component, view, R.layout.listitem_service_menu_product_promotion);
  }
}
