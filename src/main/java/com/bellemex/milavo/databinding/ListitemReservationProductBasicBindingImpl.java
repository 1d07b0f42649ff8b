/*
 * Implements the reservation product row binding. It resolves the inflated view tree and three
 * included layouts into fields, records changes as bits in mDirtyFlags, and applies them on the
 * next rebind. setTargetGroup and the change callbacks of the included bindings set bits under a
 * lock, and the setter also schedules a rebind. executeBindings takes and clears the bits, writes
 * the target group's title and description when the group changed or everything was invalidated,
 * and then runs each included binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to the three included bindings as well.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemReservationProductBasicBindingImpl extends ListitemReservationProductBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. The root (slot 0) includes payment price into slot 7, the view
        // in slot 3 includes product info into slot 5, and the view in slot 4 includes the value
        // stepper into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"listitem_reservation_product_payment_price"},
            new int[] {7},
            new int[] {R.layout.listitem_reservation_product_payment_price});
        sIncludes.setIncludes(3, 
            new String[] {"listitem_product_info_basic"},
            new int[] {5},
            new int[] {R.layout.listitem_product_info_basic});
        sIncludes.setIncludes(4, 
            new String[] {"layout_value_stepper"},
            new int[] {6},
            new int[] {R.layout.layout_value_stepper});
        // Maps view ids to slots 8 to 11, so mapBindings can place those views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_button, 8);
        sViewsWithIds.put(R.id.choice_button, 9);
        sViewsWithIds.put(R.id.quantity_layout, 10);
        sViewsWithIds.put(R.id.available_coupon_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ListitemReservationProductBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once to fill the 12-slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListitemReservationProductBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: payment price, product info and value stepper, which
        // onFieldChange sees as ids 0 to 2. Slots 0 to 4 have no id entry; mapBindings finds them
        // through the layout's binding tags, and the setTag(null) calls below clear those tags.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.bellemex.milavo.databinding.ListitemReservationProductPaymentPriceBinding) bindings[7]
            , (com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bellemex.milavo.databinding.LayoutValueStepperBinding) bindings[6]
            );
        this.descriptionLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.paymentPrice);
        setContainedBinding(this.productInfo);
        setContainedBinding(this.valueStepper);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because executeBindings masks the flags with 0x28.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own flags, so each one is invalidated separately.
        productInfo.invalidateAll();
        valueStepper.invalidateAll();
        paymentPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here or in any included binding, and the first one found returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productInfo.hasPendingBindings()) {
            return true;
        }
        if (valueStepper.hasPendingBindings()) {
            return true;
        }
        if (paymentPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 goes to setTargetGroup and id 25 to setProduct; any other id returns false.
        if (32 == variableId) {
            setTargetGroup((com.bellemex.milavo.server.data.McProductGroup) variable);
        }
        else if (25 == variableId) {
            setProduct((com.bellemex.milavo.server.data.McProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetGroup(@Nullable com.bellemex.milavo.server.data.McProductGroup TargetGroup) {
        this.mTargetGroup = TargetGroup;
        synchronized(this) {
            // Bit 0x8 is one of the two bits in executeBindings' 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.bellemex.milavo.server.data.McProduct Product) {
        this.mProduct = Product;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any lifecycle-aware observing they do
        // follows this row's lifecycle.
        productInfo.setLifecycleOwner(lifecycleOwner);
        valueStepper.setLifecycleOwner(lifecycleOwner);
        paymentPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one included binding: 0 is payment price, 1 is product info, 2 is
        // value stepper. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentPrice((com.bellemex.milavo.databinding.ListitemReservationProductPaymentPriceBinding) object, fieldId);
            case 1 :
                return onChangeProductInfo((com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding) object, fieldId);
            case 2 :
                return onChangeValueStepper((com.bellemex.milavo.databinding.LayoutValueStepperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentPrice(com.bellemex.milavo.databinding.ListitemReservationProductPaymentPriceBinding PaymentPrice, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; every other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductInfo(com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding ProductInfo, int fieldId) {
        // Only field id 0 sets bit 0x2 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueStepper(com.bellemex.milavo.databinding.LayoutValueStepperBinding ValueStepper, int fieldId) {
        // Only field id 0 sets bit 0x4 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a concurrent
            // setter's bit is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.server.data.McProductGroup targetGroup = mTargetGroup;
        java.lang.String targetGroupDescription = null;
        java.lang.String targetGroupTitle = null;

        // Mask 0x28 covers targetGroup (0x8) or invalidate all (0x20). Example: after
        // setTargetGroup(g) the flags are 0x8, and 0x8 & 0x28 = 0x8, so g.description goes to
        // descriptionLabel and g.title goes to mboundView1.
        if ((dirtyFlags & 0x28L) != 0) {



                // When the group is null, both strings stay null and both labels are given null
                // text.
                if (targetGroup != null) {
                    // read targetGroup.description
                    targetGroupDescription = targetGroup.description;
                    // read targetGroup.title
                    targetGroupTitle = targetGroup.title;
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, targetGroupDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, targetGroupTitle);
        }
        // Included bindings run last, and each applies only its own pending changes.
        executeBindingsOn(productInfo);
        executeBindingsOn(valueStepper);
        executeBindingsOn(paymentPrice);
    }
    // dirty bits: 0x1 paymentPrice, 0x2 productInfo, 0x4 valueStepper, 0x8 targetGroup, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
