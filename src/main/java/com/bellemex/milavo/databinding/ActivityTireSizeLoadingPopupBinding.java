/*
 * Exposes the title label, close button and two Lottie animation views of the tire size loading
 * popup layout as final, non-null fields. The binding comes from inflating the layout or from
 * binding an existing view of it. All factory paths reach ViewDataBinding with this one layout id,
 * and that call creates the concrete binding that supplies the four views. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bellemex.milavo.R;

public abstract class ActivityTireSizeLoadingPopupBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final TextView titleLabel;

  /**
   * Receives the four views already located by the concrete subclass. The binding component, root
   * and local field count are kept by ViewDataBinding.
   */
  protected ActivityTireSizeLoadingPopupBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LottieAnimationView animationView,
      ImageButton closeButton,
      LottieAnimationView loadingAnimationView,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.loadingAnimationView = loadingAnimationView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ActivityTireSizeLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the deprecated four-argument form is reached without the
    // caller naming one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTireSizeLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false but a non-null root, the root only supplies layout params, and the
    // popup tree is left unattached.
    return ViewDataBinding.<ActivityTireSizeLoadingPopupBinding>inflateInternal(inflater, R.layout.activity_tire_size_loading_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTireSizeLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTireSizeLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root view is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityTireSizeLoadingPopupBinding>inflateInternal(inflater, R.layout.activity_tire_size_loading_popup, null, false, component);
  }

  public static ActivityTireSizeLoadingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTireSizeLoadingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts it to this type.
    return (ActivityTireSizeLoadingPopupBinding)bind(component, view, R.layout.activity_tire_size_loading_popup);
  }
}
