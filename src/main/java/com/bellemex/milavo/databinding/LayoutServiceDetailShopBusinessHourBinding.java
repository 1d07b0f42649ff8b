/*
 * Binds the business hour layout, whose root LinearLayout must contain one TextView with ID
 * textview. inflate passes the inflated root to bind, which finds that child and stores both
 * views. A missing child throws a NullPointerException naming the ID.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class LayoutServiceDetailShopBusinessHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  private LayoutServiceDetailShopBusinessHourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceDetailShopBusinessHourBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceDetailShopBusinessHourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters for parent while keeping the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.layout_service_detail_shop_business_hour, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceDetailShopBusinessHourBinding bind(@NonNull View rootView) {
    // Searches below rootView; the root itself is not matched.
    TextView textview = ViewBindings.findChildViewById(rootView, R.id.textview);
    if (textview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
    return new LayoutServiceDetailShopBusinessHourBinding((LinearLayout) rootView, textview);
  }
}
