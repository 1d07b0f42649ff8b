/*
 * Typed handle for the refund-account input row layout, exposing its clear button, edit text and
 * title label as public fields, with no bindable variables. Callers either inflate it through the
 * static factories, which fix the listitem_refund_account_input layout and fall back to
 * DataBindingUtil's default component, or wrap an existing view with bind. They then read and
 * write the three views directly, since the Impl writes nothing into them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemRefundAccountInputBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view-id lookup and never reassigned; the other two view
   * fields follow the same rule.
   */
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView titleLabel;

  /**
   * The Impl passes 0 for _localFieldCount because this row tracks no observable data.
   */
  protected ListitemRefundAccountInputBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton clearButton,
      EditText inputEdit,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.inputEdit = inputEdit;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemRefundAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRefundAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRefundAccountInputBinding>inflateInternal(inflater, R.layout.listitem_refund_account_input, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRefundAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRefundAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemRefundAccountInputBinding>inflateInternal(inflater, R.layout.listitem_refund_account_input, null, false, component);
  }

  public static ListitemRefundAccountInputBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the two-argument bind casts the base bind's result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRefundAccountInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRefundAccountInputBinding)bind(component, view, R.layout.listitem_refund_account_input);
  }
}
