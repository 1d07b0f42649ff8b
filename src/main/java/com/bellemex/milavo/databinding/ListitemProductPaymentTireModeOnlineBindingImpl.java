/*
 * Binds one McTireOrderOption to a list item that has a pickup card and a delivery card, each with
 * address and text labels and an add button, and hides the whole item unless the option's order
 * mode is Online. The constructor gathers the views from the inflated tree into a 13-slot array,
 * clears their tags and calls invalidateAll. setOrderOption or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock, reads each value from the option once and pushes texts and visibilities to the views.
 * No observable fields are watched, so only those two calls start an update.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemProductPaymentTireModeOnlineBindingImpl extends ListitemProductPaymentTireModeOnlineBinding  {

    /**
     * Passed to mapBindings as null, so no included binding layouts are resolved for this item.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id instead of by a binding
     * tag; the pickup and delivery modify and delete buttons take slots 9 to 12, the top of the
     * 13-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickup_modify_button, 9);
        sViewsWithIds.put(R.id.pickup_delete_button, 10);
        sViewsWithIds.put(R.id.delivery_modify_button, 11);
        sViewsWithIds.put(R.id.delivery_delete_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Card taken from slot 2; its visibility is the inverse of pickupAddButton's, so it shows
     * unless the pickup zip code is an empty string.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView pickupCard;
    /**
     * Card taken from slot 6, driven by the delivery zip code in the same way that pickupCard is
     * driven by the pickup one.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView deliveryCard;

    /**
     * Called when the layout is inflated or bound; mapBindings walks root and fills a 13-entry
     * array by binding tag or by sViewsWithIds, and the private constructor then reads views out
     * of it by slot.
     */
    public ListitemProductPaymentTireModeOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListitemProductPaymentTireModeOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the inherited views to the base class by slot; the 0 is the number of observed
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once the view sits in the bindings array; rootLayout,
        // pickupCard and deliveryCard are read from slots 0, 2 and 6 here because only this class
        // holds fields for them.
        this.deliveryAddButton.setTag(null);
        this.deliveryAddressLabel.setTag(null);
        this.deliveryTextLabel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickupCard = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.pickupCard.setTag(null);
        this.deliveryCard = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.deliveryCard.setTag(null);
        this.pickupAddButton.setTag(null);
        this.pickupAddressLabel.setTag(null);
        this.pickupTextLabel.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // again; invalidateAll comes last because the rebind it schedules writes to every view
        // field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setOrderOption or invalidateAll call until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of orderOption
        if (20 == variableId) {
            setOrderOption((com.bellemex.milavo.server.data.McTireOrderOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderOption(@Nullable com.bellemex.milavo.server.data.McTireOrderOption OrderOption) {
        this.mOrderOption = OrderOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so a bit raised while the
        // views are being written is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass reflects the same option, even if
        // setOrderOption runs meanwhile.
        com.bellemex.milavo.server.data.McTireOrderOption orderOption = mOrderOption;
        java.lang.String pickupZipCode = null;
        java.lang.String deliveryZipCode = null;
        com.bellemex.milavo.util.enums.TireOrderMode orderMode = null;
        java.lang.String pickupText = null;
        java.lang.String displayPickupText = null;
        java.lang.String displayDeliveryText = null;
        java.lang.String deliveryText = null;
        java.lang.String pickupAddress = null;
        java.lang.String deliveryAddress = null;
        boolean pickupZipCodeEmpty = false;
        boolean deliveryZipCodeEmpty = false;
        boolean pickupTextEmpty = false;
        boolean deliveryTextEmpty = false;
        int rootVisibility = 0;
        int pickupAddButtonVisibility = 0;
        int deliveryAddButtonVisibility = 0;
        int pickupCardVisibility = 0;
        int deliveryCardVisibility = 0;
        int pickupTextVisibility = 0;
        int deliveryTextVisibility = 0;

        // Both 0x1 and 0x2 lead here, so every value is recomputed whenever anything is dirty;
        // with a null option all strings stay null and every boolean stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderOption != null) {
                    // read orderOption.pickupZipCode
                    pickupZipCode = orderOption.pickupZipCode;
                    // read orderOption.deliveryZipCode
                    deliveryZipCode = orderOption.deliveryZipCode;
                    // read orderOption.orderMode
                    orderMode = orderOption.getOrderMode();
                    // read orderOption.pickupText
                    pickupText = orderOption.pickupText;
                    // read orderOption.displayPickupText()
                    displayPickupText = orderOption.displayPickupText();
                    // read orderOption.displayDeliveryText()
                    displayDeliveryText = orderOption.displayDeliveryText();
                    // read orderOption.deliveryText
                    deliveryText = orderOption.deliveryText;
                    // read orderOption.pickupAddress()
                    pickupAddress = orderOption.pickupAddress();
                    // read orderOption.deliveryAddress()
                    deliveryAddress = orderOption.deliveryAddress();
                }

                // read orderOption.pickupZipCode.isEmpty()
                if (pickupZipCode != null) {
                    // A null zip code counts as not empty: pickupZipCodeEmpty stays false, which
                    // gives the same result as a filled-in code.
                    pickupZipCodeEmpty = pickupZipCode.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(pickupZipCodeEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read orderOption.deliveryZipCode.isEmpty()
                if (deliveryZipCode != null) {
                    deliveryZipCodeEmpty = deliveryZipCode.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(deliveryZipCodeEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // orderMode is null when there is no option, so online is false and the item is
                // hidden.
                boolean online = orderMode == com.bellemex.milavo.util.enums.TireOrderMode.Online;
                if((dirtyFlags & 0x3L) != 0) {
                    if(online) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read orderOption.pickupText.isEmpty()
                if (pickupText != null) {
                    pickupTextEmpty = pickupText.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(pickupTextEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read orderOption.deliveryText.isEmpty()
                if (deliveryText != null) {
                    deliveryTextEmpty = deliveryText.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(deliveryTextEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Example: pickupZipCode "" makes the add button VISIBLE and, further down, the
                // pickup card GONE; "12345" or null gives the reverse, so each side shows exactly
                // one of its card and its add button.
                pickupAddButtonVisibility = ((pickupZipCodeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                deliveryAddButtonVisibility = ((deliveryZipCodeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rootVisibility = ((online) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Text labels use the opposite sense: only an empty string hides the label, while
                // null or any other text leaves it VISIBLE.
                pickupTextVisibility = ((pickupTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                deliveryTextVisibility = ((deliveryTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(!pickupZipCodeEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(!deliveryZipCodeEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Both card visibilities come from the same empty tests as the add buttons,
                // negated.
                pickupCardVisibility = ((!pickupZipCodeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                deliveryCardVisibility = ((!deliveryZipCodeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Child views are written even when rootVisibility is GONE, so they already hold the
        // current values if a later option switches the mode to Online.
        if ((dirtyFlags & 0x3L) != 0) {

            this.deliveryAddButton.setVisibility(deliveryAddButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddressLabel, deliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTextLabel, displayDeliveryText);
            this.deliveryTextLabel.setVisibility(deliveryTextVisibility);
            this.rootLayout.setVisibility(rootVisibility);
            this.pickupCard.setVisibility(pickupCardVisibility);
            this.deliveryCard.setVisibility(deliveryCardVisibility);
            this.pickupAddButton.setVisibility(pickupAddButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddressLabel, pickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTextLabel, displayPickupText);
            this.pickupTextLabel.setVisibility(pickupTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderOption
        flag 1 (0x2L): null
        flag 2 (0x4L): orderOption.orderMode == TireOrderMode.Online ? View.VISIBLE : View.GONE
        flag 3 (0x8L): orderOption.orderMode == TireOrderMode.Online ? View.VISIBLE : View.GONE
        flag 4 (0x10L): orderOption.pickupZipCode.isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): orderOption.pickupZipCode.isEmpty() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): orderOption.pickupText.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): orderOption.pickupText.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): orderOption.deliveryZipCode.isEmpty() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): orderOption.deliveryZipCode.isEmpty() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): !orderOption.deliveryZipCode.isEmpty() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !orderOption.deliveryZipCode.isEmpty() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !orderOption.pickupZipCode.isEmpty() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !orderOption.pickupZipCode.isEmpty() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): orderOption.deliveryText.isEmpty() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): orderOption.deliveryText.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
