/*
 * Binds the estimate-request region layout to its views and keeps two nested layout bindings, the
 * location-setting guide and the not-service-location guide, in step with it. The static tables
 * tell mapBindings which include goes into which slot and which id'd views fill slots 5 to 7. The
 * private constructor hands the slots to the base class, links both nested bindings as contained,
 * clears view tags and then calls invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both nested bindings, and a dirty-flag
 * long guarded by synchronized(this) records whether a rebind is pending.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutEstimateRequestInputRegionBindingImpl extends LayoutEstimateRequestInputRegionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, the same count later passed to mapBindings; each setIncludes call says that
        // the include found inside view slot 1 (or 2) lands in slot 3 (or 4).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_guide_location_setting"},
            new int[] {3},
            new int[] {com.bellemex.milavo.R.layout.layout_guide_location_setting});
        sIncludes.setIncludes(2, 
            new String[] {"layout_guide_not_service_location"},
            new int[] {4},
            new int[] {com.bellemex.milavo.R.layout.layout_guide_not_service_location});
        // Views reached only by id get fixed slots, and the constructor casts slots 5, 6 and 7 to
        // LinearLayout, TextView and ImageButton to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellemex.milavo.R.id.select_location_button, 5);
        sViewsWithIds.put(com.bellemex.milavo.R.id.region_label, 6);
        sViewsWithIds.put(com.bellemex.milavo.R.id.nearme_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.bellemex.milavo.databinding.LayoutGuideNotServiceLocationBinding notServiceLocationBinding;

    public LayoutEstimateRequestInputRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 8-element array: slot 0 is the
        // root LinearLayout, 1 and 2 the include containers, 3 and 4 the nested bindings, 5 to 7
        // the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEstimateRequestInputRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 in
        // onFieldChange; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.bellemex.milavo.databinding.LayoutGuideLocationSettingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Makes this binding the container of the nested one, so the child's rebind requests run
        // through this binding.
        this.setContainedBinding(this.locationSetting);
        this.locationSettingButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notServiceLocationBinding = (com.bellemex.milavo.databinding.LayoutGuideNotServiceLocationBinding) bindings[4];
        this.setContainedBinding(this.notServiceLocationBinding);
        this.notServiceLocationInfo.setTag(null);
        setRootTag(root);
        // Must come last because it calls invalidateAll on both nested bindings, which are only
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind flag; flag 0 stays for location-setting changes.
                mDirtyFlags = 0x2L;
        }
        locationSetting.invalidateAll();
        notServiceLocationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationSetting.hasPendingBindings()) {
            return true;
        }
        if (notServiceLocationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        locationSetting.setLifecycleOwner(lifecycleOwner);
        notServiceLocationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class to schedule a rebind; any other field id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationSetting((com.bellemex.milavo.databinding.LayoutGuideLocationSettingBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeLocationSetting(com.bellemex.milavo.databinding.LayoutGuideLocationSettingBinding LocationSetting, int fieldId) {
        switch (fieldId) {
            // field id 0 means all properties changed
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (0x1L), so hasPendingBindings reports true until
                        // executeBindings clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested work starts, so a change arriving
            // during it sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(locationSetting);
        executeBindingsOn(notServiceLocationBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationSetting
        flag 1 (0x2L): null
    flag mapping end*/
}
