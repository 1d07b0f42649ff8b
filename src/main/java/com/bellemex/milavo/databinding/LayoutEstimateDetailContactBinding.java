/*
 * Declares the typed view handles of the estimate-detail contact layout: a chat count label and
 * two buttons. It also offers static ways to get such a binding by inflating
 * layout_estimate_detail_contact or by binding an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. Each path goes
 * through ViewDataBinding, which creates the concrete subclass that fills the view fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateDetailContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatCountLabel;

  @NonNull
  public final Button openChatButton;

  @NonNull
  public final Button phoneCallButton;

  /**
   * The view arguments come from the subclass, which pulls them out of its mapped binding slots.
   * _localFieldCount is passed through unchanged.
   */
  protected LayoutEstimateDetailContactBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView chatCountLabel,
      Button openChatButton,
      Button phoneCallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCountLabel = chatCountLabel;
    this.openChatButton = openChatButton;
    this.phoneCallButton = phoneCallButton;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutEstimateDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEstimateDetailContactBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<LayoutEstimateDetailContactBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_contact, null, false, component);
  }

  /**
   * The view should be the root of a layout_estimate_detail_contact inflation, since the layout id
   * is what selects the binding class.
   */
  public static LayoutEstimateDetailContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateDetailContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, using the same layout id as inflate.
    return (LayoutEstimateDetailContactBinding)bind(component, view, R.layout.layout_estimate_detail_contact);
  }
}
