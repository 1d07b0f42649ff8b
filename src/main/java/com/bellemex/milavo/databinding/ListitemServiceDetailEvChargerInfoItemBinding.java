/*
 * Provides the typed binding for the listitem_service_detail_ev_charger_info_item row, exposing
 * eight child views found by id. These are four connector-type text icons, a divide line, a status
 * icon, a status label and a use time label. Callers inflate or bind the row through the static
 * factories, where the short overloads fill in the default component. With no declared variables,
 * all content and visibility on these views is set by the calling code.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * Only view references are held; no variables or observable fields feed the views.
 */
public abstract class ListitemServiceDetailEvChargerInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ac3Icon;

  @NonNull
  public final TextView acSlowIcon;

  @NonNull
  public final TextView dcChademoIcon;

  @NonNull
  public final TextView dcComboIcon;

  /**
   * The divider is a LinearLayout rather than a plain View, so code that hides or styles it works
   * on a layout container.
   */
  @NonNull
  public final LinearLayout divideLine;

  /**
   * statusIcon and statusLabel are separate views, so code that updates status has to set both.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView useTimeLabel;

  /**
   * The parameter order must match the casts of bindings[1] through bindings[8] in the concrete
   * class.
   */
  protected ListitemServiceDetailEvChargerInfoItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView ac3Icon,
      TextView acSlowIcon,
      TextView dcChademoIcon,
      TextView dcComboIcon,
      LinearLayout divideLine,
      ImageView statusIcon,
      TextView statusLabel,
      TextView useTimeLabel) {
    // Zero observed fields is passed up through this count by the concrete class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ac3Icon = ac3Icon;
    this.acSlowIcon = acSlowIcon;
    this.dcChademoIcon = dcChademoIcon;
    this.dcComboIcon = dcComboIcon;
    this.divideLine = divideLine;
    this.statusIcon = statusIcon;
    this.statusLabel = statusLabel;
    this.useTimeLabel = useTimeLabel;
  }

  @NonNull
  public static ListitemServiceDetailEvChargerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false gives the row its parent's layout
    // parameters without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailEvChargerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, so the returned object is of this type.
    return ViewDataBinding.<ListitemServiceDetailEvChargerInfoItemBinding>inflateInternal(inflater, R.layout.listitem_service_detail_ev_charger_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailEvChargerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailEvChargerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout parameters are not resolved.
    return ViewDataBinding.<ListitemServiceDetailEvChargerInfoItemBinding>inflateInternal(inflater, R.layout.listitem_service_detail_ev_charger_info_item, null, false, component);
  }

  public static ListitemServiceDetailEvChargerInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailEvChargerInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup by layout id to succeed as this
    // type.
    return (ListitemServiceDetailEvChargerInfoItemBinding)bind(component, view, R.layout.listitem_service_detail_ev_charger_info_item);
  }
}
