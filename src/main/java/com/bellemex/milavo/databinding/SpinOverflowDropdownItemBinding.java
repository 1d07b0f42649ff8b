package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellemex.milavo.R;

/**
 * A view Binding object for the layout file {@code layout/spin_overflow_dropdown_item.xml}.
 */
public final class SpinOverflowDropdownItemBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Refers to the root view itself, not a child. bind sets this field and rootView to the same
   * TextView.
   */
  public final TextView text1;

  private SpinOverflowDropdownItemBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @return The binding object for the inflated layout
   */
  @NonNull
  public static SpinOverflowDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays detached.
    return SpinOverflowDropdownItemBinding.inflate(inflater, (ViewGroup) null, false);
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
  public static SpinOverflowDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent with a null parent throws in addView
    // below.
    View inflatedView = inflater.inflate(R.layout.spin_overflow_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return SpinOverflowDropdownItemBinding.bind(inflatedView);
  }

  /**
   * Binds the layout file corresponding to this binding class, against the provided view.
   *
   * @param rootView The view to bind against
   * @return The view binding object instance of this Binding class
   */
  @NonNull
  public static SpinOverflowDropdownItemBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with the parameter name
    // as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must itself be a TextView. Any other view type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinOverflowDropdownItemBinding((TextView) rootView, text1);
  }
}
