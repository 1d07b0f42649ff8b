/*
 * Collects the eleven views of a shared bottom sheet layout, among them a Lottie animation view,
 * ok, cancel and close buttons, an image area and several labels, and provides static factories to
 * inflate or bind it. Each factory funnels into ViewDataBinding with fragment_common_bottom_sheet,
 * so this class is tied to that one layout. The component-free overloads fetch DataBindingUtil's
 * default component first.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bellemex.milavo.R;

public abstract class FragmentCommonBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * Typed as RelativeLayout, matching the cast the subclass applies to its slot.
   */
  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameters of the same type (the three Buttons, the three TextViews and the two ImageViews)
   * can be swapped by a caller without a compile error. The order here must therefore match the
   * order in which the subclass passes its slots.
   */
  protected FragmentCommonBottomSheetBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LottieAnimationView animationView,
      Button cancelButton,
      Button closeButton,
      TextView descriptionLabel,
      RelativeLayout divider,
      TextView extraLabel,
      ImageView iconImage,
      ConstraintLayout imageLayout,
      ImageView imageView,
      Button okButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.descriptionLabel = descriptionLabel;
    this.divider = divider;
    this.extraLabel = extraLabel;
    this.iconImage = iconImage;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.okButton = okButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root, and the return value is still this
    // binding rather than root.
    return ViewDataBinding.<FragmentCommonBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_common_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_common_bottom_sheet, null, false, component);
  }

  public static FragmentCommonBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from fragment_common_bottom_sheet and casts it to this
    // type.
    return (FragmentCommonBottomSheetBinding)bind(component, view, R.layout.fragment_common_bottom_sheet);
  }
}
