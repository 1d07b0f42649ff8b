/*
 * View-binding holder for activity_mycar_edit, with no data-binding machinery. inflate builds the
 * tree, and bind looks up the four required child views by id and throws if any is absent. The
 * constructor is private, so instances come from bind.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

public final class ActivityMycarEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMycarEditBinding(@NonNull RelativeLayout rootView, @NonNull CustomViewPager pager,
      @NonNull Button saveButton, @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.saveButton = saveButton;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind runs on the layout's own root, then attached by hand.
    // That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mycar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycarEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it holds the first missing
    // view's id. The checks run in order: pager, save_button, title_label, toolbar.
    missingId: {
      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // The root is cast, so rootView must be a RelativeLayout.
      return new ActivityMycarEditBinding((RelativeLayout) rootView, pager, saveButton, titleLabel,
          toolbar);
    }
    // Turns the numeric id into its resource name, so a missing save_button is reported by its
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
