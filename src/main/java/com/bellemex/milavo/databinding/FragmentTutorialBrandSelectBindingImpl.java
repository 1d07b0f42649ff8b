/*
 * Concrete binding for the brand selection layout, which nests one included custom_progressbar
 * layout. The constructor maps the tree into ten slots: the root at 0, the progress container at
 * 1, the included layout's own binding at 2, and id-tagged views from 3 to 9. The child binding is
 * registered as contained, so invalidation, pending checks, lifecycle owner and execution all pass
 * from this binding down to it. The layout binds no expressions of its own, so its single dirty
 * flag only marks that a rebind pass is due.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class FragmentTutorialBrandSelectBindingImpl extends FragmentTutorialBrandSelectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the ten binding slots. setIncludes records that the view at slot 1
        // contains one include of custom_progressbar, whose binding is placed in slot 2.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"custom_progressbar"}
            , new int[] {2}
            , new int[] {com.bellemex.milavo.R.layout.custom_progressbar});
        // Ids start at slot 3 because slots 0 to 2 are taken by the root, the include host and the
        // child binding. For example, R.id.next_button goes to slot 9, which becomes nextButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.desc_label, 4);
        sViewsWithIds.put(R.id.desc2_label, 5);
        sViewsWithIds.put(R.id.company_grid, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.prev_button, 8);
        sViewsWithIds.put(R.id.next_button, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    /**
     * Binding of the included progress bar layout, taken from slot 2 rather than from a view.
     */
    @NonNull
    private final com.bellemex.milavo.databinding.CustomProgressbarBinding boundView1;

    public FragmentTutorialBrandSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the total slot count and must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBrandSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bellemex.milavo.ui.ExpandableHeightGridView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellemex.milavo.ui.ObservableScrollView) bindings[3]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (com.bellemex.milavo.databinding.CustomProgressbarBinding) bindings[2];
        // Links the child to this binding, so the child's rebind requests go through this one
        // instead of being scheduled separately.
        setContainedBinding(this.boundView1);
        // Clears the mapping tag on the include host now that its view has been located.
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full rebind also refreshes the included progress bar.
        boundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding, even when this
        // one's own flag is clear.
        if (boundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child binding uses the same lifecycle as this one.
        boundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after this layout's own flag is cleared.
        executeBindingsOn(boundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
