/*
 * Concrete binding for fragment_modoo_milavo that binds no variables but keeps one included
 * layout, custom_progressbar, in step with itself. mapBindings fills a nine-slot array: the root
 * frameLayout in slot 0, progressLayout in slot 1, the included binding in slot 2, and the views
 * with ids in slots 3 to 8. Invalidation, pending checks and the lifecycle owner are all forwarded
 * to the included binding. A change it reports sets bit 0x1 so this binding rebinds, and
 * executeBindings clears the flags and then runs the included binding's pending work.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class FragmentModooMilavoBindingImpl extends FragmentModooMilavoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 matches the bindings array size. setIncludes(1, ...) records that the view in slot 1
        // holds the include tagged custom_progressbar, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"custom_progressbar"},
            new int[] {2},
            new int[] {R.layout.custom_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.content_webView, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.loading_message_layout, 6);
        sViewsWithIds.put(R.id.toolbar_bottom_layout, 7);
        sViewsWithIds.put(R.id.gage_seek, 8);
    }

    public FragmentModooMilavoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentModooMilavoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (com.bellemex.milavo.ui.ObservableWebView) bindings[4]
            , (com.bellemex.milavo.databinding.CustomProgressbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Registers the included binding as contained, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.customProgressbar);
        // Clears the plain tags used to find these views during mapping. setRootTag then stores
        // this binding on the root.
        this.frameLayout.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-everything bit, separate from 0x1L, which only marks the
                // included binding. It also replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both layouts rebind on the next pass.
        customProgressbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (customProgressbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        customProgressbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeCustomProgressbar((com.bellemex.milavo.databinding.CustomProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomProgressbar(com.bellemex.milavo.databinding.CustomProgressbarBinding CustomProgressbar, int fieldId) {
        // fieldId 0 marks the whole included binding as changed and sets bit 0x1. Any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound at this level, so after the flags are cleared only the included
        // binding's pending bindings run.
        executeBindingsOn(customProgressbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customProgressbar
    flag mapping end*/
}
