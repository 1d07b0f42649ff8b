/*
 * Exposes the views of the listitem_service_menu_footer layout as typed, non-null fields and
 * offers static factories that either inflate that layout or wrap a root that is already inflated.
 * Every inflate overload leads to ViewDataBinding.inflateInternal with the same layout id, and
 * both bind overloads lead to ViewDataBinding.bind. Callers therefore receive a concrete subclass
 * built by the data binding runtime rather than this abstract type itself. The layout declares no
 * variables, so the binding only gives access to its labels and button containers.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final TextView eidLabel;

  @NonNull
  public final LinearLayout infoErrorButton;

  @NonNull
  public final LinearLayout infoPartnerButton;

  @NonNull
  public final LinearLayout kakaoChatButton;

  @NonNull
  public final TextView kakaoChatLabel;

  @NonNull
  public final TextView officerLabel;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Receives views the subclass has already located. The order of the view arguments must match
   * the order the subclass passes them in. Several arguments share the TextView or LinearLayout
   * type, so swapping two would still compile but would wire the wrong view to a field.
   */
  protected ListitemServiceMenuFooterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addressLabel,
      TextView companyLabel,
      TextView eidLabel,
      LinearLayout infoErrorButton,
      LinearLayout infoPartnerButton,
      LinearLayout kakaoChatButton,
      TextView kakaoChatLabel,
      TextView officerLabel,
      TextView phoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.companyLabel = companyLabel;
    this.eidLabel = eidLabel;
    this.infoErrorButton = infoErrorButton;
    this.infoPartnerButton = infoPartnerButton;
    this.kakaoChatButton = kakaoChatButton;
    this.kakaoChatLabel = kakaoChatLabel;
    this.officerLabel = officerLabel;
    this.phoneLabel = phoneLabel;
  }

  /**
   * Uses the default binding component, so any binding adapters registered on it apply. When
   * attachToRoot is false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static ListitemServiceMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuFooterBinding>inflateInternal(inflater, R.layout.listitem_service_menu_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuFooterBinding>inflateInternal(inflater, R.layout.listitem_service_menu_footer, null, false, component);
  }

  /**
   * The view must be the root of listitem_service_menu_footer. The cast relies on the binding the
   * runtime builds for that layout id.
   */
  public static ListitemServiceMenuFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceMenuFooterBinding)bind(component, view, R.layout.listitem_service_menu_footer);
  }
}
