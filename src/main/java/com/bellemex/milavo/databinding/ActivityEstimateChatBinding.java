/*
 * Abstract data-binding class for activity_estimate_chat, with typed fields for eight views and
 * one bindable McEstimate variable. A caller inflates or binds through the static factories, which
 * pass R.layout.activity_estimate_chat to ViewDataBinding, and then calls setEstimate. The
 * concrete subclass implements that setter and copies values from the estimate into the detail and
 * price labels when bindings run. getEstimate returns whatever was last stored.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McEstimate;

public abstract class ActivityEstimateChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final FrameLayout containerGroupChannel;

  @NonNull
  public final MaterialCardView estimateCardView;

  @NonNull
  public final TextView estimateDetailLabel;

  @NonNull
  public final TextView estimatePriceLabel;

  @NonNull
  public final ImageView temporaryImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setter can store the value before reporting the change. It stays
   * null until setEstimate is called.
   */
  @Bindable
  protected McEstimate mEstimate;

  /**
   * Views come in alphabetical order of field name. Three of them are TextViews, so swapping
   * estimateDetailLabel, estimatePriceLabel or titleLabel would still compile but bind the wrong
   * views.
   */
  protected ActivityEstimateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton callButton, FrameLayout containerGroupChannel, MaterialCardView estimateCardView,
      TextView estimateDetailLabel, TextView estimatePriceLabel, ImageView temporaryImage,
      TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.containerGroupChannel = containerGroupChannel;
    this.estimateCardView = estimateCardView;
    this.estimateDetailLabel = estimateDetailLabel;
    this.estimatePriceLabel = estimatePriceLabel;
    this.temporaryImage = temporaryImage;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind along with storing the
   * value.
   */
  public abstract void setEstimate(@Nullable McEstimate estimate);

  @Nullable
  public McEstimate getEstimate() {
    // May be null. Reading it does not trigger a rebind.
    return mEstimate;
  }

  @NonNull
  public static ActivityEstimateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstimateChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimateChatBinding>inflateInternal(inflater, R.layout.activity_estimate_chat, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimateChatBinding>inflateInternal(inflater, R.layout.activity_estimate_chat, null, false, component);
  }

  @NonNull
  public static ActivityEstimateChatBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateChatBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes the binding registered for this layout is an ActivityEstimateChatBinding.
    return (ActivityEstimateChatBinding) ViewDataBinding.bind(component, root, R.layout.activity_estimate_chat);
  }
}
