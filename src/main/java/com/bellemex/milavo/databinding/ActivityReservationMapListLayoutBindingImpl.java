/*
 * Concrete binding for the activity_reservation_map_list_layout layout, filling the base class
 * fields from a single mapBindings pass. The static sViewsWithIds table gives each listed view ID
 * a slot in the array that pass returns, slot 0 holds the root ConstraintLayout, and the private
 * constructor casts each slot to its field. No expressions or variables are bound, so the
 * dirty-flag cycle only records whether a rebind is still pending.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ActivityReservationMapListLayoutBindingImpl extends ActivityReservationMapListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; for example, timeline maps
        // to 16, and bindings[16] is cast to TimelineView and passed as timeline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_fragment, 1);
        sViewsWithIds.put(R.id.current_location_button, 2);
        sViewsWithIds.put(R.id.show_list_button, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.progressbar_layout, 5);
        sViewsWithIds.put(R.id.progress_wheel, 6);
        sViewsWithIds.put(R.id.bottom_fragment_container, 7);
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.close_button, 10);
        sViewsWithIds.put(R.id.location_layout, 11);
        sViewsWithIds.put(R.id.location_label, 12);
        sViewsWithIds.put(R.id.down_image, 13);
        sViewsWithIds.put(R.id.coupon_button, 14);
        sViewsWithIds.put(R.id.coupon_count_label, 15);
        sViewsWithIds.put(R.id.timeline, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReservationMapListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at 0 plus the sixteen IDs numbered 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The array is built once in the public constructor's this call and is then indexed here for
     * every field, which a single constructor could not do before calling super.
     */
    private ActivityReservationMapListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (net.milavo.android.ui.mutativefab.MutativeFab) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (net.milavo.android.ui.mutativefab.MutativeFab) bindings[4]
            , (net.milavo.android.ui.mutativefab.MutativeFab) bindings[3]
            , (com.bellemex.milavo.ui.datepicker.TimelineView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root ConstraintLayout is kept privately rather than exposed as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data-binding layout processing left on the root, now that
        // mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on root so a later bind for the same view returns it.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 1 and schedules a rebind; it runs after
        // every field is set.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
