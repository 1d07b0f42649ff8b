/*
 * Binding for the service-category container layout, exposing a RecyclerView and the nested
 * section-header binding titleLayout. The protected constructor sets both fields once. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with the container layout
 * resource, and every bind overload ends in the base-class bind lookup, which returns the concrete
 * instance. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(),
 * so callers rarely need the deprecated forms.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuServiceCategoryContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ListitemMilavoServiceSectionHeaderBinding titleLayout;

  /**
   * titleLayout is a binding object rather than a view. Callers reach the header's views through
   * it.
   */
  protected ListitemServiceMenuServiceCategoryContainerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView,
      ListitemMilavoServiceSectionHeaderBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ListitemServiceMenuServiceCategoryContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceMenuServiceCategoryContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the container's root view is added to root. A null root means no
    // parent layout params are applied.
    return ViewDataBinding.<ListitemServiceMenuServiceCategoryContainerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_service_category_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuServiceCategoryContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceMenuServiceCategoryContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ListitemServiceMenuServiceCategoryContainerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_service_category_container, null, false, component);
  }

  @NonNull
  public static ListitemServiceMenuServiceCategoryContainerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuServiceCategoryContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the container layout resource.
    return (ListitemServiceMenuServiceCategoryContainerBinding)bind(component, view, R.layout.listitem_service_menu_service_category_container);
  }
}
