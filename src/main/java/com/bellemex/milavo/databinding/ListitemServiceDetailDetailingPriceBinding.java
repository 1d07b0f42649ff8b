/*
 * Provides the typed binding for the listitem_service_detail_detailing_price row: six child views
 * found by id, plus two bindable variables, a PlaceListItem and a showDivider flag. Callers
 * inflate or bind through the static factories, then set the variables through the abstract
 * setters. The concrete subclass implements those setters, marks the matching views dirty and
 * later writes them on a rebind. The getters only return the last value stored and do not trigger
 * a binding pass.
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

public abstract class ListitemServiceDetailDetailingPriceBinding extends ViewDataBinding {
  /**
   * The six view fields are assigned once from the concrete class's mapped array and point into
   * the inflated row.
   */
  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final RelativeLayout photoProgress;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout zoomButton;

  /**
   * Holds the item last passed to setPlace; the concrete subclass writes it before it raises its
   * dirty bit.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * Drives whether the separator view is shown; false is the Java default until setShowDivider
   * runs.
   */
  @Bindable
  protected boolean mShowDivider;

  protected ListitemServiceDetailDetailingPriceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descLabel,
      ImageView photoImage,
      RelativeLayout photoLayout,
      RelativeLayout photoProgress,
      TextView titleLabel,
      LinearLayout zoomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLabel = descLabel;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.photoProgress = photoProgress;
    this.titleLabel = titleLabel;
    this.zoomButton = zoomButton;
  }

  /**
   * The override stores the value, marks it dirty and schedules a rebind, so views change on the
   * next pass and not at once.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  /**
   * Returns null until setPlace has been called with an item.
   */
  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  /**
   * The override flags the divider visibility for the next binding pass.
   */
  public abstract void setShowDivider(boolean showDivider);

  public boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static ListitemServiceDetailDetailingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the list as root and attachToRoot false, the row receives its layout parameters from
    // the parent but is not yet attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailDetailingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, so the result is already of this type.
    return ViewDataBinding.<ListitemServiceDetailDetailingPriceBinding>inflateInternal(inflater, R.layout.listitem_service_detail_detailing_price, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailDetailingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailDetailingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters stay unresolved.
    return ViewDataBinding.<ListitemServiceDetailDetailingPriceBinding>inflateInternal(inflater, R.layout.listitem_service_detail_detailing_price, null, false, component);
  }

  public static ListitemServiceDetailDetailingPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailDetailingPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the lookup by layout id will not produce this
    // binding.
    return (ListitemServiceDetailDetailingPriceBinding)bind(component, view, R.layout.listitem_service_detail_detailing_price);
  }
}
