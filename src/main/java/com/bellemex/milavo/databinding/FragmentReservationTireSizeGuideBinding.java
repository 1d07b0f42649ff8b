/*
 * Declares the four views of the fragment_reservation_tire_size_guide layout, a Button and three
 * TextViews, as public final fields and offers static factories to inflate or bind that layout.
 * The inflate overloads without a component supply DataBindingUtil.getDefaultComponent() before
 * reaching inflateInternal with R.layout.fragment_reservation_tire_size_guide. bind wraps a view
 * already inflated from this layout. A subclass constructor passes the views once, and the fields
 * never change afterwards.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class FragmentReservationTireSizeGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView sizeRatioLabel;

  @NonNull
  public final TextView sizeRimLabel;

  @NonNull
  public final TextView sizeWidthLabel;

  /**
   * The subclass passes bindings slots 1 to 4 by position. The three TextView parameters share a
   * type, so reordering them would compile and swap the ratio, rim and width labels.
   */
  protected FragmentReservationTireSizeGuideBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button nextButton,
      TextView sizeRatioLabel,
      TextView sizeRimLabel,
      TextView sizeWidthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.sizeRatioLabel = sizeRatioLabel;
    this.sizeRimLabel = sizeRimLabel;
    this.sizeWidthLabel = sizeWidthLabel;
  }

  @NonNull
  public static FragmentReservationTireSizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationTireSizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentReservationTireSizeGuideBinding>inflateInternal(inflater, R.layout.fragment_reservation_tire_size_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationTireSizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationTireSizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated detached and its layout_ attributes are not resolved.
    return ViewDataBinding.<FragmentReservationTireSizeGuideBinding>inflateInternal(inflater, R.layout.fragment_reservation_tire_size_guide, null, false, component);
  }

  public static FragmentReservationTireSizeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationTireSizeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must be the root of this layout.
    return (FragmentReservationTireSizeGuideBinding)bind(component, view, R.layout.fragment_reservation_tire_size_guide);
  }
}
