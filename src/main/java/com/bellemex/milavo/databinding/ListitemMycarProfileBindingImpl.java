/*
 * Concrete profile-row binding. It maps the seventeen named views out of the inflated tree in a
 * single walk and hands them to the parent constructor. No variables or observed fields exist, so
 * the rebind cycle has nothing to apply. invalidateAll sets one dirty bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public class ListitemMycarProfileBindingImpl extends ListitemMycarProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots in tree order, starting at 1 because slot 0 holds the root. For instance,
        // user_photo_layout takes slot 2 and reaches the parent as its last argument,
        // userPhotoLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_preview_image, 1);
        sViewsWithIds.put(R.id.user_photo_layout, 2);
        sViewsWithIds.put(R.id.selected_image, 3);
        sViewsWithIds.put(R.id.logo_image, 4);
        sViewsWithIds.put(R.id.connected_icon, 5);
        sViewsWithIds.put(R.id.nick_label, 6);
        sViewsWithIds.put(R.id.nick_edit_button, 7);
        sViewsWithIds.put(R.id.number_label, 8);
        sViewsWithIds.put(R.id.photo_button, 9);
        sViewsWithIds.put(R.id.connected_car_card, 10);
        sViewsWithIds.put(R.id.connected_car_icon, 11);
        sViewsWithIds.put(R.id.connected_car_title_label, 12);
        sViewsWithIds.put(R.id.connected_car_close_button, 13);
        sViewsWithIds.put(R.id.public_data_guide_card, 14);
        sViewsWithIds.put(R.id.public_data_guide_layout, 15);
        sViewsWithIds.put(R.id.public_data_button, 16);
        sViewsWithIds.put(R.id.public_data_close_button, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListitemMycarProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root plus seventeen ids. mapBindings fills each slot whose id appears
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListitemMycarProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot for the parameter at that position. For example, the first
        // parameter, carPreviewImage, reads bindings[1] and the second, connectedCarCard, reads
        // bindings[10].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[10]
            , (ImageButton) bindings[13]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageButton) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[16]
            , (ImageButton) bindings[17]
            , (MaterialCardView) bindings[14]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which was only needed while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from the view returns it.
        setRootTag(root);
        // Marks the binding dirty right away, so it reports a pending rebind until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the lock because invalidateAll and executeBindings may run on
                // different threads.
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
        // No variables exist here, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can report a change.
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
}
