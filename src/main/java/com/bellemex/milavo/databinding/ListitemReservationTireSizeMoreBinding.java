/*
 * Gives typed access to the listitem_reservation_tire_size_more layout: an arrow image, an image
 * button and a title label. The static inflate overloads inflate the layout, and the bind
 * overloads wrap a root that already exists. All of them end in ViewDataBinding calls keyed by
 * that layout id. The resulting object gets its three final fields through the protected
 * constructor, so callers reach them directly without searching the view tree.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemReservationTireSizeMoreBinding extends ViewDataBinding {
  /**
   * Held as an ImageView; its image and rotation are left to callers.
   */
  @NonNull
  public final ImageView arrowImage;

  /**
   * An ImageButton, typed separately from arrowImage so click listeners can be set on it directly.
   */
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Assigns the three views once; the fields are final.
   */
  protected ListitemReservationTireSizeMoreBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView arrowImage,
      ImageButton moreButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.moreButton = moreButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemReservationTireSizeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationTireSizeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the row is not added to root; root only supplies layout parameters.
    return ViewDataBinding.<ListitemReservationTireSizeMoreBinding>inflateInternal(inflater, R.layout.listitem_reservation_tire_size_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationTireSizeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationTireSizeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached row.
    return ViewDataBinding.<ListitemReservationTireSizeMoreBinding>inflateInternal(inflater, R.layout.listitem_reservation_tire_size_more, null, false, component);
  }

  public static ListitemReservationTireSizeMoreBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationTireSizeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (ListitemReservationTireSizeMoreBinding)bind(component, view, R.layout.listitem_reservation_tire_size_more);
  }
}
