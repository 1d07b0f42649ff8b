/*
 * Exposes the four views of one voucher row under a LinearLayout root: an icon, a title, a
 * subtitle and a use-button container. inflate creates the voucher layout and passes its root to
 * bind. bind resolves each view by id and throws on the first missing one, so every field is set
 * on any instance it returns.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ListitemHomeGasPromotionVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout useButtonContainer;

  private ListitemHomeGasPromotionVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull TextView subTitleLabel, @NonNull TextView titleLabel, @NonNull LinearLayout useButtonContainer) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subTitleLabel = subTitleLabel;
    this.titleLabel = titleLabel;
    this.useButtonContainer = useButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeGasPromotionVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeGasPromotionVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the voucher root itself. The parent only
    // supplies layout params, and attaching happens next if it was asked for.
    View root = inflater.inflate(R.layout.listitem_home_gas_promotion_voucher, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeGasPromotionVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if icon_image is found but sub_title_label is not, the exception names
    // sub_title_label and title_label is never searched.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.sub_title_label;
      TextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.use_button_container;
      LinearLayout useButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (useButtonContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top-level type fails here with
      // a ClassCastException.
      return new ListitemHomeGasPromotionVoucherBinding((LinearLayout) rootView, iconImage, subTitleLabel, titleLabel, useButtonContainer);
    }
    // getResourceName gives the id's full name, so the message identifies the view by name instead
    // of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
