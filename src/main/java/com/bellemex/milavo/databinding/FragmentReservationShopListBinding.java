/*
 * Declares the views of the fragment_reservation_shop_list layout as public final fields and
 * offers static factories that inflate or bind that layout. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and reach inflateInternal with
 * R.layout.fragment_reservation_shop_list. The overloads without a parent inflate detached, with
 * attachToRoot false. bind wraps a view already inflated from this layout and casts the result to
 * this type. A subclass constructor supplies the seven views once, and the fields are never
 * reassigned.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentReservationShopListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final LinearLayout selectLocationButton;

  @NonNull
  public final ImageButton toggleMapButton;

  /**
   * Parameters follow the field order, and the subclass passes bindings slots 1 to 7 by position,
   * so closeButton is slot 1 and toggleMapButton slot 7. Reordering two parameters of the same
   * type, such as the two ImageButtons, would silently swap views between fields.
   */
  protected FragmentReservationShopListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      TextView dateLabel,
      RelativeLayout dateLayout,
      RecyclerView recyclerView,
      TextView regionLabel,
      LinearLayout selectLocationButton,
      ImageButton toggleMapButton) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.recyclerView = recyclerView;
    this.regionLabel = regionLabel;
    this.selectLocationButton = selectLocationButton;
    this.toggleMapButton = toggleMapButton;
  }

  @NonNull
  public static FragmentReservationShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReservationShopListBinding>inflateInternal(inflater, R.layout.fragment_reservation_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout_ attributes are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<FragmentReservationShopListBinding>inflateInternal(inflater, R.layout.fragment_reservation_shop_list, null, false, component);
  }

  public static FragmentReservationShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout's id, and the cast assumes the view is the root of
    // fragment_reservation_shop_list.
    return (FragmentReservationShopListBinding)bind(component, view, R.layout.fragment_reservation_shop_list);
  }
}
