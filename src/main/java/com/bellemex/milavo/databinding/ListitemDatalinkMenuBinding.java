/*
 * Gives typed access to the listitem_datalink_menu layout. Seven final fields expose its title,
 * sub and description labels, a status text, two ImageViews and a MaterialCardView, so callers
 * fill the menu item without findViewById lookups. Static inflate methods build a new tree from
 * the layout, and bind methods wrap an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every route reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and ListitemDatalinkMenuBindingImpl supplies the views
 * to the constructor.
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

public abstract class ListitemDatalinkMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDescriptionLabel;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialCardView menuButton;

  @NonNull
  public final TextView menuStatus;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  protected ListitemDatalinkMenuBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView eventDescriptionLabel,
      ImageView eventIcon,
      ImageView iconImage,
      MaterialCardView menuButton,
      TextView menuStatus,
      TextView subLabel,
      TextView titleLabel) {
    // Parameters arrive in the same order as slots 1 to 7 in the Impl's id table. Swapping two of
    // the same type would still compile but would wire the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDescriptionLabel = eventDescriptionLabel;
    this.eventIcon = eventIcon;
    this.iconImage = iconImage;
    this.menuButton = menuButton;
    this.menuStatus = menuStatus;
    this.subLabel = subLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemDatalinkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDatalinkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDatalinkMenuBinding>inflateInternal(inflater, R.layout.listitem_datalink_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDatalinkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDatalinkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ListitemDatalinkMenuBinding>inflateInternal(inflater, R.layout.listitem_datalink_menu, null, false, component);
  }

  public static ListitemDatalinkMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDatalinkMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemDatalinkMenuBinding)bind(component, view, R.layout.listitem_datalink_menu);
  }
}
