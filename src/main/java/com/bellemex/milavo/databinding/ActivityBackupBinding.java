/*
 * Gives typed access to the children of the activity_backup layout. inflate creates the view tree,
 * bind looks up each child by id, and the private constructor keeps the results in public final
 * fields. getRoot returns the top RelativeLayout. bind checks children in a fixed order and stops
 * at the first id it cannot find. It then throws a NullPointerException naming that resource, so a
 * layout that drops or renames an id fails when bound rather than on first use. The root is not
 * looked up but reused as frameLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityBackupBinding implements ViewBinding {
  /**
   * The same object as frameLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final ImageView restoreImage;

  @NonNull
  public final TextView restoreLabel;

  @NonNull
  public final RelativeLayout restoreLayout;

  @NonNull
  public final TextView setting1Label;

  @NonNull
  public final TextView setting2Label;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleReportLabel;

  @NonNull
  public final TextView titleRestoreLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView reportImage,
      @NonNull RelativeLayout reportLayout, @NonNull ImageView restoreImage,
      @NonNull TextView restoreLabel, @NonNull RelativeLayout restoreLayout,
      @NonNull TextView setting1Label, @NonNull TextView setting2Label,
      @NonNull TextView titleLabel, @NonNull TextView titleReportLabel,
      @NonNull TextView titleRestoreLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.reportImage = reportImage;
    this.reportLayout = reportLayout;
    this.restoreImage = restoreImage;
    this.restoreLabel = restoreLabel;
    this.restoreLayout = restoreLayout;
    this.setting1Label = setting1Label;
    this.setting2Label = setting2Label;
    this.titleLabel = titleLabel;
    this.titleReportLabel = titleReportLabel;
    this.titleRestoreLabel = titleRestoreLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is this layout's own root rather than
    // the parent. The view is then attached by hand. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    // Labeled block: every break skips the return and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      // frameLayout needs no lookup because it is the root itself. The cast requires the root to
      // be a RelativeLayout.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.report_image;
      // findChildViewById searches the root's descendants. A view found under the right id but of
      // another type fails with a ClassCastException here, not as a missing view.
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.report_layout;
      RelativeLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.restore_image;
      ImageView restoreImage = ViewBindings.findChildViewById(rootView, id);
      if (restoreImage == null) {
        break missingId;
      }

      id = R.id.restore_label;
      TextView restoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (restoreLabel == null) {
        break missingId;
      }

      id = R.id.restore_layout;
      RelativeLayout restoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (restoreLayout == null) {
        break missingId;
      }

      id = R.id.setting1_label;
      TextView setting1Label = ViewBindings.findChildViewById(rootView, id);
      if (setting1Label == null) {
        break missingId;
      }

      id = R.id.setting2_label;
      TextView setting2Label = ViewBindings.findChildViewById(rootView, id);
      if (setting2Label == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_report_label;
      TextView titleReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleReportLabel == null) {
        break missingId;
      }

      id = R.id.title_restore_label;
      TextView titleRestoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleRestoreLabel == null) {
        break missingId;
      }

      // Last of eleven lookups. A missing toolbar is reported only if all ten earlier ids were
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityBackupBinding((RelativeLayout) rootView, frameLayout, reportImage,
          reportLayout, restoreImage, restoreLabel, restoreLayout, setting1Label, setting2Label,
          titleLabel, titleReportLabel, titleRestoreLabel, toolbar);
    }
    // Converts the failing int id back into its resource name. For example, if restore_label is
    // absent, the message ends with the name of R.id.restore_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
