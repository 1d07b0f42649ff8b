/*
 * Gives typed access to the seven views of the check-in input layout, including a calendar button,
 * a date label, an edit text, and next and skip buttons, and creates bindings through static
 * factories. inflate builds a new tree from fragment_check_in_input, optionally attaching it to a
 * parent, while bind wraps a tree that is already inflated. The overloads without a component all
 * pass DataBindingUtil's default component to their deprecated counterparts.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class FragmentCheckInInputBinding extends ViewDataBinding {
  @NonNull
  public final Button calendarButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final Button skipButton;

  /**
   * Three Button parameters sit in this list: calendarButton, nextButton and skipButton. A caller
   * passing them in the wrong order gets no type error, because only the order decides which field
   * gets which button.
   */
  protected FragmentCheckInInputBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button calendarButton,
      TextView dateLabel,
      EditText editText,
      ImageView iconImage,
      Button nextButton,
      TextView placeNameLabel,
      Button skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarButton = calendarButton;
    this.dateLabel = dateLabel;
    this.editText = editText;
    this.iconImage = iconImage;
    this.nextButton = nextButton;
    this.placeNameLabel = placeNameLabel;
    this.skipButton = skipButton;
  }

  @NonNull
  public static FragmentCheckInInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut. With attachToRoot false, the root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInInputBinding>inflateInternal(inflater, R.layout.fragment_check_in_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInInputBinding>inflateInternal(inflater, R.layout.fragment_check_in_input, null, false, component);
  }

  public static FragmentCheckInInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses ViewDataBinding's lookup for an existing view, fixed to this layout's resource.
    return (FragmentCheckInInputBinding)bind(component, view, R.layout.fragment_check_in_input);
  }
}
