/*
 * Gives typed access to the views of the fragment_input_maintenance_land layout through final
 * fields filled once per view tree. Both inflate overloads create the view tree from that layout
 * and then call bind, and bind can also be used on a root that some other code inflated. bind
 * looks up each required ID in a fixed order beneath the root. It wraps the connected_car_label
 * subtree in its own nested binding and passes everything to the private constructor. If any ID is
 * missing, it throws NullPointerException naming that ID, so a returned instance always has every
 * field set.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

/**
 * Any caller holding an instance can rely on each public field being non-null, because the
 * constructor is reachable only from bind after all checks have passed.
 */
public final class FragmentInputMaintenanceLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout connectedCarDistanceContainer;

  /**
   * This is a binding object rather than a view; the included layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutConnectedCarLabelBinding connectedCarLabel;

  @NonNull
  public final AutoCompleteCustom distanceEdit;

  @NonNull
  public final RelativeLayout distanceLayout;

  @NonNull
  public final TextView distanceMeasureLabel;

  @NonNull
  public final TextView distanceTitleLabel;

  @NonNull
  public final LinearLayout inputList;

  @NonNull
  public final ScrollView inputScroll;

  @NonNull
  public final RelativeLayout mileageGuide;

  @NonNull
  public final Button modeSelfButton;

  @NonNull
  public final Button modeShopButton;

  @NonNull
  public final TextView modeTitleLabel;

  @NonNull
  public final TextView noPlaceLabel;

  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final LinearLayout placeFrameLayout;

  @NonNull
  public final Button selectTypeButton;

  /**
   * The parameter order must match the argument order in bind; several parameters share a type,
   * such as RelativeLayout, TextView and Button, so a swap would still compile but bind the wrong
   * views.
   */
  private FragmentInputMaintenanceLandBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout connectedCarDistanceContainer,
      @NonNull LayoutConnectedCarLabelBinding connectedCarLabel,
      @NonNull AutoCompleteCustom distanceEdit, @NonNull RelativeLayout distanceLayout,
      @NonNull TextView distanceMeasureLabel, @NonNull TextView distanceTitleLabel,
      @NonNull LinearLayout inputList, @NonNull ScrollView inputScroll,
      @NonNull RelativeLayout mileageGuide, @NonNull Button modeSelfButton,
      @NonNull Button modeShopButton, @NonNull TextView modeTitleLabel,
      @NonNull TextView noPlaceLabel, @NonNull PhotoAttacherView photoAttacher,
      @NonNull LinearLayout placeFrameLayout, @NonNull Button selectTypeButton) {
    this.rootView = rootView;
    this.connectedCarDistanceContainer = connectedCarDistanceContainer;
    this.connectedCarLabel = connectedCarLabel;
    this.distanceEdit = distanceEdit;
    this.distanceLayout = distanceLayout;
    this.distanceMeasureLabel = distanceMeasureLabel;
    this.distanceTitleLabel = distanceTitleLabel;
    this.inputList = inputList;
    this.inputScroll = inputScroll;
    this.mileageGuide = mileageGuide;
    this.modeSelfButton = modeSelfButton;
    this.modeShopButton = modeShopButton;
    this.modeTitleLabel = modeTitleLabel;
    this.noPlaceLabel = noPlaceLabel;
    this.photoAttacher = photoAttacher;
    this.placeFrameLayout = placeFrameLayout;
    this.selectTypeButton = selectTypeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputMaintenanceLandBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params; the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputMaintenanceLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so the returned View is
    // always the layout's own root; the parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_input_maintenance_land, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputMaintenanceLandBinding bind(@NonNull View rootView) {
    // This is declared outside the labeled block so that it is still in scope for the error path,
    // where it holds the ID whose lookup failed.
    int id;
    missingId: {
      id = R.id.connected_car_distance_container;
      RelativeLayout connectedCarDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarDistanceContainer == null) {
        break missingId;
      }

      id = R.id.connected_car_label;
      // The null check must come before bind on the next line, so the nested binding is only built
      // from a view that exists.
      View connectedCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarLabel == null) {
        break missingId;
      }
      // If the nested binding's own required views are missing, any error comes from
      // LayoutConnectedCarLabelBinding.bind before the remaining lookups here run.
      LayoutConnectedCarLabelBinding binding_connectedCarLabel = LayoutConnectedCarLabelBinding.bind(connectedCarLabel);

      id = R.id.distance_edit;
      AutoCompleteCustom distanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (distanceEdit == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      RelativeLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_measure_label;
      TextView distanceMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceMeasureLabel == null) {
        break missingId;
      }

      id = R.id.distance_title_label;
      TextView distanceTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleLabel == null) {
        break missingId;
      }

      id = R.id.input_list;
      LinearLayout inputList = ViewBindings.findChildViewById(rootView, id);
      if (inputList == null) {
        break missingId;
      }

      id = R.id.input_scroll;
      ScrollView inputScroll = ViewBindings.findChildViewById(rootView, id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.mileage_guide;
      RelativeLayout mileageGuide = ViewBindings.findChildViewById(rootView, id);
      if (mileageGuide == null) {
        break missingId;
      }

      id = R.id.mode_self_button;
      Button modeSelfButton = ViewBindings.findChildViewById(rootView, id);
      if (modeSelfButton == null) {
        break missingId;
      }

      id = R.id.mode_shop_button;
      Button modeShopButton = ViewBindings.findChildViewById(rootView, id);
      if (modeShopButton == null) {
        break missingId;
      }

      id = R.id.mode_title_label;
      TextView modeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (modeTitleLabel == null) {
        break missingId;
      }

      id = R.id.no_place_label;
      TextView noPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (noPlaceLabel == null) {
        break missingId;
      }

      id = R.id.photo_attacher;
      PhotoAttacherView photoAttacher = ViewBindings.findChildViewById(rootView, id);
      if (photoAttacher == null) {
        break missingId;
      }

      id = R.id.place_frame_layout;
      LinearLayout placeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeFrameLayout == null) {
        break missingId;
      }

      id = R.id.select_type_button;
      Button selectTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since this cast throws ClassCastException for any other
      // root type.
      return new FragmentInputMaintenanceLandBinding((LinearLayout) rootView,
          connectedCarDistanceContainer, binding_connectedCarLabel, distanceEdit, distanceLayout,
          distanceMeasureLabel, distanceTitleLabel, inputList, inputScroll, mileageGuide,
          modeSelfButton, modeShopButton, modeTitleLabel, noPlaceLabel, photoAttacher,
          placeFrameLayout, selectTypeButton);
    }
    // Only reached through a break, and the message names the view by its resource name, such as
    // com.bellemex.milavo:id/no_place_label, not by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
