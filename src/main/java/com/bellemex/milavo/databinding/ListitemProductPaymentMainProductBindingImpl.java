/*
 * Builds the main product item's binding by walking the inflated view tree once with mapBindings.
 * Two tables, one of included layouts and one of view ids, guide it in filling a 27-slot array,
 * whose entries go to the parent constructor. The layout has no variables of its own, so the class
 * keeps three included bindings in step: it registers them as contained, forwards invalidation,
 * lifecycle owner and execution to them, and records their change notices as bits in mDirtyFlags.
 * Every access to that field is made under synchronized(this).
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemProductPaymentMainProductBindingImpl extends ListitemProductPaymentMainProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count, the same size passed to mapBindings. Slot 0 is the root, 1
        // to 3 hold includes, 4 to 6 are the included bindings and 7 to 26 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Each entry names a container slot and the slot its include binds into: the include
        // inside slot 1 becomes slot 4, inside slot 2 slot 5, and inside slot 3 slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progressing_photo"},
            new int[] {4},
            new int[] {R.layout.layout_progressing_photo});
        sIncludes.setIncludes(2, 
            new String[] {"listitem_reservation_coupon_countdown"},
            new int[] {5},
            new int[] {R.layout.listitem_reservation_coupon_countdown});
        sIncludes.setIncludes(3, 
            new String[] {"listitem_reservation_product_guide_event"},
            new int[] {6},
            new int[] {R.layout.listitem_reservation_product_guide_event});
        // Maps view ids to slots; for example R.id.countdown_layout lands in slot 23, which the
        // constructor passes as countdownLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 7);
        sViewsWithIds.put(R.id.photo_layout, 8);
        sViewsWithIds.put(R.id.service_name_label, 9);
        sViewsWithIds.put(R.id.product_name_label, 10);
        sViewsWithIds.put(R.id.product_spec_label, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.product_quantity_label, 13);
        sViewsWithIds.put(R.id.main_product_choice_button, 14);
        sViewsWithIds.put(R.id.extra_info_layout, 15);
        sViewsWithIds.put(R.id.extra_info_button, 16);
        sViewsWithIds.put(R.id.extra_info_label, 17);
        sViewsWithIds.put(R.id.price_title_label, 18);
        sViewsWithIds.put(R.id.discount_percent_label, 19);
        sViewsWithIds.put(R.id.service_price_label, 20);
        sViewsWithIds.put(R.id.won_label, 21);
        sViewsWithIds.put(R.id.org_price_label, 22);
        sViewsWithIds.put(R.id.countdown_layout, 23);
        sViewsWithIds.put(R.id.event_layout, 24);
        sViewsWithIds.put(R.id.main_product_change_button, 25);
        sViewsWithIds.put(R.id.main_product_change_button_label, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and the three include containers are not in the id table, so they are kept
     * privately from slots 0 to 3.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ListitemProductPaymentMainProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ListitemProductPaymentMainProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding, matching ids 0 to 2
        // in onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        this.mDirtyFlags = -1L;
        // Contained bindings route their rebind requests through this binding, which is why this
        // is done before invalidateAll forwards to them.
        setContainedBinding(this.countdownView);
        setContainedBinding(this.eventView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.progressingPhoto);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        progressingPhoto.invalidateAll();
        countdownView.invalidateAll();
        eventView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressingPhoto.hasPendingBindings()) {
            return true;
        }
        if (countdownView.hasPendingBindings()) {
            return true;
        }
        if (eventView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressingPhoto.setLifecycleOwner(lifecycleOwner);
        countdownView.setLifecycleOwner(lifecycleOwner);
        eventView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressingPhoto((com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) object, fieldId);
            case 1 :
                return onChangeEventView((com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding) object, fieldId);
            case 2 :
                return onChangeCountdownView((com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressingPhoto(com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding ProgressingPhoto, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0; returning true makes the base class
        // request a rebind, while any other field id is left to the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventView(com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding EventView, int fieldId) {
        // Same rule as onChangeProgressingPhoto, setting flag 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdownView(com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding CountdownView, int fieldId) {
        // Same rule, setting flag 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressingPhoto);
        executeBindingsOn(countdownView);
        executeBindingsOn(eventView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressingPhoto
        flag 1 (0x2L): eventView
        flag 2 (0x4L): countdownView
        flag 3 (0x8L): null
    flag mapping end*/
}
