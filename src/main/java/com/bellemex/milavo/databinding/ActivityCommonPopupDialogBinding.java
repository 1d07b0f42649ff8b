/*
 * Declares the typed view fields of the activity_common_popup_dialog layout on top of the data
 * binding library's ViewDataBinding, along with static inflate and bind entry points. Each entry
 * point passes the layout id to either ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which builds the concrete subclass that fills these fields. The overloads without a component
 * argument only add DataBindingUtil's default binding component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

/**
 * Abstract: its fields are set only through the protected constructor, by a subclass that has
 * already found the views.
 */
public abstract class ActivityCommonPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final TextView highlightTitleLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView touchlessImage;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding as the number of observed local
   * fields; the views arrive already found and are only stored here.
   */
  protected ActivityCommonPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button cancelButton, MaterialCardView contentLayout,
      TextView highlightTitleLabel, ImageView iconImage, TextView messageLabel, Button okButton,
      TextView subTitleLabel, TextView titleLabel, ImageView touchlessImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.highlightTitleLabel = highlightTitleLabel;
    this.iconImage = iconImage;
    this.messageLabel = messageLabel;
    this.okButton = okButton;
    this.subTitleLabel = subTitleLabel;
    this.titleLabel = titleLabel;
    this.touchlessImage = touchlessImage;
  }

  @NonNull
  public static ActivityCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id,
    // which the cast narrows to this type.
    return ViewDataBinding.<ActivityCommonPopupDialogBinding>inflateInternal(inflater, R.layout.activity_common_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated detached, with no layout params from a container.
    return ViewDataBinding.<ActivityCommonPopupDialogBinding>inflateInternal(inflater, R.layout.activity_common_popup_dialog, null, false, component);
  }

  public static ActivityCommonPopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommonPopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating a new one; the library's bind returns a
    // ViewDataBinding for this layout id, which the cast narrows to this type.
    return (ActivityCommonPopupDialogBinding)bind(component, view, R.layout.activity_common_popup_dialog);
  }
}
