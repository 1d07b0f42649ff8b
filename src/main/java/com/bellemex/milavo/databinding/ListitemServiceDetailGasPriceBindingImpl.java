/*
 * Fills the gas-price row from a PlaceListItem: each of the four fuel prices gets its label text,
 * and its layout is hidden when the matching amount is zero or negative. setPlace and
 * invalidateAll set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those flags under the lock, reads the item once and pushes text and visibility to the
 * views. The constructor gets its views from mapBindings, which fills an array from the tagged
 * views and the ids in sViewsWithIds.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemServiceDetailGasPriceBindingImpl extends ListitemServiceDetailGasPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views found only by id into array slots 12 and 13; the other views reach
        // the array through their tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cost_info_layout, 12);
        sViewsWithIds.put(R.id.test, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public ListitemServiceDetailGasPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailGasPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the row observes no observable objects, which is why
        // onFieldChange always returns false; each slot lands in its field, for example slot 5 in
        // costBzLabel and slot 13 in test.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clears the binding tags once the views are found; the three wrapper RelativeLayouts at
        // slots 10, 4 and 7 are held privately because only their visibility is set.
        this.costBzLabel.setTag(null);
        this.costBzLayout.setTag(null);
        this.costDsLabel.setTag(null);
        this.costDsLayout.setTag(null);
        this.costLpgLabel.setTag(null);
        this.costLpgLayout.setTag(null);
        this.costSbzLabel.setTag(null);
        this.costSbzLayout.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Marks the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass; before this call mDirtyFlags still holds its all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidate bit; executeBindings treats either 0x1 or
                // 0x2 (mask 0x3) as the cue to refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind was requested that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one variable id this layout declares is accepted; any other id returns false so
        // the caller knows nothing was set.
        if (24 == variableId) {
            setPlace((com.bellemex.milavo.list.PlaceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable com.bellemex.milavo.list.PlaceListItem Place) {
        // Stores the item before flagging, so the pass that follows sees the new value; bit 0x1
        // marks the place as changed, and notifyPropertyChanged informs listeners of the bindable
        // property.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setPlace arriving during this pass
        // sets its bit again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null place: every amount stays 0.0, so all price layouts end up hidden,
        // and every label gets null text.
        double placeBz = 0.0;
        double placeSbz = 0.0;
        double placeDs = 0.0;
        double placeLpg = 0.0;
        java.lang.String placeCostBz = null;
        java.lang.String placeCostSbz = null;
        java.lang.String placeCostDs = null;
        java.lang.String placeCostLpg = null;
        boolean placeBzLt0Double0d = false;
        boolean placeSbzLt0Double0d = false;
        boolean placeDsLt0Double0d = false;
        boolean placeLpgLt0Double0d = false;
        // Reads mPlace once into a local so every view in this pass comes from the same item.
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        if ((dirtyFlags & 0x3L) != 0) {



                if (place != null) {
                    // read place.bz
                    placeBz = place.getBz();
                    // read place.sbz
                    placeSbz = place.getSbz();
                    // read place.costSbz
                    placeCostSbz = place.getCostSbz();
                    // read place.costLpg
                    placeCostLpg = place.getCostLpg();
                    // read place.ds
                    placeDs = place.getDs();
                    // read place.lpg
                    placeLpg = place.getLpg();
                    // read place.costDs
                    placeCostDs = place.getCostDs();
                    // read place.costBz
                    placeCostBz = place.getCostBz();
                }


                // read place.bz <= 0
                placeBzLt0Double0d = placeBz <= 0.0;
                // read place.sbz <= 0
                placeSbzLt0Double0d = placeSbz <= 0.0;
                // read place.ds <= 0
                placeDsLt0Double0d = placeDs <= 0.0;
                // read place.lpg <= 0
                placeLpgLt0Double0d = placeLpg <= 0.0;
            if((dirtyFlags & 0x3L) != 0) {
                if(placeBzLt0Double0d) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(placeSbzLt0Double0d) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(placeDsLt0Double0d) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(placeLpgLt0Double0d) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int costBzLayoutVISIBLEVGONE = 0;
        int mboundView7VISIBLEVINVISIBLE = 0;
        int costSbzLayoutVISIBLEVGONE = 0;
        int mboundView4VISIBLEVINVISIBLE = 0;
        int costDsLayoutVISIBLEVGONE = 0;
        int mboundView10VISIBLEVINVISIBLE = 0;
        int costLpgLayoutVISIBLEVGONE = 0;

        // Maps each comparison to a View visibility: 8 is View.GONE, 4 is View.INVISIBLE, 0 is
        // View.VISIBLE. For example bz of 0.0 or -1.0 gives costBzLayout GONE and mboundView7
        // INVISIBLE, while bz of 1.25 shows both; lpg drives only its own layout and no wrapper.
        if ((dirtyFlags & 0x3L) != 0) {



                // read place.bz <= 0 ? 8 : 0
                costBzLayoutVISIBLEVGONE = ((placeBzLt0Double0d) ? (8) : (0));
                // read place.bz <= 0 ? 4 : 0
                mboundView7VISIBLEVINVISIBLE = ((placeBzLt0Double0d) ? (4) : (0));
                // read place.sbz <= 0 ? 8 : 0
                costSbzLayoutVISIBLEVGONE = ((placeSbzLt0Double0d) ? (8) : (0));
                // read place.sbz <= 0 ? 4 : 0
                mboundView4VISIBLEVINVISIBLE = ((placeSbzLt0Double0d) ? (4) : (0));
                // read place.ds <= 0 ? 8 : 0
                costDsLayoutVISIBLEVGONE = ((placeDsLt0Double0d) ? (8) : (0));
                // read place.ds <= 0 ? 4 : 0
                mboundView10VISIBLEVINVISIBLE = ((placeDsLt0Double0d) ? (4) : (0));
                // read place.lpg <= 0 ? 8 : 0
                costLpgLayoutVISIBLEVGONE = ((placeLpgLt0Double0d) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and leaves
            // the view untouched when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costBzLabel, placeCostBz);
            this.costBzLayout.setVisibility(costBzLayoutVISIBLEVGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costDsLabel, placeCostDs);
            this.costDsLayout.setVisibility(costDsLayoutVISIBLEVGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costLpgLabel, placeCostLpg);
            this.costLpgLayout.setVisibility(costLpgLayoutVISIBLEVGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costSbzLabel, placeCostSbz);
            this.costSbzLayout.setVisibility(costSbzLayoutVISIBLEVGONE);
            // Each wrapper follows one amount: slot 10 follows ds, slot 4 sbz and slot 7 bz;
            // INVISIBLE keeps the wrapper's space in the row, unlike GONE.
            this.mboundView10.setVisibility(mboundView10VISIBLEVINVISIBLE);
            this.mboundView4.setVisibility(mboundView4VISIBLEVINVISIBLE);
            this.mboundView7.setVisibility(mboundView7VISIBLEVINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
