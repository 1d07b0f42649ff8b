/*
 * Concrete binding for the service info item. A static table maps eight child ids to slots 1 to 8,
 * mapBindings fills a nine-slot array from the root, and the private constructor casts each slot
 * into the parent's fields. The layout declares no variables or observed fields, so mDirtyFlags is
 * the only state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public class ListitemMaintenanceReportServiceInfoBindingImpl extends ListitemMaintenanceReportServiceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent because the root occupies it. These slot numbers must match the
        // bindings[n] indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_card_container, 1);
        sViewsWithIds.put(R.id.photo_card, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.price_label, 4);
        sViewsWithIds.put(R.id.distance_layout, 5);
        sViewsWithIds.put(R.id.distance_label, 6);
        sViewsWithIds.put(R.id.photo_attacher_guide, 7);
        sViewsWithIds.put(R.id.photo_attacher, 8);
    }

    public ListitemMaintenanceReportServiceInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the root plus the eight ids, because the constructor reads indexes
        // 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemMaintenanceReportServiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (PhotoAttacherView) bindings[8]
            , (LinearLayout) bindings[7]
            , (MaterialCardView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root's tag is cleared and then set to this binding by setRootTag, so the view can
        // later be resolved back to this object.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Setting the dirty bit here leaves a rebind pending from the moment the binding is
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only bit 0 is used, and any non-zero value means a rebind is
                // still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock used by its writers, because a non-volatile
            // long is not guaranteed to be written atomically.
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
            // There is nothing to copy into the views, so the pass only resets the flag, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
