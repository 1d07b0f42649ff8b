/*
 * Fills the 16 view handles of ActivityProductPaymentBinding from one walk of the inflated tree
 * and tracks a single dirty flag. mapBindings returns a 16-slot array in which slot 0 is the root,
 * passed on as frameLayout, and slots 1 to 15 come from the id table. The private constructor
 * casts each slot into the superclass constructor, then tags the root and schedules the first
 * rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityProductPaymentBindingImpl extends ActivityProductPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 15, each used once; for example R.id.payment_button goes to slot
        // 7, which is cast to Button and becomes paymentButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.toolbar_underline, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.bottom_toolbar, 6);
        sViewsWithIds.put(R.id.payment_button, 7);
        sViewsWithIds.put(R.id.discount_info_label, 8);
        sViewsWithIds.put(R.id.discount_price, 9);
        sViewsWithIds.put(R.id.coupon_nudge_label, 10);
        sViewsWithIds.put(R.id.timeout_nudge_layout, 11);
        sViewsWithIds.put(R.id.timeout_nudge_label, 12);
        sViewsWithIds.put(R.id.timeout_nudge_close_button, 13);
        sViewsWithIds.put(R.id.progress_layout, 14);
        sViewsWithIds.put(R.id.progress_wheel, 15);
    }
    /**
     * All bits start set, so a rebind counts as pending until invalidateAll and executeBindings
     * run.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots means 15 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; bindings[0], the root, lands in
        // frameLayout, which is why that id has no entry in the table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.bellemex.materialdialogs.util.ProgressWheel) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag only after super has assigned frameLayout, so the mapping tag is
        // gone and the view's tag is free.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Scheduled last so the first rebind runs on a fully initialised binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // No variables are held, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
