/*
 * Plain view binding for a guide-contents layout: it looks up seven child views under a
 * LinearLayout root and holds them in final fields, with no data-binding logic. Both inflate
 * methods inflate the layout and end in bind. bind checks each required view in a fixed order and
 * builds the object only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * A view binding class for the layout file {@code layout/layout_more_guide_contents_info.xml}.
 */
public final class LayoutMoreGuideContentsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type and not plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutMoreGuideContentsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView descLabel,
      @NonNull ImageView eventImage, @NonNull TextView groupLabel,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout labelLayout,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.descLabel = descLabel;
    this.eventImage = eventImage;
    this.groupLabel = groupLabel;
    this.headerLayout = headerLayout;
    this.labelLayout = labelLayout;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreGuideContentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreGuideContentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but it returns
    // the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_more_guide_contents_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link LayoutMoreGuideContentsInfoBinding}.
   *
   * @throws NullPointerException if {@code rootView} is null, or if missing one or more views.
   */
  @NonNull
  public static LayoutMoreGuideContentsInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path, so the return inside runs
    // only when all seven views exist.
    missingId: {
      id = R.id.body_layout;
      // findChildViewById searches the children of rootView, not rootView itself.
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.desc_label;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.group_label;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutMoreGuideContentsInfoBinding((LinearLayout) rootView, bodyLayout, descLabel,
          eventImage, groupLabel, headerLayout, labelLayout, titleLabel);
    }
    // getResourceName gives a name such as package:id/entry. If desc_label were absent, the
    // message would end with its entry name, because id was set to R.id.desc_label just before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
