/*
 * Concrete binding for the recommended-service item, which copies the bannerTitle and
 * bannerDescription of its McProductGroup into the name and description TextViews.
 * setProductGroup, or setVariable with id 23, stores the group, sets dirty bit 0x2 and schedules a
 * rebind. executeBindings then reads and clears the flags, and updates the texts when bit 0x2 or
 * bit 0x4 is set. The nested progressingPhoto binding receives the same lifecycle owner and
 * invalidation, and it is executed at the end of every pass.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemServiceMenuServiceRecommendBindingImpl extends ListitemServiceMenuServiceRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are: 0 the root RelativeLayout, 1 the MaterialCardView holding the photo
        // include, 2 name, 3 description, 4 the photo binding, and 5 to 10 the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progressing_photo"},
            new int[] {4},
            new int[] { R.layout.layout_progressing_photo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_button, 5);
        sViewsWithIds.put(R.id.photo_layout, 6);
        sViewsWithIds.put(R.id.text_layout, 7);
        sViewsWithIds.put(R.id.price_layout, 8);
        sViewsWithIds.put(R.id.price_label, 9);
        sViewsWithIds.put(R.id.price_unit_label, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public ListitemServiceMenuServiceRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 11 slots, using the include and id tables
        // built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListitemServiceMenuServiceRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slots 2 and 3 are in neither static table, so mapBindings finds them by tag. Their tags
        // are cleared once lookup is done.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        // Links the photo binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.progressingPhoto);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. executeBindings tests the mask 0x6, so this
                // bit alone is enough to refresh both texts.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the photo binding, so its next pass runs in full.
        progressingPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the photo binding counts too, because this binding's executeBindings
        // runs it.
        if (progressingPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the productGroup id, as the setter's own comment states. Any other id returns
        // false and changes nothing.
        if (23 == variableId) {
            setProductGroup((com.bellemex.milavo.server.data.McProductGroup) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setProductGroup(@Nullable com.bellemex.milavo.server.data.McProductGroup ProductGroup) {
        this.mProductGroup = ProductGroup;
        synchronized(this) {
            // OR keeps any other pending bits, so an earlier full invalidation is not lost.
            mDirtyFlags |= 0x2L;
        }
        // 23 is the variable id of productGroup
        notifyPropertyChanged(23);
        // Schedules executeBindings, which applies the new group's texts.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressingPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressingPhoto((com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressingPhoto(com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding ProgressingPhoto, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole photo binding changed. Returning true makes the base class
            // request a rebind, while other field ids return false.
            case com.bellemex.milavo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.server.data.McProductGroup productGroup = mProductGroup;
        java.lang.String productGroupBannerDescription = null;
        java.lang.String productGroupBannerTitle = null;

        // Mask 0x6 covers productGroup (0x2) and full invalidation (0x4). Example: after a
        // finished pass, setProductGroup leaves dirtyFlags at 0x2, and 0x2 & 0x6 = 0x2, so the
        // texts are set. A change flagged only in the photo binding (0x1 & 0x6 = 0) skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null productGroup, both strings stay null and are passed to setText as
                // null.
                if (productGroup != null) {
                    // read productGroup.bannerDescription
                    productGroupBannerDescription = productGroup.bannerDescription;
                    // read productGroup.bannerTitle
                    productGroupBannerTitle = productGroup.bannerTitle;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, productGroupBannerDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, productGroupBannerTitle);
        }
        // Runs last, giving the photo binding its own pending pass after the texts are written.
        executeBindingsOn(progressingPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressingPhoto
        flag 1 (0x2L): productGroup
        flag 2 (0x4L): null
    flag mapping end*/
}
