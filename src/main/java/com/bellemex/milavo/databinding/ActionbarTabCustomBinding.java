/*
 * Binds the actionbar_tab_custom layout, whose LinearLayout root must hold one TextView; inflate
 * adds the view to the parent only when asked and then delegates to bind.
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

public final class ActionbarTabCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionCustomTitle;

  private ActionbarTabCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionCustomTitle) {
    this.rootView = rootView;
    this.actionCustomTitle = actionCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTabCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses the parent only for layout params, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_tab_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTabCustomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup skips the constructor and reaches the error path
    // with id still set.
    missingId: {
      id = R.id.action_custom_title;
      TextView actionCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionCustomTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the given root is not a LinearLayout.
      return new ActionbarTabCustomBinding((LinearLayout) rootView, actionCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
