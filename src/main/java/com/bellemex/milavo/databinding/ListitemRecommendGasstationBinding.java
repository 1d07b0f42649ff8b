/*
 * Declares the handle for a recommended gas station row. It holds two views found by id,
 * distanceLabel and placeImage, which no binding expression writes, and two bindable variables, a
 * PlaceListItem and a top flag. The variables start as null and false and change only through the
 * abstract setters, which the subtype uses to mark them dirty and schedule a redraw; the getters
 * return the stored values. Static helpers inflate listitem_recommend_gasstation or wrap an
 * existing view, resolving DataBindingUtil's default component when none is passed.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemRecommendGasstationBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final ImageView placeImage;

  @Bindable
  protected PlaceListItem mPlace;

  /**
   * This is a primitive, so it reads false until setTop is called; the subtype hides mboundView3
   * while it is false.
   */
  @Bindable
  protected boolean mTop;

  protected ListitemRecommendGasstationBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView distanceLabel,
      ImageView placeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceLabel = distanceLabel;
    this.placeImage = placeImage;
  }

  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  public abstract void setTop(boolean top);

  public boolean getTop() {
    return mTop;
  }

  @NonNull
  public static ListitemRecommendGasstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendGasstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendGasstationBinding>inflateInternal(inflater, R.layout.listitem_recommend_gasstation, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRecommendGasstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendGasstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendGasstationBinding>inflateInternal(inflater, R.layout.listitem_recommend_gasstation, null, false, component);
  }

  public static ListitemRecommendGasstationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRecommendGasstationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRecommendGasstationBinding)bind(component, view, R.layout.listitem_recommend_gasstation);
  }
}
