/*
 * Binds a review list item that contains an included header binding. The constructor maps 15 view
 * slots, wires the header in as a contained binding and queues a full bind. setFirstItem sets
 * dirty bit 0x2, invalidateAll sets 0x8, and a change in the header sets 0x1. executeBindings
 * clears the mask, sets a divider's visibility from the first-item flag, and then runs the
 * header's own pending bindings. Lifecycle owner, invalidation and pending state are all passed on
 * to the header as well.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.ui.ReadMoreTextView;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

import net.milavo.android.mds.components.InfoBoxView;

public class ListitemServiceReviewBasicBindingImpl extends ListitemServiceReviewBasicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 15 slots of the mapping array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 2, the profile header LinearLayout, holds one include of
        // layout_service_review_header_info, whose binding goes into slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_service_review_header_info"},
            new int[] {3},
            new int[] {R.layout.layout_service_review_header_info});
        sViewsWithIds = new SparseIntArray();
        // Id-tagged views take slots 4 through 14, so slots 0 to 3 remain for the root, the
        // divider view, the header container and the include.
        sViewsWithIds.put(R.id.modify_button, 4);
        sViewsWithIds.put(R.id.more_button, 5);
        sViewsWithIds.put(R.id.suspend_info_view, 6);
        sViewsWithIds.put(R.id.review_content_layout, 7);
        sViewsWithIds.put(R.id.photo_attacher_view, 8);
        sViewsWithIds.put(R.id.content_label, 9);
        sViewsWithIds.put(R.id.product_recyclerview, 10);
        sViewsWithIds.put(R.id.comment_layout, 11);
        sViewsWithIds.put(R.id.reply_name_label, 12);
        sViewsWithIds.put(R.id.reply_date_label, 13);
        sViewsWithIds.put(R.id.reply_label, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public ListitemServiceReviewBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into 15 slots using the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListitemServiceReviewBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the included header binding.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[11]
            , (ReadMoreTextView) bindings[9]
            , (MaterialCardView) bindings[4]
            , (ImageButton) bindings[5]
            , (PhotoAttacherView) bindings[8]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[13]
            , (ReadMoreTextView) bindings[14]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (InfoBoxView) bindings[6]
            , (LayoutServiceReviewHeaderInfoBinding) bindings[3]
            );
        // Slots 0 and 1 have no public field; slot 1 is the view whose visibility follows
        // firstItem.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.profileHeaderLayout.setTag(null);
        // Registers the header binding so that its property changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.userInfo);
        setRootTag(root);
        // Queues the first full bind for this item and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with only the invalidate-all bit, 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included header is invalidated too, so it rebinds all of its own fields.
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this item even when this binding's own
        // mask is zero.
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is firstItem and id 10 is feed; other ids return false. The cast to boolean
        // unboxes the value, so passing null for id 11 throws a NullPointerException.
        if (11 == variableId) {
            setFirstItem((boolean) variable);
        }
        else if (10 == variableId) {
            setFeed((McFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstItem(boolean FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized(this) {
            // Bit 0x2 marks firstItem as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable McFeed Feed) {
        // Only stores the feed: no flag is set and no rebind is requested, and executeBindings
        // does not read it.
        this.mFeed = Feed;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner so that its lifecycle-aware data follows this
        // item.
        userInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so other slot ids return false.
                return onChangeUserInfo((LayoutServiceReviewHeaderInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(LayoutServiceReviewHeaderInfoBinding UserInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change to the whole header object and sets bit 0x1. Other
            // field ids are ignored.
            case 0: {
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
            // Snapshot and reset happen under one lock, so changes that arrive during binding
            // raise flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean firstItem = mFirstItem;
        int firstItemViewGoneViewVisible = 0;

        // 0xa is 0x8 | 0x2, so visibility is recomputed on invalidate-all or a firstItem change. A
        // header change alone (0x1) skips it.
        if ((dirtyFlags & 0xaL) != 0) {



                // Records in the local snapshot which branch applies: 0x20 when firstItem is true,
                // 0x10 when it is false.
                if (firstItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read firstItem ? View.GONE : View.VISIBLE
                firstItemViewGoneViewVisible = ((firstItem) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(firstItemViewGoneViewVisible);
        }
        // Runs the header's pending bindings after this item's own views have been updated.
        executeBindingsOn(userInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): firstItem
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): firstItem is false
        flag 5 (0x20L): firstItem is true
    flag mapping end*/
}
