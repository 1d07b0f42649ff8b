/*
 * Abstract binding type for the contact-input layout, exposing its EditText as contactEdit.
 * Callers obtain an instance through the static inflate or bind methods. The non-deprecated
 * overloads add the default DataBindingComponent and delegate to the deprecated ones. Those hand
 * this layout's id to ViewDataBinding, which builds the concrete subclass and returns it cast to
 * this type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateRequestInputContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactEdit;

  /**
   * A subclass supplies the EditText it found while mapping the tree; the field count is forwarded
   * unchanged to ViewDataBinding.
   */
  protected LayoutEstimateRequestInputContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contactEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactEdit = contactEdit;
  }

  @NonNull
  public static LayoutEstimateRequestInputContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new tree is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<LayoutEstimateRequestInputContactBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateRequestInputContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputContactBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToRoot false, so the returned tree stands alone.
    return ViewDataBinding.<LayoutEstimateRequestInputContactBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_contact, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating again.
   */
  public static LayoutEstimateRequestInputContactBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestInputContactBinding bind(View view, Object component) {
    return (LayoutEstimateRequestInputContactBinding)bind(component, view, R.layout.layout_estimate_request_input_contact);
  }
}
