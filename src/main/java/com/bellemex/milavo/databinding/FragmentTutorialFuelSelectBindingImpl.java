/*
 * Concrete binding for the fuel selection layout, which nests one included custom_progressbar
 * layout. The constructor maps the tree into twenty slots: root at 0, progress container at 1, the
 * included binding at 2, and id-tagged views from 3 to 19. It then casts each slot into the parent
 * constructor's parameter order. The child binding is registered as contained, and invalidation,
 * pending checks, lifecycle owner and execution are each passed down to it. With no expressions
 * bound here, the single dirty flag only marks a due rebind.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class FragmentTutorialFuelSelectBindingImpl extends FragmentTutorialFuelSelectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty is the full slot count. setIncludes says the view at slot 1 contains one include
        // of custom_progressbar, whose binding goes to slot 2.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"custom_progressbar"}
            , new int[] {2}
            , new int[] {com.bellemex.milavo.R.layout.custom_progressbar});
        // Ids occupy slots 3 to 19, after the root, the include host and the child binding. For
        // example, R.id.fuel_sbz_button maps to slot 10, which the constructor passes as
        // fuelSbzButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout_all, 3);
        sViewsWithIds.put(R.id.company_label, 4);
        sViewsWithIds.put(R.id.title_layout2, 5);
        sViewsWithIds.put(R.id.model_label, 6);
        sViewsWithIds.put(R.id.desc_label, 7);
        sViewsWithIds.put(R.id.fuel_layout, 8);
        sViewsWithIds.put(R.id.fuel_layout1, 9);
        sViewsWithIds.put(R.id.fuel_sbz_button, 10);
        sViewsWithIds.put(R.id.fuel_bz_button, 11);
        sViewsWithIds.put(R.id.fuel_layout2, 12);
        sViewsWithIds.put(R.id.fuel_ds_button, 13);
        sViewsWithIds.put(R.id.fuel_lpg_button, 14);
        sViewsWithIds.put(R.id.fuel_layout3, 15);
        sViewsWithIds.put(R.id.fuel_ev_button, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.prev_button, 18);
        sViewsWithIds.put(R.id.next_button, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final com.bellemex.milavo.databinding.CustomProgressbarBinding boundView1;

    public FragmentTutorialFuelSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must match the size given to IncludedLayouts, or slots would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialFuelSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 11 (R.id.fuel_bz_button) is
        // the third argument and becomes fuelBzButton, while slot 10 comes eleventh and becomes
        // fuelSbzButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (com.bellemex.milavo.databinding.CustomProgressbarBinding) bindings[2];
        // Links the child so its rebind requests are routed through this binding.
        setContainedBinding(this.boundView1);
        // Clears the mapping tag on the include host once its view is found.
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full rebind refresh the included progress bar.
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
        // Pending work in the included binding keeps this one pending, even when this one's own
        // flag is zero.
        if (boundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child binding the same lifecycle owner as this one.
        boundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the count passed up was 0, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared under the
        // lock.
        executeBindingsOn(boundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
