/*
 * Provides view binding for the reservation list footer, whose root is a single LinearLayout with
 * no bound data. inflate creates the view, and bind wraps a view that already exists.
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

public final class ListitemReservationListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListitemReservationListFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemReservationListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemReservationListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view unattached and adds it to the parent afterwards. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.listitem_reservation_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemReservationListFooterBinding bind(@NonNull View rootView) {
    // Fails here with the parameter name instead of failing later on the null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ListitemReservationListFooterBinding((LinearLayout) rootView);
  }
}
