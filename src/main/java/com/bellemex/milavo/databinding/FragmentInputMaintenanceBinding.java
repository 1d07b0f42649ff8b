/*
 * Gives typed access to the views of the fragment_input_maintenance layout, so callers never look
 * them up by ID themselves. Callers can inflate the layout with one of the two inflate overloads,
 * or pass an already inflated root to bind. Both paths end in bind, which finds each required view
 * under the root and hands them all to the private constructor. A built instance only holds these
 * references, and getRoot returns the LinearLayout root. If any required ID is absent, bind throws
 * instead of returning a partly filled object.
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
 * All fields are final and set once, so an instance belongs to exactly one inflated view tree; a
 * newly inflated tree needs a new instance from bind.
 */
public final class FragmentInputMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout connectedCarDistanceContainer;

  @NonNull
  public final LayoutConnectedCarLabelBinding connectedCarLabel;

  @NonNull
  public final AutoCompleteCustom distanceEdit;

  @NonNull
  public final TextView distanceMeasureLabel;

  @NonNull
  public final TextView distanceTitleLabel;

  @NonNull
  public final RelativeLayout distanceTitleLayout;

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
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final LinearLayout placeFrameLayout;

  @NonNull
  public final Button selectTypeButton;

  /**
   * The constructor is private, and only bind calls it, after every lookup has succeeded; that is
   * what keeps every field non-null.
   */
  private FragmentInputMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout connectedCarDistanceContainer,
      @NonNull LayoutConnectedCarLabelBinding connectedCarLabel,
      @NonNull AutoCompleteCustom distanceEdit, @NonNull TextView distanceMeasureLabel,
      @NonNull TextView distanceTitleLabel, @NonNull RelativeLayout distanceTitleLayout,
      @NonNull LinearLayout inputList, @NonNull ScrollView inputScroll,
      @NonNull RelativeLayout mileageGuide, @NonNull Button modeSelfButton,
      @NonNull Button modeShopButton, @NonNull TextView modeTitleLabel,
      @NonNull PhotoAttacherView photoAttacher, @NonNull LinearLayout placeFrameLayout,
      @NonNull Button selectTypeButton) {
    this.rootView = rootView;
    this.connectedCarDistanceContainer = connectedCarDistanceContainer;
    this.connectedCarLabel = connectedCarLabel;
    this.distanceEdit = distanceEdit;
    this.distanceMeasureLabel = distanceMeasureLabel;
    this.distanceTitleLabel = distanceTitleLabel;
    this.distanceTitleLayout = distanceTitleLayout;
    this.inputList = inputList;
    this.inputScroll = inputScroll;
    this.mileageGuide = mileageGuide;
    this.modeSelfButton = modeSelfButton;
    this.modeShopButton = modeShopButton;
    this.modeTitleLabel = modeTitleLabel;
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
  public static FragmentInputMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is not
    // added anywhere, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the parent only
    // supplies layout params for the root. The addView below does any attaching, which keeps root
    // pointing at the inflated layout rather than at the parent.
    View root = inflater.inflate(R.layout.fragment_input_maintenance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputMaintenanceBinding bind(@NonNull View rootView) {
    // id always holds the last ID that was tried, so after a failed lookup it names the view that
    // was missing.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw below; the block's
    // last statement returns, so the code after it runs only on a miss.
    missingId: {
      id = R.id.connected_car_distance_container;
      RelativeLayout connectedCarDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarDistanceContainer == null) {
        break missingId;
      }

      id = R.id.connected_car_label;
      // This view is fetched as a plain View because it is then wrapped by
      // LayoutConnectedCarLabelBinding.bind, and the null check comes first so that bind is never
      // given null.
      View connectedCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarLabel == null) {
        break missingId;
      }
      LayoutConnectedCarLabelBinding binding_connectedCarLabel = LayoutConnectedCarLabelBinding.bind(connectedCarLabel);

      id = R.id.distance_edit;
      AutoCompleteCustom distanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (distanceEdit == null) {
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

      id = R.id.distance_title_layout;
      RelativeLayout distanceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleLayout == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentInputMaintenanceBinding((LinearLayout) rootView,
          connectedCarDistanceContainer, binding_connectedCarLabel, distanceEdit,
          distanceMeasureLabel, distanceTitleLabel, distanceTitleLayout, inputList, inputScroll,
          mileageGuide, modeSelfButton, modeShopButton, modeTitleLabel, photoAttacher,
          placeFrameLayout, selectTypeButton);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, a missing
    // select_type_button yields com.bellemex.milavo:id/select_type_button in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order and stop at the first miss, so only the first absent view is
    // reported even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
