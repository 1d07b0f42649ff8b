/*
 * Gives typed access to the views of the fragment_input_trip layout, including a nested binding
 * for the included connected-car label. inflate builds the layout and hands its root to bind. bind
 * finds each required view by id in a fixed order and wraps the included label's root with
 * LayoutConnectedCarLabelBinding. It then returns one binding with all eleven references, or
 * throws naming the first id that was not found. Callers read the public final fields directly,
 * and the binding keeps no other state.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public final class FragmentInputTripBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout connectedCarDistanceContainer;

  /**
   * Holds a binding object rather than a view; its root is the view found under
   * connected_car_label.
   */
  @NonNull
  public final LayoutConnectedCarLabelBinding connectedCarLabel;

  @NonNull
  public final AutoCompleteCustom distanceEdit;

  @NonNull
  public final TextView distanceMeasureLabel;

  @NonNull
  public final TextView distanceTitleDefaultLabel;

  @NonNull
  public final TextView distanceTitleLabel;

  @NonNull
  public final RelativeLayout distanceTitleLayout;

  @NonNull
  public final ScrollView inputScroll;

  @NonNull
  public final AutoCompleteCustom memoEdit;

  @NonNull
  public final TextView minmaxLabel;

  @NonNull
  public final PhotoAttacherView photoAttacher;

  private FragmentInputTripBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout connectedCarDistanceContainer,
      @NonNull LayoutConnectedCarLabelBinding connectedCarLabel,
      @NonNull AutoCompleteCustom distanceEdit, @NonNull TextView distanceMeasureLabel,
      @NonNull TextView distanceTitleDefaultLabel, @NonNull TextView distanceTitleLabel,
      @NonNull RelativeLayout distanceTitleLayout, @NonNull ScrollView inputScroll,
      @NonNull AutoCompleteCustom memoEdit, @NonNull TextView minmaxLabel,
      @NonNull PhotoAttacherView photoAttacher) {
    this.rootView = rootView;
    this.connectedCarDistanceContainer = connectedCarDistanceContainer;
    this.connectedCarLabel = connectedCarLabel;
    this.distanceEdit = distanceEdit;
    this.distanceMeasureLabel = distanceMeasureLabel;
    this.distanceTitleDefaultLabel = distanceTitleDefaultLabel;
    this.distanceTitleLabel = distanceTitleLabel;
    this.distanceTitleLayout = distanceTitleLayout;
    this.inputScroll = inputScroll;
    this.memoEdit = memoEdit;
    this.minmaxLabel = minmaxLabel;
    this.photoAttacher = photoAttacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind always gets the layout root. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_input_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputTripBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first missing
    // view, and later ids are never checked.
    missingId: {
      id = R.id.connected_car_distance_container;
      RelativeLayout connectedCarDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarDistanceContainer == null) {
        break missingId;
      }

      id = R.id.connected_car_label;
      // Looked up as a plain View because this id belongs to the include's root, which is wrapped
      // in the next step.
      View connectedCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarLabel == null) {
        break missingId;
      }
      // Runs only after the include's root was found. The nested binding is built before the
      // remaining lookups, and id still names connected_car_label while it runs.
      LayoutConnectedCarLabelBinding binding_connectedCarLabel = LayoutConnectedCarLabelBinding.bind(connectedCarLabel);

      id = R.id.distance_edit;
      AutoCompleteCustom distanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (distanceEdit == null) {
        break missingId;
      }

      id = R.id.distance_measure_label;
      TextView distanceMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceMeasureLabel == null) {
        break missingId;
      }

      id = R.id.distance_title_default_label;
      TextView distanceTitleDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleDefaultLabel == null) {
        break missingId;
      }

      id = R.id.distance_title_label;
      TextView distanceTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleLabel == null) {
        break missingId;
      }

      id = R.id.distance_title_layout;
      RelativeLayout distanceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleLayout == null) {
        break missingId;
      }

      id = R.id.input_scroll;
      ScrollView inputScroll = ViewBindings.findChildViewById(rootView, id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.memo_edit;
      AutoCompleteCustom memoEdit = ViewBindings.findChildViewById(rootView, id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.minmax_label;
      TextView minmaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (minmaxLabel == null) {
        break missingId;
      }

      id = R.id.photo_attacher;
      PhotoAttacherView photoAttacher = ViewBindings.findChildViewById(rootView, id);
      if (photoAttacher == null) {
        break missingId;
      }

      // Reached only when all eleven required views were found; the included label is passed as
      // its binding, not as the raw view.
      return new FragmentInputTripBinding((LinearLayout) rootView, connectedCarDistanceContainer,
          binding_connectedCarLabel, distanceEdit, distanceMeasureLabel, distanceTitleDefaultLabel,
          distanceTitleLabel, distanceTitleLayout, inputScroll, memoEdit, minmaxLabel,
          photoAttacher);
    }
    // The message uses the package-qualified resource name. For example, if memo_edit is missing
    // after the eight lookups before it succeed, the message ends in id/memo_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
