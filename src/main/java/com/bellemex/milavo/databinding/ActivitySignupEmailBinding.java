/*
 * Declares typed fields for the views of the activity_signup_email layout on top of the
 * data-binding base class, leaving the rebinding logic to a concrete subclass. Each static inflate
 * and bind overload hands off to ViewDataBinding with this layout's resource id. The overloads
 * without a component argument pass DataBindingUtil's default component. The fields are filled
 * once through the protected constructor, whose argument order a subclass must follow exactly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.ObservableScrollView;

/**
 * Abstract, so instances come from a subclass that implements ViewDataBinding's binding methods;
 * the static factories return that instance typed as this class.
 */
public abstract class ActivitySignupEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button age20Button;

  @NonNull
  public final Button age30Button;

  @NonNull
  public final Button age40Button;

  @NonNull
  public final Button age50Button;

  @NonNull
  public final LinearLayout ageCheckLayout;

  /**
   * There is no separate root field; the constructor's _root goes to the base class, and the
   * implementation fills this field from slot 0, the layout root.
   */
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * emailField, passwordField and passwordCheckField are Material TextInputLayout wrappers; of the
   * edit views, only passwordCheckEdit and emailGuideEdit are exposed directly.
   */
  @NonNull
  public final TextInputLayout emailField;

  @NonNull
  public final AutoCompleteCustom emailGuideEdit;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout genderCheckLayout;

  @NonNull
  public final Button genderFemaleButton;

  @NonNull
  public final Button genderMaleButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordCheckEdit;

  @NonNull
  public final TextInputLayout passwordCheckField;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. Several parameters
   * share a type, so argument order, not type, decides which view lands in which field.
   */
  protected ActivitySignupEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button age20Button, Button age30Button, Button age40Button, Button age50Button,
      LinearLayout ageCheckLayout, RelativeLayout backgroundLayout, RelativeLayout bottomLayout,
      TextInputLayout emailField, AutoCompleteCustom emailGuideEdit,
      FragmentContainerView fragmentContainerView, LinearLayout frameLayout,
      LinearLayout genderCheckLayout, Button genderFemaleButton, Button genderMaleButton,
      Button loginButton, EditText passwordCheckEdit, TextInputLayout passwordCheckField,
      TextInputLayout passwordField, ObservableScrollView scrollView, TextView subLabel,
      TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age20Button = age20Button;
    this.age30Button = age30Button;
    this.age40Button = age40Button;
    this.age50Button = age50Button;
    this.ageCheckLayout = ageCheckLayout;
    this.backgroundLayout = backgroundLayout;
    this.bottomLayout = bottomLayout;
    this.emailField = emailField;
    this.emailGuideEdit = emailGuideEdit;
    this.fragmentContainerView = fragmentContainerView;
    this.frameLayout = frameLayout;
    this.genderCheckLayout = genderCheckLayout;
    this.genderFemaleButton = genderFemaleButton;
    this.genderMaleButton = genderMaleButton;
    this.loginButton = loginButton;
    this.passwordCheckEdit = passwordCheckEdit;
    this.passwordCheckField = passwordCheckField;
    this.passwordField = passwordField;
    this.scrollView = scrollView;
    this.subLabel = subLabel;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySignupEmailBinding>inflateInternal(inflater, R.layout.activity_signup_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment, so the root stays detached.
    return ViewDataBinding.<ActivitySignupEmailBinding>inflateInternal(inflater, R.layout.activity_signup_email, null, false, component);
  }

  @NonNull
  public static ActivitySignupEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id and returns it as ViewDataBinding, hence the
    // cast; view is expected to be a root inflated from this layout.
    return (ActivitySignupEmailBinding)bind(component, view, R.layout.activity_signup_email);
  }
}
