/*
 * Wraps the inflated popup layout, whose root must be a RelativeLayout, and exposes five of its
 * child views as typed fields. Both inflate overloads end in bind, which looks up each child once
 * and fails at once if one is absent. The fields are fixed at construction, so the layout must
 * hold every view before bind runs.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityConnectedLoadingPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView connectedLoadingImage;

  @NonNull
  public final RelativeLayout popupDialogLayout;

  @NonNull
  public final TextView popupMessageLabel;

  @NonNull
  public final TextView popupTitleLabel;

  @NonNull
  public final ImageView touchlessImage;

  private ActivityConnectedLoadingPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView connectedLoadingImage, @NonNull RelativeLayout popupDialogLayout,
      @NonNull TextView popupMessageLabel, @NonNull TextView popupTitleLabel,
      @NonNull ImageView touchlessImage) {
    this.rootView = rootView;
    this.connectedLoadingImage = connectedLoadingImage;
    this.popupDialogLayout = popupDialogLayout;
    this.popupMessageLabel = popupMessageLabel;
    this.popupTitleLabel = popupTitleLabel;
    this.touchlessImage = touchlessImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, which bind needs, while parent still supplies layout params; the view is then added
    // by hand. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_connected_loading_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectedLoadingPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id; only
    // when all five are found does the inner return run. Lookups go in a fixed order, so if both
    // popup labels are absent, popup_message_label is the one reported.
    missingId: {
      id = R.id.connected_loading_image;
      ImageView connectedLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (connectedLoadingImage == null) {
        break missingId;
      }

      id = R.id.popup_dialog_layout;
      RelativeLayout popupDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupDialogLayout == null) {
        break missingId;
      }

      id = R.id.popup_message_label;
      TextView popupMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (popupMessageLabel == null) {
        break missingId;
      }

      id = R.id.popup_title_label;
      TextView popupTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleLabel == null) {
        break missingId;
      }

      id = R.id.touchless_image;
      ImageView touchlessImage = ViewBindings.findChildViewById(rootView, id);
      if (touchlessImage == null) {
        break missingId;
      }

      return new ActivityConnectedLoadingPopupBinding((RelativeLayout) rootView,
          connectedLoadingImage, popupDialogLayout, popupMessageLabel, popupTitleLabel,
          touchlessImage);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
