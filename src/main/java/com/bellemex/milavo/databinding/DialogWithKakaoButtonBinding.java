/*
 * Declares the data-binding contract for the dialog_with_kakao_button layout: four public view
 * fields plus static factories that inflate or bind the layout. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The concrete subclass
 * DialogWithKakaoButtonBindingImpl supplies the views to the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class DialogWithKakaoButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final LinearLayout kakaoButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Takes views already found by a subclass; _localFieldCount is the number of observable fields
   * the binding tracks and is passed straight to ViewDataBinding.
   */
  protected DialogWithKakaoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, TextView descriptionLabel, LinearLayout kakaoButton, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionLabel = descriptionLabel;
    this.kakaoButton = kakaoButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static DialogWithKakaoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated ones that accept a component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithKakaoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithKakaoButtonBinding>inflateInternal(inflater, R.layout.dialog_with_kakao_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithKakaoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithKakaoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithKakaoButtonBinding>inflateInternal(inflater, R.layout.dialog_with_kakao_button, null, false, component);
  }

  @NonNull
  public static DialogWithKakaoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithKakaoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout is of this type; view must be the root
    // of an inflated dialog_with_kakao_button layout.
    return (DialogWithKakaoButtonBinding)bind(component, view, R.layout.dialog_with_kakao_button);
  }
}
