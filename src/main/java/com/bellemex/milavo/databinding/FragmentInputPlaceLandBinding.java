/*
 * Wraps the views of the fragment_input_place_land layout in typed fields, so callers read them
 * directly instead of looking each one up. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id and either returns a binding holding the root
 * plus eight children, or throws naming the first id it could not find. The binding stores nothing
 * beyond these final references.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class FragmentInputPlaceLandBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot. bind casts the view it is given to
   * LinearLayout, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageButton placeBaseButton;

  @NonNull
  public final TextView placeBaseLabel;

  @NonNull
  public final TextView placeCancelButton;

  @NonNull
  public final Button placeChangeButton;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final LinearLayout topLayout;

  private FragmentInputPlaceLandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressLabel, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageButton placeBaseButton, @NonNull TextView placeBaseLabel,
      @NonNull TextView placeCancelButton, @NonNull Button placeChangeButton,
      @NonNull TextView placeLabel, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.bottomLayout = bottomLayout;
    this.placeBaseButton = placeBaseButton;
    this.placeBaseLabel = placeBaseLabel;
    this.placeCancelButton = placeCancelButton;
    this.placeChangeButton = placeChangeButton;
    this.placeLabel = placeLabel;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputPlaceLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, and the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputPlaceLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. Attaching is done
    // separately so bind always receives the inflated root, not the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_input_place_land, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputPlaceLandBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first absent view's
    // id. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.place_base_button;
      ImageButton placeBaseButton = ViewBindings.findChildViewById(rootView, id);
      if (placeBaseButton == null) {
        break missingId;
      }

      id = R.id.place_base_label;
      TextView placeBaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeBaseLabel == null) {
        break missingId;
      }

      id = R.id.place_cancel_button;
      TextView placeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (placeCancelButton == null) {
        break missingId;
      }

      id = R.id.place_change_button;
      Button placeChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (placeChangeButton == null) {
        break missingId;
      }

      id = R.id.place_label;
      TextView placeLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeLabel == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new FragmentInputPlaceLandBinding((LinearLayout) rootView, addressLabel, bottomLayout,
          placeBaseButton, placeBaseLabel, placeCancelButton, placeChangeButton, placeLabel,
          topLayout);
    }
    // getResourceName gives the package-qualified name. For example, if address_label is found but
    // bottom_layout is not, the message ends in id/bottom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
