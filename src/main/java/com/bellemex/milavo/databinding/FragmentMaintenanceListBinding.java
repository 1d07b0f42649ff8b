/*
 * Gives typed access to the single draggable list in the fragment_maintenance_list layout. Either
 * inflate overload builds the tree and passes its root to bind. bind finds the child with the id
 * scrollView, casts the root to LinearLayout and builds the binding. If the list is absent, bind
 * throws an exception naming the missing id.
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
import com.woxthebox.draglistview.DragListView;

public final class FragmentMaintenanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragListView scrollView;

  private FragmentMaintenanceListBinding(@NonNull LinearLayout rootView,
      @NonNull DragListView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root for bind to search.
    View root = inflater.inflate(R.layout.fragment_maintenance_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still holds R.id.scrollView for the message below.
      id = R.id.scrollView;
      DragListView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentMaintenanceListBinding((LinearLayout) rootView, scrollView);
    }
    // getResourceName turns the missing id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
