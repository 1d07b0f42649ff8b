/*
 * Abstract binding for layout_estimate_request_detail_contact that exposes the contact label view
 * set by the subclass constructor. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with this layout id. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateRequestDetailContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactLabel;

  /**
   * _localFieldCount is the number of observable field slots the subclass tracks.
   * LayoutEstimateRequestDetailContactBindingImpl passes 0.
   */
  protected LayoutEstimateRequestDetailContactBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView contactLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLabel = contactLabel;
  }

  @NonNull
  public static LayoutEstimateRequestDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateRequestDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutEstimateRequestDetailContactBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateRequestDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateRequestDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the view is returned detached and
    // without parent layout parameters.
    return ViewDataBinding.<LayoutEstimateRequestDetailContactBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_contact, null, false, component);
  }

  public static LayoutEstimateRequestDetailContactBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestDetailContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_estimate_request_detail_contact.
    return (LayoutEstimateRequestDetailContactBinding)bind(component, view, R.layout.layout_estimate_request_detail_contact);
  }
}
