/*
 * Binds the commercial board-list layout, inflated from R.layout.layout_commercial_board_list, to
 * nine typed view fields plus its root. The inflate overloads only create the tree and optionally
 * attach it, and bind does all the lookups. bind searches eight child ids in a fixed order and
 * builds the holder only when all eight are found. The root itself becomes adLayout, so it must be
 * a RelativeLayout. The holder exposes its views as final fields and the root through getRoot.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class LayoutCommercialBoardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final ImageView adIconImage;

  /**
   * Refers to the root view, not to a child, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView sponsoredLabel;

  private LayoutCommercialBoardListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDescLabel, @NonNull ImageView adIconImage,
      @NonNull RelativeLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull LinearLayout allLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout commentLayout, @NonNull ImageView defaultImage,
      @NonNull TextView sponsoredLabel) {
    this.rootView = rootView;
    this.adDescLabel = adDescLabel;
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.allLayout = allLayout;
    this.bottomLayout = bottomLayout;
    this.commentLayout = commentLayout;
    this.defaultImage = defaultImage;
    this.sponsoredLabel = sponsoredLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no parent-derived layout
    // params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root gets layout params matching that parent even
    // though it is not attached yet. Attaching happens only through addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_commercial_board_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialBoardListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first missing view. If comment_layout is absent, the five lookups from
    // ad_desc_label through bottom_layout pass, id is set to R.id.comment_layout, and
    // default_image and sponsored_label are never searched.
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

      // The root is cast rather than searched, because findChildViewById looks only at
      // descendants. A root of another type throws ClassCastException here, before the later
      // lookups run.
      RelativeLayout adLayout = (RelativeLayout) rootView;

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLabel == null) {
        break missingId;
      }

      id = R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.default_image;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.sponsored_label;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups were non-null, so every field annotated @NonNull
      // really holds a view.
      return new LayoutCommercialBoardListBinding((RelativeLayout) rootView, adDescLabel,
          adIconImage, adLayout, adTitleLabel, allLayout, bottomLayout, commentLayout, defaultImage,
          sponsoredLabel);
    }
    // The message carries the resource name of the last id tried, which is the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
