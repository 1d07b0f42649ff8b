/*
 * Binds the maintenance-type edit screen's layout through the data binding library. A static table
 * ties 24 view ids to slots 1 to 24 of the array that mapBindings fills, and slot 0 holds the root
 * RelativeLayout. The constructor casts those slots in the superclass's parameter order. The class
 * declares no variables and observes no fields, so a rebind only clears the dirty flag, which
 * invalidateAll, hasPendingBindings and executeBindings share under the object's lock.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ActivityMaintenanceTypeEditBindingImpl extends ActivityMaintenanceTypeEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null because no included layouts are mapped. Each value in the id map is
        // an array slot, so changing one means changing the matching cast in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.mode_select_layout, 3);
        sViewsWithIds.put(R.id.mode_title_label, 4);
        sViewsWithIds.put(R.id.mode_0_button, 5);
        sViewsWithIds.put(R.id.mode_0_label, 6);
        sViewsWithIds.put(R.id.mode_1_button, 7);
        sViewsWithIds.put(R.id.mode_1_label, 8);
        sViewsWithIds.put(R.id.name_layout, 9);
        sViewsWithIds.put(R.id.name_label, 10);
        sViewsWithIds.put(R.id.name_edit, 11);
        sViewsWithIds.put(R.id.month_layout, 12);
        sViewsWithIds.put(R.id.month_label, 13);
        sViewsWithIds.put(R.id.month_edit, 14);
        sViewsWithIds.put(R.id.measure2_label, 15);
        sViewsWithIds.put(R.id.distance_layout, 16);
        sViewsWithIds.put(R.id.distance_label, 17);
        sViewsWithIds.put(R.id.distance_edit, 18);
        sViewsWithIds.put(R.id.measure1_label, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.search_bar, 21);
        sViewsWithIds.put(R.id.title_label, 22);
        sViewsWithIds.put(R.id.bottom_layout, 23);
        sViewsWithIds.put(R.id.done_button, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMaintenanceTypeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the slot count: root at slot 0 plus the 24 mapped ids. The constructor reads
        // up to bindings[24], so the array must be at least this long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceTypeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class to track no observable fields. Each index comes from the id
        // map: for example, slot 23 is bottom_layout and slot 18 is distance_edit.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[23]
            , (com.bellemex.milavo.ui.AutoCompleteCustom) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.bellemex.milavo.ui.AutoCompleteCustom) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bellemex.milavo.ui.AutoCompleteCustom) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root to this binding, and invalidateAll
        // then requests the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 replaces the all-ones start value, so one pending bit stands for a
                // full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this stays true from invalidateAll until
            // executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only resets the flag to zero, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
