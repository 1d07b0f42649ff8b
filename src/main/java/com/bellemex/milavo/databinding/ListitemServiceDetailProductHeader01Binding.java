/*
 * Holds the six TextView references of the listitem_service_detail_product_header01 layout and the
 * McProductGroup it shows, and leaves setProductGroup and the binding logic to a subclass. Every
 * inflate and bind overload resolves to that layout id. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The constructor only forwards the component, root
 * and field count to the superclass and stores the views in the order given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;

@SuppressWarnings("deprecation")
public abstract class ListitemServiceDetailProductHeader01Binding extends ViewDataBinding {
 @NonNull
 public final TextView descriptionLabel;

 @NonNull
 public final TextView divider;

 @NonNull
 public final TextView fuelLabel;

 @NonNull
 public final TextView modelLabel;

 @NonNull
 public final TextView tireLabel;

 @NonNull
 public final TextView titleLabel;

 @Bindable
 protected McProductGroup mProductGroup;

 protected ListitemServiceDetailProductHeader01Binding(Object _bindingComponent, View _root,
     int _localFieldCount, TextView descriptionLabel, TextView divider, TextView fuelLabel,
     TextView modelLabel, TextView tireLabel, TextView titleLabel) {
   super(_bindingComponent, _root, _localFieldCount);
   this.descriptionLabel = descriptionLabel;
   this.divider = divider;
   this.fuelLabel = fuelLabel;
   this.modelLabel = modelLabel;
   this.tireLabel = tireLabel;
   this.titleLabel = titleLabel;
 }

 /**
  * ListitemServiceDetailProductHeader01BindingImpl stores the group, sets dirty bit 0x1 and
  * requests a rebind of the title and description labels.
  */
 public abstract void setProductGroup(@Nullable McProductGroup ProductGroup);

 @Nullable
 public McProductGroup getProductGroup() {
   // Returns the last group passed to setProductGroup, or null before any call.
   return mProductGroup;
 }

 @NonNull
 public static ListitemServiceDetailProductHeader01Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ListitemServiceDetailProductHeader01Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // With attachToRoot true the inflated row is added to root; otherwise root, which may be null,
   // only supplies layout parameters.
   return ViewDataBinding.<ListitemServiceDetailProductHeader01Binding>inflateInternal(inflater, R.layout.listitem_service_detail_product_header01, root, attachToRoot, component);
 }

 @NonNull
 public static ListitemServiceDetailProductHeader01Binding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ListitemServiceDetailProductHeader01Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // Inflates with no parent and without attaching, so the caller adds the returned root view to a
   // container.
   return ViewDataBinding.<ListitemServiceDetailProductHeader01Binding>inflateInternal(inflater, R.layout.listitem_service_detail_product_header01, null, false, component);
 }

 public static ListitemServiceDetailProductHeader01Binding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ListitemServiceDetailProductHeader01Binding bind(@NonNull View view,
     @Nullable Object component) {
   // The view should be the root of a listitem_service_detail_product_header01 layout so the
   // library builds a binding of this type.
   return (ListitemServiceDetailProductHeader01Binding)bind(component, view, R.layout.listitem_service_detail_product_header01);
 }
}
