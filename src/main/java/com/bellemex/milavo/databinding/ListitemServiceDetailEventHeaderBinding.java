/*
 * Gives typed access to the LinearLayout root of the event-header list row, either by inflating
 * that row's layout or by wrapping a view that already exists. No child views are exposed, so the
 * binding only hands back its root.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellemex.milavo.R;

public final class ListitemServiceDetailEventHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListitemServiceDetailEventHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemServiceDetailEventHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemServiceDetailEventHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent only supplies layout params, and the
    // view is added to parent by addView only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.listitem_service_detail_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemServiceDetailEventHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast means a root that is not a LinearLayout fails here with ClassCastException.
    return new ListitemServiceDetailEventHeaderBinding((LinearLayout) rootView);
  }
}
