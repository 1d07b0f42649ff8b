/*
 * Holds typed references to the three text views of the history sub-item layout, whose root is a
 * RelativeLayout. Both inflate overloads expand that layout and pass the root to bind. bind looks
 * up each child by id and either returns a binding holding all three views or throws, naming the
 * first id it could not find. Beyond these final view references the binding keeps no state.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ListitemHistorySubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final TextView expenseUnitLabel;

  /**
   * Private, so bind is the only way to build one, and it does so only after all three lookups
   * succeed.
   */
  private ListitemHistorySubBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryLabel, @NonNull TextView expenseLabel,
      @NonNull TextView expenseUnitLabel) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.expenseLabel = expenseLabel;
    this.expenseUnitLabel = expenseUnitLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHistorySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHistorySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so bind gets
    // the layout's own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.listitem_history_sub, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHistorySubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labelled block to the error path below; reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.expense_label;
      TextView expenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseLabel == null) {
        break missingId;
      }

      id = R.id.expense_unit_label;
      TextView expenseUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseUnitLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ListitemHistorySubBinding((RelativeLayout) rootView, categoryLabel, expenseLabel,
          expenseUnitLabel);
    }
    // id still holds the last id tried, which is the first missing one; it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
