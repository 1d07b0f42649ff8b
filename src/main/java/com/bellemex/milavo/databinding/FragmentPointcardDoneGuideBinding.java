/*
 * Gives typed access to the views of the fragment_pointcard_done_guide layout. inflate builds the
 * tree and passes the root to bind, which looks up two child views by id. The root itself fills a
 * third field. An already inflated root can be passed to bind directly. Any missing id ends in a
 * NullPointerException that names it.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class FragmentPointcardDoneGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button carChangeButton;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * This field holds the same object as rootView, so it and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout pointcardDoneGuideLayout;

  private FragmentPointcardDoneGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull Button carChangeButton, @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout pointcardDoneGuideLayout) {
    this.rootView = rootView;
    this.carChangeButton = carChangeButton;
    this.headerLayout = headerLayout;
    this.pointcardDoneGuideLayout = pointcardDoneGuideLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointcardDoneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointcardDoneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, on request only, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_pointcard_done_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointcardDoneGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only two lookups can fail. For example, when car_change_button exists but header_layout does
    // not, the block exits with id equal to R.id.header_layout.
    missingId: {
      id = R.id.car_change_button;
      Button carChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (carChangeButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this field can never cause a failure. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout pointcardDoneGuideLayout = (RelativeLayout) rootView;

      return new FragmentPointcardDoneGuideBinding((RelativeLayout) rootView, carChangeButton,
          headerLayout, pointcardDoneGuideLayout);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
