/*
 * Plain view binding that gives typed access to seven id'd views of layout_guide_auto_fillup below
 * its RelativeLayout root, with no observable state or rebinding. inflate inflates the layout
 * detached, adds it to the parent if asked, then hands the root to bind. bind looks up each
 * required view in a fixed order and either builds the binding from all of them or throws naming
 * the first id that was not found.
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

public final class LayoutGuideAutoFillupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RelativeLayout recentSmsContainer;

  @NonNull
  public final Button smsInputButton;

  @NonNull
  public final LinearLayout suggestionHeaderLayout;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final TextView suggestionSubLabel;

  @NonNull
  public final TextView suggestionTitleLabel;

  private LayoutGuideAutoFillupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideImage, @NonNull RelativeLayout recentSmsContainer,
      @NonNull Button smsInputButton, @NonNull LinearLayout suggestionHeaderLayout,
      @NonNull LinearLayout suggestionLayout, @NonNull TextView suggestionSubLabel,
      @NonNull TextView suggestionTitleLabel) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.recentSmsContainer = recentSmsContainer;
    this.smsInputButton = smsInputButton;
    this.suggestionHeaderLayout = suggestionHeaderLayout;
    this.suggestionLayout = suggestionLayout;
    this.suggestionSubLabel = suggestionSubLabel;
    this.suggestionTitleLabel = suggestionTitleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideAutoFillupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideAutoFillupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root itself; with true the
    // inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_guide_auto_fillup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideAutoFillupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guide_image;
      // findChildViewById returns null when no view below rootView has the id, which sends control
      // out of the block.
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.recent_sms_container;
      RelativeLayout recentSmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentSmsContainer == null) {
        break missingId;
      }

      // Lookup order decides the reported id: if both sms_input_button and suggestion_layout are
      // missing, the exception names sms_input_button because it is checked first.
      id = R.id.sms_input_button;
      Button smsInputButton = ViewBindings.findChildViewById(rootView, id);
      if (smsInputButton == null) {
        break missingId;
      }

      id = R.id.suggestion_header_layout;
      LinearLayout suggestionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.suggestion_layout;
      LinearLayout suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.suggestion_sub_label;
      TextView suggestionSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionSubLabel == null) {
        break missingId;
      }

      id = R.id.suggestion_title_label;
      TextView suggestionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // view was found.
      return new LayoutGuideAutoFillupBinding((RelativeLayout) rootView, guideImage,
          recentSmsContainer, smsInputButton, suggestionHeaderLayout, suggestionLayout,
          suggestionSubLabel, suggestionTitleLabel);
    }
    // The message gives the full resource name. If guide_image is absent, it reads "Missing
    // required view with ID: com.bellemex.milavo:id/guide_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
