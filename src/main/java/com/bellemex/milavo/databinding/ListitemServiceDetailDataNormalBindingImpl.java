/*
 * Sets a list row's root layout padding from two boolean flags. header picks the left padding and
 * footer picks the right padding; each becomes either the margin_16dp or the margin_4dp dimension.
 * A setter stores its value, sets a bit in mDirtyFlags under the object lock and asks the library
 * to schedule a rebind. executeBindings later takes and clears those bits and touches only the
 * padding sides whose bits are set. Bit 0x1 stands for header, 0x4 for footer and 0x8 for a full
 * refresh, so the constructor's invalidateAll makes the first pass apply both sides.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemServiceDetailDataNormalBindingImpl extends ListitemServiceDetailDataNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the array that mapBindings fills. Slot 0 is the tagged
        // root, so these three views take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellemex.milavo.R.id.icon, 1);
        sViewsWithIds.put(com.bellemex.milavo.R.id.name_label, 2);
        sViewsWithIds.put(com.bellemex.milavo.R.id.count_label, 3);
    }

    public ListitemServiceDetailDataNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailDataNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // itemButton is bindings[0], the root LinearLayout; clearing its tag removes the marker
        // mapBindings used to find it.
        this.itemButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than OR-ing them in. 0x8 lies inside both masks
                // 0x9 and 0xc, so the next pass recomputes both paddings.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A null value for id 11 or 7 throws NullPointerException when unboxed to boolean, and a
        // value of the wrong type throws ClassCastException.
        if (11 == variableId) {
            setHeader((boolean) variable);
        }
        else if (13 == variableId) {
            setItem((com.bellemex.milavo.list.adapter.ServiceDetailDataAdapter.StatisticItem) variable);
        }
        else if (7 == variableId) {
            setFooter((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(boolean Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setItem(@Nullable com.bellemex.milavo.list.adapter.ServiceDetailDataAdapter.StatisticItem Item) {
        this.mItem = Item;
    }
    public void setFooter(boolean Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean header = mHeader;
        boolean footer = mFooter;
        float headerLeft = 0f;
        float footerRight = 0f;

        // Mask 0x9 means header (0x1) or full refresh (0x8). Example: after setHeader(true) alone
        // the flags are 0x1, so headerLeft becomes the margin_16dp dimension and the 0xc check
        // below fails, leaving the right padding as it was.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(header) {
                            // Bits 0x80 and 0x40 record in the local copy which branch of the
                            // header choice was taken; 0x20 and 0x10 do the same for footer below.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read header ? @dimen/margin_16dp : @dimen/margin_4dp
                headerLeft = (header) ? itemButton.getResources().getDimension(R.dimen.margin_16dp) : itemButton.getResources().getDimension(R.dimen.margin_4dp);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if(footer) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read footer ? @dimen/margin_16dp : @dimen/margin_4dp
                footerRight = (footer) ? itemButton.getResources().getDimension(R.dimen.margin_16dp) : itemButton.getResources().getDimension(R.dimen.margin_4dp);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs under the same mask that computed headerLeft, so the 0f default is never
            // applied; the right padding follows the same pattern with 0xc.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.itemButton, headerLeft);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.itemButton, footerRight);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a field change to react to.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
