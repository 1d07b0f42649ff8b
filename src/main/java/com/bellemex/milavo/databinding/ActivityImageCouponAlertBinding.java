/*
 * Declares the four typed views of activity_image_coupon_alert, namely a close ImageButton, an
 * ImageView, a message TextView and an OK Button, plus the static factories for the layout. The
 * inflate overloads either build a new tree, attached to root or detached, or bind a view that
 * already exists. All of them delegate to ViewDataBinding with DataBindingUtil's default component
 * unless a component is passed in. The concrete class that fills these fields is chosen by
 * ViewDataBinding from the layout id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityImageCouponAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Button okButton;

  /**
   * Subclasses pass in views they have already found; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityImageCouponAlertBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      ImageView imageView,
      TextView messageLabel,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.messageLabel = messageLabel;
    this.okButton = okButton;
  }

  @NonNull
  public static ActivityImageCouponAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageCouponAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a container that can accept the inflated view.
    return ViewDataBinding.<ActivityImageCouponAlertBinding>inflateInternal(inflater, R.layout.activity_image_coupon_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageCouponAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller is responsible for placing the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageCouponAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new tree has no parent and takes no layout parameters from
    // one.
    return ViewDataBinding.<ActivityImageCouponAlertBinding>inflateInternal(inflater, R.layout.activity_image_coupon_alert, null, false, component);
  }

  public static ActivityImageCouponAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageCouponAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_image_coupon_alert, because
    // ViewDataBinding.bind picks the class from that id.
    return (ActivityImageCouponAlertBinding)bind(component, view, R.layout.activity_image_coupon_alert);
  }
}
