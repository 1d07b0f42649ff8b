/*
 * Declares the typed view fields of the activity_reservation_map_list_layout data-binding layout
 * and the static methods that create a binding for it. Each inflate and bind overload resolves to
 * the library's inflateInternal or bind with this layout's resource ID, and the library supplies
 * the concrete subclass that is cast to this type. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent(). The layout root is not one of the fields; callers reach
 * it through getRoot, which is inherited from ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.ui.datepicker.TimelineView;

import net.milavo.android.ui.mutativefab.MutativeFab;

public abstract class ActivityReservationMapListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView bottomFragmentContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton couponButton;

  @NonNull
  public final TextView couponCountLabel;

  /**
   * One of three MutativeFab fields, along with searchButton and showListButton, each filled from
   * its own constructor parameter.
   */
  @NonNull
  public final MutativeFab currentLocationButton;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ConstraintLayout locationLayout;

  /**
   * mapFragment and bottomFragmentContainer are only the FragmentContainerView hosts; the
   * fragments inside them are managed through a FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final MutativeFab searchButton;

  @NonNull
  public final MutativeFab showListButton;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The view parameters follow the field declaration order, and
   * ActivityReservationMapListLayoutBindingImpl supplies them by array slot; swapping two
   * parameters of the same type, such as searchButton and showListButton, would compile and run
   * but wire the wrong views.
   */
  protected ActivityReservationMapListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView bottomFragmentContainer, ImageButton closeButton,
      ImageButton couponButton, TextView couponCountLabel, MutativeFab currentLocationButton,
      ImageView downImage, TextView locationLabel, ConstraintLayout locationLayout,
      FragmentContainerView mapFragment, ProgressWheel progressWheel,
      RelativeLayout progressbarLayout, MutativeFab searchButton, MutativeFab showListButton,
      TimelineView timeline, RelativeLayout toolbar, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.closeButton = closeButton;
    this.couponButton = couponButton;
    this.couponCountLabel = couponCountLabel;
    this.currentLocationButton = currentLocationButton;
    this.downImage = downImage;
    this.locationLabel = locationLabel;
    this.locationLayout = locationLayout;
    this.mapFragment = mapFragment;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.searchButton = searchButton;
    this.showListButton = showListButton;
    this.timeline = timeline;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityReservationMapListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationMapListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only lends layout params; with true the inflated
    // tree is also added to root.
    return ViewDataBinding.<ActivityReservationMapListLayoutBinding>inflateInternal(inflater, R.layout.activity_reservation_map_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationMapListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationMapListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationMapListLayoutBinding>inflateInternal(inflater, R.layout.activity_reservation_map_list_layout, null, false, component);
  }

  @NonNull
  public static ActivityReservationMapListLayoutBinding bind(@NonNull View view) {
    // Returns the existing binding if the view already carries one, otherwise creates it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationMapListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding class to create; the cast only narrows its
    // general return type.
    return (ActivityReservationMapListLayoutBinding)bind(component, view, R.layout.activity_reservation_map_list_layout);
  }
}
