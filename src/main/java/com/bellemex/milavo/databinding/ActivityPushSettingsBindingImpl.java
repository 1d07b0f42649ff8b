/*
 * Fills the push settings binding from the inflated layout and keeps no binding expressions. The
 * constructor maps the root RelativeLayout into slot 0 and fifteen id-tagged views into slots 1 to
 * 15. It then passes the typed views to the abstract parent and requests one initial pass. That
 * pass, like every later one, only clears the dirty flag, since setVariable stores nothing and no
 * fields are observed.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityPushSettingsBindingImpl extends ActivityPushSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The count 16 passed to mapBindings is the highest slot here, 15, plus one for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_system_push_check, 1);
        sViewsWithIds.put(R.id.push_list, 2);
        sViewsWithIds.put(R.id.title_push_label, 3);
        sViewsWithIds.put(R.id.setting_push_check, 4);
        sViewsWithIds.put(R.id.title_push_sns_label, 5);
        sViewsWithIds.put(R.id.setting_push_sns_check, 6);
        sViewsWithIds.put(R.id.title_push_notify_label, 7);
        sViewsWithIds.put(R.id.setting_push_notify_check, 8);
        sViewsWithIds.put(R.id.title_push_event_label, 9);
        sViewsWithIds.put(R.id.setting_push_event_check, 10);
        sViewsWithIds.put(R.id.title_push_badge_label, 11);
        sViewsWithIds.put(R.id.setting_push_badge_check, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.title_label, 14);
        sViewsWithIds.put(R.id.help_button, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPushSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence:
        // helpButton comes first from slot 15, and the system push switch comes eighth from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // The root is kept only as a private field, not among the parent's public views, so that
        // its binding tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the only bit makes hasPendingBindings true until the requested pass
                // clears it.
                mDirtyFlags = 0x1L;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist (the count above is 0), so every change id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
