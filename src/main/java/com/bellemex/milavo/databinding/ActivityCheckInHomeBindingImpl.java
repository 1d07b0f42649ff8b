/*
 * Concrete binding for the check-in home layout that walks the inflated tree once at construction,
 * collecting twelve slots into an array by the indices set in its static tables. It passes those
 * slots to the abstract parent, so the public fields resolve to views. It binds no variables; its
 * only state is mDirtyFlags, which invalidateAll and onFieldChange set and hasPendingBindings
 * reads. executeBindings clears the flags and forwards execution to the included coming-soon
 * binding, so each rebind of this layout also drives that child.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCheckInHomeBindingImpl extends ActivityCheckInHomeBinding {

    /**
     * Declares that slot 1 (the recommend layout) holds one include,
     * layout_recommend_check_in_coming_soon, whose binding lands in slot 2; 12 is the total slot
     * count and must match the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_recommend_check_in_coming_soon"},
            new int[] {2},
            new int[] {com.bellemex.milavo.R.layout.layout_recommend_check_in_coming_soon});
        // Maps view ids to slots 3 through 11; slots 0 and 1 are not listed here, and their tags
        // are cleared in the constructor once they are held.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellemex.milavo.R.id.toolbar, 3);
        sViewsWithIds.put(com.bellemex.milavo.R.id.close_button, 4);
        sViewsWithIds.put(com.bellemex.milavo.R.id.tabs, 5);
        sViewsWithIds.put(com.bellemex.milavo.R.id.sub_title_label, 6);
        sViewsWithIds.put(com.bellemex.milavo.R.id.title_label, 7);
        sViewsWithIds.put(com.bellemex.milavo.R.id.recycler_view, 8);
        sViewsWithIds.put(com.bellemex.milavo.R.id.progressbar_layout, 9);
        sViewsWithIds.put(com.bellemex.milavo.R.id.progress_wheel, 10);
        sViewsWithIds.put(com.bellemex.milavo.R.id.check_in_button, 11);
    }
    /**
     * Starts with all bits set, so the binding reads as dirty before the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckInHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns an array indexed as in the static tables; for example R.id.toolbar
        // maps to index 3, which becomes the toolbar field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed slot, local id 0, used for guideLayout in onFieldChange. Index 0
        // is the root frame layout, 1 is the recommend layout and 2 is the included binding.
        super(bindingComponent, root, 1
            , (net.milavo.android.ui.mutativefab.MutativeFab) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.bellemex.milavo.databinding.LayoutRecommendCheckInComingSoonBinding) bindings[2]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags on the two views located without ids, now that fields hold them.
        this.frameLayout.setTag(null);
        // Registers guideLayout as a child binding of this one.
        setContainedBinding(this.guideLayout);
        this.recommendCheckInLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which has no variable behind it, so the binding counts as dirty
                // without naming a field; the child is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        guideLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, a pending rebind in the included binding
        // still counts as pending.
        if (guideLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        guideLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered slot; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideLayout((com.bellemex.milavo.databinding.LayoutRecommendCheckInComingSoonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideLayout(com.bellemex.milavo.databinding.LayoutRecommendCheckInComingSoonBinding GuideLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            // Sets flag 0 for guideLayout; returning true tells the superclass that a rebind is
            // needed.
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
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // execution sets fresh bits instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(guideLayout);
    }
    /* flag mapping
        flag 0 (0x1L): guideLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
