/*
 * Wraps the root of listitem_empty_footer, a RelativeLayout with no named child views, as a view
 * binding. inflate inflates unattached, optionally adds the root to parent, and passes it to bind,
 * which only checks for null and casts.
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

public final class ListitemEmptyFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListitemEmptyFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.listitem_empty_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEmptyFooterBinding bind(@NonNull View rootView) {
    // Explicit check, since there are no child lookups that would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a RelativeLayout.
    return new ListitemEmptyFooterBinding((RelativeLayout) rootView);
  }
}
