/*
 * Binds a simple list row, a RelativeLayout root holding a checkbox and a title label. Both
 * inflate overloads route through bind, which requires both children and throws naming the first
 * one missing.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ListitemCheckboxListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox selectCheck;

  @NonNull
  public final TextView titleLabel;

  private ListitemCheckboxListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox selectCheck, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.selectCheck = selectCheck;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCheckboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is always inflated unattached so that bind gets the row and not the parent. It is
   * attached afterwards only on request, which needs a non-null parent.
   */
  @NonNull
  public static ListitemCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_checkbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckboxListBinding bind(@NonNull View rootView) {
    int id;
    // select_check is checked before title_label, so a layout missing both reports select_check.
    missingId: {
      id = R.id.select_check;
      CheckBox selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new ListitemCheckboxListBinding((RelativeLayout) rootView, selectCheck, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
