/*
 * Gives typed access to the views of the activity_sms_error layout: the web view, the toolbar, the
 * two labels and the four relative layouts. Every inflate and bind overload ends in
 * ViewDataBinding, which inflates or binds that layout and returns the concrete subclass for it.
 * The subclass's constructor fills these final fields once. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivitySmsErrorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final RelativeLayout doNotCatchSmsLayout;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final RelativeLayout sendSmsErrorLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleSmsErrorLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout wrongCatchSmsLayout;

  /**
   * The subclass locates the views and passes them in. Each field is assigned once here and never
   * changes, so a reference stays tied to the view tree this binding was made from.
   */
  protected ActivitySmsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, WebView contentWebView, RelativeLayout doNotCatchSmsLayout,
      RelativeLayout frameLayout, RelativeLayout sendSmsErrorLayout, TextView titleLabel,
      TextView titleSmsErrorLabel, Toolbar toolbar, RelativeLayout wrongCatchSmsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contentWebView = contentWebView;
    this.doNotCatchSmsLayout = doNotCatchSmsLayout;
    this.frameLayout = frameLayout;
    this.sendSmsErrorLayout = sendSmsErrorLayout;
    this.titleLabel = titleLabel;
    this.titleSmsErrorLabel = titleSmsErrorLabel;
    this.toolbar = toolbar;
    this.wrongCatchSmsLayout = wrongCatchSmsLayout;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths inflate
   * R.layout.activity_sms_error the same way; root and attachToRoot go straight to the layout
   * inflater.
   */
  @NonNull
  public static ActivitySmsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsErrorBinding>inflateInternal(inflater, R.layout.activity_sms_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivitySmsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the single-argument inflate above.
    return ViewDataBinding.<ActivitySmsErrorBinding>inflateInternal(inflater, R.layout.activity_sms_error, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The layout id passed down is activity_sms_error, so the
   * cast in the two-argument overload expects the view to come from that layout.
   */
  public static ActivitySmsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmsErrorBinding)bind(component, view, R.layout.activity_sms_error);
  }
}
