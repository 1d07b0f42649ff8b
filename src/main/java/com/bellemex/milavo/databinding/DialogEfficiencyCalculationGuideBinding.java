/*
 * Gives typed access to the dialog_efficiency_calculation_guide layout: two buttons, two images
 * and two linear layouts under a RelativeLayout root. Both inflate overloads end in bind. bind
 * looks each child up by ID in declaration order and throws a NullPointerException naming the
 * first missing one, so a caller gets either a fully populated binding or none. The fields are
 * final and set once in the private constructor, and getRoot returns the same root that bind
 * received.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class DialogEfficiencyCalculationGuideBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentsBox;

  @NonNull
  public final Button guide1Button;

  @NonNull
  public final Button guide2Button;

  @NonNull
  public final ImageView insuranceMenu1Image;

  @NonNull
  public final ImageView insuranceMenu2Image;

  @NonNull
  public final LinearLayout measuring;

  private DialogEfficiencyCalculationGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentsBox, @NonNull Button guide1Button,
      @NonNull Button guide2Button, @NonNull ImageView insuranceMenu1Image,
      @NonNull ImageView insuranceMenu2Image, @NonNull LinearLayout measuring) {
    this.rootView = rootView;
    this.contentsBox = contentsBox;
    this.guide1Button = guide1Button;
    this.guide2Button = guide2Button;
    this.insuranceMenu1Image = insuranceMenu1Image;
    this.insuranceMenu2Image = insuranceMenu2Image;
    this.measuring = measuring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEfficiencyCalculationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEfficiencyCalculationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of the parent, which is
    // what bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_efficiency_calculation_guide, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, and throws NullPointerException if attachToParent
      // is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEfficiencyCalculationGuideBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the code after the block can report which view was missing.
    int id;
    missingId: {
      id = R.id.contents_box;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID.
      LinearLayout contentsBox = ViewBindings.findChildViewById(rootView, id);
      if (contentsBox == null) {
        break missingId;
      }

      id = R.id.guide_1_button;
      Button guide1Button = ViewBindings.findChildViewById(rootView, id);
      if (guide1Button == null) {
        break missingId;
      }

      id = R.id.guide_2_button;
      Button guide2Button = ViewBindings.findChildViewById(rootView, id);
      if (guide2Button == null) {
        break missingId;
      }

      id = R.id.insurance_menu_1_image;
      ImageView insuranceMenu1Image = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMenu1Image == null) {
        break missingId;
      }

      id = R.id.insurance_menu_2_image;
      ImageView insuranceMenu2Image = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMenu2Image == null) {
        break missingId;
      }

      // This is the last check. If measuring is missing, id still holds R.id.measuring when the
      // block is left, so the message names it.
      id = R.id.measuring;
      LinearLayout measuring = ViewBindings.findChildViewById(rootView, id);
      if (measuring == null) {
        break missingId;
      }

      return new DialogEfficiencyCalculationGuideBinding((RelativeLayout) rootView, contentsBox,
          guide1Button, guide2Button, insuranceMenu1Image, insuranceMenu2Image, measuring);
    }
    // getResourceName turns the numeric ID into the package-qualified name, for example
    // "com.bellemex.milavo:id/guide_2_button" when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
