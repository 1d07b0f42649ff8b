/*
 * Implements the mode choice binding, which shows the selected tire order mode and nests the
 * online and onsite sub-layouts. State lives in one bitmask. setOrderOption sets 0x4,
 * invalidateAll sets 0x8 and also invalidates the nested bindings, and changes reported by the
 * nested bindings set 0x1 or 0x2. executeBindings takes and clears the mask under a lock. When 0x4
 * or 0x8 is set, it reads the order mode, gives the matching card button alpha 1 and the other two
 * 0.3, and fills two description texts, hiding each one whose string is empty. It then runs any
 * pending bindings of both nested layouts, so one pass refreshes the whole item.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemProductPaymentTireModeChoiceBindingImpl extends ListitemProductPaymentTireModeChoiceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 5 are views with bound values, 6 and 7 receive the two
        // included layouts inside the root, and 8 is the info button found by id.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"listitem_product_payment_tire_mode_online", "listitem_product_payment_tire_mode_onsite"},
            new int[] {6, 7},
            new int[] { R.layout.listitem_product_payment_tire_mode_online,
                        R.layout.listitem_product_payment_tire_mode_onsite});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8; bits above 0x8 are
     * only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListitemProductPaymentTireModeChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemProductPaymentTireModeChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the field ids 0 and 1 that onFieldChange handles for
        // the nested bindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[8]
            , (com.bellemex.milavo.databinding.ListitemProductPaymentTireModeOnlineBinding) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.bellemex.milavo.databinding.ListitemProductPaymentTireModeOnsiteBinding) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the online binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.modeOnline);
        this.modeOnlineButton.setTag(null);
        setContainedBinding(this.modeOnsite);
        this.modeOnsiteVisitButton.setTag(null);
        this.modeStoreVisitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; 0x8 passes the 0xc test in executeBindings, so
                // all texts, visibilities and alphas are recomputed.
                mDirtyFlags = 0x8L;
        }
        // The nested layouts keep their own masks, so they are invalidated too before the single
        // rebind request.
        modeOnline.invalidateAll();
        modeOnsite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either nested layout counts as pending here even when this mask is
        // clear.
        if (modeOnline.hasPendingBindings()) {
            return true;
        }
        if (modeOnsite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id taken; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (20 == variableId) {
            setOrderOption((com.bellemex.milavo.server.data.McTireOrderOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderOption(@Nullable com.bellemex.milavo.server.data.McTireOrderOption OrderOption) {
        this.mOrderOption = OrderOption;
        synchronized(this) {
            // 0x4 marks a new option and is one half of the 0xc test that gates every view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested layouts observe with the same lifecycle.
        modeOnline.setLifecycleOwner(lifecycleOwner);
        modeOnsite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the online and onsite bindings; returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModeOnline((com.bellemex.milavo.databinding.ListitemProductPaymentTireModeOnlineBinding) object, fieldId);
            case 1 :
                return onChangeModeOnsite((com.bellemex.milavo.databinding.ListitemProductPaymentTireModeOnsiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeOnline(com.bellemex.milavo.databinding.ListitemProductPaymentTireModeOnlineBinding modeOnline, int fieldId) {
        // Only field id 0 is handled; it sets 0x1 and reports the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeOnsite(com.bellemex.milavo.databinding.ListitemProductPaymentTireModeOnsiteBinding modeOnsite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same option even if setOrderOption
        // runs meanwhile.
        com.bellemex.milavo.server.data.McTireOrderOption orderOption = mOrderOption;
        java.lang.String orderOptionModeDescription = null;
        java.lang.String modeSubDescription = null;
        float modeStoreVisitAlpha = 0;
        float modeOnlineAlphaJavaLangFloat = 0;
        float modeOnsiteAlphaJavaLangFloat = 0;
        boolean modeDescriptionEmpty = false;
        int modeDescriptionVisibility = 0;
        boolean modeSubDescriptionEmptyModeSubDes = false;
        int modeSubDescriptionVisibility = 0;
        com.bellemex.milavo.util.enums.TireOrderMode orderOptionMode = null;
        boolean orderOptionModeStoreVisit = false;
        boolean orderOptionModeOnline = false;
        boolean orderOptionModeOnsiteVisit = false;

        // 0xc means the option changed (0x4) or a full refresh was asked for (0x8); with neither,
        // the text, visibility and alpha calls are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null option leaves the mode null, so none of the three comparisons match and
                // all three buttons get alpha 0.3.
                if (orderOption != null) {
                    // read orderOption.orderMode
                    orderOptionMode = orderOption.getOrderMode();
                }

                // Enum identity comparison; at most one of the three flags is true.
                orderOptionModeStoreVisit = orderOptionMode == com.bellemex.milavo.util.enums.TireOrderMode.StoreVisit;
                orderOptionModeOnline = orderOptionMode == com.bellemex.milavo.util.enums.TireOrderMode.Online;
                orderOptionModeOnsiteVisit = orderOptionMode == com.bellemex.milavo.util.enums.TireOrderMode.OnsiteVisit;
            // These bits only record the branch taken on the local copy; they are never stored
            // back into mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(orderOptionModeStoreVisit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(orderOptionModeOnline) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(orderOptionModeOnsiteVisit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null mode keeps both descriptions null, which setText shows as empty text.
                if (orderOptionMode != null) {
                    // read orderOption.orderMode.modeDescription
                    orderOptionModeDescription = orderOptionMode.getModeDescription();
                    // read orderOption.orderMode.subDescription
                    modeSubDescription = orderOptionMode.getSubDescription();
                }

                // the button of the selected mode is fully opaque, the others are dimmed
                modeStoreVisitAlpha = orderOptionModeStoreVisit ? 1.0f : 0.3f;
                modeOnlineAlphaJavaLangFloat = orderOptionModeOnline ? 1.0f : 0.3f;
                modeOnsiteAlphaJavaLangFloat = orderOptionModeOnsiteVisit ? 1.0f : 0.3f;

                // A null description leaves modeDescriptionEmpty false, so the view stays visible
                // with no text; only a non-null empty string hides it.
                if (orderOptionModeDescription != null) {
                    modeDescriptionEmpty = orderOptionModeDescription.isEmpty();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(modeDescriptionEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if (modeSubDescription != null) {
                    modeSubDescriptionEmptyModeSubDes = modeSubDescription.isEmpty();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(modeSubDescriptionEmptyModeSubDes) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 8 is View.GONE, which removes the text from the layout; otherwise visibility stays
            // 0, View.VISIBLE. For example, an empty subDescription gives 8 for the second text
            // while the first stays visible.
            if(modeDescriptionEmpty) {
                    modeDescriptionVisibility = 8;
            }
            if(modeSubDescriptionEmptyModeSubDes) {
                    modeSubDescriptionVisibility = 8;
            }
        }
        // Uses the same 0xc gate as the computation above, so values are only applied when they
        // were computed.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderOptionModeDescription);
            this.mboundView4.setVisibility(modeDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modeSubDescription);
            this.mboundView5.setVisibility(modeSubDescriptionVisibility);
            // View.setAlpha exists from API level 11, so the alphas are applied only from that
            // level up.
            if(getBuildSdkInt() >= 11) {
                this.modeOnlineButton.setAlpha(modeOnlineAlphaJavaLangFloat);
                this.modeOnsiteVisitButton.setAlpha(modeOnsiteAlphaJavaLangFloat);
                this.modeStoreVisitButton.setAlpha(modeStoreVisitAlpha);
            }
        }
        // Runs outside the 0xc gate, so the nested layouts are refreshed on every pass, not only
        // when the option changes.
        executeBindingsOn(modeOnline);
        executeBindingsOn(modeOnsite);
    }
    /* flag mapping
        flag 0 (0x1L): modeOnline
        flag 1 (0x2L): modeOnsite
        flag 2 (0x4L): orderOption
        flag 3 (0x8L): null
        flag 4 (0x10L): orderOption.orderMode != OnsiteVisit
        flag 5 (0x20L): orderOption.orderMode == OnsiteVisit
        flag 6 (0x40L): orderOption.orderMode != Online
        flag 7 (0x80L): orderOption.orderMode == Online
        flag 8 (0x100L): orderOption.orderMode != StoreVisit
        flag 9 (0x200L): orderOption.orderMode == StoreVisit
        flag 10 (0x400L): !orderOption.orderMode.modeDescription.isEmpty()
        flag 11 (0x800L): orderOption.orderMode.modeDescription.isEmpty()
        flag 12 (0x1000L): !orderOption.orderMode.subDescription.isEmpty()
        flag 13 (0x2000L): orderOption.orderMode.subDescription.isEmpty()
    flag mapping end*/
}
