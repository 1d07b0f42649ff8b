/*
 * View binding for a list-top layout with a RelativeLayout root. It resolves nine child views and
 * also exposes the root itself as a field. The inflate paths inflate without attaching, optionally
 * add the view to a parent, and then call bind. bind checks the views in a fixed order and throws
 * on the first missing one, so a constructed object always has every field set.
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

/**
 * A view binding class for the layout file {@code layout/layout_place_list_top.xml}.
 */
public final class LayoutPlaceListTopBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeModeLayout;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final LinearLayout grabLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout listTopLayout;

  @NonNull
  public final TextView showListLabel;

  @NonNull
  public final TextView showListLabel2;

  @NonNull
  public final LinearLayout sortFilterLayout;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final LinearLayout verticalLine;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private LayoutPlaceListTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeModeLayout, @NonNull Button filterButton,
      @NonNull LinearLayout grabLayout, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout listTopLayout, @NonNull TextView showListLabel,
      @NonNull TextView showListLabel2, @NonNull LinearLayout sortFilterLayout,
      @NonNull TextView sortLabel, @NonNull LinearLayout verticalLine) {
    this.rootView = rootView;
    this.changeModeLayout = changeModeLayout;
    this.filterButton = filterButton;
    this.grabLayout = grabLayout;
    this.leftLayout = leftLayout;
    this.listTopLayout = listTopLayout;
    this.showListLabel = showListLabel;
    this.showListLabel2 = showListLabel2;
    this.sortFilterLayout = sortFilterLayout;
    this.sortLabel = sortLabel;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_place_list_top, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link LayoutPlaceListTopBinding}.
   *
   * @throws NullPointerException if {@code rootView} is null, or if missing one or more views.
   */
  @NonNull
  public static LayoutPlaceListTopBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the error path after the block reports the
    // view that failed.
    int id;
    // A break from any check skips the constructor call and goes straight to the throw below.
    missingId: {
      id = R.id.change_mode_layout;
      LinearLayout changeModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeModeLayout == null) {
        break missingId;
      }

      id = R.id.filter_button;
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.grab_layout;
      LinearLayout grabLayout = ViewBindings.findChildViewById(rootView, id);
      if (grabLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // The root is not searched for: findChildViewById looks only below rootView, so the root is
      // cast directly. id is not updated for it, and no null check is needed.
      RelativeLayout listTopLayout = (RelativeLayout) rootView;

      id = R.id.show_list_label;
      TextView showListLabel = ViewBindings.findChildViewById(rootView, id);
      if (showListLabel == null) {
        break missingId;
      }

      id = R.id.show_list_label2;
      TextView showListLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (showListLabel2 == null) {
        break missingId;
      }

      id = R.id.sort_filter_layout;
      LinearLayout sortFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterLayout == null) {
        break missingId;
      }

      id = R.id.sort_label;
      TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortLabel == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      // Found last, so if both this view and an earlier one are missing, the exception names the
      // earlier one.
      LinearLayout verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as listTopLayout.
      return new LayoutPlaceListTopBinding((RelativeLayout) rootView, changeModeLayout,
          filterButton, grabLayout, leftLayout, listTopLayout, showListLabel, showListLabel2,
          sortFilterLayout, sortLabel, verticalLine);
    }
    // If sort_label were missing, id would still hold R.id.sort_label, and the message would carry
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
