/*
 * Concrete insurance-row binding that resolves all sixteen named views with one pass over the
 * inflated tree. It then passes them to the parent constructor in that class's parameter order.
 * There are no variables or observable fields, so invalidateAll and executeBindings only raise and
 * clear a single dirty bit, and hasPendingBindings reports whether that bit is set.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public class ListitemMycarInsuranceBindingImpl extends ListitemMycarInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the tree, with 0 kept for the root. For example,
        // insurance_ad_desc_label is slot 16, yet it feeds the first constructor argument,
        // insuranceAdDescLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insurance_title_label, 1);
        sViewsWithIds.put(R.id.insurance_detail_button, 2);
        sViewsWithIds.put(R.id.insurance_list, 3);
        sViewsWithIds.put(R.id.insurance_image, 4);
        sViewsWithIds.put(R.id.insurance_company_label, 5);
        sViewsWithIds.put(R.id.insurance_date_label, 6);
        sViewsWithIds.put(R.id.mileage_layout, 7);
        sViewsWithIds.put(R.id.mileage_icon, 8);
        sViewsWithIds.put(R.id.start_distance_prefix_label, 9);
        sViewsWithIds.put(R.id.insurance_start_distance_label, 10);
        sViewsWithIds.put(R.id.start_distance_postfix_label, 11);
        sViewsWithIds.put(R.id.insurance_mileage_label, 12);
        sViewsWithIds.put(R.id.mileage_postfix_label, 13);
        sViewsWithIds.put(R.id.mileage_right_arrow, 14);
        sViewsWithIds.put(R.id.insurance_estimate_layout, 15);
        sViewsWithIds.put(R.id.insurance_ad_desc_label, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListitemMycarInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is one root slot plus sixteen id slots. A slot above 16 in the map would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListitemMycarInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots to match the parent's alphabetical parameter list. If the view in a
        // slot has a different class, the matching cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[2]
            , (MaterialCardView) bindings[15]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (MaterialCardView) bindings[7]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to recognise the root, now that the mapping
        // is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first rebind. Until it runs, hasPendingBindings returns true.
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
        // Returns true for any variableId while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
