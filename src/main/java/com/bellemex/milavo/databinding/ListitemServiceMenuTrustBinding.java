/*
 * Declares the view fields and inflation entry points for a list row that shows a place category,
 * and leaves the writing of values to a subclass. Every static inflate and bind method ends in the
 * library's inflateInternal or bind with the listitem_service_menu_trust layout, using
 * DataBindingUtil's default component unless one is passed. The subclass's setCategory stores into
 * mCategory, which getCategory reads back.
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

public abstract class ListitemServiceMenuTrustBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView eventLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout menuButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Holds the last value given to setCategory; it is null until then.
   */
  @Bindable
  protected McPlaceCategory mCategory;

  /**
   * The views arrive already resolved by the subclass; this only stores them and passes the
   * observable local field count to the parent.
   */
  protected ListitemServiceMenuTrustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView eventLabel, ImageView icon,
      LinearLayout menuButton, TextView name, LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.eventLabel = eventLabel;
    this.icon = icon;
    this.menuButton = menuButton;
    this.name = name;
    this.textLayout = textLayout;
  }

  public abstract void setCategory(@Nullable McPlaceCategory category);

  @Nullable
  public McPlaceCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListitemServiceMenuTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuTrustBinding>inflateInternal(inflater, R.layout.listitem_service_menu_trust, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuTrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ListitemServiceMenuTrustBinding>inflateInternal(inflater, R.layout.listitem_service_menu_trust, null, false, component);
  }

  public static ListitemServiceMenuTrustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuTrustBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout; the layout id lets the library
    // choose the matching binding class.
    return (ListitemServiceMenuTrustBinding)bind(component, view, R.layout.listitem_service_menu_trust);
  }
}
