/*
 * Gives typed access to the views of the fragment_input_photo layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass it to bind, and bind also
 * accepts a root inflated elsewhere. bind finds seven required IDs in order under the root and
 * passes them to the private constructor. On the first missing ID it throws NullPointerException
 * with that ID's resource name.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * getRoot is declared to return RelativeLayout, so callers get the root's concrete type without a
 * cast.
 */
public final class FragmentInputPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countOfTotalLabel;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final HorizontalScrollView inputHscroll;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only bind calls this constructor, after all seven lookups have returned non-null views.
   */
  private FragmentInputPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout countLayout,
      @NonNull TextView countOfTotalLabel, @NonNull TextView descriptionLabel,
      @NonNull LinearLayout descriptionLayout, @NonNull HorizontalScrollView inputHscroll,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.container = container;
    this.countLayout = countLayout;
    this.countOfTotalLabel = countOfTotalLabel;
    this.descriptionLabel = descriptionLabel;
    this.descriptionLayout = descriptionLayout;
    this.inputHscroll = inputHscroll;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_input_photo, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the
    // view that failed.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.count_of_total_label;
      TextView countOfTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (countOfTotalLabel == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.input_hscroll;
      HorizontalScrollView inputHscroll = ViewBindings.findChildViewById(rootView, id);
      if (inputHscroll == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new FragmentInputPhotoBinding((RelativeLayout) rootView, container, countLayout,
          countOfTotalLabel, descriptionLabel, descriptionLayout, inputHscroll, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first miss, a layout that lacks several of these IDs reports
    // only the earliest one in this order, starting with container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
