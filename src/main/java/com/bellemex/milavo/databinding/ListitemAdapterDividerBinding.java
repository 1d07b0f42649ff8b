/*
 * Binds the adapter divider list item, whose layout is a single LinearLayout with no child
 * references. inflate creates the view and bind wraps it.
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

public final class ListitemAdapterDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListitemAdapterDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdapterDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdapterDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the divider root and not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_adapter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdapterDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, the root itself is the only thing checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout causes a ClassCastException.
    return new ListitemAdapterDividerBinding((LinearLayout) rootView);
  }
}
