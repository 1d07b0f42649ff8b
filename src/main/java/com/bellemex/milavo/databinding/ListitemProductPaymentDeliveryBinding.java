/*
 * Holds final references to eight named views of one layout: two MaterialButtons, four EditTexts,
 * a TextView and a CheckBox. It also has a bindable McReservation slot. Subclasses decide what
 * setReservation does, and getReservation only returns the stored field. Static inflate and bind
 * overloads resolve the default component and delegate to ViewDataBinding with this layout's
 * resource id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemProductPaymentDeliveryBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the view the subclass found in the
     * inflated layout.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton authTelephoneButton;
    @NonNull
    public final android.widget.EditText defaultAddressEdit;
    @NonNull
    public final android.widget.EditText detailAddressEdit;
    @NonNull
    public final android.widget.EditText guestNameEdit;
    /**
     * Typed as TextView, unlike the EditText fields around it, so EditText-only methods need a
     * cast.
     */
    @NonNull
    public final android.widget.TextView guestTelephoneEdit;
    @NonNull
    public final com.google.android.material.button.MaterialButton searchAddressButton;
    @NonNull
    public final android.widget.CheckBox storeCheckButton;
    @NonNull
    public final android.widget.EditText zipCodeEdit;
    @Bindable
    protected com.bellemex.milavo.server.data.McReservation mReservation;

    protected ListitemProductPaymentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton authTelephoneButton
        , android.widget.EditText defaultAddressEdit
        , android.widget.EditText detailAddressEdit
        , android.widget.EditText guestNameEdit
        , android.widget.TextView guestTelephoneEdit
        , com.google.android.material.button.MaterialButton searchAddressButton
        , android.widget.CheckBox storeCheckButton
        , android.widget.EditText zipCodeEdit
    ) {
        // Parameter order matches the field order. Adjacent parameters share types, so swapped
        // arguments would compile but wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.authTelephoneButton = authTelephoneButton;
        this.defaultAddressEdit = defaultAddressEdit;
        this.detailAddressEdit = detailAddressEdit;
        this.guestNameEdit = guestNameEdit;
        this.guestTelephoneEdit = guestTelephoneEdit;
        this.searchAddressButton = searchAddressButton;
        this.storeCheckButton = storeCheckButton;
        this.zipCodeEdit = zipCodeEdit;
    }
    /**
     * Abstract, so each concrete subclass decides whether a new reservation triggers a rebind.
     */
    public abstract void setReservation(@Nullable com.bellemex.milavo.server.data.McReservation Reservation);
    /**
     * Returns the last value stored by setReservation, or null if none was stored.
     */
    @Nullable
    public com.bellemex.milavo.server.data.McReservation getReservation() {
        return mReservation;
    }

    /**
     * root may be null. attachToRoot controls whether the inflated view is added to it.
     */
    @NonNull
    public static ListitemProductPaymentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemProductPaymentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resource resolving to this binding type.
        return (ListitemProductPaymentDeliveryBinding)ViewDataBinding.inflateInternal(inflater, com.bellemex.milavo.R.layout.listitem_product_payment_delivery, root, attachToRoot, component);
    }
    @NonNull
    public static ListitemProductPaymentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemProductPaymentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view detached from any hierarchy.
        return (ListitemProductPaymentDeliveryBinding)ViewDataBinding.inflateInternal(inflater, com.bellemex.milavo.R.layout.listitem_product_payment_delivery, null, false, component);
    }
    public static ListitemProductPaymentDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListitemProductPaymentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that already exists. The layout id picks the binding type before the
        // cast.
        return (ListitemProductPaymentDeliveryBinding)bind(component, view, com.bellemex.milavo.R.layout.listitem_product_payment_delivery);
    }
}
