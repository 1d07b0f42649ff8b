/*
 * Holds final, non-null references to the seven views of the phone number verification fragment
 * layout: two edit fields, a RecyclerView, two buttons, and timer and title labels. Callers get
 * the binding by inflating the layout or by binding a view already inflated from it. Every factory
 * passes this layout id to ViewDataBinding, which creates the concrete binding that finds the
 * views and calls the protected constructor. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class FragmentAuthCellNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText authCodeEdit;

  @NonNull
  public final EditText cellNumberEdit;

  @NonNull
  public final RecyclerView cellNumberInputView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button sendAuthCodeButton;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The concrete subclass passes the seven views in this order. The two EditTexts and the two
   * Buttons are told apart only by position, so swapping arguments would swap fields with no
   * error.
   */
  protected FragmentAuthCellNumberBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText authCodeEdit,
      EditText cellNumberEdit,
      RecyclerView cellNumberInputView,
      Button confirmButton,
      Button sendAuthCodeButton,
      TextView timerLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeEdit = authCodeEdit;
    this.cellNumberEdit = cellNumberEdit;
    this.cellNumberInputView = cellNumberInputView;
    this.confirmButton = confirmButton;
    this.sendAuthCodeButton = sendAuthCodeButton;
    this.timerLabel = timerLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentAuthCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the tree into root. A null root means no parent layout params are
    // created.
    return ViewDataBinding.<FragmentAuthCellNumberBinding>inflateInternal(inflater, R.layout.fragment_auth_cell_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthCellNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<FragmentAuthCellNumberBinding>inflateInternal(inflater, R.layout.fragment_auth_cell_number, null, false, component);
  }

  public static FragmentAuthCellNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthCellNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id from ViewDataBinding, then casts it to this
    // type.
    return (FragmentAuthCellNumberBinding)bind(component, view, R.layout.fragment_auth_cell_number);
  }
}
