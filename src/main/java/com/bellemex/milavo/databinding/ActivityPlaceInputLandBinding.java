/*
 * Gives typed access to the views of the activity_place_input_land layout: a map view, three
 * AutoCompleteCustom inputs, labels, an image, a plain View, two buttons, a toolbar and a
 * LinearLayout named lineLayout. Either inflate method builds the tree from that layout and passes
 * its root to bind. bind searches for seventeen child views by id in a fixed order and reports the
 * first one missing. It then passes them with the root to the private constructor. frameLayout is
 * the root itself rather than a found child, so it and getRoot return the same RelativeLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.naver.maps.map.MapView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public final class ActivityPlaceInputLandBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the received root to RelativeLayout, so any other root type makes
   * bind fail with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteCustom addressEdit;

  @NonNull
  public final TextView addressLabel;

  /**
   * Declared as a plain View, so any view class with the center_view id passes the lookup.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final RelativeLayout companyLayout;

  @NonNull
  public final TextView companyTitleLabel;

  @NonNull
  public final Button doneButton;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayout inputInfoLayout;

  /**
   * lineLayout is the one field here that ActivityPlaceInputBinding does not have. bind requires
   * it like every other child, so a layout without line_layout cannot be bound.
   */
  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final Button mapSearchButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AutoCompleteCustom nameEdit;

  @NonNull
  public final TextView nameTitleLabel;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final AutoCompleteCustom spotErrorEdit;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked.
   */
  private ActivityPlaceInputLandBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteCustom addressEdit, @NonNull TextView addressLabel,
      @NonNull View centerView, @NonNull TextView companyLabel,
      @NonNull RelativeLayout companyLayout, @NonNull TextView companyTitleLabel,
      @NonNull Button doneButton, @NonNull RelativeLayout frameLayout,
      @NonNull LinearLayout inputInfoLayout, @NonNull LinearLayout lineLayout,
      @NonNull Button mapSearchButton, @NonNull MapView mapView,
      @NonNull AutoCompleteCustom nameEdit, @NonNull TextView nameTitleLabel,
      @NonNull ImageView pinImage, @NonNull AutoCompleteCustom spotErrorEdit,
      @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.addressLabel = addressLabel;
    this.centerView = centerView;
    this.companyLabel = companyLabel;
    this.companyLayout = companyLayout;
    this.companyTitleLabel = companyTitleLabel;
    this.doneButton = doneButton;
    this.frameLayout = frameLayout;
    this.inputInfoLayout = inputInfoLayout;
    this.lineLayout = lineLayout;
    this.mapSearchButton = mapSearchButton;
    this.mapView = mapView;
    this.nameEdit = nameEdit;
    this.nameTitleLabel = nameTitleLabel;
    this.pinImage = pinImage;
    this.spotErrorEdit = spotErrorEdit;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceInputLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceInputLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive layout parameters from it.
    // Attaching happens by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_place_input_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceInputLandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // id is overwritten before each search, so after a break it holds the first view not found.
    // For example, if address_edit and address_label are found but center_view is missing, the
    // message names center_view and nothing after it is searched.
    missingId: {
      id = R.id.address_edit;
      AutoCompleteCustom addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.company_layout;
      RelativeLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.company_title_label;
      TextView companyTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleLabel == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The root is reused without a lookup or null check, so frameLayout is never reported
      // missing, and the cast throws if the root is not a RelativeLayout.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.input_info_layout;
      LinearLayout inputInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputInfoLayout == null) {
        break missingId;
      }

      // Checked after input_info_layout and before map_search_button. If line_layout and a later
      // view are both missing, only line_layout is named.
      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.map_search_button;
      Button mapSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.name_edit;
      AutoCompleteCustom nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_title_label;
      TextView nameTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleLabel == null) {
        break missingId;
      }

      id = R.id.pin_image;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      id = R.id.spot_error_edit;
      AutoCompleteCustom spotErrorEdit = ViewBindings.findChildViewById(rootView, id);
      if (spotErrorEdit == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. rootView goes in twice, as the root and
      // as frameLayout.
      return new ActivityPlaceInputLandBinding((RelativeLayout) rootView, addressEdit,
          addressLabel, centerView, companyLabel, companyLayout, companyTitleLabel, doneButton,
          frameLayout, inputInfoLayout, lineLayout, mapSearchButton, mapView, nameEdit,
          nameTitleLabel, pinImage, spotErrorEdit, titleLabel, toolbar);
    }
    // getResourceName gives the full name of the missing id, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
