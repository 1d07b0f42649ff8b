/*
 * Concrete binding for a gas-station review row. setReview and setHandlers each raise their own
 * dirty bit and request a rebind. executeBindings then refreshes only the parts that changed:
 * review texts, visibility and photo for a new review, and the overflow button's click listener
 * for a new adapter. One OnClickListenerImpl per binding forwards overflow clicks to whatever
 * adapter is current.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemReviewGasstationBindingImpl extends ListitemReviewGasstationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry no expression, so they are found by resource id in slots 7 and 8.
        sViewsWithIds.put(R.id.name_label_layout, 7);
        sViewsWithIds.put(R.id.photo_card, 8);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mHandlersOnClickReviewAndroidViewViewOnClickListener;

    public ListitemReviewGasstationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8. Slot 0 is the root reviewLayout, and slots 1 to 6 hold the views
        // that carry expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemReviewGasstationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.dateLabel.setTag(null);
        this.myReviewLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.overflowButton.setTag(null);
        this.photoImage.setTag(null);
        this.reviewLabel.setTag(null);
        this.reviewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a new review, 0x2 a new adapter and 0x4 a full rebind. Assigning
                // 0x4 alone is enough, because both masks used in executeBindings include it.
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
        // Ids 27 and 9 are the ones setReview and setHandlers pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (27 == variableId) {
            setReview((com.bellemex.milavo.list.PlaceReviewListItem) variable);
        }
        else if (9 == variableId) {
            setHandlers((com.bellemex.milavo.list.adapter.PlaceReviewListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.bellemex.milavo.list.PlaceReviewListItem Review) {
        // The review is stored before its bit is raised, so the consuming pass reads the new item.
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.bellemex.milavo.list.adapter.PlaceReviewListAdapter Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.list.PlaceReviewListItem review = mReview;
        com.bellemex.milavo.list.adapter.PlaceReviewListAdapter handlers = mHandlers;
        java.lang.String reviewDate = null;
        android.view.View.OnClickListener handlersOnClickReviewAndroidViewViewOnClickListener = null;
        int reviewMyReviewViewVISIBLEViewGONE = 0;
        java.lang.String reviewName = null;
        boolean reviewNameEmpty = false;
        java.lang.String reviewNameOrUnknown = null;
        boolean reviewIsDeletable = false;
        java.lang.String reviewReview = null;

        // 0x5 covers a new review (0x1) or a full rebind (0x4). A change of adapter alone skips
        // all of this work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null review, isDeletable stays false, which hides the my-review label and
                // the overflow button, and every text stays null.
                if (review != null) {
                    // read review.isDeletable()
                    reviewIsDeletable = review.isDeletable();
                    // read review.review
                    reviewReview = review.getReview();
                    // read review.name
                    reviewName = review.getName();
                    // read review.date
                    reviewDate = review.getDate();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewIsDeletable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read review.isDeletable() ? View.VISIBLE : View.GONE
                reviewMyReviewViewVISIBLEViewGONE = ((reviewIsDeletable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Only a non-null empty name is swapped for the placeholder. A null name passes
                // through as null, so the name label gets no text.
                if (reviewName != null) {
                    // read review.name.isEmpty()
                    reviewNameEmpty = reviewName.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // an empty name is shown with a fixed placeholder label
                reviewNameOrUnknown = ((reviewNameEmpty) ? ("\uc54c \uc218 \uc5c6\ub294 \ucc28\ub7c9") : (reviewName));
        }

        // 0x6 covers a new adapter (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null adapter the local listener stays null, so the overflow button's
                // listener is cleared below.
                if (handlers != null) {
                    // read handlers::onClickReview
                    handlersOnClickReviewAndroidViewViewOnClickListener = (((mHandlersOnClickReviewAndroidViewViewOnClickListener == null) ? (mHandlersOnClickReviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnClickReviewAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setHandlers alone leaves dirtyFlags at 0x2, so this block is skipped and
            // only the listener changes. setReview alone gives 0x1 and leaves the listener
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, reviewDate);
            this.myReviewLabel.setVisibility(reviewMyReviewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, reviewNameOrUnknown);
            this.overflowButton.setVisibility(reviewMyReviewViewVISIBLEViewGONE);
            // The photo is set by a static helper on the item class, which receives the review
            // even when it is null.
            com.bellemex.milavo.list.PlaceReviewListItem.setReviewLogo(this.photoImage, review);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewLabel, reviewReview);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.overflowButton.setOnClickListener(handlersOnClickReviewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The adapter that clicks are forwarded to. setValue replaces it on each pass that sees a
         * new adapter.
         */
        private com.bellemex.milavo.list.adapter.PlaceReviewListAdapter value;
        public OnClickListenerImpl setValue(com.bellemex.milavo.list.adapter.PlaceReviewListAdapter value) {
            this.value = value;
            // Returning null for a null adapter means no listener is installed, rather than one
            // whose onClick would call through a null field.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the adapter's onClickReview.
            value.onClickReview(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
