/*
 * Wraps the connected-car label layout, whose one referenced view is its MaterialCardView root, so
 * no child lookups are made. inflate builds the view and hands it to bind, which only checks for
 * null and casts.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

@SuppressWarnings("all")
public final class LayoutConnectedCarLabelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private LayoutConnectedCarLabelBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectedCarLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectedCarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_connected_car_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectedCarLabelBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is caught here and reported with an
    // explicit message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialCardView.
    return new LayoutConnectedCarLabelBinding((MaterialCardView) rootView);
  }
}
