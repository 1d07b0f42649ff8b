/*
 * Binds the empty-state row with plain view binding. inflate builds the layout without attaching
 * it, optionally adds it to the parent, and then bind looks up the single label. If the label is
 * missing, bind throws a NullPointerException naming the id. There are no variables or rebinding.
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

public final class ListitemEstimateBoxEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyLabel;

  private ListitemEstimateBoxEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyLabel) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemEstimateBoxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEstimateBoxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.listitem_estimate_box_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEstimateBoxEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside the labeled block. Breaking out of the block falls
    // through to the error path below.
    missingId: {
      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ListitemEstimateBoxEmptyBinding((LinearLayout) rootView, emptyLabel);
    }
    // Resolves the numeric id to its resource name, in "package:id/name" form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
