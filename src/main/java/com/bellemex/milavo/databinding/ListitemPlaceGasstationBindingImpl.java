/*
 * Turns the lowest flag and the place item into the gas station row's texts, tag visibility and
 * background, redrawing only the parts whose inputs changed. Three dirty bits drive this: 0x1 for
 * lowest, 0x2 for place and 0x4 for a full refresh from invalidateAll. executeBindings takes a
 * snapshot of the mask under the lock and computes values from the current fields. It then writes
 * the place-dependent views when the snapshot meets 0x6, and the background when it meets 0x5.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.enums.ItemYN;

public class ListitemPlaceGasstationBindingImpl extends ListitemPlaceGasstationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id at slots 9 to 19. The nine bound views
        // take slots 0 to 8 and are found by their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.left_layout, 9);
        sViewsWithIds.put(R.id.place_image, 10);
        sViewsWithIds.put(R.id.right_layout, 11);
        sViewsWithIds.put(R.id.direct_layout, 12);
        sViewsWithIds.put(R.id.distance_layout, 13);
        sViewsWithIds.put(R.id.distance_label, 14);
        sViewsWithIds.put(R.id.distance_title_label, 15);
        sViewsWithIds.put(R.id.popular_layout, 16);
        sViewsWithIds.put(R.id.popular_image, 17);
        sViewsWithIds.put(R.id.fuel_cost_unit_label, 18);
        sViewsWithIds.put(R.id.selected_layout, 19);
    }

    public ListitemPlaceGasstationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count, one slot for each view passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListitemPlaceGasstationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that let mapBindings find the nine bound views; the views located by id
        // keep their tags untouched.
        this.fuelCostLabel.setTag(null);
        this.fuelTypeLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.placeLayout.setTag(null);
        this.tag0Label.setTag(null);
        this.tag1Label.setTag(null);
        this.tag2Label.setTag(null);
        this.tag5Label.setTag(null);
        this.tag6Label.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row reflects the initial variable values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier mask, including the all-ones initial value, with only the
                // full-refresh bit. Because 0x4 meets both 0x5 and 0x6, the next pass rewrites
                // every bound view.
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
        // Ids 22 and 24 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (22 == variableId) {
            setLowest((boolean) variable);
        }
        else if (24 == variableId) {
            setPlace((com.bellemex.milavo.list.PlaceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLowest(boolean Lowest) {
        this.mLowest = Lowest;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the background, leaving the labels and tags as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable com.bellemex.milavo.list.PlaceListItem Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the texts and the tag labels, leaving the background
            // as it is.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setter that runs during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fuelCost = null;
        java.lang.String fuelType = null;
        boolean placeHasItemSELF = false;
        android.graphics.drawable.Drawable placeLayoutAndroidDrawableBorderOnlyBottomDiaryItemPlaceLayoutAndroidDrawableBorderOnlyBottomDiarySelectedItem = null;
        // Each variable is read once into a local, so the whole pass works from one consistent
        // pair of values.
        boolean lowest = mLowest;
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        boolean placeHasItemCARWASH = false;
        java.lang.String placeName = null;
        boolean placeHasItemLOCALPAY = false;
        boolean placeHasItemDIRECT = false;
        java.lang.String placeFuelTypeIsEmptyFuelTypeFuel = null;
        boolean placeHasItemTRUST = false;
        boolean placeFuelTypeIsEmpty = false;
        int tag0LabelVisibilityViewVISIBLEViewGONE = 0;
        int tag1LabelVisibilityViewVISIBLEViewGONE = 0;
        int tag2LabelVisibilityViewVISIBLEViewGONE = 0;
        int tag5LabelVisibilityViewVISIBLEViewGONE = 0;
        int tag6LabelVisibilityViewVISIBLEViewGONE = 0;

        // For example, after setLowest(true) alone the snapshot is 0x1. Since 0x1 & 0x5 is
        // nonzero, the background is recomputed; since 0x1 & 0x6 is zero, the place block and the
        // label writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // The bits from 0x8 upward only record, in the local snapshot, which side of each
                // condition was taken. The values written to the views come from the locals
                // computed alongside them.
                if (lowest) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }

        // The selected-item border is chosen when lowest is true and the plain border otherwise.
        // Both are resolved through AppCompatResources against placeLayout's context.
        if ((dirtyFlags & 0x5L) != 0) {

                // read lowest ? @drawable/border_only_bottom_diary_selected_item : @drawable/border_only_bottom_diary_item
            placeLayoutAndroidDrawableBorderOnlyBottomDiaryItemPlaceLayoutAndroidDrawableBorderOnlyBottomDiarySelectedItem = lowest ? AppCompatResources.getDrawable(placeLayout.getContext(), R.drawable.border_only_bottom_diary_selected_item) : AppCompatResources.getDrawable(placeLayout.getContext(), R.drawable.border_only_bottom_diary_item);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null place, every flag stays false and every string stays null, so the
                // labels are cleared and all five tag labels become GONE.
                if (place != null) {
                    // read place.fuelCost
                    fuelCost = place.getFuelCost();
                    // read place.hasItem(ItemYN.SELF)
                    placeHasItemSELF = place.hasItem(ItemYN.SELF);
                    // read place.hasItem(ItemYN.CARWASH)
                    placeHasItemCARWASH = place.hasItem(ItemYN.CARWASH);
                    // read place.hasItem(ItemYN.LOCALPAY)
                    placeHasItemLOCALPAY = place.hasItem(ItemYN.LOCALPAY);
                    // read place.name
                    placeName = place.name;
                    // read place.hasItem(ItemYN.TRUST)
                    placeHasItemTRUST = place.hasItem(ItemYN.TRUST);
                    // read place.fuelType
                    fuelType = place.getFuelType();
                    // read place.hasItem(ItemYN.DIRECT)
                    placeHasItemDIRECT = place.hasItem(ItemYN.DIRECT);
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if (placeHasItemSELF) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read place.hasItem(ItemYN.SELF) ? View.VISIBLE : View.GONE
                tag2LabelVisibilityViewVISIBLEViewGONE = placeHasItemSELF ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0x6L) != 0) {
                    if (placeHasItemCARWASH) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read place.hasItem(ItemYN.CARWASH) ? View.VISIBLE : View.GONE
                tag5LabelVisibilityViewVISIBLEViewGONE = placeHasItemCARWASH ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0x6L) != 0) {
                    if (placeHasItemLOCALPAY) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read place.hasItem(ItemYN.LOCALPAY) ? View.VISIBLE : View.GONE
                tag6LabelVisibilityViewVISIBLEViewGONE = placeHasItemLOCALPAY ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0x6L) != 0) {
                    if (placeHasItemTRUST) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read place.hasItem(ItemYN.TRUST) ? View.VISIBLE : View.GONE
                tag1LabelVisibilityViewVISIBLEViewGONE = placeHasItemTRUST ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0x6L) != 0) {
                    if (placeHasItemDIRECT) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read place.hasItem(ItemYN.DIRECT) ? View.VISIBLE : View.GONE
                tag0LabelVisibilityViewVISIBLEViewGONE = placeHasItemDIRECT ? View.VISIBLE : View.GONE;

                // A null fuelType leaves placeFuelTypeIsEmpty false, so the label gets null rather
                // than the fallback text. Only an empty string selects the fallback.
                if (fuelType != null) {
                    // read place.fuelType.isEmpty()
                    placeFuelTypeIsEmpty = fuelType.isEmpty();
                }

                // For example, a fuelType of "" gives true and the fixed literal below is shown,
                // while a fuelType of "X" gives false and "X" is shown unchanged.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (placeFuelTypeIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read place.fuelType.isEmpty() ? "\ud718\ubc1c\uc720" : place.fuelType
                placeFuelTypeIsEmptyFuelTypeFuel = placeFuelTypeIsEmpty ? "\ud718\ubc1c\uc720" : fuelType;
        }
        // These writes run when the place changed or on a full refresh. tag0 and tag1 get both a
        // visibility and PlaceListItem.setPlaceColor, which also receives null when no place is
        // set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelCostLabel, fuelCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelTypeLabel, placeFuelTypeIsEmptyFuelTypeFuel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, placeName);
            this.tag0Label.setVisibility(tag0LabelVisibilityViewVISIBLEViewGONE);
            com.bellemex.milavo.list.PlaceListItem.setPlaceColor(this.tag0Label, place);
            this.tag1Label.setVisibility(tag1LabelVisibilityViewVISIBLEViewGONE);
            com.bellemex.milavo.list.PlaceListItem.setPlaceColor(this.tag1Label, place);
            this.tag2Label.setVisibility(tag2LabelVisibilityViewVISIBLEViewGONE);
            this.tag5Label.setVisibility(tag5LabelVisibilityViewVISIBLEViewGONE);
            this.tag6Label.setVisibility(tag6LabelVisibilityViewVISIBLEViewGONE);
        }
        // This write runs only when lowest changed or on a full refresh, so a place update alone
        // never resets the background.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.placeLayout, placeLayoutAndroidDrawableBorderOnlyBottomDiaryItemPlaceLayoutAndroidDrawableBorderOnlyBottomDiarySelectedItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
