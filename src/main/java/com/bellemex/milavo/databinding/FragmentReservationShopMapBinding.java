/*
 * Declares the fourteen views of the fragment_reservation_shop_map layout as public final fields
 * and offers static factories that inflate or bind that layout. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and reach inflateInternal with
 * R.layout.fragment_reservation_shop_map. The overloads without a parent inflate detached, with
 * attachToRoot false. bind takes a view already inflated from this layout and casts the result to
 * this type. A subclass constructor supplies the views once, in a fixed order, and the fields
 * never change afterwards.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class FragmentReservationShopMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button currentLocationButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Declared as LinearLayout rather than Button, as is selectLocationButton, so callers can use
   * only View and ViewGroup methods on it.
   */
  @NonNull
  public final LinearLayout locationSettingButton;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final LinearLayout selectLocationButton;

  @NonNull
  public final Button toggleListButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Parameters follow the field order, and the subclass passes bindings slots 1 to 14 by position,
   * so buttonContainer is slot 1 and toolbarLayout slot 14. Swapping two parameters of the same
   * type, such as the five LinearLayouts, would compile and silently misassign views.
   */
  protected FragmentReservationShopMapBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout buttonContainer,
      ImageButton closeButton,
      Button currentLocationButton,
      TextView dateLabel,
      RelativeLayout dateLayout,
      LinearLayout headerLayout,
      LinearLayout locationSettingButton,
      RelativeLayout pagerLayout,
      RecyclerView recyclerView,
      Button refreshButton,
      TextView regionLabel,
      LinearLayout selectLocationButton,
      Button toggleListButton,
      LinearLayout toolbarLayout) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.currentLocationButton = currentLocationButton;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.headerLayout = headerLayout;
    this.locationSettingButton = locationSettingButton;
    this.pagerLayout = pagerLayout;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.regionLabel = regionLabel;
    this.selectLocationButton = selectLocationButton;
    this.toggleListButton = toggleListButton;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentReservationShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentReservationShopMapBinding>inflateInternal(inflater, R.layout.fragment_reservation_shop_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's XML layout_ attributes unapplied until the view is added to
    // a container.
    return ViewDataBinding.<FragmentReservationShopMapBinding>inflateInternal(inflater, R.layout.fragment_reservation_shop_map, null, false, component);
  }

  public static FragmentReservationShopMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationShopMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by this layout's id, and the cast assumes the view is that layout's root.
    return (FragmentReservationShopMapBinding)bind(component, view, R.layout.fragment_reservation_shop_map);
  }
}
