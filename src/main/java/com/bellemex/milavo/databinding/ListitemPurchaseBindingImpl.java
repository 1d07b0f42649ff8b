/*
 * Fills the purchase row from its two variables and routes clicks on the row and on its info
 * button to the adapter. Each setter stores its variable, raises its bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later swaps the flags to zero and touches
 * only the views whose bits are set. The purchase bit rebinds every text and icon view, while the
 * listeners are attached only in the full pass that invalidateAll triggers. Clicks go through two
 * callback objects that read the current purchase and adapter at click time.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PurchaseListItem;
import com.bellemex.milavo.list.adapter.PurchaseListAdapter;

public class ListitemPurchaseBindingImpl extends ListitemPurchaseBinding implements com.bellemex.milavo.generated.callback.OnClickListener.Listener {

    /**
     * There are no nested layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings to put the image_layout and info_layout views into slots 9 and 10 of its
     * 11-slot array; slots 0 to 8 hold the other views passed to the super constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 9);
        sViewsWithIds.put(R.id.info_layout, 10);
    }
    /**
     * Click listener with source id 1, attached to the whole row; it forwards to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener with source id 2, attached to the info button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ListitemPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-entry array by slot before the private
        // constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListitemPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 7 is the category label and
        // slot 0 is the root LinearLayout. Changing one side without the other puts the wrong view
        // in a field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings matched on; setRootTag then ties this binding to the
        // root so that bind on the same view can find it.
        this.categoryLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.expenseLabel.setTag(null);
        this.iconBackImage.setTag(null);
        this.iconImage.setTag(null);
        this.infoButton.setTag(null);
        this.nameLabel.setTag(null);
        this.optionsLabel.setTag(null);
        this.purchaseLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellemex.milavo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bellemex.milavo.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with the full-pass bit and schedules the first
        // bind, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (24 == variableId) {
            setPurchase((PurchaseListItem) variable);
        }
        else if (11 == variableId) {
            setHandlers((PurchaseListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchase(@Nullable PurchaseListItem Purchase) {
        // The field is written outside the lock and only the flag update is synchronized. Bit 0x1
        // lies inside the 0x5 mask, so the next pass resets every label and icon but leaves the
        // listeners as they are.
        this.mPurchase = Purchase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setHandlers(@Nullable PurchaseListAdapter Handlers) {
        // Bit 0x2 matches neither mask in executeBindings, so no view changes; the new adapter
        // takes effect because the click callback reads mHandlers each time it fires.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during the pass
        // raises its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String purchaseName = null;
        // Reads both variables once into locals so that this pass uses one consistent item even if
        // a setter runs meanwhile.
        com.bellemex.milavo.list.PurchaseListItem purchase = mPurchase;
        java.lang.String purchaseDate = null;
        java.lang.String purchaseExpense = null;
        java.lang.String purchaseCategory = null;
        com.bellemex.milavo.list.adapter.PurchaseListAdapter handlers = mHandlers;
        java.lang.String purchaseOptions = null;

        // Example: after setPurchase alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // five strings are read; after invalidateAll, 0x4 & 0x5 passes too. With a null purchase
        // the strings stay null and are still pushed to the labels below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (purchase != null) {
                    // read purchase.name
                    purchaseName = purchase.name;
                    // read purchase.date
                    purchaseDate = purchase.date;
                    // read purchase.options
                    purchaseOptions = purchase.options;
                    // read purchase.expense
                    purchaseExpense = purchase.expense;
                    // read purchase.category
                    purchaseCategory = purchase.category;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, purchaseCategory);
            // The tint and logo helpers receive the item itself, which may be null.
            com.bellemex.milavo.list.PurchaseListItem.setCategoryTintColor(this.categoryLabel, purchase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, purchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseLabel, purchaseExpense);
            com.bellemex.milavo.list.PurchaseListItem.setCategoryTintColor(this.iconBackImage, purchase);
            com.bellemex.milavo.list.PurchaseListItem.setCategoryLogo(this.iconImage, purchase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, purchaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsLabel, purchaseOptions);
        }
        // Only the full pass from invalidateAll carries 0x4, so the listeners are attached once
        // rather than on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.infoButton.setOnClickListener(mCallback2);
            this.purchaseLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // purchase
        com.bellemex.milavo.list.PurchaseListItem purchase = mPurchase;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.bellemex.milavo.list.adapter.PurchaseListAdapter handlers = mHandlers;

        // Source 1 is the row's listener and source 2 is the info button's. Both call onClickInfo
        // with the clicked view and the item read at click time, and a null adapter makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // handlers.onClickInfo(callbackArg_0, purchase)
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.onClickInfo(callbackArg_0, purchase);
                }
                break;
            }
            case 2: {
                // handlers.onClickInfo(callbackArg_0, purchase)
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.onClickInfo(callbackArg_0, purchase);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchase
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
