package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.datepicker.DotView;

/**
 * A view Binding object for the layout file {@code layout/mti_item_month.xml}.
 */
public final class MtiItemMonthBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it is given to FrameLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  private final FrameLayout rootView;

  /**
   * The view component for the type {@link android.widget.TextView}
   * with ID: {@code mti_month_lbl}
   */
  public final TextView mtiMonthLbl;

  /**
   * The view component for the type {@link com.bellemex.milavo.ui.datepicker.DotView}
   * with ID: {@code mti_view_indicator}
   */
  public final DotView mtiViewIndicator;

  private MtiItemMonthBinding(FrameLayout rootView, TextView mtiMonthLbl, DotView mtiViewIndicator) {
    this.rootView = rootView;
    this.mtiMonthLbl = mtiMonthLbl;
    this.mtiViewIndicator = mtiViewIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @return The binding object for the inflated layout
   */
  @NonNull
  public static MtiItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent LayoutParams to resolve
    // against, and the view stays detached.
    return MtiItemMonthBinding.inflate(inflater, (ViewGroup) null, false);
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
  public static MtiItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attaching is done by
    // hand below. attachToParent needs a non-null parent, or addView throws.
    View inflatedView = inflater.inflate(R.layout.mti_item_month, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return MtiItemMonthBinding.bind(inflatedView);
  }

  /**
   * Binds the layout file corresponding to this binding class, against the provided view.
   *
   * @param rootView The view to bind against
   * @return The view binding object instance of this Binding class
   */
  @NonNull
  public static MtiItemMonthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The id variable keeps the last id tried, so the message below names the first required view
    // found missing.
    missingId: {
      id = R.id.mti_month_lbl;
      TextView mtiMonthLbl = ViewBindings.findChildViewById(rootView, id);
      if (mtiMonthLbl == null) {
        break missingId;
      }

      id = R.id.mti_view_indicator;
      DotView mtiViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mtiViewIndicator == null) {
        break missingId;
      }

      return new MtiItemMonthBinding((FrameLayout) rootView, mtiMonthLbl, mtiViewIndicator);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
