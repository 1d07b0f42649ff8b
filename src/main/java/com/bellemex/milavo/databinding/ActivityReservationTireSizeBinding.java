/*
 * Holds typed references to the eight views of the activity_reservation_tire_size layout: a close
 * button, two line containers, a RecyclerView, two labels, and the next and size guide buttons.
 * Static factories either inflate the layout or attach to a view already inflated from it. The
 * factories without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the component overloads, which are the only ones that name the layout id. The fields are final
 * and filled once, by the constructor that the concrete subclass calls.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ActivityReservationTireSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout listBottomLine;

  @NonNull
  public final LinearLayout listTopLine;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final Button tireSizeGuideButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * The parameter order must match the subclass's cast list. Passing two views of the same type in
   * swapped order, such as listBottomLine and listTopLine or the two Buttons, would compile but
   * attach the wrong view to each field.
   */
  protected ActivityReservationTireSizeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      LinearLayout listBottomLine,
      LinearLayout listTopLine,
      Button nextButton,
      RecyclerView recyclerView,
      TextView subTitleLabel,
      Button tireSizeGuideButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.listBottomLine = listBottomLine;
    this.listTopLine = listTopLine;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.subTitleLabel = subTitleLabel;
    this.tireSizeGuideButton = tireSizeGuideButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ActivityReservationTireSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationTireSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only lends
    // layout parameters to the returned root view.
    return ViewDataBinding.<ActivityReservationTireSizeBinding>inflateInternal(inflater, R.layout.activity_reservation_tire_size, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationTireSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationTireSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view hierarchy has no parent.
    return ViewDataBinding.<ActivityReservationTireSizeBinding>inflateInternal(inflater, R.layout.activity_reservation_tire_size, null, false, component);
  }

  public static ActivityReservationTireSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationTireSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout's id, and the cast depends on that id selecting this
    // binding type for the view.
    return (ActivityReservationTireSizeBinding)bind(component, view, R.layout.activity_reservation_tire_size);
  }
}
