/*
 * Binds the actionbar_input layout, whose RelativeLayout root must contain seven views, among them
 * a Button for the done action. The inflate methods create the view hierarchy and funnel into
 * bind. bind resolves every child by ID in order and constructs the binding only when none is
 * absent. When a view is absent, the ID of the failed lookup is turned into its resource name and
 * thrown as a NullPointerException, so the caller gets either a complete binding or no binding at
 * all.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActionbarInputBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionDateLabel;

  @NonNull
  public final LinearLayout actionDateLayout;

  @NonNull
  public final Button actionDoneButton;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView actionWeekdayLabel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageLabel;

  private ActionbarInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionDateLabel, @NonNull LinearLayout actionDateLayout,
      @NonNull Button actionDoneButton, @NonNull TextView actionTitle,
      @NonNull TextView actionWeekdayLabel, @NonNull ImageButton closeButton,
      @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.actionDateLabel = actionDateLabel;
    this.actionDateLayout = actionDateLayout;
    this.actionDoneButton = actionDoneButton;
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
  public static ActionbarInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose: the optional attachment is done by hand just
    // below, so a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.actionbar_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarInputBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which ID failed.
    int id;
    // A failed lookup jumps past the constructor call to the error code after this block.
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

      id = R.id.action_done_button;
      Button actionDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (actionDoneButton == null) {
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

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActionbarInputBinding((RelativeLayout) rootView, actionDateLabel, actionDateLayout,
          actionDoneButton, actionTitle, actionWeekdayLabel, closeButton, messageLabel);
    }
    // getResourceName converts the numeric ID that failed into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
