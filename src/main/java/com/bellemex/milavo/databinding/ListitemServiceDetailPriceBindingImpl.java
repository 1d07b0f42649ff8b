/*
 * Binds the service detail price row, whose only bound effect is showing or hiding an unnamed
 * divider view according to showDivider. setShowDivider raises bit 0x1 and requests a rebind. When
 * that bit or the full-pass bit 0x4 is set, executeBindings swaps out the flags and sets the
 * divider to VISIBLE or GONE. The place variable is stored but drives no view here, and every
 * other view is only located and exposed through the base class fields.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public class ListitemServiceDetailPriceBindingImpl extends ListitemServiceDetailPriceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight views are found by id and go into slots 2 to 9; slot 0 is the root RelativeLayout
        // and slot 1 is the divider view, neither of which has an id entry here.
        sViewsWithIds.put(R.id.mcr_comment, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.photo_layout, 4);
        sViewsWithIds.put(R.id.photo_image, 5);
        sViewsWithIds.put(R.id.photo_progress, 6);
        sViewsWithIds.put(R.id.progress_wheel, 7);
        sViewsWithIds.put(R.id.zoom_button, 8);
        sViewsWithIds.put(R.id.desc_label, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Divider view whose visibility follows showDivider.
     */
    @NonNull
    private final android.view.View mboundView1;

    public ListitemServiceDetailPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots, 0 through 9, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bellemex.materialdialogs.util.ProgressWheel) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-pass bit. Since 0x4 & 0x5 is nonzero, the first bind sets the
                // divider's visibility even if showDivider was never assigned, and the default
                // false yields GONE.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 goes to setShowDivider and 21 to setPlace. The boolean cast unboxes, so a null
        // value for 29 throws NullPointerException, and unknown ids return false.
        if (29 == variableId) {
            setShowDivider((boolean) variable);
        }
        else if (21 == variableId) {
            setPlace((PlaceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowDivider(boolean ShowDivider) {
        // Bit 0x1 lies inside the 0x5 mask tested in executeBindings, so the next pass updates the
        // divider.
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setPlace(@Nullable PlaceListItem Place) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mPlace = Place;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so a setter that runs during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the branch and the visibility both use the same value.
        boolean showDivider = mShowDivider;
        int showDividerViewVISIBLEViewGONE = 0;

        // Example: with showDivider true and flags 0x1, 0x1 & 0x5 = 1, so the value becomes
        // View.VISIBLE; with false it becomes View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(showDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read showDivider? View.VISIBLE : View.GONE
                showDividerViewVISIBLEViewGONE = ((showDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(showDividerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDivider
        flag 1 (0x2L): place
        flag 2 (0x4L): null
        flag 3 (0x8L): showDivider ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showDivider ? View.VISIBLE : View.GONE
    flag mapping end*/
}
