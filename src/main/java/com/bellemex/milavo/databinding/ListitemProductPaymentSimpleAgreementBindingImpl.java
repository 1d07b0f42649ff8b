/*
 * Resolves the view references of the simple agreement item and nothing more. It declares no
 * variables, so executeBindings only clears the dirty bit and writes nothing to the views.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemProductPaymentSimpleAgreementBindingImpl extends ListitemProductPaymentSimpleAgreementBinding  {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Slots 1 to 3 are found by view id; slot 0 is the root layout.
 */
private static final android.util.SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(R.id.agree_all_check_button, 1);
sViewsWithIds.put(R.id.agree3_check_button, 2);
sViewsWithIds.put(R.id.agree3_view_button, 3);
}
private final android.widget.LinearLayout mboundView0;

private long mDirtyFlags = -1L;
public ListitemProductPaymentSimpleAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// 4 is the size of the bindings array, covering slots 0 to 3.
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private ListitemProductPaymentSimpleAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.CheckBox) bindings[2]
, (android.widget.Button) bindings[3]
, (android.widget.CheckBox) bindings[1]
);

this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);

setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// The single bit 0x1 stands for full invalidation, the only kind of change this binding tracks.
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
public boolean setVariable(int variableId, @Nullable Object variable) {
// Accepts every id and discards the value.
return true;
}

@Override
protected void executeBindings() {
// Only consumes the pending bit, so hasPendingBindings turns false.
synchronized(this) {
mDirtyFlags = 0;
}
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/
}
