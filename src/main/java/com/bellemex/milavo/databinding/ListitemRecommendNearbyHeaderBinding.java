/*
 * Gives callers a typed handle for the nearby-header row layout: it holds the bindable label and
 * offers static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal
 * or the base bind with the listitem_recommend_nearby_header layout fixed. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated variants.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemRecommendNearbyHeaderBinding extends ViewDataBinding {
  /**
   * Written through the subclass's setLabel, which also flags the change; assigning the field
   * directly does not refresh the TextView.
   */
  @Bindable
  protected String mLabel;

  protected ListitemRecommendNearbyHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the TextView changes
   * on a later binding pass, not inside this call.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ListitemRecommendNearbyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the row to root, and false only uses
    // root to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendNearbyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendNearbyHeaderBinding>inflateInternal(inflater, R.layout.listitem_recommend_nearby_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRecommendNearbyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no container supplies layout params at
    // this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendNearbyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendNearbyHeaderBinding>inflateInternal(inflater, R.layout.listitem_recommend_nearby_header, null, false, component);
  }

  public static ListitemRecommendNearbyHeaderBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout; the two-argument bind casts the base
    // bind's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRecommendNearbyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRecommendNearbyHeaderBinding)bind(component, view, R.layout.listitem_recommend_nearby_header);
  }
}
