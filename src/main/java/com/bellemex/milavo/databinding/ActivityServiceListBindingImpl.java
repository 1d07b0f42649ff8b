/*
 * Concrete binding for this layout that resolves its views by id and tracks whether a rebind is
 * pending. The constructor maps the view tree into an array of ten slots, hands the slots to the
 * parent constructor as typed views, then marks the binding dirty and requests a rebind. The
 * layout declares no variables or expressions, so executeBindings only clears the dirty flag.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.naver.maps.map.MapView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public class ActivityServiceListBindingImpl extends ActivityServiceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so drawer_layout lands in 1 and progress_wheel in 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.map_layout, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.service_frag_layout, 4);
        sViewsWithIds.put(R.id.detail_frag_layout, 5);
        sViewsWithIds.put(R.id.service_filter_layout, 6);
        sViewsWithIds.put(R.id.bottom_container, 7);
        sViewsWithIds.put(R.id.progressbar_layout, 8);
        sViewsWithIds.put(R.id.progress_wheel, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (DrawerLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (MapView) bindings[3]
            , (ProgressWheel) bindings[9]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            );
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written and read under the same lock, so hasPendingBindings never sees a
        // half-finished update.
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
        boolean variableSet = true;
            return variableSet;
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
    }
}
