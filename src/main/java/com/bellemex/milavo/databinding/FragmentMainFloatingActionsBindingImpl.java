/*
 * Concrete binding for fragment_main_floating_actions, with no variables and no bound expressions.
 * Its public constructor maps the inflated tree into a nine-slot array: slot 0 is the root, and
 * slots 1 to 8 follow sViewsWithIds. The slots then go to the parent constructor in its argument
 * order. A single dirty-flag word, guarded by synchronized(this), records whether a rebind is
 * pending; invalidateAll sets it and executeBindings clears it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentMainFloatingActionsBindingImpl extends FragmentMainFloatingActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills. For example,
        // action_menu goes to slot 6 and reaches the parent as the SpeedDialView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_back_layout, 1);
        sViewsWithIds.put(R.id.action_back_image, 2);
        sViewsWithIds.put(R.id.input_ad_bottom_layout, 3);
        sViewsWithIds.put(R.id.action_background_layout, 4);
        sViewsWithIds.put(R.id.action_sample_layout, 5);
        sViewsWithIds.put(R.id.action_menu, 6);
        sViewsWithIds.put(R.id.action_default, 7);
        sViewsWithIds.put(R.id.input_ad_top_layout, 8);
    }

    public FragmentMainFloatingActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainFloatingActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (net.milavo.android.ui.mutativefab.MutativeFab) bindings[7]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // fragmentFloatingLayout receives slot 0, the root view itself. Its tag is cleared before
        // setRootTag records this binding on root.
        this.fragmentFloatingLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this replaces the all-ones start value
        // with 1 and requests a rebind.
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
            // True from construction or any invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is reported as set and the value
        // is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag only makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
