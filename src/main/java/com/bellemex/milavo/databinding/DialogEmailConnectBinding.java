/*
 * Binds the dialog_email_connect layout to typed references for two buttons, two labels and an
 * image under a RelativeLayout root. inflate builds the view tree and passes it to bind. bind
 * checks the five children in order and either builds a binding with all references non-null or
 * throws for the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class DialogEmailConnectBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView touchlessImage;

  /**
   * Reached only from bind, once every lookup has found its view.
   */
  private DialogEmailConnectBinding(@NonNull RelativeLayout rootView, @NonNull Button closeButton,
      @NonNull Button signupButton, @NonNull TextView subLabel, @NonNull TextView titleLabel,
      @NonNull ImageView touchlessImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.signupButton = signupButton;
    this.subLabel = subLabel;
    this.titleLabel = titleLabel;
    this.touchlessImage = touchlessImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attaching is done just below instead.
    View root = inflater.inflate(R.layout.dialog_email_connect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise a NullPointerException
      // is thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailConnectBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup keeps the error pointing at the first missing view. For
    // example, a missing sub_label reports "com.bellemex.milavo:id/sub_label", and later IDs
    // are not checked.
    missingId: {
      id = R.id.close_button;
      // findChildViewById returns null when no descendant of rootView carries the ID, which sends
      // control to the error code.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.signup_button;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.sub_label;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.touchless_image;
      ImageView touchlessImage = ViewBindings.findChildViewById(rootView, id);
      if (touchlessImage == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown here even though all children were found.
      return new DialogEmailConnectBinding((RelativeLayout) rootView, closeButton, signupButton,
          subLabel, titleLabel, touchlessImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
