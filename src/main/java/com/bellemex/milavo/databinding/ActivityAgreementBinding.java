/*
 * Declares the data-binding contract for the activity_agreement layout: a WebView, a LinearLayout,
 * a title TextView and a Toolbar, each assigned once in the constructor. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to deprecated
 * ones, which pass the layout ID to the ViewDataBinding helpers. ActivityAgreementBindingImpl
 * supplies the views found in the inflated tree.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView agreementWeb;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView agreementWeb, LinearLayout frameLayout, TextView titleLabel, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the base class watches; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementWeb = agreementWeb;
    this.frameLayout = frameLayout;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which binding to build, and the view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which holds only when the view came from activity_agreement.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
