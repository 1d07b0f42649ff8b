/*
 * Gives typed access to the email-connect guide layout, with close and sign-up buttons, a content
 * layout and two labels. inflate always inflates unattached, attaches by hand when asked, and then
 * calls bind. bind looks up each required view by id in order. If one is missing, it throws an
 * exception that names that view's resource; otherwise it builds the binding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class FragmentGuideEmailConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * container is the root view itself, so it always refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout frontLayout;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  private FragmentGuideEmailConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeButton, @NonNull RelativeLayout container,
      @NonNull LinearLayout frontLayout, @NonNull Button signupButton, @NonNull TextView subLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.frontLayout = frontLayout;
    this.signupButton = signupButton;
    this.subLabel = subLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideEmailConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideEmailConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_guide_email_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideEmailConnectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The container comes from the root by a cast, not from a lookup, so it can never be the
      // missing view. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.front_layout;
      LinearLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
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

      // All four lookups succeeded here; the same root object is passed both as the root and as
      // the container.
      return new FragmentGuideEmailConnectBinding((RelativeLayout) rootView, closeButton, container,
          frontLayout, signupButton, subLabel, titleLabel);
    }
    // id still holds the resource id whose lookup returned null, and getResourceName turns it into
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
