/*
 * Declares typed public references to fifteen views of R.layout.activity_start, plus the static
 * entry points that inflate that layout or wrap an existing view of it. Each inflate and bind
 * overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and passes DataBindingUtil's default component when the caller gives none.
 * ActivityStartBindingImpl locates the views and passes them to the protected constructor in
 * parameter order, which stores them in final fields that callers use directly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bellemex.milavo.R;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final Button agree1Button;

  @NonNull
  public final Button agree2Button;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bottomFixedLayout;

  /**
   * A ComposeView lets Jetpack Compose content be shown inside this view hierarchy.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout directStartLayout;

  @NonNull
  public final LinearLayout easyContentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout originalContentLayout;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameters arrive in the order ActivityStartBindingImpl reads slots 1 to 15. Swapping two
   * parameters of the same type, such as loginButton and signupButton, would still compile but
   * would wire the wrong views.
   */
  protected ActivityStartBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button agree1Button,
      Button agree2Button,
      LottieAnimationView animationView,
      LinearLayout bottomFixedLayout,
      ComposeView composeView,
      LinearLayout directStartLayout,
      LinearLayout easyContentLayout,
      ImageView imageView,
      RelativeLayout loadingLayout,
      Button loginButton,
      LinearLayout mainLayout,
      LinearLayout originalContentLayout,
      Button signupButton,
      TextView subLabel,
      TextView titleLabel) {
    // ActivityStartBindingImpl passes 0 as _localFieldCount, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.agree1Button = agree1Button;
    this.agree2Button = agree2Button;
    this.animationView = animationView;
    this.bottomFixedLayout = bottomFixedLayout;
    this.composeView = composeView;
    this.directStartLayout = directStartLayout;
    this.easyContentLayout = easyContentLayout;
    this.imageView = imageView;
    this.loadingLayout = loadingLayout;
    this.loginButton = loginButton;
    this.mainLayout = mainLayout;
    this.originalContentLayout = originalContentLayout;
    this.signupButton = signupButton;
    this.subLabel = subLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout parameters for the top view; the hierarchy is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new hierarchy is never attached and its top view gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_start, passing that layout's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
