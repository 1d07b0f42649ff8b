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

@SuppressWarnings("all")
public final class LayoutCommercialTodoBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final RelativeLayout sponsoredLayout;

  private LayoutCommercialTodoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adChoiceLayout, @NonNull TextView adDescLabel,
      @NonNull TextView adExtraLabel, @NonNull ImageView adIconImage,
      @NonNull RelativeLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull ImageView defaultImage, @NonNull TextView sponsoredLabel,
      @NonNull RelativeLayout sponsoredLayout) {
    this.rootView = rootView;
    this.adChoiceLayout = adChoiceLayout;
    this.adDescLabel = adDescLabel;
    this.adExtraLabel = adExtraLabel;
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.defaultImage = defaultImage;
    this.sponsoredLabel = sponsoredLabel;
    this.sponsoredLayout = sponsoredLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_commercial_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialTodoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block can name it.
    int id;
    // A break from any failed lookup skips the return and lands on the exception below.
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

      // adLayout is the root view rather than a child, so it needs no null check; a root of
      // another type fails the cast with ClassCastException.
      RelativeLayout adLayout = (RelativeLayout) rootView;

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

      return new LayoutCommercialTodoBinding((RelativeLayout) rootView, adChoiceLayout, adDescLabel,
          adExtraLabel, adIconImage, adLayout, adTitleLabel, defaultImage, sponsoredLabel,
          sponsoredLayout);
    }
    // getResourceName turns the int id into a readable package:type/entry name; for a missing
    // sponsored_layout, for example, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
