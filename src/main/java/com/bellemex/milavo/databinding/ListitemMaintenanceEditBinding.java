/*
 * Holds direct references to the views of the listitem_maintenance_edit row, so callers can reach
 * the delete button, the grab handle and the title without repeated lookups. Both inflate
 * overloads build the row and hand it to bind. bind looks up each required child by id and stops
 * at the first one that is absent. The resulting object keeps the inflated root as a
 * RelativeLayout.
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

public final class ListitemMaintenanceEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final RelativeLayout grabImage;

  /**
   * bind does not look this view up as a child; it stores the root view itself here, so this is
   * the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout maintenanceLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout titleLayout;

  private ListitemMaintenanceEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteButton, @NonNull RelativeLayout grabImage,
      @NonNull RelativeLayout maintenanceLayout, @NonNull TextView titleLabel,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.grabImage = grabImage;
    this.maintenanceLayout = maintenanceLayout;
    this.titleLabel = titleLabel;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMaintenanceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMaintenanceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // the add is deferred. With attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.listitem_maintenance_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMaintenanceEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. The code after the block therefore reports the first missing view in lookup
    // order.
    missingId: {
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.grab_image;
      RelativeLayout grabImage = ViewBindings.findChildViewById(rootView, id);
      if (grabImage == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout maintenanceLayout = (RelativeLayout) rootView;

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ListitemMaintenanceEditBinding((RelativeLayout) rootView, deleteButton, grabImage,
          maintenanceLayout, titleLabel, titleLayout);
    }
    // For example, if delete_button is found but grab_image is not, id is R.id.grab_image and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
