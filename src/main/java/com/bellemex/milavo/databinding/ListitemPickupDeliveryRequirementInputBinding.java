/*
 * Provides typed access to the pickup/delivery requirement list item: the clear button, the text
 * field and the title label of that layout, plus the bound requirement string. The inflate methods
 * build a new view tree from the layout resource, and the bind methods attach to a view already
 * inflated from it. Each path goes through ViewDataBinding with the default binding component
 * unless one is passed. Callers then push a value through setRequirement. Its implementation in
 * ListitemPickupDeliveryRequirementInputBindingImpl marks the value dirty and writes it into the
 * text field on the next rebind.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemPickupDeliveryRequirementInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final EditText requirementEdit;

  @NonNull
  public final TextView titleLabel;

  /**
   * Last value passed to setRequirement, possibly null; read back by getRequirement and by
   * executeBindings.
   */
  @Bindable
  protected String mRequirement;

  /**
   * View references arrive already resolved by the subclass constructor; _localFieldCount is how
   * many observed fields the base class tracks, and the implementation passes 0.
   */
  protected ListitemPickupDeliveryRequirementInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton clearButton, EditText requirementEdit, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.requirementEdit = requirementEdit;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations must store the value in mRequirement and schedule a rebind; a null value is
   * accepted.
   */
  public abstract void setRequirement(@Nullable String Requirement);

  @Nullable
  public String getRequirement() {
    return mRequirement;
  }

  @NonNull
  public static ListitemPickupDeliveryRequirementInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the requirement input layout with an explicit binding component; root supplies layout
   * parameters and, when attachToRoot is true, becomes the parent.
   */
  @NonNull
  @Deprecated
  public static ListitemPickupDeliveryRequirementInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemPickupDeliveryRequirementInputBinding>inflateInternal(inflater, R.layout.listitem_pickup_delivery_requirement_input, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPickupDeliveryRequirementInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPickupDeliveryRequirementInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ListitemPickupDeliveryRequirementInputBinding>inflateInternal(inflater, R.layout.listitem_pickup_delivery_requirement_input, null, false, component);
  }

  public static ListitemPickupDeliveryRequirementInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from the requirement input layout; the cast relies on that
   * layout id mapping to this binding type.
   */
  @Deprecated
  public static ListitemPickupDeliveryRequirementInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemPickupDeliveryRequirementInputBinding)bind(component, view, R.layout.listitem_pickup_delivery_requirement_input);
  }
}
