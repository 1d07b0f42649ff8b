/*
 * Gives typed access to the views of the activity_place_input layout: a map view, three
 * AutoCompleteCustom text inputs, several labels, an image, a plain View, two buttons and a
 * toolbar. Either inflate method builds the tree from that layout and passes its root to bind.
 * bind finds sixteen child views by id, checks each one for null, and hands them together with the
 * root to the private constructor. frameLayout is never searched for, because it is the root
 * itself, so frameLayout and getRoot refer to the same RelativeLayout.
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

public final class ActivityPlaceInputBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the received root to RelativeLayout, so the layout must have a
   * RelativeLayout at its top or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteCustom addressEdit;

  @NonNull
  public final TextView addressLabel;

  /**
   * Typed as a plain View, so any view class carrying the center_view id satisfies the lookup.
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
   * Holds the same object as rootView rather than a separate child view.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayout inputInfoLayout;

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
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked there.
   */
  private ActivityPlaceInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteCustom addressEdit, @NonNull TextView addressLabel,
      @NonNull View centerView, @NonNull TextView companyLabel,
      @NonNull RelativeLayout companyLayout, @NonNull TextView companyTitleLabel,
      @NonNull Button doneButton, @NonNull RelativeLayout frameLayout,
      @NonNull LinearLayout inputInfoLayout, @NonNull Button mapSearchButton,
      @NonNull MapView mapView, @NonNull AutoCompleteCustom nameEdit,
      @NonNull TextView nameTitleLabel, @NonNull ImageView pinImage,
      @NonNull AutoCompleteCustom spotErrorEdit, @NonNull TextView titleLabel,
      @NonNull Toolbar toolbar) {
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
  public static ActivityPlaceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout parameters from it without
    // attaching; the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_place_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The lookups run in a fixed order and each one overwrites id first, so id names the first
    // view not found. For example, if done_button is found but input_info_layout is missing, the
    // message names input_info_layout and the later views are never searched.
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

      // No lookup and no null check here. The root is reused as frameLayout, so frameLayout can
      // never be the id reported as missing, and this cast throws if the root is not a
      // RelativeLayout.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.input_info_layout;
      LinearLayout inputInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputInfoLayout == null) {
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

      // rootView is passed twice, once as the root and once as frameLayout.
      return new ActivityPlaceInputBinding((RelativeLayout) rootView, addressEdit, addressLabel,
          centerView, companyLabel, companyLayout, companyTitleLabel, doneButton, frameLayout,
          inputInfoLayout, mapSearchButton, mapView, nameEdit, nameTitleLabel, pinImage,
          spotErrorEdit, titleLabel, toolbar);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
