/*
 * Binds the maintenance list header layout, whose RelativeLayout root holds a grab image and a
 * mileage container. inflate creates the view tree and hands it to bind. bind finds each child by
 * id and throws a NullPointerException naming the first id it cannot find.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ListheaderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView grabImage;

  @NonNull
  public final RelativeLayout maintenanceHeaderLayout;

  @NonNull
  public final RelativeLayout mileageContainer;

  private ListheaderMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView grabImage, @NonNull RelativeLayout maintenanceHeaderLayout,
      @NonNull RelativeLayout mileageContainer) {
    this.rootView = rootView;
    this.grabImage = grabImage;
    this.maintenanceHeaderLayout = maintenanceHeaderLayout;
    this.mileageContainer = mileageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listheader_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. Both the returned root and maintenanceHeaderLayout are
   * casts of it.
   */
  @NonNull
  public static ListheaderMaintenanceBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.grab_image;
      ImageView grabImage = ViewBindings.findChildViewById(rootView, id);
      if (grabImage == null) {
        break missingId;
      }

      // The root is itself the maintenance header layout, so no child search is done for it.
      RelativeLayout maintenanceHeaderLayout = (RelativeLayout) rootView;

      // Checked after grab_image, so when both are missing only grab_image is reported.
      id = R.id.mileage_container;
      RelativeLayout mileageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mileageContainer == null) {
        break missingId;
      }

      return new ListheaderMaintenanceBinding((RelativeLayout) rootView, grabImage,
          maintenanceHeaderLayout, mileageContainer);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
