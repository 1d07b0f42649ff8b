/*
 * Declares the typed binding for the listitem_service_menu_product_promotion_container layout. It
 * holds a RecyclerView and the binding of an included section header, both as non-null public
 * fields set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuProductPromotionContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ListitemMilavoServiceSectionHeaderBinding titleLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 1.
   */
  protected ListitemServiceMenuProductPromotionContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      ListitemMilavoServiceSectionHeaderBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ListitemServiceMenuProductPromotionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuProductPromotionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuProductPromotionContainerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_product_promotion_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuProductPromotionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuProductPromotionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root, so the caller must
    // add it to a container.
    return ViewDataBinding.<ListitemServiceMenuProductPromotionContainerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_product_promotion_container, null, false, component);
  }

  public static ListitemServiceMenuProductPromotionContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuProductPromotionContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because
    // ViewDataBinding.bind chooses the binding class by the layout id.
    return (ListitemServiceMenuProductPromotionContainerBinding)bind(component, view, R.layout.listitem_service_menu_product_promotion_container);
  }
}
