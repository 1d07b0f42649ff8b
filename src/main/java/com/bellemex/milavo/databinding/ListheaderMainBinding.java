/*
 * Gives typed access to the main list header layout: a LinearLayout root and three child
 * LinearLayouts. bind checks each child id in order and fails on the first one missing. The
 * inflate overloads inflate the layout and pass its root to bind.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * The fields are final and set once in the private constructor; instances come from inflate or
 * bind.
 */
public final class ListheaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout monthHistoryLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout suggestionsLayout;

  private ListheaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout monthHistoryLayout, @NonNull LinearLayout statusLayout,
      @NonNull LinearLayout suggestionsLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.monthHistoryLayout = monthHistoryLayout;
    this.statusLayout = statusLayout;
    this.suggestionsLayout = suggestionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root rather than the parent. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.listheader_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderMainBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    // Each failed lookup breaks out with id naming the view that was not found, and the message
    // below is built from it.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root itself carries this layout's id, so it is cast rather than searched for. A root
      // that is not a LinearLayout causes a ClassCastException here.
      LinearLayout monthHistoryLayout = (LinearLayout) rootView;

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.suggestions_layout;
      LinearLayout suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }

      // rootView and monthHistoryLayout refer to the same view.
      return new ListheaderMainBinding((LinearLayout) rootView, headerLayout, monthHistoryLayout,
          statusLayout, suggestionsLayout);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/status_layout when the status layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
