/*
 * Concrete binding for the settings layout, which has no variables and no observed fields. The
 * constructor walks the inflated tree once through mapBindings, fills twenty-two slots using the
 * id table, and casts each slot into the parent's fields. A single dirty flag is the only state:
 * invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 21 in the order the views are listed. Slot 0 is not listed; it
     * is the slot cast to the root frameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.member_info_layout, 1);
        sViewsWithIds.put(R.id.title_member_info_label, 2);
        sViewsWithIds.put(R.id.info_provision_layout, 3);
        sViewsWithIds.put(R.id.data_management_layout, 4);
        sViewsWithIds.put(R.id.push_layout, 5);
        sViewsWithIds.put(R.id.font_layout, 6);
        sViewsWithIds.put(R.id.setting_font_check, 7);
        sViewsWithIds.put(R.id.location_layout, 8);
        sViewsWithIds.put(R.id.title_location_label, 9);
        sViewsWithIds.put(R.id.location_label, 10);
        sViewsWithIds.put(R.id.location_refresh_layout, 11);
        sViewsWithIds.put(R.id.location_refresh_label, 12);
        sViewsWithIds.put(R.id.place_order_layout, 13);
        sViewsWithIds.put(R.id.place_order_label, 14);
        sViewsWithIds.put(R.id.currency_layout, 15);
        sViewsWithIds.put(R.id.currency_label, 16);
        sViewsWithIds.put(R.id.app_notice_layout, 17);
        sViewsWithIds.put(R.id.review_layout, 18);
        sViewsWithIds.put(R.id.service_info_layout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.title_label, 21);
    }

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is slot 0 plus the twenty-one ids above; any id added to the table needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, while slots follow the id
        // table, so the indexes jump around. For example, appNoticeLayout comes first but
        // app_notice_layout maps to 17, so bindings[17] is passed first. Many arguments share the
        // RelativeLayout or TextView type, so a wrong index here would compile and run with
        // swapped views rather than throw.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Clears the tag on the slot-0 view before setRootTag records this binding on the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs. It is also true before the
            // constructor's invalidateAll, since the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound to the views, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with 0 local fields there is nothing observed that could request a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
