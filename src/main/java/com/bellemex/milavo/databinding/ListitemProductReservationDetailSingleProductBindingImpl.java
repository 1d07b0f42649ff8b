/*
 * Concrete binding for the single-product reservation line. It maps the inflated views into slots,
 * takes a product through setProduct or setVariable, and on the next binding pass writes the
 * product name and the product group name into two labels. Bit 0x1 marks a new product and bit 0x2
 * a full rebind, and executeBindings writes the labels only when one of them is set.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemProductReservationDetailSingleProductBindingImpl extends ListitemProductReservationDetailSingleProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three labels are found by resource id in slots 3 to 5. This class never writes to
        // them or clears their tags.
        sViewsWithIds.put(R.id.product_label, 3);
        sViewsWithIds.put(R.id.service_price_label, 4);
        sViewsWithIds.put(R.id.won_label, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemProductReservationDetailSingleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: slot 0 is the root layout, slot 1 the service name label, slot 2 the
        // product name label, and slots 3 to 5 the labels found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemProductReservationDetailSingleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on views that carry an expression: the root and the two name
        // labels.
        this.mboundView0.setTag(null);
        this.productNameLabel.setTag(null);
        this.serviceNameLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 20 is the same id that setProduct reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setProduct((com.bellemex.milavo.server.data.McReservationProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.bellemex.milavo.server.data.McReservationProduct Product) {
        // The product is stored before the dirty bit is raised, so the pass that consumes the bit
        // reads the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Copies and clears the flags under the lock, so a product set during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceName = null;
        java.lang.String productName = null;
        com.bellemex.milavo.server.data.McReservationProduct product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves both names null. Both labels then receive null text, which
                // replaces any names left from an earlier product when the view is reused.
                if (product != null) {
                    // read product.productName
                    productName = product.productName;
                    // read product.productGroupName
                    serviceName = product.productGroupName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The product label gets productName, but the service label gets productGroupName, not
            // a separate service field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameLabel, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameLabel, serviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
