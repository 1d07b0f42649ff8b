/*
 * Gives typed access to the eight required views of the fragment_input_place layout under its
 * LinearLayout root. The inflate overloads build the layout and call bind, which can also be
 * called directly on a root inflated elsewhere. bind looks up each ID in a fixed order and builds
 * the instance through the private constructor only when all lookups succeed. Otherwise it throws
 * NullPointerException naming the first missing ID. The instance then holds these references for
 * the life of that view tree and does nothing more.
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

public final class FragmentInputPlaceBinding implements ViewBinding {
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

  /**
   * This field is typed TextView, so only TextView methods, including setOnClickListener from
   * View, are available on it without a cast.
   */
  @NonNull
  public final TextView placeCancelButton;

  @NonNull
  public final Button placeChangeButton;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Reachable only from bind; the argument order there must follow these parameters, since six of
   * them are TextView or LinearLayout and a swap would still compile.
   */
  private FragmentInputPlaceBinding(@NonNull LinearLayout rootView,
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
  public static FragmentInputPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is always the layout's own LinearLayout root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_input_place, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputPlaceBinding bind(@NonNull View rootView) {
    // This holds the most recently tried ID, which the error path uses to name the missing view.
    int id;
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
      // The view with this ID must be a TextView or a subclass; a different view type under this
      // ID would not match the declared type.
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

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentInputPlaceBinding((LinearLayout) rootView, addressLabel, bottomLayout,
          placeBaseButton, placeBaseLabel, placeCancelButton, placeChangeButton, placeLabel,
          topLayout);
    }
    // This is reached only by a break, and it turns the failing ID into its package:type/entry
    // name, such as com.bellemex.milavo:id/top_layout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
