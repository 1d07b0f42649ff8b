/*
 * Binds the empty-state row of the service list, which holds a LinearLayout root and two labels.
 * The only view it changes is the root's bottom padding, which depends on the hasHeader variable.
 * setVariable routes a numeric variable id to a setter. setHasHeader stores the value, sets a
 * dirty bit and asks for a rebind. executeBindings then copies and clears the bits under the lock,
 * and recomputes the padding only when bit 0x2 (hasHeader changed) or bit 0x4 (full invalidate) is
 * set.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellemex.milavo.R;

public class ListitemServiceListEmptyBindingImpl extends ListitemServiceListEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array: the two labels take slots
        // 1 and 2, and the root LinearLayout is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_label, 1);
        sViewsWithIds.put(R.id.empty_extra_label, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemServiceListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested because the layout has three mapped views: the root and two
        // labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemServiceListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle; bindings[2] and bindings[1] go to the superclass in
        // its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor makes the first rebind compute the padding even if
        // hasHeader is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4; that bit falls
                // inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 14 are the only variables this layout accepts. Any other id returns false so
        // the caller knows it does not belong here, and a null value fails when cast to boolean.
        if (12 == variableId) {
            setFirstLoaded((boolean) variable);
        }
        else if (14 == variableId) {
            setHasHeader((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstLoaded(boolean FirstLoaded) {
        this.mFirstLoaded = FirstLoaded;
    }
    public void setHasHeader(boolean HasHeader) {
        this.mHasHeader = HasHeader;
        synchronized(this) {
            // Bit 0x2 marks hasHeader as changed; notifyPropertyChanged uses the same id 14 that
            // setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasHeader = mHasHeader;
        float mboundView0HasHeaderBarHeightMarginDimen0 = 0;

        // Example: with hasHeader true the padding is the action_bar_height dimension, and with
        // false it is margin_0dp; getDimension returns the value in pixels as a float.
        if ((dirtyFlags & 0x6L) != 0) {


                // read hasHeader
            if ((dirtyFlags & 0x6L) != 0) {
                // The 0x10 and 0x8 bits only record, in the local copy, which branch was taken;
                // they are never written back to mDirtyFlags.
                if(hasHeader) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read hasHeader ? @dimen/action_bar_height : @dimen/margin_0dp
                mboundView0HasHeaderBarHeightMarginDimen0 = (hasHeader) ? (mboundView0.getResources().getDimension(R.dimen.action_bar_height)) : (mboundView0.getResources().getDimension(R.dimen.margin_0dp));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied under the same mask as the computation, so the padding is never written with
            // the default 0 unless the root was actually invalidated.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, (float) mboundView0HasHeaderBarHeightMarginDimen0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
