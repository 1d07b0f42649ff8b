/*
 * Exposes six views of the bottom_sheet_third_party_info_agreement layout as public final fields:
 * a title, a card, and skip and next buttons. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads call
 * ViewDataBinding.bind. The concrete binding the library builds supplies the found views to the
 * protected constructor, which stores them.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class BottomSheetThirdPartyInfoAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final MaterialCardView goToThirdPartyInfo;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * The views arrive already cast by the subclass. goToThirdPartyInfo is a MaterialCardView, not a
   * button, so any click handling is set on the card itself.
   */
  protected BottomSheetThirdPartyInfoAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout contentContainer,
      MaterialCardView goToThirdPartyInfo, MaterialButton nextButton, MaterialButton skipButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentContainer = contentContainer;
    this.goToThirdPartyInfo = goToThirdPartyInfo;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static BottomSheetThirdPartyInfoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetThirdPartyInfoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_third_party_info_agreement and returns the
    // binding for it, with the component passed through.
    return ViewDataBinding.<BottomSheetThirdPartyInfoAgreementBinding>inflateInternal(inflater, R.layout.bottom_sheet_third_party_info_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetThirdPartyInfoAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetThirdPartyInfoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied.
    return ViewDataBinding.<BottomSheetThirdPartyInfoAgreementBinding>inflateInternal(inflater, R.layout.bottom_sheet_third_party_info_agreement, null, false, component);
  }

  public static BottomSheetThirdPartyInfoAgreementBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetThirdPartyInfoAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed to bind decides which binding class is produced.
    return (BottomSheetThirdPartyInfoAgreementBinding)bind(component, view, R.layout.bottom_sheet_third_party_info_agreement);
  }
}
