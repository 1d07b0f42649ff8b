/*
 * Binds the commercial car-list layout, inflated from R.layout.layout_commercial_car_list, to
 * eleven child views plus the root. Unlike the sibling bindings, adLayout here is a child found by
 * id, not the root. bind searches all eleven ids in a fixed order, starting with ad_choice_layout.
 * Only after every lookup succeeds is the root cast to RelativeLayout and the holder built. A
 * missing child raises an exception naming its id, and a root of the wrong type fails at
 * construction.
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

public final class LayoutCommercialCarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adChoiceLayout;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final TextView adExtraLabel;

  @NonNull
  public final ImageView adIconImage;

  /**
   * Unlike the other bindings, this field is a child found by R.id.ad_layout, so it is a different
   * view from rootView.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout adLine;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final RelativeLayout sponsoredLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private, so the only way to get an instance is through bind, after all eleven views were
   * found.
   */
  private LayoutCommercialCarListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adChoiceLayout, @NonNull TextView adDescLabel,
      @NonNull TextView adExtraLabel, @NonNull ImageView adIconImage,
      @NonNull RelativeLayout adLayout, @NonNull RelativeLayout adLine,
      @NonNull TextView adTitleLabel, @NonNull ImageView defaultImage,
      @NonNull TextView sponsoredLabel, @NonNull RelativeLayout sponsoredLayout,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adChoiceLayout = adChoiceLayout;
    this.adDescLabel = adDescLabel;
    this.adExtraLabel = adExtraLabel;
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.adLine = adLine;
    this.adTitleLabel = adTitleLabel;
    this.defaultImage = defaultImage;
    this.sponsoredLabel = sponsoredLabel;
    this.sponsoredLayout = sponsoredLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent-derived layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachToRoot is always false here.
    // Attaching happens below through addView only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_commercial_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialCarListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out with id still set to the view just tried. If ad_line is missing,
    // the five earlier lookups succeed, id equals R.id.ad_line, and the lookups from
    // ad_title_label onward are skipped.
    missingId: {
      id = R.id.ad_choice_layout;
      RelativeLayout adChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceLayout == null) {
        break missingId;
      }

      id = R.id.ad_desc_label;
      TextView adDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (adDescLabel == null) {
        break missingId;
      }

      id = R.id.ad_extra_label;
      TextView adExtraLabel = ViewBindings.findChildViewById(rootView, id);
      if (adExtraLabel == null) {
        break missingId;
      }

      id = R.id.ad_icon_image;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      // Looked up like any other child, so the layout must contain a RelativeLayout with this id
      // below the root.
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_line;
      RelativeLayout adLine = ViewBindings.findChildViewById(rootView, id);
      if (adLine == null) {
        break missingId;
      }

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLabel == null) {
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

      id = R.id.sponsored_layout;
      RelativeLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout passes
      // every lookup and then throws ClassCastException at this point.
      return new LayoutCommercialCarListBinding((RelativeLayout) rootView, adChoiceLayout,
          adDescLabel, adExtraLabel, adIconImage, adLayout, adLine, adTitleLabel, defaultImage,
          sponsoredLabel, sponsoredLayout, textLayout);
    }
    // The thrown message names the first missing view in "package:id/name" form, which can be
    // matched against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
