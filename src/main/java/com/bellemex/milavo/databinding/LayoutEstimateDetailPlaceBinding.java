/*
 * Declares the estimate-detail place layout's view handles: an icon card, an icon image, a place
 * name label and a review count container. It also holds a bindable McEstimate that the subclass
 * turns into text. The abstract setEstimate is where a caller supplies the estimate, and
 * getEstimate returns whatever was last stored. Static factories inflate
 * layout_estimate_detail_place or bind an existing view, and the component-less overloads forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McEstimate;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutEstimateDetailPlaceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView iconCardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final LinearLayout reviewCountContainer;

  /**
   * Written only through setEstimate in the subclass, and null until then. Being protected, it is
   * read directly by the subclass during binding.
   */
  @Bindable
  protected McEstimate mEstimate;

  /**
   * The view arguments come from the subclass's slots 2 to 5, in the same order as the fields.
   */
  protected LayoutEstimateDetailPlaceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView iconCardView,
      ImageView iconImage,
      TextView placeNameLabel,
      LinearLayout reviewCountContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCardView = iconCardView;
    this.iconImage = iconImage;
    this.placeNameLabel = placeNameLabel;
    this.reviewCountContainer = reviewCountContainer;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the text updates
   * on the next binding pass.
   */
  public abstract void setEstimate(@Nullable McEstimate estimate);

  @Nullable
  public McEstimate getEstimate() {
    return mEstimate;
  }

  /**
   * With attachToRoot true the layout joins root. With it false, root only shapes layout
   * parameters.
   */
  @NonNull
  public static LayoutEstimateDetailPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEstimateDetailPlaceBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_place, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateDetailPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false give a detached root that the caller must attach.
    return ViewDataBinding.<LayoutEstimateDetailPlaceBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_place, null, false, component);
  }

  /**
   * The view should be this layout's root, since the layout id selects the binding type.
   */
  public static LayoutEstimateDetailPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateDetailPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result using the same layout id as inflate.
    return (LayoutEstimateDetailPlaceBinding)bind(component, view, R.layout.layout_estimate_detail_place);
  }
}
