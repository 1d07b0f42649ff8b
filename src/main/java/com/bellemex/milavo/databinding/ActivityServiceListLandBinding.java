/*
 * Binds the views of one layout, a CoordinatorLayout root holding a drawer, a map view and three
 * LinearLayout containers, to typed fields. inflate builds the tree from the layout resource and
 * hands the root to bind. bind casts the root first and then looks up six children by id in a
 * fixed order; any absent one stops the lookups and is reported by its resource name. A holder is
 * returned only when every child exists below the root.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.naver.maps.map.MapView;
import com.bellemex.milavo.R;

public final class ActivityServiceListLandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, taken from the cast of the root in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout detailFragLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout filterFragLayout;

  @NonNull
  public final LinearLayout listFragLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final MapView mapView;

  private ActivityServiceListLandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout detailFragLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout filterFragLayout,
      @NonNull LinearLayout listFragLayout, @NonNull RelativeLayout mapLayout,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.detailFragLayout = detailFragLayout;
    this.drawerLayout = drawerLayout;
    this.filterFragLayout = filterFragLayout;
    this.listFragLayout = listFragLayout;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only provides layout parameters; the root is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_list_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceListLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The R.id names must match the layout's ids exactly, the camelCase ones included.
      id = R.id.detailFragLayout;
      LinearLayout detailFragLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailFragLayout == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.filterFragLayout;
      LinearLayout filterFragLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterFragLayout == null) {
        break missingId;
      }

      id = R.id.listFragLayout;
      LinearLayout listFragLayout = ViewBindings.findChildViewById(rootView, id);
      if (listFragLayout == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityServiceListLandBinding((CoordinatorLayout) rootView, coordinatorLayout,
          detailFragLayout, drawerLayout, filterFragLayout, listFragLayout, mapLayout, mapView);
    }
    // Reached only by a break; e.g. if only mapView is missing, the five earlier lookups succeed
    // and id still holds R.id.mapView, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
