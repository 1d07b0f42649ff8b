/*
 * Binds the reservation product expansion list item. It maps the inflated layout into view
 * references and nests three included layouts (payment price, product info and value stepper) as
 * contained bindings. It writes the target group's title and description into two labels. Setters
 * and child-change callbacks set bits in mDirtyFlags under the object lock and then ask for a
 * rebind. executeBindings later takes and clears those bits, updates the labels only when the
 * group or invalidate-all bit is set, and then runs the three child bindings on every pass.
 */
package com.bellemex.milavo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellemex.milavo.R;

public class ListitemReservationProductExpansionBindingImpl extends ListitemReservationProductExpansionBinding   {

    /**
     * Records which layout is included under which parent: slots 0, 3 and 4 host includes whose
     * bindings land in slots 7, 5 and 6 of the 12-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"listitem_reservation_product_payment_price"},
            new int[] {7},
            new int[] {R.layout.listitem_reservation_product_payment_price});
        sIncludes.setIncludes(3, 
            new String[] {"listitem_product_info_expansion"},
            new int[] {5},
            new int[] {R.layout.listitem_product_info_expansion});
        sIncludes.setIncludes(4, 
            new String[] {"layout_value_stepper"},
            new int[] {6},
            new int[] {R.layout.layout_value_stepper});
        // Views found by id rather than by binding tag, each given a fixed slot from 8 to 11 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_button, 8);
        sViewsWithIds.put(R.id.choice_button, 9);
        sViewsWithIds.put(R.id.quantity_layout, 10);
        sViewsWithIds.put(R.id.available_coupon_layout, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ListitemReservationProductExpansionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array, one slot per tracked view or
        // included binding, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ListitemReservationProductExpansionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields; these are the three contained
        // bindings, whose changes arrive in onFieldChange as ids 0 (paymentPrice), 1 (productInfo)
        // and 2 (valueStepper).
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.bellemex.milavo.databinding.ListitemReservationProductPaymentPriceBinding) bindings[7]
            , (com.bellemex.milavo.databinding.ListitemProductInfoExpansionBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bellemex.milavo.databinding.LayoutValueStepperBinding) bindings[6]
            );
        // Tags used to locate views during mapping are cleared once each view has been captured.
        this.descriptionLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registering the included bindings lets their property changes reach onFieldChange as
        // this binding's own fields.
        setContainedBinding(this.paymentPrice);
        setContainedBinding(this.productInfo);
        setContainedBinding(this.valueStepper);
        setRootTag(root);
        // Runs last so every field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x20 alone makes executeBindings refresh
                // both labels, because 0x20 & 0x28 is non-zero.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full rebind reaches every included layout.
        productInfo.invalidateAll();
        valueStepper.invalidateAll();
        paymentPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if any of the three children
        // does, so a caller waiting for a settled layout also waits on the includes.
        synchronized(this) {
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
        // Routes by variable id: 32 goes to setTargetGroup, 25 goes to setProduct, and any other
        // id returns false so the caller knows it was not taken here.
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
        // The reference is stored before the 0x8 bit is set, so the bind triggered by the rebind
        // request reads the new group.
        this.mTargetGroup = TargetGroup;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.bellemex.milavo.server.data.McProduct Product) {
        // Only stores the reference; this call sets no dirty bit and requests no rebind.
        this.mProduct = Product;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so that observers in the included layouts follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        productInfo.setLifecycleOwner(lifecycleOwner);
        valueStepper.setLifecycleOwner(lifecycleOwner);
        paymentPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which contained binding changed; an unknown id returns false,
        // meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentPrice((com.bellemex.milavo.databinding.ListitemReservationProductPaymentPriceBinding) object, fieldId);
            case 1 :
                return onChangeProductInfo((com.bellemex.milavo.databinding.ListitemProductInfoExpansionBinding) object, fieldId);
            case 2 :
                return onChangeValueStepper((com.bellemex.milavo.databinding.LayoutValueStepperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentPrice(com.bellemex.milavo.databinding.ListitemReservationProductPaymentPriceBinding object, int fieldId) {
        // Only property id 0 of the child sets its bit (0x1 here, 0x2 and 0x4 in the two handlers
        // below); any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProductInfo(com.bellemex.milavo.databinding.ListitemProductInfoExpansionBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValueStepper(com.bellemex.milavo.databinding.LayoutValueStepperBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTargetGroupDescription = null;
        com.bellemex.milavo.server.data.McProductGroup targetGroup = mTargetGroup;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTargetGroupTitle = null;

        // 0x28 combines the targetGroup bit 0x8 with the invalidate-all bit 0x20. After
        // setTargetGroup the flags are 0x8, and 0x8 & 0x28 is non-zero, so the labels update.
        // After only a paymentPrice change the flags are 0x1, and 0x1 & 0x28 is 0, so the labels
        // keep their text.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null group both strings stay null, and both labels are then given null
                // text.
                if (targetGroup != null) {
                    androidxDatabindingViewDataBindingSafeUnboxTargetGroupDescription = targetGroup.description;
                    androidxDatabindingViewDataBindingSafeUnboxTargetGroupTitle = targetGroup.title;
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, androidxDatabindingViewDataBindingSafeUnboxTargetGroupDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxTargetGroupTitle);
        }
        // Children are bound on every pass, whatever bits were set, so their own pending changes
        // are applied together with this layout's.
        executeBindingsOn(productInfo);
        executeBindingsOn(valueStepper);
        executeBindingsOn(paymentPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: paymentPrice
        0x2L: productInfo
        0x4L: valueStepper
        0x8L: targetGroup
        0x20L: invalidate all
    */
}
