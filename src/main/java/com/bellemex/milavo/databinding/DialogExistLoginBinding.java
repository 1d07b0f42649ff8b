/*
 * Binds the dialog_exist_login layout to typed references: three buttons, a nested RelativeLayout,
 * two labels and an image, all under a RelativeLayout root. A caller either inflates through one
 * of the inflate overloads or passes an existing tree to bind. bind resolves the seven children by
 * ID in a fixed order and returns a binding only when all are present. The constructor is private
 * and every field is final, so a binding's views are fixed and non-null for its lifetime.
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

public final class DialogExistLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields point at descendants of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button loginButton;

  /**
   * A RelativeLayout child found by ID, separate from the root even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout newUserLayout;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView touchlessImage;

  private DialogExistLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button closeButton,
      @NonNull Button loginButton, @NonNull RelativeLayout newUserLayout,
      @NonNull Button signupButton, @NonNull TextView subLabel, @NonNull TextView titleLabel,
      @NonNull ImageView touchlessImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loginButton = loginButton;
    this.newUserLayout = newUserLayout;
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
  public static DialogExistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects; if it were true,
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.dialog_exist_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExistLoginBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.new_user_layout;
      // A view with this ID that is not a RelativeLayout throws ClassCastException at this
      // assignment, not the missing-view error.
      RelativeLayout newUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserLayout == null) {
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

      // Runs only after all seven lookups succeeded.
      return new DialogExistLoginBinding((RelativeLayout) rootView, closeButton, loginButton,
          newUserLayout, signupButton, subLabel, titleLabel, touchlessImage);
    }
    // For example, with login_button absent the block breaks at the second check and the message
    // names "com.bellemex.milavo:id/login_button"; later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
