/*
 * Gives typed access to the seven required child views of the actionbar_history layout and its
 * RelativeLayout root. Both inflate overloads inflate that layout without letting the inflater
 * attach it, add it to the parent themselves when asked, and then pass the root to bind. bind
 * looks up each child by ID in a fixed order and builds the instance only when every lookup
 * succeeds. The first missing view stops the lookups and raises a NullPointerException that names
 * that view's resource. All fields are final, so a binding keeps the same views for its whole
 * life.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActionbarHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionDateLabel;

  @NonNull
  public final LinearLayout actionDateLayout;

  @NonNull
  public final ImageButton actionSearchButton;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView actionWeekdayLabel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageLabel;

  private ActionbarHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionDateLabel, @NonNull LinearLayout actionDateLayout,
      @NonNull ImageButton actionSearchButton, @NonNull TextView actionTitle,
      @NonNull TextView actionWeekdayLabel, @NonNull ImageButton closeButton,
      @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.actionDateLabel = actionDateLabel;
    this.actionDateLayout = actionDateLayout;
    this.actionSearchButton = actionSearchButton;
    this.actionTitle = actionTitle;
    this.actionWeekdayLabel = actionWeekdayLabel;
    this.closeButton = closeButton;
    this.messageLabel = messageLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after a break, the error can name the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labelled block, and control reaches the return only when
    // all seven views are found.
    missingId: {
      id = R.id.action_date_label;
      TextView actionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionDateLabel == null) {
        break missingId;
      }

      id = R.id.action_date_layout;
      LinearLayout actionDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionDateLayout == null) {
        break missingId;
      }

      id = R.id.action_search_button;
      ImageButton actionSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchButton == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.action_weekday_label;
      TextView actionWeekdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionWeekdayLabel == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActionbarHistoryBinding((RelativeLayout) rootView, actionDateLabel,
          actionDateLayout, actionSearchButton, actionTitle, actionWeekdayLabel, closeButton,
          messageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
