/*
 * Plain view binding for the activity_maintenance_report layout: it inflates that layout and looks
 * up five required child views by id, throwing if any one is absent. The root view itself is both
 * the value of getRoot and the frameLayout field, so the layout's root must be a RelativeLayout.
 * No variables or rebinding are involved; the fields are fixed once bind returns.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityMaintenanceReportBinding implements ViewBinding {
  /**
   * The same object as frameLayout, because bind assigns the root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMaintenanceReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout frameLayout,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the returned root to a parent or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the parent's layout parameters are applied; the
    // view is added to the parent by hand just below when requested.
    View root = inflater.inflate(R.layout.activity_maintenance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view; the order is close button, header layout, recycler view, title
    // label, toolbar.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root doubles as frameLayout, so this cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMaintenanceReportBinding((RelativeLayout) rootView, closeButton,
          frameLayout, headerLayout, recyclerView, titleLabel, toolbar);
    }
    // Turns the numeric id into its resource name for the message; a layout lacking header_layout,
    // for example, fails with the prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
