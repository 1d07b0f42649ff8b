/*
 * Gives typed access to the views of the connected-trip popup layout: two buttons, a
 * RelativeLayout, two text views and an image, all under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each child by id. It then either builds the binding or
 * throws an exception naming the first id it could not find. The fields are final and set once in
 * the private constructor, so an instance always holds all six views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityConnectedTripPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final RelativeLayout popupDialogLayout;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textSection;

  @NonNull
  public final ImageView touchlessImage;

  private ActivityConnectedTripPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnRegister,
      @NonNull RelativeLayout popupDialogLayout, @NonNull TextView textRegister,
      @NonNull TextView textSection, @NonNull ImageView touchlessImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRegister = btnRegister;
    this.popupDialogLayout = popupDialogLayout;
    this.textRegister = textRegister;
    this.textSection = textSection;
    this.touchlessImage = touchlessImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedTripPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated without a container, so its layout parameters
    // are not resolved against one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout's own root rather
   * than the parent, which is what bind needs. Attaching is then done separately by addView, so a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityConnectedTripPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connected_trip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectedTripPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block runs the lookups in order, and any null jumps past the return to the throw
    // below. For example, a missing text_section leaves id at R.id.text_section, and that resource
    // name appears in the message.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.popup_dialog_layout;
      RelativeLayout popupDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupDialogLayout == null) {
        break missingId;
      }

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.text_section;
      TextView textSection = ViewBindings.findChildViewById(rootView, id);
      if (textSection == null) {
        break missingId;
      }

      id = R.id.touchless_image;
      ImageView touchlessImage = ViewBindings.findChildViewById(rootView, id);
      if (touchlessImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConnectedTripPopupBinding((LinearLayout) rootView, btnClose, btnRegister,
          popupDialogLayout, textRegister, textSection, touchlessImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
