/*
 * Holds references to the twenty views of the gas station place list item and two bindable
 * variables, a lowest flag and a place item, which the concrete subclass turns into text,
 * visibility and background. Callers set the variables through the abstract setters; the subclass
 * uses these to mark the binding dirty and schedule a rebind, while the getters only return the
 * stored values. The static factories inflate this layout or wrap a view inflated from it, in
 * every case through the library's inflate and bind helpers.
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

public abstract class ListitemPlaceGasstationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout directLayout;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTitleLabel;

  @NonNull
  public final TextView fuelCostLabel;

  @NonNull
  public final TextView fuelCostUnitLabel;

  @NonNull
  public final TextView fuelTypeLabel;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView placeImage;

  /**
   * This is the root of the item, and its background switches between two border drawables
   * depending on mLowest.
   */
  @NonNull
  public final RelativeLayout placeLayout;

  @NonNull
  public final ImageView popularImage;

  @NonNull
  public final RelativeLayout popularLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout selectedLayout;

  /**
   * The tag labels are shown or hidden one at a time from place.hasItem results. tag0 and tag1
   * also get a color from PlaceListItem.setPlaceColor.
   */
  @NonNull
  public final TextView tag0Label;

  @NonNull
  public final TextView tag1Label;

  @NonNull
  public final TextView tag2Label;

  @NonNull
  public final TextView tag5Label;

  @NonNull
  public final TextView tag6Label;

  @Bindable
  protected boolean mLowest;

  @Bindable
  protected PlaceListItem mPlace;

  protected ListitemPlaceGasstationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout directLayout, TextView distanceLabel,
      LinearLayout distanceLayout, TextView distanceTitleLabel, TextView fuelCostLabel,
      TextView fuelCostUnitLabel, TextView fuelTypeLabel, LinearLayout leftLayout,
      TextView nameLabel, ImageView placeImage, RelativeLayout placeLayout, ImageView popularImage,
      RelativeLayout popularLayout, RelativeLayout rightLayout, RelativeLayout selectedLayout,
      TextView tag0Label, TextView tag1Label, TextView tag2Label, TextView tag5Label,
      TextView tag6Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directLayout = directLayout;
    this.distanceLabel = distanceLabel;
    this.distanceLayout = distanceLayout;
    this.distanceTitleLabel = distanceTitleLabel;
    this.fuelCostLabel = fuelCostLabel;
    this.fuelCostUnitLabel = fuelCostUnitLabel;
    this.fuelTypeLabel = fuelTypeLabel;
    this.leftLayout = leftLayout;
    this.nameLabel = nameLabel;
    this.placeImage = placeImage;
    this.placeLayout = placeLayout;
    this.popularImage = popularImage;
    this.popularLayout = popularLayout;
    this.rightLayout = rightLayout;
    this.selectedLayout = selectedLayout;
    this.tag0Label = tag0Label;
    this.tag1Label = tag1Label;
    this.tag2Label = tag2Label;
    this.tag5Label = tag5Label;
    this.tag6Label = tag6Label;
  }

  /**
   * The subclass implementation stores the value, sets its dirty bit and requests a rebind, so the
   * background changes on the next binding pass rather than at once.
   */
  public abstract void setLowest(boolean lowest);

  public boolean getLowest() {
    return mLowest;
  }

  /**
   * Works like setLowest, but for the place item that drives the labels and the tag visibility.
   */
  public abstract void setPlace(PlaceListItem place);

  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemPlaceGasstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPlaceGasstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemPlaceGasstationBinding>inflateInternal(inflater, R.layout.listitem_place_gasstation, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPlaceGasstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPlaceGasstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemPlaceGasstationBinding>inflateInternal(inflater, R.layout.listitem_place_gasstation, null, false, component);
  }

  public static ListitemPlaceGasstationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPlaceGasstationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemPlaceGasstationBinding)bind(component, view, R.layout.listitem_place_gasstation);
  }
}
