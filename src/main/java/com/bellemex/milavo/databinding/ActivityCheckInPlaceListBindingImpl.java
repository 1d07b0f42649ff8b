/*
 * Concrete binding for the check-in place list layout that walks the inflated tree once,
 * collecting 23 slots by the indices set in its static tables. It passes them to the abstract
 * parent in field order and keeps one extra unexposed container, mboundView2. It binds no
 * variables; mDirtyFlags tracks whether it or either included binding, the empty page or the
 * location-setting guide, needs a rebind. invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them together with the children's state, and executeBindings clears
 * them and then runs both children's bindings in turn.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCheckInPlaceListBindingImpl extends ActivityCheckInPlaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares two includes among 23 slots: slot 1 (the location-setting button) holds
        // layout_guide_location_setting with its binding in slot 3, and slot 2 holds
        // layout_empty_page with its binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_guide_location_setting"},
            new int[] {3},
            new int[] {com.bellemex.milavo.R.layout.layout_guide_location_setting});
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_page"},
            new int[] {4},
            new int[] {com.bellemex.milavo.R.layout.layout_empty_page});
        // Maps view ids to slots 5 through 22; slots 0, 1 and 2 are not listed here, and their
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellemex.milavo.R.id.toolbar, 5);
        sViewsWithIds.put(com.bellemex.milavo.R.id.close_button, 6);
        sViewsWithIds.put(com.bellemex.milavo.R.id.title_label, 7);
        sViewsWithIds.put(com.bellemex.milavo.R.id.filter_button, 8);
        sViewsWithIds.put(com.bellemex.milavo.R.id.filter_label, 9);
        sViewsWithIds.put(com.bellemex.milavo.R.id.search_view, 10);
        sViewsWithIds.put(com.bellemex.milavo.R.id.category_container, 11);
        sViewsWithIds.put(com.bellemex.milavo.R.id.header_view, 12);
        sViewsWithIds.put(com.bellemex.milavo.R.id.header_label, 13);
        sViewsWithIds.put(com.bellemex.milavo.R.id.count_label, 14);
        sViewsWithIds.put(com.bellemex.milavo.R.id.region_layout, 15);
        sViewsWithIds.put(com.bellemex.milavo.R.id.region_label, 16);
        sViewsWithIds.put(com.bellemex.milavo.R.id.location_setting_layout, 17);
        sViewsWithIds.put(com.bellemex.milavo.R.id.no_result_layout, 18);
        sViewsWithIds.put(com.bellemex.milavo.R.id.recycler_view, 19);
        sViewsWithIds.put(com.bellemex.milavo.R.id.progressbar_layout, 20);
        sViewsWithIds.put(com.bellemex.milavo.R.id.progress_wheel, 21);
        sViewsWithIds.put(com.bellemex.milavo.R.id.check_in_home_button, 22);
    }
    /**
     * Starts with all bits set, so the binding reads as dirty until the constructor's
     * invalidateAll replaces the value with 0x4L.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 2, the container that holds the included empty page; it is kept only here and is not
     * exposed by the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityCheckInPlaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed as in the static tables; for example R.id.search_view
        // maps to index 10, which becomes searchView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInPlaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is two observed slots: local id 0 for emptyLayout and local id 1 for
        // locationSetting, as routed in onFieldChange. Index 0 is the root frame layout.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (net.milavo.android.ui.mutativefab.MutativeFab) bindings[22]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.bellemex.milavo.databinding.LayoutEmptyPageBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bellemex.milavo.databinding.LayoutGuideLocationSettingBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.SearchView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Each included binding is registered as a child of this one.
        setContainedBinding(this.emptyLayout);
        this.frameLayout.setTag(null);
        setContainedBinding(this.locationSetting);
        this.locationSettingButton.setTag(null);
        // This container is assigned after the super call because the parent class has no field
        // for it.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, which has no variable behind it, so the binding counts as dirty;
                // each child is invalidated on its own below.
                mDirtyFlags = 0x4L;
        }
        locationSetting.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags clear is not enough: a pending rebind in either included binding also counts.
        if (locationSetting.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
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
        // Forwards the owner to both included bindings so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        locationSetting.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 and id 1 follow the slot numbers registered for the two children; any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.bellemex.milavo.databinding.LayoutEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeLocationSetting((com.bellemex.milavo.databinding.LayoutGuideLocationSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.bellemex.milavo.databinding.LayoutEmptyPageBinding EmptyLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 for emptyLayout; returning true asks the superclass for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationSetting(com.bellemex.milavo.databinding.LayoutGuideLocationSettingBinding LocationSetting, int fieldId) {
        // Same rule as for the empty page: only field id 0, a change of the whole included
        // binding, sets a flag, here flag 1 (0x2L).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // meanwhile leaves a fresh bit set.
            mDirtyFlags = 0;
        }
        // Runs the children in the same order that invalidateAll invalidates them: location
        // setting first, then the empty page.
        executeBindingsOn(locationSetting);
        executeBindingsOn(emptyLayout);
    }
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): locationSetting
        flag 2 (0x4L): null
        flag mapping end*/
}
