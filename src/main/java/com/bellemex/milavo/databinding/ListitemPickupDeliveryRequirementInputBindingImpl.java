/*
 * Implements the requirement input binding with a dirty-flag bitmask. setRequirement stores the
 * string, sets a bit and asks for a rebind. executeBindings later reads and clears the mask under
 * a lock, and copies the string into the edit text when either the requirement bit or the
 * full-refresh bit is set. The constructor maps the layout's four views into an array by index,
 * wires them into the base fields and forces one initial refresh through invalidateAll.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemPickupDeliveryRequirementInputBindingImpl extends ListitemPickupDeliveryRequirementInputBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 receive the title label and clear button, found by id; slot 0 is the root
        // and slot 1 the edit text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending before invalidateAll runs; 0x1 marks a
     * new requirement and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ListitemPickupDeliveryRequirementInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemPickupDeliveryRequirementInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requirementEdit.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the edit text shows mRequirement even if setRequirement is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x2 alone still passes the 0x3 test in
                // executeBindings, so the text is rewritten.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding answers to; any other id changes nothing and
        // returns false.
        if (27 == variableId) {
            setRequirement((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequirement(@Nullable java.lang.String Requirement) {
        this.mRequirement = Requirement;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock lets setters called during this
            // pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requirement = mRequirement;
        // 0x3 covers a new requirement (0x1) and a full refresh (0x2); after setRequirement alone
        // the mask is 0x1, and 0x1 & 0x3 = 0x1, so the text is set, with null passed through as
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirementEdit, requirement);
        }
    }
    /* flag mapping
        flag 0 (0x1L): requirement
        flag 1 (0x2L): null
    flag mapping end*/
}
