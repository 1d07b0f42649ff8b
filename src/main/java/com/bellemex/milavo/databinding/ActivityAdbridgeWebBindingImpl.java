/*
 * Concrete binding for activity_adbridge_web, with no variables or expressions. The public
 * constructor lets mapBindings walk the view tree into a seven-slot array, using sViewsWithIds to
 * place each view that has an ID. The private constructor casts those slots to their widget types
 * and passes them to the parent. mDirtyFlags records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public class ActivityAdbridgeWebBindingImpl extends ActivityAdbridgeWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, which
        // becomes frameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_webView, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.loading_message_layout, 3);
        sViewsWithIds.put(R.id.progress_wheel, 4);
        sViewsWithIds.put(R.id.loading_message_label, 5);
        sViewsWithIds.put(R.id.loading_message_sub_label, 6);
    }

    public ActivityAdbridgeWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAdbridgeWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (WebView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (ProgressWheel) bindings[4]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the only work is marking bindings as current, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
