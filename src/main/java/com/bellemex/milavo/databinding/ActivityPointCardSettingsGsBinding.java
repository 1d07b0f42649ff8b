/*
 * Binds the views of the activity_point_card_settings_gs layout to typed final fields, so callers
 * reach each one without their own lookups. A caller gets an instance from one of the two inflate
 * methods, which build the view tree and pass its root to bind, or calls bind directly on a tree
 * it already holds. bind resolves every required child by ID and throws if any is absent, so no
 * field of a returned instance is null. getRoot then hands back the top RelativeLayout of that
 * tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CountAnimationTextView;
import com.bellemex.milavo.ui.ObservableScrollView;

/**
 * Holds one reference per required view; all fields are final and set only by the private
 * constructor, so a binding never changes after bind returns it.
 */
public final class ActivityPointCardSettingsGsBinding implements ViewBinding {
  /**
   * The layout's top view; bind also stores this same object in frameLayout, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button carChangeButton;

  @NonNull
  public final ImageView cardLogoImage;

  @NonNull
  public final RelativeLayout cardSyncButton;

  @NonNull
  public final TextView cardTitleLabel;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Not a lookup result: bind casts the root itself into this field, so it equals rootView despite
   * its name.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final CountAnimationTextView pointLabel;

  @NonNull
  public final Button pushTestButton;

  @NonNull
  public final Button pushTestButton2;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final RelativeLayout selectedCarLayout;

  @NonNull
  public final SwitchMaterial settingPointCardCheck;

  @NonNull
  public final RelativeLayout settingPointCardLayout;

  @NonNull
  public final ImageView syncImage;

  @NonNull
  public final TextView title2Label;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titlePointCardLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityPointCardSettingsGsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button carChangeButton, @NonNull ImageView cardLogoImage,
      @NonNull RelativeLayout cardSyncButton, @NonNull TextView cardTitleLabel,
      @NonNull RelativeLayout deleteButton, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView logoImage,
      @NonNull TextView modelLabel, @NonNull TextView nameLabel, @NonNull RelativeLayout nameLayout,
      @NonNull CountAnimationTextView pointLabel, @NonNull Button pushTestButton,
      @NonNull Button pushTestButton2, @NonNull ObservableScrollView scrollView,
      @NonNull RelativeLayout selectedCarLayout, @NonNull SwitchMaterial settingPointCardCheck,
      @NonNull RelativeLayout settingPointCardLayout, @NonNull ImageView syncImage,
      @NonNull TextView title2Label, @NonNull TextView titleLabel,
      @NonNull TextView titlePointCardLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.carChangeButton = carChangeButton;
    this.cardLogoImage = cardLogoImage;
    this.cardSyncButton = cardSyncButton;
    this.cardTitleLabel = cardTitleLabel;
    this.deleteButton = deleteButton;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.logoImage = logoImage;
    this.modelLabel = modelLabel;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.pointLabel = pointLabel;
    this.pushTestButton = pushTestButton;
    this.pushTestButton2 = pushTestButton2;
    this.scrollView = scrollView;
    this.selectedCarLayout = selectedCarLayout;
    this.settingPointCardCheck = settingPointCardCheck;
    this.settingPointCardLayout = settingPointCardLayout;
    this.syncImage = syncImage;
    this.title2Label = title2Label;
    this.titleLabel = titleLabel;
    this.titlePointCardLabel = titlePointCardLabel;
    this.toolbar = toolbar;
  }

  /**
   * Typed as RelativeLayout because bind has already cast the root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach; the root then gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityPointCardSettingsGsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is passed straight to addView.
   */
  @NonNull
  public static ActivityPointCardSettingsGsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters that
    // suit parent without adding the view; with attach true, inflate would return parent instead
    // of the layout's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_point_card_settings_gs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only if all are found; the
   * first one missing ends the search and is reported by name in a NullPointerException. A view
   * whose class does not fit its field fails with a ClassCastException instead, because each
   * lookup's result type is taken from the variable it is assigned to.
   */
  @NonNull
  public static ActivityPointCardSettingsGsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this block leaves id
    // naming the view that was not found; for example, if footer is absent, id holds R.id.footer
    // and the five lookups before it have passed.
    missingId: {
      id = R.id.car_change_button;
      // findChildViewById searches only beneath rootView, so the root is never matched, and a root
      // that is not a ViewGroup makes this first lookup return null.
      Button carChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (carChangeButton == null) {
        break missingId;
      }

      id = R.id.card_logo_image;
      ImageView cardLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoImage == null) {
        break missingId;
      }

      id = R.id.card_sync_button;
      RelativeLayout cardSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSyncButton == null) {
        break missingId;
      }

      id = R.id.card_title_label;
      TextView cardTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleLabel == null) {
        break missingId;
      }

      id = R.id.delete_button;
      RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because the searches never check the
      // root; a root that is not a RelativeLayout throws ClassCastException here, but only after
      // the six lookups above have passed.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.model_label;
      TextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.point_label;
      CountAnimationTextView pointLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointLabel == null) {
        break missingId;
      }

      id = R.id.push_test_button;
      Button pushTestButton = ViewBindings.findChildViewById(rootView, id);
      if (pushTestButton == null) {
        break missingId;
      }

      id = R.id.push_test_button2;
      Button pushTestButton2 = ViewBindings.findChildViewById(rootView, id);
      if (pushTestButton2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_car_layout;
      RelativeLayout selectedCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCarLayout == null) {
        break missingId;
      }

      id = R.id.setting_point_card_check;
      SwitchMaterial settingPointCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (settingPointCardCheck == null) {
        break missingId;
      }

      id = R.id.setting_point_card_layout;
      RelativeLayout settingPointCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingPointCardLayout == null) {
        break missingId;
      }

      id = R.id.sync_image;
      ImageView syncImage = ViewBindings.findChildViewById(rootView, id);
      if (syncImage == null) {
        break missingId;
      }

      id = R.id.title_2_label;
      TextView title2Label = ViewBindings.findChildViewById(rootView, id);
      if (title2Label == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_point_card_label;
      TextView titlePointCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (titlePointCardLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so rootView and frameLayout end up as
      // the same object.
      return new ActivityPointCardSettingsGsBinding((RelativeLayout) rootView, carChangeButton,
          cardLogoImage, cardSyncButton, cardTitleLabel, deleteButton, footer, frameLayout,
          logoImage, modelLabel, nameLabel, nameLayout, pointLabel, pushTestButton, pushTestButton2,
          scrollView, selectedCarLayout, settingPointCardCheck, settingPointCardLayout, syncImage,
          title2Label, titleLabel, titlePointCardLabel, toolbar);
    }
    // Reached only through a break; turns the numeric id into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
