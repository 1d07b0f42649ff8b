/*
 * Declares twenty-five view references and the place variable for a pager page layout, plus the
 * static inflate and bind methods that create it from the listitem_service_pager_gas layout. The
 * constructor only stores views handed over by the subclass in this document. That subclass
 * resolves them from a 25-slot array and binds five of them from the place: the name text, the
 * partner block and three tag labels. setPlace is abstract; the subclass stores into mPlace, which
 * getPlace returns.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ListitemServicePagerGasBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cateLayout;

  /**
   * Once bound, this shows the place's name.
   */
  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceTitleLabel2;

  @NonNull
  public final TextView distanceTitleLabel4;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView eventDivider;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final TextView extraCountLabel;

  @NonNull
  public final TextView extraLabel;

  /**
   * Root view of the layout; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final LinearLayout historyLayout;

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

  @NonNull
  public final Button navigationButton;

  /**
   * Shown only when the place's isTrustedPartner() is true, otherwise set to GONE.
   */
  @NonNull
  public final LinearLayout partnerLayout;

  @NonNull
  public final TextView recommendLabel;

  @NonNull
  public final TextView reviewCountLabel;

  @NonNull
  public final ImageView subImage;

  /**
   * Visibility follows place.tags[2].
   */
  @NonNull
  public final TextView tag2Label4;

  /**
   * Visibility follows place.tags[5].
   */
  @NonNull
  public final TextView tag5Label4;

  /**
   * Visibility follows place.tags[9].
   */
  @NonNull
  public final TextView tag6Label4;

  @NonNull
  public final View view;

  /**
   * Last place given to setPlace; it is null until then.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * Parameters follow the fields in alphabetical order; many share the TextView type, so a caller
   * that swaps two of them still compiles but wires the wrong view.
   */
  protected ListitemServicePagerGasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cateLayout, TextView categoryLabel,
      TextView distanceLabel, TextView distanceTitleLabel2, TextView distanceTitleLabel4,
      TextView divider2, TextView eventDivider, TextView eventLabel, TextView extraCountLabel,
      TextView extraLabel, LinearLayout historyLayout, ImageView iconImage, ImageView imageView75,
      ImageView imageView76, View line, RelativeLayout logoLayout, Button navigationButton,
      LinearLayout partnerLayout, TextView recommendLabel, TextView reviewCountLabel,
      ImageView subImage, TextView tag2Label4, TextView tag5Label4, TextView tag6Label4, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateLayout = cateLayout;
    this.categoryLabel = categoryLabel;
    this.distanceLabel = distanceLabel;
    this.distanceTitleLabel2 = distanceTitleLabel2;
    this.distanceTitleLabel4 = distanceTitleLabel4;
    this.divider2 = divider2;
    this.eventDivider = eventDivider;
    this.eventLabel = eventLabel;
    this.extraCountLabel = extraCountLabel;
    this.extraLabel = extraLabel;
    this.historyLayout = historyLayout;
    this.iconImage = iconImage;
    this.imageView75 = imageView75;
    this.imageView76 = imageView76;
    this.line = line;
    this.logoLayout = logoLayout;
    this.navigationButton = navigationButton;
    this.partnerLayout = partnerLayout;
    this.recommendLabel = recommendLabel;
    this.reviewCountLabel = reviewCountLabel;
    this.subImage = subImage;
    this.tag2Label4 = tag2Label4;
    this.tag5Label4 = tag5Label4;
    this.tag6Label4 = tag6Label4;
    this.view = view;
  }

  /**
   * The implementation in this document stores the value, sets dirty bit 0x1, notifies property id
   * 19 and schedules a rebind.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemServicePagerGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the root is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServicePagerGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_service_pager_gas and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ListitemServicePagerGasBinding>inflateInternal(inflater, R.layout.listitem_service_pager_gas, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServicePagerGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServicePagerGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view to a container itself.
    return ViewDataBinding.<ListitemServicePagerGasBinding>inflateInternal(inflater, R.layout.listitem_service_pager_gas, null, false, component);
  }

  public static ListitemServicePagerGasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServicePagerGasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this same layout; the layout id selects the binding class.
    return (ListitemServicePagerGasBinding)bind(component, view, R.layout.listitem_service_pager_gas);
  }
}
