/*
 * Exposes the twelve views of the phone number authentication layout as public final fields, and
 * offers static factories that either inflate the layout resource or attach to a view already
 * inflated from it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to its deprecated twin, which calls the
 * ViewDataBinding helper with this layout's resource ID. The views arrive only through the
 * protected constructor, so a concrete subclass must locate them and pass them in the declared
 * order.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAuthPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final LinearLayout authCodeContainer;

  @NonNull
  public final EditText authCodeEditText;

  @NonNull
  public final TextInputLayout authCodeInputLayout;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final Button resendCodeButton;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final TextView title;

  /**
   * The view arguments are stored in the order given. A subclass that swaps two views of the same
   * type, such as the two TextViews, still compiles but leaves timerLabel and title holding each
   * other's view. _localFieldCount goes straight to ViewDataBinding as the number of observed
   * fields.
   */
  protected FragmentAuthPhoneNumberBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CheckBox agreeCheck,
      MaterialButton applyButton,
      LinearLayout authCodeContainer,
      EditText authCodeEditText,
      TextInputLayout authCodeInputLayout,
      LinearLayout phoneNumberContainer,
      EditText phoneNumberEditText,
      TextInputLayout phoneNumberInputLayout,
      RelativeLayout progressbarLayout,
      Button resendCodeButton,
      TextView timerLabel,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.applyButton = applyButton;
    this.authCodeContainer = authCodeContainer;
    this.authCodeEditText = authCodeEditText;
    this.authCodeInputLayout = authCodeInputLayout;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.progressbarLayout = progressbarLayout;
    this.resendCodeButton = resendCodeButton;
    this.timerLabel = timerLabel;
    this.title = title;
  }

  @NonNull
  public static FragmentAuthPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and when attachToRoot is true the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_auth_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentAuthPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_auth_phone_number, null, false, component);
  }

  public static FragmentAuthPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under fragment_auth_phone_number and casts it to
    // this type.
    return (FragmentAuthPhoneNumberBinding)bind(component, view, R.layout.fragment_auth_phone_number);
  }
}
