/*
 * Binds the commercial estimate banner layout, inflated from
 * R.layout.layout_commercial_estimate_banner, to its RelativeLayout root and two children. The
 * root doubles as adLayout. bind then looks up default_image and menu_button, an ImageView and a
 * MaterialCardView. It returns the holder only if both exist, and otherwise throws naming the
 * missing id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public final class LayoutCommercialEstimateBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final MaterialCardView menuButton;

  private LayoutCommercialEstimateBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull ImageView defaultImage,
      @NonNull MaterialCardView menuButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.defaultImage = defaultImage;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialEstimateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialEstimateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params here, and addView below attaches it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_commercial_estimate_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialEstimateBannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any id is checked.
      RelativeLayout adLayout = (RelativeLayout) rootView;

      id = R.id.default_image;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.menu_button;
      // The view with this id must be a MaterialCardView to be assigned here.
      MaterialCardView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      return new LayoutCommercialEstimateBannerBinding((RelativeLayout) rootView, adLayout,
          defaultImage, menuButton);
    }
    // If menu_button is missing, id holds R.id.menu_button, and its resource name becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
