/*
 * Holds typed references to the views of the gas station detail layout, including a nested binding
 * for its top section, and two bindable variables: a handler object for clicks and the place
 * shown. The static inflate methods build the view tree from layout_gasstation_detail and return a
 * binding. The bind methods wrap a view that already exists. LayoutGasstationDetailBindingImpl
 * implements setHandlers and setPlace: it stores the value, marks it dirty and schedules a rebind,
 * so callers set both variables and the views update on the next binding pass.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.ui.component.PlaceDetailView;

public abstract class LayoutGasstationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView costBzLabel;

  @NonNull
  public final LinearLayout costBzLayout;

  @NonNull
  public final TextView costDsLabel;

  @NonNull
  public final LinearLayout costDsLayout;

  @NonNull
  public final LinearLayout costInfoLayout;

  @NonNull
  public final TextView costLpgLabel;

  @NonNull
  public final LinearLayout costLpgLayout;

  @NonNull
  public final TextView costSbzLabel;

  @NonNull
  public final LinearLayout costSbzLayout;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout infoErrorButton;

  @NonNull
  public final Button inputButton;

  /**
   * Target of the click listeners: their clicks go to its onClickInput, onClickReview and
   * onClickPhone. It is read only during a binding pass, so assigning the field directly without
   * the setter changes nothing on screen.
   */
  @Bindable
  protected PlaceDetailView mHandlers;

  /**
   * Supplies the address, phone, four price texts and the bz, sbz, lpg and ds amounts that decide
   * which cost rows show; while null, the labels are empty and all four cost rows are hidden.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * Included top section; each binding pass passes it the same handlers and place that this
   * binding holds.
   */
  @NonNull
  public final LayoutGasstationDetailTopBinding layoutDetailTop;

  @NonNull
  public final RelativeLayout lineLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final LinearLayout placeDetailLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final ListView reviewListview;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Views arrive already located, in this fixed parameter order, which a subclass constructor must
   * match slot for slot; _localFieldCount is the number of observed child fields.
   */
  protected LayoutGasstationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLabel, TextView costBzLabel, LinearLayout costBzLayout,
      TextView costDsLabel, LinearLayout costDsLayout, LinearLayout costInfoLayout,
      TextView costLpgLabel, LinearLayout costLpgLayout, TextView costSbzLabel,
      LinearLayout costSbzLayout, TextView emptyLabel, LinearLayout header,
      LinearLayout infoErrorButton, Button inputButton, LayoutGasstationDetailTopBinding layoutDetailTop,
      RelativeLayout lineLayout, LinearLayout listLayout, TextView phoneLabel,
      LinearLayout placeDetailLayout, LinearLayout progressLayout, Button reviewButton,
      ListView reviewListview, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.costBzLabel = costBzLabel;
    this.costBzLayout = costBzLayout;
    this.costDsLabel = costDsLabel;
    this.costDsLayout = costDsLayout;
    this.costInfoLayout = costInfoLayout;
    this.costLpgLabel = costLpgLabel;
    this.costLpgLayout = costLpgLayout;
    this.costSbzLabel = costSbzLabel;
    this.costSbzLayout = costSbzLayout;
    this.emptyLabel = emptyLabel;
    this.header = header;
    this.infoErrorButton = infoErrorButton;
    this.inputButton = inputButton;
    this.layoutDetailTop = layoutDetailTop;
    // Registers the included binding with this parent so the two are linked, right after the field
    // is assigned.
    setContainedBinding(this.layoutDetailTop);
    this.lineLayout = lineLayout;
    this.listLayout = listLayout;
    this.phoneLabel = phoneLabel;
    this.placeDetailLayout = placeDetailLayout;
    this.progressLayout = progressLayout;
    this.reviewButton = reviewButton;
    this.reviewListview = reviewListview;
    this.scrollView = scrollView;
  }

  /**
   * Implemented to store the value, set its dirty bit and request a rebind; passing null removes
   * the three click listeners on the next pass.
   */
  public abstract void setHandlers(@Nullable PlaceDetailView handlers);

  @Nullable
  public PlaceDetailView getHandlers() {
    return mHandlers;
  }

  /**
   * Same pattern as setHandlers; a null place empties the text labels and hides the four cost rows
   * on the next pass.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  /**
   * Inflates layout_gasstation_detail with the default binding component; attachToRoot decides
   * whether the new view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static LayoutGasstationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGasstationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGasstationDetailBinding>inflateInternal(inflater, R.layout.layout_gasstation_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, no container layout parameters apply and the view is left detached until the
   * caller adds it.
   */
  @NonNull
  public static LayoutGasstationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGasstationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGasstationDetailBinding>inflateInternal(inflater, R.layout.layout_gasstation_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_gasstation_detail instead of inflating a new one.
   */
  public static LayoutGasstationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGasstationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_gasstation_detail, the resource id used
    // for the lookup.
    return (LayoutGasstationDetailBinding)bind(component, view, R.layout.layout_gasstation_detail);
  }
}
