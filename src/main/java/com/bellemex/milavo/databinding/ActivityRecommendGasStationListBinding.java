/*
 * Declares the typed handle for the gas-station recommendation layout. It exposes the close
 * button, two relative layouts, the recycler view and the title text view as final fields, plus
 * one bindable string label. The static inflate and bind methods go through ViewDataBinding with
 * this layout's resource id. The concrete subclass supplies setLabel and the pass that pushes the
 * label into the title.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ActivityRecommendGasStationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  /**
   * Written by the subclass's setLabel; getLabel returns it as stored, so it is null until a label
   * has been set.
   */
  @Bindable
  protected String mLabel;

  /**
   * Receives the views the subclass found while mapping the root and assigns each to its final
   * field once; a _localFieldCount of zero, as the subclass passes, means no observable objects
   * are watched.
   */
  protected ActivityRecommendGasStationListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      RelativeLayout frameLayout,
      RelativeLayout progressbarLayout,
      RecyclerView recyclerView,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ActivityRecommendGasStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both convenience overloads pass the process-wide default binding component to the
    // four-argument forms, which are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendGasStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendGasStationListBinding>inflateInternal(inflater, R.layout.activity_recommend_gas_station_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendGasStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendGasStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached, and its XML layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityRecommendGasStationListBinding>inflateInternal(inflater, R.layout.activity_recommend_gas_station_list, null, false, component);
  }

  public static ActivityRecommendGasStationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendGasStationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one; the cast
    // assumes the view came from that layout.
    return (ActivityRecommendGasStationListBinding)bind(component, view, R.layout.activity_recommend_gas_station_list);
  }
}
