/*
 * Gives typed access to the root and five child views of the activity_tutorial_input layout
 * through plain view binding, with no rebinding cycle. inflate creates the view tree and hands it
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * five are found. Otherwise it stops at the first absent id and throws.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityTutorialInputBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText companyEdit;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final RelativeLayout distanceLayout;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameLabel;

  private ActivityTutorialInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText companyEdit, @NonNull TextView companyLabel,
      @NonNull RelativeLayout distanceLayout, @NonNull EditText nameEdit,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.companyEdit = companyEdit;
    this.companyLabel = companyLabel;
    this.distanceLayout = distanceLayout;
    this.nameEdit = nameEdit;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching is done by hand next. With attachToParent true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_tutorial_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialInputBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id being sought, and the
    // code after the block reports it.
    missingId: {
      id = R.id.company_edit;
      EditText companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      RelativeLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityTutorialInputBinding((RelativeLayout) rootView, companyEdit, companyLabel,
          distanceLayout, nameEdit, nameLabel);
    }
    // For example, if company_edit is found but company_label is not, id is R.id.company_label
    // here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
