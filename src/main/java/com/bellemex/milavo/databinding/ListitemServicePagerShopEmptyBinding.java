/*
 * View binding for listitem_service_pager_shop_empty, a plain view binding with no data binding
 * behind it. The layout's root is itself the RelativeLayout exposed as reviewLayout, so rootView
 * and reviewLayout hold the same object. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and passes the root to bind to wrap it.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellemex.milavo.R;

public final class ListitemServicePagerShopEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reviewLayout;

  private ListitemServicePagerShopEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reviewLayout) {
    this.rootView = rootView;
    this.reviewLayout = reviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemServicePagerShopEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemServicePagerShopEmptyBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root itself is returned; attaching happens on the next lines when
    // requested.
    View root = inflater.inflate(R.layout.listitem_service_pager_shop_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemServicePagerShopEmptyBinding bind(@NonNull View rootView) {
    // Explicit check, since the cast below would otherwise accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RelativeLayout.
    RelativeLayout reviewLayout = (RelativeLayout) rootView;

    return new ListitemServicePagerShopEmptyBinding((RelativeLayout) rootView, reviewLayout);
  }
}
