/*
 * Binds the accident input layout without data binding: inflate builds the view tree, and bind
 * finds eight named children by ID and wraps them, together with the LinearLayout root, in a
 * holder of final fields. The lookups run in a fixed order inside a labeled block, and the first
 * one that returns null exits the block. The ID still held in id is then turned into its resource
 * name for the NullPointerException message. getRoot returns the root that the binding was built
 * from.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public final class FragmentInputAccidentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView inputScroll;

  @NonNull
  public final AutoCompleteCustom memoEdit;

  @NonNull
  public final TextView minmaxLabel;

  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final Button placeCancelButton;

  @NonNull
  public final Button placeChangeButton;

  @NonNull
  public final TextView placeDescLabel;

  @NonNull
  public final LinearLayout topLayout;

  private FragmentInputAccidentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView inputScroll, @NonNull AutoCompleteCustom memoEdit,
      @NonNull TextView minmaxLabel, @NonNull PhotoAttacherView photoAttacher,
      @NonNull Button placeCancelButton, @NonNull Button placeChangeButton,
      @NonNull TextView placeDescLabel, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.inputScroll = inputScroll;
    this.memoEdit = memoEdit;
    this.minmaxLabel = minmaxLabel;
    this.photoAttacher = photoAttacher;
    this.placeCancelButton = placeCancelButton;
    this.placeChangeButton = placeChangeButton;
    this.placeDescLabel = placeDescLabel;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree, so the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
    // equal to the layout's own top view, which bind casts to LinearLayout. parent must be
    // non-null whenever attachToParent is true, or addView cannot be called on it.
    View root = inflater.inflate(R.layout.fragment_input_accident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputAccidentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, on any break, it names the exact view that was
    // not found.
    missingId: {
      id = R.id.input_scroll;
      ScrollView inputScroll = ViewBindings.findChildViewById(rootView, id);
      if (inputScroll == null) {
        // Example: if input_scroll resolves but memo_edit does not, id still holds R.id.memo_edit
        // and the error reports that entry.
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

      id = R.id.place_cancel_button;
      Button placeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (placeCancelButton == null) {
        break missingId;
      }

      id = R.id.place_change_button;
      Button placeChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (placeChangeButton == null) {
        break missingId;
      }

      id = R.id.place_desc_label;
      TextView placeDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeDescLabel == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, and any other root type
      // fails here with ClassCastException.
      return new FragmentInputAccidentBinding((LinearLayout) rootView, inputScroll, memoEdit,
          minmaxLabel, photoAttacher, placeCancelButton, placeChangeButton, placeDescLabel,
          topLayout);
    }
    // getResourceName returns the package:type/entry form, for example one ending in id/memo_edit,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
