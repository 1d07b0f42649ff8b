/*
 * Declares the typed handle for the reservation start layout. It exposes the close, next and
 * service-info buttons, the content image, the date and place rows with their text views, and the
 * message, title and subtitle text views as final fields. No variables are bound. The static
 * inflate and bind methods pass this layout's resource id to ViewDataBinding, and the concrete
 * subclass finds the eleven views and supplies them to the constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityReservationStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final RelativeLayout placeLayout;

  @NonNull
  public final Button serviceInfoButton;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final TextView titleLabel;

  protected ActivityReservationStartBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      ImageView contentImage,
      TextView dateLabel,
      RelativeLayout dateLayout,
      TextView messageLabel,
      Button nextButton,
      TextView placeLabel,
      RelativeLayout placeLayout,
      Button serviceInfoButton,
      TextView subTitleLabel,
      TextView titleLabel) {
    // The eleven view parameters arrive in the subclass's slot order, 1 to 11, and each is stored
    // once; reordering them here requires the same change in the subclass's casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentImage = contentImage;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.messageLabel = messageLabel;
    this.nextButton = nextButton;
    this.placeLabel = placeLabel;
    this.placeLayout = placeLayout;
    this.serviceInfoButton = serviceInfoButton;
    this.subTitleLabel = subTitleLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ActivityReservationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityReservationStartBinding>inflateInternal(inflater, R.layout.activity_reservation_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view.
    return ViewDataBinding.<ActivityReservationStartBinding>inflateInternal(inflater, R.layout.activity_reservation_start, null, false, component);
  }

  public static ActivityReservationStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the cast assumes that
    // layout.
    return (ActivityReservationStartBinding)bind(component, view, R.layout.activity_reservation_start);
  }
}
