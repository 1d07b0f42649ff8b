/*
 * Gives typed access to the views of the listitem_reservation_tire_size layout: a check icon, a
 * Material card used as the tappable area, and a size label. The static inflate overloads inflate
 * that layout and the bind overloads wrap an existing root. All of them route to ViewDataBinding
 * calls keyed by the same layout id, and the returned object's three final fields are filled
 * through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemReservationTireSizeBinding extends ViewDataBinding {
  /**
   * Held as a plain ImageView; its visibility or image is left for callers to set.
   */
  @NonNull
  public final ImageView checkedIcon;

  /**
   * A MaterialCardView from the Material Components library, held with its concrete type so card
   * properties need no cast.
   */
  @NonNull
  public final MaterialCardView contentButton;

  @NonNull
  public final TextView sizeLabel;

  /**
   * The three views are assigned once and stay fixed, since the fields are final.
   */
  protected ListitemReservationTireSizeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView checkedIcon,
      MaterialCardView contentButton,
      TextView sizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedIcon = checkedIcon;
    this.contentButton = contentButton;
    this.sizeLabel = sizeLabel;
  }

  @NonNull
  public static ListitemReservationTireSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationTireSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root if attachToRoot is true; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ListitemReservationTireSizeBinding>inflateInternal(inflater, R.layout.listitem_reservation_tire_size, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationTireSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationTireSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached row.
    return ViewDataBinding.<ListitemReservationTireSizeBinding>inflateInternal(inflater, R.layout.listitem_reservation_tire_size, null, false, component);
  }

  public static ListitemReservationTireSizeBinding bind(@NonNull View view) {
    // The view passed in must be the root of this tire size layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationTireSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the cast holds because that binding extends this
    // class.
    return (ListitemReservationTireSizeBinding)bind(component, view, R.layout.listitem_reservation_tire_size);
  }
}
