/*
 * Holds references to four TextViews of the listitem_service_detail_product_header02 layout and
 * the McProductGroup it shows, and leaves setProductGroup and the binding logic to a subclass.
 * Every inflate and bind overload resolves to that layout id. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
public abstract class ListitemServiceDetailProductHeader02Binding extends ViewDataBinding {
 @NonNull
 public final TextView descriptionLabel;

 @NonNull
 public final TextView extraLabel;

 @NonNull
 public final TextView modelLabel;

 @NonNull
 public final TextView titleLabel;

 @Bindable
 protected McProductGroup mProductGroup;

 protected ListitemServiceDetailProductHeader02Binding(Object _bindingComponent, View _root,
     int _localFieldCount, TextView descriptionLabel, TextView extraLabel, TextView modelLabel,
     TextView titleLabel) {
   super(_bindingComponent, _root, _localFieldCount);
   this.descriptionLabel = descriptionLabel;
   this.extraLabel = extraLabel;
   this.modelLabel = modelLabel;
   this.titleLabel = titleLabel;
 }

 /**
  * Abstract here; the implementing class decides how the group's data reaches the four labels.
  */
 public abstract void setProductGroup(@Nullable McProductGroup ProductGroup);

 @Nullable
 public McProductGroup getProductGroup() {
   // Returns whatever the implementation last stored, or null before any setProductGroup call.
   return mProductGroup;
 }

 @NonNull
 public static ListitemServiceDetailProductHeader02Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // With attachToRoot true the inflated row is added to root; otherwise root only supplies layout
   // parameters and may be null.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ListitemServiceDetailProductHeader02Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   return ViewDataBinding.<ListitemServiceDetailProductHeader02Binding>inflateInternal(inflater, R.layout.listitem_service_detail_product_header02, root, attachToRoot, component);
 }

 @NonNull
 public static ListitemServiceDetailProductHeader02Binding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ListitemServiceDetailProductHeader02Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // Inflates with no parent and without attaching, so the caller must add the returned root view
   // to a container.
   return ViewDataBinding.<ListitemServiceDetailProductHeader02Binding>inflateInternal(inflater, R.layout.listitem_service_detail_product_header02, null, false, component);
 }

 public static ListitemServiceDetailProductHeader02Binding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ListitemServiceDetailProductHeader02Binding bind(@NonNull View view,
     @Nullable Object component) {
   // The view should be the root of a listitem_service_detail_product_header02 layout so the
   // library creates a binding of this type for the cast.
   return (ListitemServiceDetailProductHeader02Binding)bind(component, view, R.layout.listitem_service_detail_product_header02);
 }
}
