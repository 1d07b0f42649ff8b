/*
 * Binds the commercial board-top layout, inflated from R.layout.layout_commercial_board_top, to
 * four child views plus the RelativeLayout root. bind finds ad_desc_label, ad_icon_image,
 * ad_title_label and close_button in that order. It returns a holder only if all four exist, and
 * throws naming the first missing id otherwise. The root also fills adLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class LayoutCommercialBoardTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final ImageView adIconImage;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final Button closeButton;

  private LayoutCommercialBoardTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDescLabel, @NonNull ImageView adIconImage,
      @NonNull RelativeLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull Button closeButton) {
    this.rootView = rootView;
    this.adDescLabel = adDescLabel;
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialBoardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialBoardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_commercial_board_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialBoardTopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block is the only path to the throw. If close_button is missing, three
    // lookups succeed, id is left at R.id.close_button, and that name goes into the message.
    missingId: {
      id = R.id.ad_desc_label;
      TextView adDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (adDescLabel == null) {
        break missingId;
      }

      id = R.id.ad_icon_image;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      // Cast, not lookup, because findChildViewById does not match the root. A root of another
      // type stops bind here with a ClassCastException.
      RelativeLayout adLayout = (RelativeLayout) rootView;

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLabel == null) {
        break missingId;
      }

      id = R.id.close_button;
      // close_button must be a Button, since the looked-up view is assigned to a Button variable.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new LayoutCommercialBoardTopBinding((RelativeLayout) rootView, adDescLabel,
          adIconImage, adLayout, adTitleLabel, closeButton);
    }
    // getResourceName gives a readable "package:id/name" form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
