/*
 * Binds a layout whose only tracked view is its root; with no variables or bound expressions,
 * executeBindings just clears the dirty bit set by invalidateAll.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListitemProductPaymentTireHeaderBindingImpl extends ListitemProductPaymentTireHeaderBinding  {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds;
static {
// Null because no child view is looked up by id, so the bindings array of size 1 holds only the
// root.
sViewsWithIds = null;
}
private final android.widget.LinearLayout mboundView0;

private long mDirtyFlags = -1L;
public ListitemProductPaymentTireHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
}
private ListitemProductPaymentTireHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
);

this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);

setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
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
// Reports every id as set and drops the value.
return true;
}

@Override
protected void executeBindings() {
synchronized(this) {
// Clears the pending bit, so hasPendingBindings returns false until the next invalidateAll.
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
