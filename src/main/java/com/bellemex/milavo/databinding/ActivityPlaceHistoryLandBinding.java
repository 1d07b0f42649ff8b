/*
 * Gives typed access to the views of the activity_place_history_land layout, which holds a list, a
 * map, empty-state and progress areas, a title, a toggle button and a toolbar. Either inflate
 * method builds the view tree from that layout and hands its root to bind. bind looks up each of
 * eleven child views by id, stops at the first one it cannot find, and otherwise passes them all
 * to the private constructor, which stores them in final fields. Callers that already hold an
 * inflated tree can call bind directly, and getRoot returns the outermost LinearLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.naver.maps.map.MapView;
import com.bellemex.milavo.R;

public final class ActivityPlaceHistoryLandBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts whatever root it receives to LinearLayout, so a tree
   * with a different root type makes bind fail with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout placeHistoryLayout;

  @NonNull
  public final ListView placeHistoryListview;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageButton toggleButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. Every argument has already passed a
   * null check there, which is what lets each public field be marked NonNull.
   */
  private ActivityPlaceHistoryLandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyLabel,
      @NonNull LinearLayout emptyLayout, @NonNull RelativeLayout mapLayout,
      @NonNull MapView mapView, @NonNull RelativeLayout placeHistoryLayout,
      @NonNull ListView placeHistoryListview, @NonNull LinearLayout progressLayout,
      @NonNull TextView titleLabel, @NonNull ImageButton toggleButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.placeHistoryLayout = placeHistoryLayout;
    this.placeHistoryListview = placeHistoryListview;
    this.progressLayout = progressLayout;
    this.titleLabel = titleLabel;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceHistoryLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceHistoryLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater create layout parameters from the parent
    // without attaching; attaching is done by hand below. When attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_place_history_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceHistoryLandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each lookup sets id before it searches, so after a break id still holds the view that was
    // not found. For example, if empty_image and empty_label are found but empty_layout is not,
    // the message names empty_layout and no later id is tried.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      id = R.id.place_history_layout;
      RelativeLayout placeHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeHistoryLayout == null) {
        break missingId;
      }

      id = R.id.place_history_listview;
      ListView placeHistoryListview = ViewBindings.findChildViewById(rootView, id);
      if (placeHistoryListview == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      ImageButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityPlaceHistoryLandBinding((LinearLayout) rootView, emptyImage, emptyLabel,
          emptyLayout, mapLayout, mapView, placeHistoryLayout, placeHistoryListview, progressLayout,
          titleLabel, toggleButton, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
