/*
 * Concrete binding for the product reservation layout: static tables say where each view sits in
 * an Object array, mapBindings fills that array by walking the inflated tree, and the private
 * constructor casts each slot into its field. A long of dirty bits tracks pending work, with bit 0
 * for a change reported by the included summary binding and bit 1 for a full refresh.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * bottomContainer so the included section is refreshed, queried and scoped together with this one.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ActivityProductReservationBindingImpl extends ActivityProductReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the bindings array size; the entry says the tagged view in slot 1 holds one
        // include of layout_reservation_summary_info whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_reservation_summary_info"},
            new int[] {2},
            new int[] {R.layout.layout_reservation_summary_info});
        // Ids take slots 3 to 15 because slot 0 is the root and slots 1 and 2 belong to the
        // include; an added id needs a free slot, a larger array size and a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.header_recycler_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.title_label, 10);
        sViewsWithIds.put(R.id.service_info_button, 11);
        sViewsWithIds.put(R.id.title_bar_bottom_line, 12);
        sViewsWithIds.put(R.id.available_coupon_layout, 13);
        sViewsWithIds.put(R.id.coupon_tooltip_layout, 14);
        sViewsWithIds.put(R.id.coupon_tooltip_message, 15);
    }

    public ActivityProductReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers in these casts must agree with sViewsWithIds, for example slot 13 holds
        // available_coupon_layout, and the 1 reserves local field 0 for bottomContainer.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.bellemex.milavo.databinding.LayoutReservationSummaryInfoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Links the included binding to this one so its rebind requests are routed here and it
        // runs inside executeBindings.
        setContainedBinding(this.bottomContainer);
        // Slots 1 and 0 are found through tags rather than ids, so their tags are cleared to leave
        // setTag free for app code.
        this.bottomToolbar.setTag(null);
        this.frameLayout.setTag(null);
        // Marks the root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing any pending bit 0; that is harmless because the child
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        bottomContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included section counts here too, since that section only executes
        // through this binding.
        if (bottomContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing; no field in this class holds a layout
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot reserved for bottomContainer; any other id reports no
                // change.
                return onChangeBottomContainer((com.bellemex.milavo.databinding.LayoutReservationSummaryInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomContainer(com.bellemex.milavo.databinding.LayoutReservationSummaryInfoBinding BottomContainer, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, BR._all, sets bit 0 and returns true so a rebind
            // follows; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared first; with no expressions of its own, the only work left is
            // executing the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BottomContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
