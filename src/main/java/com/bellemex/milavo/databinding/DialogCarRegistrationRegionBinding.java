/*
 * Wraps the dialog_car_registration_region layout, whose root is a LinearLayout, in a binding that
 * exposes nothing but that root. inflate builds the tree and passes it to bind, which only checks
 * for null and casts, since no child views are looked up.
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

public final class DialogCarRegistrationRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCarRegistrationRegionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarRegistrationRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarRegistrationRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, so the inflater returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_car_registration_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarRegistrationRegionBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null guard. A non-null root that is not a
    // LinearLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCarRegistrationRegionBinding((LinearLayout) rootView);
  }
}
