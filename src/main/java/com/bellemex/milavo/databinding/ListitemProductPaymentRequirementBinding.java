/*
 * Keeps references to the two views of the listitem_product_payment_requirement layout, an
 * editable field and its label. Every inflate and bind overload resolves to that single layout id
 * through ViewDataBinding, and the concrete subclass supplies both views through the protected
 * constructor. No bindable variables are declared, so text must be read from or set on the views
 * directly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductPaymentRequirementBinding extends ViewDataBinding {
  @NonNull
  public final EditText requirementEdit;

  @NonNull
  public final TextView requirementLabel;

  /**
   * Order is edit then label; the subclass passes its mapped slots in this order, so the two
   * constructors must change together.
   */
  protected ListitemProductPaymentRequirementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText requirementEdit, TextView requirementLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requirementEdit = requirementEdit;
    this.requirementLabel = requirementLabel;
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case the new view is
   * also added to it.
   */
  @NonNull
  public static ListitemProductPaymentRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemProductPaymentRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentRequirementBinding>inflateInternal(inflater, R.layout.listitem_product_payment_requirement, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and the default component.
   */
  @NonNull
  public static ListitemProductPaymentRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemProductPaymentRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentRequirementBinding>inflateInternal(inflater, R.layout.listitem_product_payment_requirement, null, false, component);
  }

  /**
   * Binds to an existing root view of this layout with the default component rather than inflating
   * a new one.
   */
  public static ListitemProductPaymentRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListitemProductPaymentRequirementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemProductPaymentRequirementBinding)bind(component, view, R.layout.listitem_product_payment_requirement);
  }
}
