/*
 * Declares the data-binding type for the commercial banner row, exposing its single RelativeLayout
 * container. Every inflate and bind overload resolves to the same layout resource through
 * ViewDataBinding. The overloads without a component argument use DataBindingUtil's default
 * component, and the deprecated ones let a caller pass one explicitly. The concrete instance
 * returned comes from the data-binding runtime, not from this abstract class.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemCommercialBannerContainerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * Subclasses pass the binding component, root view and the count of observed local fields
   * straight to ViewDataBinding, then the container view.
   */
  protected ListitemCommercialBannerContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
  }

  @NonNull
  public static ListitemCommercialBannerContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCommercialBannerContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the banner layout and returns its binding; attachToRoot is
    // forwarded, so with true the view is added to root.
    return ViewDataBinding.<ListitemCommercialBannerContainerBinding>inflateInternal(inflater, R.layout.listitem_commercial_banner_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCommercialBannerContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCommercialBannerContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached with no parent, matching the single-argument convenience overload.
    return ViewDataBinding.<ListitemCommercialBannerContainerBinding>inflateInternal(inflater, R.layout.listitem_commercial_banner_container, null, false, component);
  }

  public static ListitemCommercialBannerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCommercialBannerContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout ID, and the result is cast to this type.
    // A view inflated from a different layout therefore cannot be bound here.
    return (ListitemCommercialBannerContainerBinding)bind(component, view, R.layout.listitem_commercial_banner_container);
  }
}
