/*
 * Holds final references to three views of the fragment_public_data_agreement layout: a
 * MaterialCardView used as the agree check control and two Buttons. Static factories create the
 * binding by inflating that layout or by wrapping an existing view from it. All inflate overloads
 * reach ViewDataBinding.inflateInternal with the layout id, and bind casts what
 * ViewDataBinding.bind returns.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentPublicDataAgreementBinding extends ViewDataBinding {
  /**
   * A MaterialCardView rather than a checkbox, so any checked state has to be tracked outside this
   * binding.
   */
  @NonNull
  public final MaterialCardView agreeCheckButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button showProvisionButton;

  /**
   * doneButton and showProvisionButton are both Buttons in adjacent parameters, so passing them in
   * the wrong order would still compile.
   */
  protected FragmentPublicDataAgreementBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView agreeCheckButton,
      Button doneButton,
      Button showProvisionButton) {
    // The subclass passes zero local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckButton = agreeCheckButton;
    this.doneButton = doneButton;
    this.showProvisionButton = showProvisionButton;
  }

  @NonNull
  public static FragmentPublicDataAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicDataAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false leaves it detached.
    return ViewDataBinding.<FragmentPublicDataAgreementBinding>inflateInternal(inflater, R.layout.fragment_public_data_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicDataAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicDataAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view.
    return ViewDataBinding.<FragmentPublicDataAgreementBinding>inflateInternal(inflater, R.layout.fragment_public_data_agreement, null, false, component);
  }

  public static FragmentPublicDataAgreementBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicDataAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding, and the cast expects a view from
    // fragment_public_data_agreement.
    return (FragmentPublicDataAgreementBinding)bind(component, view, R.layout.fragment_public_data_agreement);
  }
}
