/*
 * Declares the typed handle for the refund account input layout. It exposes the close, next and
 * skip buttons, a relative layout, a recycler view, a title text view and a toolbar as final
 * fields. No bindable variables exist. The static inflate and bind methods hand this layout's
 * resource id to ViewDataBinding, and the subclass locates the seven views and passes them to the
 * constructor in a fixed order.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ActivityRefundAccountInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityRefundAccountInputBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      RelativeLayout frameLayout,
      Button nextButton,
      RecyclerView recyclerView,
      Button skipButton,
      TextView titleLabel,
      Toolbar toolbar) {
    // Parameter order must match the casts in the subclass: close button, frame layout, next
    // button, recycler view, skip button, title, toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.skipButton = skipButton;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRefundAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ActivityRefundAccountInputBinding>inflateInternal(inflater, R.layout.activity_refund_account_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is returned detached.
    return ViewDataBinding.<ActivityRefundAccountInputBinding>inflateInternal(inflater, R.layout.activity_refund_account_input, null, false, component);
  }

  public static ActivityRefundAccountInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundAccountInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityRefundAccountInputBinding)bind(component, view, R.layout.activity_refund_account_input);
  }
}
