package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * A view Binding object for the layout file {@code layout/mutative_fab_layout.xml}.
 */
public final class MutativeFabLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cardTextView;

  /**
   * This is the root view itself, not a child. bind assigns the root here without any lookup.
   */
  public final ConstraintLayout constraintLayout;

  public final ImageView image;

  private MutativeFabLayoutBinding(ConstraintLayout rootView, TextView cardTextView,
      ConstraintLayout constraintLayout, ImageView image) {
    this.rootView = rootView;
    this.cardTextView = cardTextView;
    this.constraintLayout = constraintLayout;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @return The binding object for the inflated layout
   */
  @NonNull
  public static MutativeFabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent LayoutParams to resolve
    // against, and the view stays detached.
    return MutativeFabLayoutBinding.inflate(inflater, (ViewGroup) null, false);
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @param parent The ViewGroup view to insert the current layout into
   * @param attachToParent {@code true} if the current layout should be attached to the parent,
   *     otherwise {@code false} for not attaching
   * @return The binding object for the inflated layout
   */
  @NonNull
  public static MutativeFabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and attachToParent with a
    // null parent throws in addView.
    View inflatedView = inflater.inflate(R.layout.mutative_fab_layout, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return MutativeFabLayoutBinding.bind(inflatedView);
  }

  /**
   * Binds the layout file corresponding to this binding class, against the provided view.
   *
   * @param rootView The view to bind against
   * @return The view binding object instance of this Binding class
   */
  @NonNull
  public static MutativeFabLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // card_textView is checked before image, so if both are missing the error names
      // card_textView.
      id = R.id.card_textView;
      TextView cardTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTextView == null) {
        break missingId;
      }

      // The root doubles as this field. A root that is not a ConstraintLayout throws
      // ClassCastException here, before image is looked up.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new MutativeFabLayoutBinding((ConstraintLayout) rootView, cardTextView,
          constraintLayout, image);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
