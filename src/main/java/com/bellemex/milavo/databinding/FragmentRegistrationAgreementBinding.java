/*
 * Typed access to the views of fragment_registration_agreement: five agreement controls, view
 * buttons for four of them, an agree-all check box, two LinearLayout sections, a next button and a
 * toolbar. The inflate overloads end in inflateInternal with this layout id, and the bind
 * overloads look up the binding for an existing root view by the same id. Overloads without a
 * component use the default component from DataBindingUtil. The concrete subclass finds each view
 * and passes it in the constructor's order.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every exposed view is a public final field, fixed once the binding is constructed.
 */
public abstract class FragmentRegistrationAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agree1CheckButton;

  /**
   * Paired with agree1CheckButton; the same pairing holds for agreements 2, 4 and 5.
   */
  @NonNull
  public final Button agree1ViewButton;

  @NonNull
  public final CheckBox agree2CheckButton;

  @NonNull
  public final Button agree2ViewButton;

  /**
   * Agreement 3 has a check box but no view button among these fields.
   */
  @NonNull
  public final CheckBox agree3CheckButton;

  @NonNull
  public final CheckBox agree4CheckButton;

  @NonNull
  public final Button agree4ViewButton;

  /**
   * Despite its name this is a MaterialCardView, not a CheckBox, so code that treats the agreement
   * check boxes alike must handle it apart; MaterialCardView has its own checked state through
   * Checkable.
   */
  @NonNull
  public final MaterialCardView agree5CheckButton;

  @NonNull
  public final Button agree5ViewButton;

  /**
   * Kept separate from the five individual agreement controls; linking its state to theirs is left
   * to the code that uses this binding.
   */
  @NonNull
  public final CheckBox agreeAllCheckButton;

  @NonNull
  public final LinearLayout marketingLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout thirdPartyLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fourteen views arrive in a fixed order that the subclass must match; reordering parameters of
   * the same type, such as two Buttons, would silently swap fields.
   */
  protected FragmentRegistrationAgreementBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CheckBox agree1CheckButton,
      Button agree1ViewButton,
      CheckBox agree2CheckButton,
      Button agree2ViewButton,
      CheckBox agree3CheckButton,
      CheckBox agree4CheckButton,
      Button agree4ViewButton,
      MaterialCardView agree5CheckButton,
      Button agree5ViewButton,
      CheckBox agreeAllCheckButton,
      LinearLayout marketingLayout,
      Button nextButton,
      LinearLayout thirdPartyLayout,
      Toolbar toolbar) {
    // The component, root and observed-field count go to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agree1CheckButton = agree1CheckButton;
    this.agree1ViewButton = agree1ViewButton;
    this.agree2CheckButton = agree2CheckButton;
    this.agree2ViewButton = agree2ViewButton;
    this.agree3CheckButton = agree3CheckButton;
    this.agree4CheckButton = agree4CheckButton;
    this.agree4ViewButton = agree4ViewButton;
    this.agree5CheckButton = agree5CheckButton;
    this.agree5ViewButton = agree5ViewButton;
    this.agreeAllCheckButton = agreeAllCheckButton;
    this.marketingLayout = marketingLayout;
    this.nextButton = nextButton;
    this.thirdPartyLayout = thirdPartyLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRegistrationAgreementBinding>inflateInternal(inflater, R.layout.fragment_registration_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the root.
    return ViewDataBinding.<FragmentRegistrationAgreementBinding>inflateInternal(inflater, R.layout.fragment_registration_agreement, null, false, component);
  }

  public static FragmentRegistrationAgreementBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the looked-up binding is cast to this type.
    return (FragmentRegistrationAgreementBinding)bind(component, view, R.layout.fragment_registration_agreement);
  }
}
