/*
 * Concrete binding for the summary item. A static table gives nine child ids slots 1 to 9,
 * mapBindings collects them and the root into a ten-slot array, and the constructor casts them
 * into the parent's fields while keeping the root privately. No variables or observed fields
 * exist, so the dirty flag is the only state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings checks it under the same lock.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public class ListitemMaintenanceReportSummaryBindingImpl extends ListitemMaintenanceReportSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots here must match the bindings[n] casts in the private constructor. For example,
        // R.id.more_button at slot 9 becomes moreButton.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.new_badge_label, 3);
        sViewsWithIds.put(R.id.date_label, 4);
        sViewsWithIds.put(R.id.place_label, 5);
        sViewsWithIds.put(R.id.logo_image, 6);
        sViewsWithIds.put(R.id.photo_attacher, 7);
        sViewsWithIds.put(R.id.place_button, 8);
        sViewsWithIds.put(R.id.more_button, 9);
    }
    /**
     * The root RelativeLayout from slot 0 is held here because the parent class exposes no field
     * for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ListitemMaintenanceReportSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root plus nine ids, because the constructor reads indexes 0
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemMaintenanceReportSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (MaterialButton) bindings[9]
            , (TextView) bindings[3]
            , (PhotoAttacherView) bindings[7]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so the view
        // can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only bit 0 is used, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock because the long flag is written from synchronized
            // blocks and is not volatile.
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
            // Clearing is the whole binding pass, which leaves hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
