/*
 * Shows a product group's title and description in two text labels of a list item header. The
 * constructor maps the inflated view tree into a five-slot array, hands the views to the base
 * class and marks every binding dirty. setProductGroup stores the group, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then writes both labels. A null group clears both labels.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellemex.milavo.R;

public class ListitemServiceDetailProductHeader02BindingImpl extends ListitemServiceDetailProductHeader02Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that only need a field reference to their slots in the bindings
     * array; slots 3 and 4 come after the root and the two text-bound labels at 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.model_label, 3);
        sViewsWithIds.put(R.id.extra_label, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemServiceDetailProductHeader02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers root at 0, title at 1, description at 2, and the model and extra
        // labels at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailProductHeader02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so description is slot 2,
        // extra is 4, model is 3 and title is 1; reordering these casts would wire the wrong views
        // to the fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already used the binding tags on these views, so they are cleared.
        this.descriptionLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both labels even if no product group is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests the mask 0x3, so either
                // this bit or the variable bit 0x1 triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 21; any other id returns false so the caller knows the layout has
     * no such variable, while a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: productGroup
        if (21 == variableId) {
            setProductGroup((com.bellemex.milavo.server.data.McProductGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductGroup(@Nullable com.bellemex.milavo.server.data.McProductGroup ProductGroup) {
        this.mProductGroup = ProductGroup;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags inside the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter call that arrives
            // during binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.server.data.McProductGroup productGroup = mProductGroup;
        java.lang.String productGroupTitle = null;
        java.lang.String productGroupDescription = null;
        // For example, after setProductGroup the flags are at least 0x1, and 0x1 & 0x3 is nonzero,
        // so both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (productGroup != null) {
                // read productGroup.title
                productGroupTitle = productGroup.title;
                // read productGroup.description
                productGroupDescription = productGroup.description;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null group both strings stay null, so the labels are cleared rather than
            // keeping text from a previously bound item.
            TextViewBindingAdapter.setText(this.descriptionLabel, productGroupDescription);
            TextViewBindingAdapter.setText(this.titleLabel, productGroupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
