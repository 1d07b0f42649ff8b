/*
 * Exposes the views of the listitem_service_menu_event layout as public final fields and keeps the
 * place category bound to them. The inflate and bind factories create an instance from that layout
 * resource. Overloads without a component use DataBindingUtil.getDefaultComponent and delegate to
 * the Object-typed versions, which pass the layout id to inflateInternal or bind. setCategory is
 * abstract; the subclass turns a new category into text on the views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McPlaceCategory;

public abstract class ListitemServiceMenuEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  /**
   * The subclass writes the category's description here; name receives its name.
   */
  @NonNull
  public final TextView description;

  /**
   * Declared as an ImageView despite the label-like name, so text cannot be set on it.
   */
  @NonNull
  public final ImageView eventLabel;

  @NonNull
  public final ImageView icon;

  /**
   * Not written by the subclass; click handling, if any, has to be attached by the caller.
   */
  @NonNull
  public final LinearLayout menuButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Nullable; assigned only by the subclass's setCategory and returned as-is by getCategory.
   */
  @Bindable
  protected McPlaceCategory mCategory;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; each view reference
   * is fixed here for the binding's lifetime.
   */
  protected ListitemServiceMenuEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, TextView description, ImageView eventLabel,
      ImageView icon, LinearLayout menuButton, TextView name, LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.description = description;
    this.eventLabel = eventLabel;
    this.icon = icon;
    this.menuButton = menuButton;
    this.name = name;
    this.textLayout = textLayout;
  }

  /**
   * The implementation must store the category, mark it dirty and request a rebind.
   */
  public abstract void setCategory(@Nullable McPlaceCategory Category);

  @Nullable
  public McPlaceCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListitemServiceMenuEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.

   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ListitemServiceMenuEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuEventBinding>inflateInternal(inflater, R.layout.listitem_service_menu_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.

   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ListitemServiceMenuEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuEventBinding>inflateInternal(inflater, R.layout.listitem_service_menu_event, null, false, component);
  }

  @NonNull
  public static ListitemServiceMenuEventBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from listitem_service_menu_event.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.

   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ListitemServiceMenuEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceMenuEventBinding)bind(component, view, R.layout.listitem_service_menu_event);
  }
}
