/*
 * Exposes the views of the listitem_service_list_search_gas layout as public final fields and
 * keeps the place item bound to them. The static inflate and bind factories produce an instance
 * from that layout resource. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent and delegate to the Object-typed overloads, which call
 * inflateInternal or bind with the layout id. setPlace is abstract, so the subclass decides how a
 * new place reaches the views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServiceListSearchGasBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cateLayout;

  /**
   * The subclass writes place.name into this label.
   */
  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView dateLabel2;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceTitleLabel4;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView extraCountLabel;

  @NonNull
  public final TextView extraLabel;

  /**
   * This is the layout's root view, slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout historyLayout;

  /**
   * Of the image views, the subclass writes none; they are only held for callers to set directly.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout logoLayout;

  /**
   * The subclass toggles this layout between VISIBLE and GONE from place.isTrustedPartner().
   */
  @NonNull
  public final LinearLayout partnerLayout;

  /**
   * The four price labels are not written by the subclass; callers fill them in themselves.
   */
  @NonNull
  public final TextView priceBzLabel;

  @NonNull
  public final TextView priceDsLabel;

  @NonNull
  public final TextView priceLpgLabel;

  @NonNull
  public final TextView priceSbzLabel;

  @NonNull
  public final TextView recommendLabel;

  @NonNull
  public final TextView reviewCountLabel;

  @NonNull
  public final ImageView subImage;

  /**
   * Shown only when the place's tags array holds true at index 2, hidden otherwise.
   */
  @NonNull
  public final TextView tag2Label4;

  /**
   * Shown only when the place's tags array holds true at index 5, hidden otherwise.
   */
  @NonNull
  public final TextView tag5Label4;

  /**
   * Typed as plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Nullable; the subclass assigns it only through setPlace, and getPlace returns this same
   * reference.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the views are
   * assigned once here and never replaced.
   */
  protected ListitemServiceListSearchGasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cateLayout, TextView categoryLabel, TextView dateLabel2,
      TextView distanceLabel, TextView distanceTitleLabel4, TextView divider2, TextView eventLabel,
      LinearLayout eventLayout, TextView extraCountLabel, TextView extraLabel,
      LinearLayout historyLayout, ImageView iconImage, ImageView imageView75, ImageView imageView76,
      View line, RelativeLayout logoLayout, LinearLayout partnerLayout, TextView priceBzLabel,
      TextView priceDsLabel, TextView priceLpgLabel, TextView priceSbzLabel, TextView recommendLabel,
      TextView reviewCountLabel, ImageView subImage, TextView tag2Label4, TextView tag5Label4,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateLayout = cateLayout;
    this.categoryLabel = categoryLabel;
    this.dateLabel2 = dateLabel2;
    this.distanceLabel = distanceLabel;
    this.distanceTitleLabel4 = distanceTitleLabel4;
    this.divider2 = divider2;
    this.eventLabel = eventLabel;
    this.eventLayout = eventLayout;
    this.extraCountLabel = extraCountLabel;
    this.extraLabel = extraLabel;
    this.historyLayout = historyLayout;
    this.iconImage = iconImage;
    this.imageView75 = imageView75;
    this.imageView76 = imageView76;
    this.line = line;
    this.logoLayout = logoLayout;
    this.partnerLayout = partnerLayout;
    this.priceBzLabel = priceBzLabel;
    this.priceDsLabel = priceDsLabel;
    this.priceLpgLabel = priceLpgLabel;
    this.priceSbzLabel = priceSbzLabel;
    this.recommendLabel = recommendLabel;
    this.reviewCountLabel = reviewCountLabel;
    this.subImage = subImage;
    this.tag2Label4 = tag2Label4;
    this.tag5Label4 = tag5Label4;
    this.view = view;
  }

  /**
   * The implementation must store the place, flag it dirty and request a rebind so the views catch
   * up.
   */
  public abstract void setPlace(@Nullable PlaceListItem Place);

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemServiceListSearchGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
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
  public static ListitemServiceListSearchGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding attached to the
    // new views.
    return ViewDataBinding.<ListitemServiceListSearchGasBinding>inflateInternal(inflater, R.layout.listitem_service_list_search_gas, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListSearchGasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.

   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ListitemServiceListSearchGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListSearchGasBinding>inflateInternal(inflater, R.layout.listitem_service_list_search_gas, null, false, component);
  }

  @NonNull
  public static ListitemServiceListSearchGasBinding bind(@NonNull View view) {
    // The view must be the root of a view tree inflated from this same layout, since bind looks it
    // up by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.

   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ListitemServiceListSearchGasBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemServiceListSearchGasBinding)bind(component, view, R.layout.listitem_service_list_search_gas);
  }
}
