/*
 * Concrete binding for the simple reservation-product row. mapBindings fills a 29-slot array: slot
 * 0 is the root LinearLayout, 1 a card holding the progressing-photo include, 2 the banner holding
 * the countdown include, 3 and 4 those included bindings, and 5 to 28 views found by id. The
 * private constructor passes the slots to the parent in its field order, clears layout tags and
 * registers both includes. Dirty bits 0x1 and 0x2 track changes in the two includes, 0x4 stands
 * for a full rebind, and executeBindings clears all three and forwards to both includes.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemReservationProductSimpleBindingImpl extends ListitemReservationProductSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include inside slot 1 gets its binding in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progressing_photo"},
            new int[] {3},
            new int[] {R.layout.layout_progressing_photo});
        // The include inside slot 2 gets its binding in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"listitem_reservation_coupon_countdown"},
            new int[] {4},
            new int[] {R.layout.listitem_reservation_coupon_countdown});
        sViewsWithIds = new SparseIntArray();
        // Each put maps an id to a slot; for example R.id.price_label fills slot 17, which is
        // passed to the parent as priceLabel.
        sViewsWithIds.put(R.id.title_label, 5);
        sViewsWithIds.put(R.id.review_count_container, 6);
        sViewsWithIds.put(R.id.review_count_label, 7);
        sViewsWithIds.put(R.id.tire_size_container, 8);
        sViewsWithIds.put(R.id.tire_size_label, 9);
        sViewsWithIds.put(R.id.content_button, 10);
        sViewsWithIds.put(R.id.name_label, 11);
        sViewsWithIds.put(R.id.detail_label, 12);
        sViewsWithIds.put(R.id.photo_layout, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.price_layout, 15);
        sViewsWithIds.put(R.id.extra_title_label, 16);
        sViewsWithIds.put(R.id.price_label, 17);
        sViewsWithIds.put(R.id.help_button, 18);
        sViewsWithIds.put(R.id.middle_price_layout, 19);
        sViewsWithIds.put(R.id.middle_price_title_label, 20);
        sViewsWithIds.put(R.id.middle_sale_price_label, 21);
        sViewsWithIds.put(R.id.sale_price_layout, 22);
        sViewsWithIds.put(R.id.price_title_label, 23);
        sViewsWithIds.put(R.id.discount_label, 24);
        sViewsWithIds.put(R.id.sale_price_label, 25);
        sViewsWithIds.put(R.id.won_label, 26);
        sViewsWithIds.put(R.id.help2_button, 27);
        sViewsWithIds.put(R.id.countdown_layout, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The card at slot 1 that hosts the photo include; it has no public field.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public ListitemReservationProductSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ListitemReservationProductSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is progressingPhoto and index 1 is countdownView,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the layout tags mapBindings used to find the banner and the two root views.
        this.bannerLayout.setTag(null);
        // Routes countdownView's rebind requests through this binding; progressingPhoto is
        // registered the same way below.
        setContainedBinding(this.countdownView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressingPhoto);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, which has no field behind it, marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, so the coming pass refreshes them.
        progressingPhoto.invalidateAll();
        countdownView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (progressingPhoto.hasPendingBindings()) {
            return true;
        }
        if (countdownView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        progressingPhoto.setLifecycleOwner(lifecycleOwner);
        countdownView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressingPhoto and 1 is countdownView; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressingPhoto((com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) object, fieldId);
            case 1 :
                return onChangeCountdownView((com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressingPhoto(com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding ProgressingPhoto, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1 and returns true, letting the base class
            // schedule a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountdownView(com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding CountdownView, int fieldId) {
        switch (fieldId) {
            // Same rule as for the photo include, using bit 0x2.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the includes run, since no expression here reads them.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, photo first, then countdown.
        executeBindingsOn(progressingPhoto);
        executeBindingsOn(countdownView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; any id is accepted and the value ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressingPhoto
        flag 1 (0x2L): countdownView
        flag 2 (0x4L): null
    flag mapping end*/
}
