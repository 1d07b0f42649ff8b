/*
 * Implements the essential-maintenance row binding by mapping the eight views of the layout by
 * index and copying the current item's icon URL, name, month, distance and description into them.
 * setItem or invalidateAll raise a dirty bit and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the item, and sets text and visibility in one
 * pass. Visibility comes from which strings are empty, so the month/distance row and its separator
 * react to both values together. No observable fields are tracked, so only a new item or a full
 * invalidation refreshes the views.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListitemMaintenanceListEssentialMaintenanceBindingImpl extends ListitemMaintenanceListEssentialMaintenanceBinding {

    /**
     * Both stay null: no included layouts and no extra id table are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ListitemMaintenanceListEssentialMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 8 slots, which the private constructor reads as indices 0
        // through 7. Each index must hold a view of the type it is cast to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemMaintenanceListEssentialMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared right after the view is assigned to its field, and setRootTag
        // then marks the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs last, so every field above is set before the first rebind is requested with all
        // values marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough, because executeBindings updates
                // everything whenever either 0x1 or 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by setItem, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is recognised; any other id returns false and leaves the binding
        // untouched. A value of the wrong type for id 18 throws ClassCastException at the cast.
        if (18 == variableId) {
            setItem((com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel.EssentialMaintenance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel.EssentialMaintenance Item) {
        // The field is written before the flag, so a rebind triggered by this call sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 18 that setVariable accepts is reported to property listeners before the
        // rebind is queued.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no local observable fields (the count passed
        // to super is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setItem arriving while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIconUrl = null;
        java.lang.String itemMonth = null;
        java.lang.String itemName = null;
        java.lang.String itemDistance = null;
        java.lang.String itemDescription = null;
        boolean itemMonthEmpty = false;
        boolean itemDistanceEmpty = false;
        boolean itemDescriptionEmpty = false;
        boolean itemMonthEmptyOrItemDistanceEmpty = false;
        boolean itemMonthEmptyAndItemDistanceEmpty = false;
        int itemMonthEmptyViewGoneViewVisible = 0;
        int itemDistanceEmptyViewGoneViewVisible = 0;
        int itemDescriptionEmptyViewGoneViewVisible = 0;
        int itemMonthEmptyOrItemDistanceEmptyViewGoneViewVisible = 0;
        int itemMonthEmptyAndItemDistanceEmptyViewGoneViewVisible = 0;
        com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel.EssentialMaintenance item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string null. The empty checks below then stay false, so
                // all views become visible with null text.
                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.month
                    itemMonth = item.getMonth();
                    // read item.name
                    itemName = item.getName();
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.description
                    itemDescription = item.getDescription();
                }

                // read item.month.empty
                if (itemMonth != null) {
                    // A null string is not treated as empty, so only an actual empty string hides
                    // its view.
                    itemMonthEmpty = itemMonth.isEmpty();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemMonthEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read item.distance.empty
                if (itemDistance != null) {
                    itemDistanceEmpty = itemDistance.isEmpty();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemDistanceEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read item.description.empty
                if (itemDescription != null) {
                    itemDescriptionEmpty = itemDescription.isEmpty();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemDescriptionEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Each label's own visibility depends only on its own string, independent of the
                // combined rules below.
                itemMonthEmptyViewGoneViewVisible = ((itemMonthEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemDistanceEmptyViewGoneViewVisible = ((itemDistanceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemDescriptionEmptyViewGoneViewVisible = ((itemDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked example: an empty month with a non-empty distance gives OR true and AND false.
        // The separator (view 5) and the month label are then GONE, while view 3 and the distance
        // label stay VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // the separator is hidden if either month or distance is empty
                itemMonthEmptyOrItemDistanceEmpty = itemMonthEmpty || itemDistanceEmpty;
                // the month/distance row is hidden only if both are empty
                itemMonthEmptyAndItemDistanceEmpty = itemMonthEmpty && itemDistanceEmpty;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemMonthEmptyOrItemDistanceEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemMonthEmptyAndItemDistanceEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                itemMonthEmptyOrItemDistanceEmptyViewGoneViewVisible = ((itemMonthEmptyOrItemDistanceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemMonthEmptyAndItemDistanceEmptyViewGoneViewVisible = ((itemMonthEmptyAndItemDistanceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view is written on any dirty pass, with no per-field comparison. Changing only the
        // description still reapplies the icon and all texts.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon view and URL are handed to the app's setImageForMaintenance helper, which
            // also receives null when there is no item.
            com.bellemex.milavo.util.DataBindingUtilsKt.setImageForMaintenance(this.mboundView1, itemIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            this.mboundView3.setVisibility(itemMonthEmptyAndItemDistanceEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMonth);
            this.mboundView4.setVisibility(itemMonthEmptyViewGoneViewVisible);
            this.mboundView5.setVisibility(itemMonthEmptyOrItemDistanceEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDistance);
            this.mboundView6.setVisibility(itemDistanceEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDescription);
            this.mboundView7.setVisibility(itemDescriptionEmptyViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
