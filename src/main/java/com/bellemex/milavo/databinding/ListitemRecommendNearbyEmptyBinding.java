/*
 * Declares the handle for the empty nearby-places item: a locationButton found by id and exposed
 * to callers, and a bindable label string. mLabel reads as null until the concrete setLabel stores
 * a value, and that setter is where the change is marked and a redraw requested. The static
 * helpers inflate listitem_recommend_nearby_empty, attached to a parent or detached, or wrap an
 * existing view. Each takes DataBindingUtil's default component when none is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemRecommendNearbyEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button locationButton;

  @Bindable
  protected String mLabel;

  protected ListitemRecommendNearbyEmptyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button locationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the subtype's view lookup. Because the field is final, it points at
    // the same Button for the whole life of the binding.
    this.locationButton = locationButton;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ListitemRecommendNearbyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendNearbyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendNearbyEmptyBinding>inflateInternal(inflater, R.layout.listitem_recommend_nearby_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRecommendNearbyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendNearbyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as inflating with a null parent and attachToRoot false, so the caller must
    // add the returned root to a container itself.
    return ViewDataBinding.<ListitemRecommendNearbyEmptyBinding>inflateInternal(inflater, R.layout.listitem_recommend_nearby_empty, null, false, component);
  }

  public static ListitemRecommendNearbyEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRecommendNearbyEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRecommendNearbyEmptyBinding)bind(component, view, R.layout.listitem_recommend_nearby_empty);
  }
}
