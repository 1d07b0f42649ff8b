/*
 * Binds the dialog_efficiency_base_input layout, a RelativeLayout root with five required
 * children, to typed final fields. inflate creates the tree and delegates to bind. bind resolves
 * the children by ID in a fixed order and throws on the first one that is absent, so any binding
 * it returns has every field set to a non-null view.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class DialogEfficiencyBaseInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout monthLayout;

  /**
   * Private, so an instance is only obtained through bind after every lookup has passed.
   */
  private DialogEfficiencyBaseInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateLabel, @NonNull Button helpButton, @NonNull TextView infoLabel,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout monthLayout) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.helpButton = helpButton;
    this.infoLabel = infoLabel;
    this.infoLayout = infoLayout;
    this.monthLayout = monthLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEfficiencyBaseInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is detached and must be added
    // to a view hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEfficiencyBaseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. Attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_efficiency_base_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEfficiencyBaseInputBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return to the error code, carrying the ID last assigned
    // to id.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.info_label;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.month_layout;
      // month_layout is looked up as a RelativeLayout. A view with this ID but of another type
      // throws ClassCastException at this assignment rather than the missing-view error.
      RelativeLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, matching getRoot's
      // return type.
      return new DialogEfficiencyBaseInputBinding((RelativeLayout) rootView, dateLabel, helpButton,
          infoLabel, infoLayout, monthLayout);
    }
    // A missing view surfaces as a NullPointerException with its resource name, e.g.
    // "com.bellemex.milavo:id/help_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
