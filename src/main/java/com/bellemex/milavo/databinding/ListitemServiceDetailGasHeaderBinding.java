/*
 * Holds final references to the views of the listitem_service_detail_gas_header layout and the
 * PlaceListItem it shows, and leaves setPlace and the binding logic to a subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * attaches to an already-inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only hands the component, root and local
 * field count to the superclass and stores the views it is given, so the subclass decides which
 * inflated view fills each slot.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServiceDetailGasHeaderBinding extends ViewDataBinding {
 @NonNull
 public final LinearLayout cateLayout;

 @NonNull
 public final TextView categoryLabel;

 @NonNull
 public final TextView dateLabel2;

 @NonNull
 public final TextView distanceLabel;

 @NonNull
 public final TextView distanceTitleLabel2;

 @NonNull
 public final TextView distanceTitleLabel4;

 @NonNull
 public final TextView divider2;

 @NonNull
 public final TextView extraCountLabel;

 @NonNull
 public final TextView extraLabel;

 @NonNull
 public final ImageView imageView76;

 @NonNull
 public final LinearLayout listLayout;

 @NonNull
 public final Button navigationButton;

 @NonNull
 public final LinearLayout partnerLayout;

 @NonNull
 public final ImageView recommendImage;

 @NonNull
 public final TextView recommendLabel;

 @NonNull
 public final TextView reviewCountLabel;

 @NonNull
 public final TextView tag2Label4;

 @NonNull
 public final TextView tag5Label4;

 @NonNull
 public final TextView tag6Label4;

 @NonNull
 public final View view;

 @NonNull
 public final View view4;

 @Bindable
 protected PlaceListItem mPlace;

 protected ListitemServiceDetailGasHeaderBinding(Object _bindingComponent, View _root,
     int _localFieldCount, LinearLayout cateLayout, TextView categoryLabel, TextView dateLabel2,
     TextView distanceLabel, TextView distanceTitleLabel2, TextView distanceTitleLabel4,
     TextView divider2, TextView extraCountLabel, TextView extraLabel, ImageView imageView76,
     LinearLayout listLayout, Button navigationButton, LinearLayout partnerLayout,
     ImageView recommendImage, TextView recommendLabel, TextView reviewCountLabel,
     TextView tag2Label4, TextView tag5Label4, TextView tag6Label4, View view, View view4) {
   super(_bindingComponent, _root, _localFieldCount);
   this.cateLayout = cateLayout;
   this.categoryLabel = categoryLabel;
   this.dateLabel2 = dateLabel2;
   this.distanceLabel = distanceLabel;
   this.distanceTitleLabel2 = distanceTitleLabel2;
   this.distanceTitleLabel4 = distanceTitleLabel4;
   this.divider2 = divider2;
   this.extraCountLabel = extraCountLabel;
   this.extraLabel = extraLabel;
   this.imageView76 = imageView76;
   this.listLayout = listLayout;
   this.navigationButton = navigationButton;
   this.partnerLayout = partnerLayout;
   this.recommendImage = recommendImage;
   this.recommendLabel = recommendLabel;
   this.reviewCountLabel = reviewCountLabel;
   this.tag2Label4 = tag2Label4;
   this.tag5Label4 = tag5Label4;
   this.tag6Label4 = tag6Label4;
   this.view = view;
   this.view4 = view4;
 }

 /**
  * In ListitemServiceDetailGasHeaderBindingImpl this stores the place, sets dirty bit 0x1 and
  * requests a rebind, which refreshes the category text and four visibilities.
  */
 public abstract void setPlace(@Nullable PlaceListItem Place);

 @Nullable
 public PlaceListItem getPlace() {
   // Returns the last value stored through setPlace, or null before any call.
   return mPlace;
 }

 @NonNull
 public static ListitemServiceDetailGasHeaderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // With attachToRoot true the inflated row is added to root. With false, root only supplies
   // layout parameters and may be null.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ListitemServiceDetailGasHeaderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   return ViewDataBinding.<ListitemServiceDetailGasHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_gas_header, root, attachToRoot, component);
 }

 @NonNull
 public static ListitemServiceDetailGasHeaderBinding inflate(@NonNull LayoutInflater inflater) {
   // Inflates without a parent and without attaching, so the caller must add the returned root
   // view to a container itself.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ListitemServiceDetailGasHeaderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   return ViewDataBinding.<ListitemServiceDetailGasHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_gas_header, null, false, component);
 }

 public static ListitemServiceDetailGasHeaderBinding bind(@NonNull View view) {
   // The view must be the root of a listitem_service_detail_gas_header layout for the binding to
   // map its views.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ListitemServiceDetailGasHeaderBinding bind(@NonNull View view,
     @Nullable Object component) {
   // The layout id tells the library which binding to create for the view; the cast then narrows
   // it to this class.
   return (ListitemServiceDetailGasHeaderBinding)bind(component, view, R.layout.listitem_service_detail_gas_header);
 }
}
