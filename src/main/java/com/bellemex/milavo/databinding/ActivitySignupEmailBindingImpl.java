/*
 * Concrete binding for the activity_signup_email layout, which has no variables or observable
 * fields, so rebinding only clears a dirty flag. At construction it maps the views into a 22-slot
 * array and casts each slot into a superclass field. It then tags the root and marks itself dirty,
 * which schedules a first rebind. mDirtyFlags is the only mutable state, and every read or write
 * of it happens under the instance lock.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivitySignupEmailBindingImpl extends ActivitySignupEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.login_button goes
        // to slot 19, which the constructor casts to Button for loginButton. Slot 0 is absent
        // because the constructor takes it as the root, backgroundLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.sub_label, 3);
        sViewsWithIds.put(R.id.email_field, 4);
        sViewsWithIds.put(R.id.email_guide_edit, 5);
        sViewsWithIds.put(R.id.password_field, 6);
        sViewsWithIds.put(R.id.password_check_field, 7);
        sViewsWithIds.put(R.id.password_check_edit, 8);
        sViewsWithIds.put(R.id.frame_layout, 9);
        sViewsWithIds.put(R.id.gender_check_layout, 10);
        sViewsWithIds.put(R.id.gender_male_button, 11);
        sViewsWithIds.put(R.id.gender_female_button, 12);
        sViewsWithIds.put(R.id.age_check_layout, 13);
        sViewsWithIds.put(R.id.age_20_button, 14);
        sViewsWithIds.put(R.id.age_30_button, 15);
        sViewsWithIds.put(R.id.age_40_button, 16);
        sViewsWithIds.put(R.id.age_50_button, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.login_button, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.fragment_container_view, 21);
    }

    public ActivitySignupEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root plus the 21 ids in sViewsWithIds; a new id in the table
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySignupEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is _localFieldCount, since nothing observable is bound; every cast below depends
        // on the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.bellemex.milavo.ui.AutoCompleteCustom) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.bellemex.milavo.ui.ObservableScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Clears the tag that inflation left on the root; setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout has nothing else to track; the
                // constructor's call replaces the initial all-ones value with this one.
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
        boolean variableSet = true;
            // Accepts any variable id, ignores the value, and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied; clearing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
