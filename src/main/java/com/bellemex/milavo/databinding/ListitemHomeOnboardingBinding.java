/*
 * Exposes the arrow and icon images, the card, the content layout and the title label of the
 * listitem_home_onboarding layout. It also offers static factories to inflate that layout or
 * attach to a view already inflated from it. The factories without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated variants, which pass the
 * layout id to inflateInternal or to the inherited bind. The five view references are set once in
 * the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemHomeOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * arrowImage and iconImage share the ImageView type, so a subclass that swaps them in its call
   * would compile and bind each field to the other's view.
   */
  protected ListitemHomeOnboardingBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView arrowImage,
      MaterialCardView cardView,
      LinearLayout contentLayout,
      ImageView iconImage,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeOnboardingBinding>inflateInternal(inflater, R.layout.listitem_home_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<ListitemHomeOnboardingBinding>inflateInternal(inflater, R.layout.listitem_home_onboarding, null, false, component);
  }

  public static ListitemHomeOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever the inherited bind builds for the onboarding layout id, cast to this type.
    return (ListitemHomeOnboardingBinding)bind(component, view, R.layout.listitem_home_onboarding);
  }
}
