/*
 * A view binding for the shop trusted row, whose root is a LinearLayout and which has no child
 * views with ids. It keeps only that root. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and then hand it to bind, which wraps the view in a new
 * binding.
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

public final class ListitemServiceListShopTrustedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListitemServiceListShopTrustedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemServiceListShopTrustedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemServiceListShopTrustedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so root is the layout's own LinearLayout and not the
    // parent; parent still supplies layout parameters. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.listitem_service_list_shop_trusted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemServiceListShopTrustedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view fails with a NullPointerException whose message is "rootView"; a root that is
      // not a LinearLayout fails the cast below.
      throw new NullPointerException("rootView");
    }
    return new ListitemServiceListShopTrustedBinding((LinearLayout) rootView);
  }
}
