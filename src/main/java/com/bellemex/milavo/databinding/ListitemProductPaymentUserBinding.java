/*
 * Holds final references to the buyer-info views of a payment user list item, namely a telephone
 * auth button, labels, text inputs and a store check box, plus a bindable reservation field. The
 * reservation is read back through getReservation, while setReservation is left to a subclass.
 * Static inflate and bind overloads all resolve to the same layout id, with
 * DataBindingUtil.getDefaultComponent() used when no component is given. Every view field is final
 * and set once in the constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McReservation;

public abstract class ListitemProductPaymentUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton authTelephoneButton;

  @NonNull
  public final TextView brandLabel;

  @NonNull
  public final TextView buyerInfoLabel;

  @NonNull
  public final LinearLayout buyerInfoLayout;

  @NonNull
  public final EditText carNumberEdit;

  @NonNull
  public final TextView divider;

  @NonNull
  public final EditText guestNameEdit;

  /**
   * Typed as TextView despite its name, so it offers no EditText-specific API.
   */
  @NonNull
  public final TextView guestTelephoneEdit;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final CheckBox storeCheckButton;

  @Bindable
  protected McReservation mReservation;

  protected ListitemProductPaymentUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton authTelephoneButton, TextView brandLabel,
      TextView buyerInfoLabel, LinearLayout buyerInfoLayout, EditText carNumberEdit,
      TextView divider, EditText guestNameEdit, TextView guestTelephoneEdit, TextView modelLabel,
      CheckBox storeCheckButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTelephoneButton = authTelephoneButton;
    this.brandLabel = brandLabel;
    this.buyerInfoLabel = buyerInfoLabel;
    this.buyerInfoLayout = buyerInfoLayout;
    this.carNumberEdit = carNumberEdit;
    this.divider = divider;
    this.guestNameEdit = guestNameEdit;
    this.guestTelephoneEdit = guestTelephoneEdit;
    this.modelLabel = modelLabel;
    this.storeCheckButton = storeCheckButton;
  }

  /**
   * A subclass must store the value in mReservation for getReservation to return it.
   */
  public abstract void setReservation(@Nullable McReservation Reservation);

  @Nullable
  public McReservation getReservation() {
    // Returns null until a reservation is set; if a rebind is still pending, the value may not be
    // shown in the views yet.
    return mReservation;
  }

  @NonNull
  public static ListitemProductPaymentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductPaymentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent; with false the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ListitemProductPaymentUserBinding>inflateInternal(inflater, R.layout.listitem_product_payment_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductPaymentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ListitemProductPaymentUserBinding>inflateInternal(inflater, R.layout.listitem_product_payment_user, null, false, component);
  }

  public static ListitemProductPaymentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (ListitemProductPaymentUserBinding)bind(component, view, R.layout.listitem_product_payment_user);
  }
}
