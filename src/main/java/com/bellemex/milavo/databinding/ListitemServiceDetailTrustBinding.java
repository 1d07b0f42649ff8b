/*
 * Declares the typed handle for the trust list-item layout: four views found by id, plus a
 * bindable place item whose setter a subclass must supply. The getter returns whatever the last
 * setPlace call stored, so it may be null. The static inflate and bind overloads create the layout
 * or attach to it, passing the default component from DataBindingUtil when none is given.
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
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServiceDetailTrustBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView titleLabel;

  /**
   * Holds the item shown by the layout. setPlace writes it and also flags the change so the next
   * rebind picks it up.
   */
  @Bindable
  protected PlaceListItem mPlace;

  protected ListitemServiceDetailTrustBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descriptionLabel,
      ImageView iconImage,
      LinearLayout mainLayout,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.iconImage = iconImage;
    this.mainLayout = mainLayout;
    this.titleLabel = titleLabel;
  }

  /**
   * A null place is accepted; in the implementing class it leaves the name text empty.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemServiceDetailTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailTrustBinding>inflateInternal(inflater, R.layout.listitem_service_detail_trust, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailTrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ListitemServiceDetailTrustBinding>inflateInternal(inflater, R.layout.listitem_service_detail_trust, null, false, component);
  }

  public static ListitemServiceDetailTrustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailTrustBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating a new one.
    return (ListitemServiceDetailTrustBinding)bind(component, view, R.layout.listitem_service_detail_trust);
  }
}
