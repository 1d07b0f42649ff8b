/*
 * Declares typed fields for the two views of fragment_service_search_category, along with static
 * factories that inflate or bind that layout through the data-binding library. Each factory ends
 * in ViewDataBinding, which picks the concrete subclass for the layout id, so callers get this
 * abstract type back.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class FragmentServiceSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  /**
   * Called by the subclass once it has mapped the views; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected FragmentServiceSearchCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentServiceSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points pass the library's default component, so the deprecated
    // overloads carry the actual inflate or bind work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceSearchCategoryBinding>inflateInternal(inflater, R.layout.fragment_service_search_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceSearchCategoryBinding>inflateInternal(inflater, R.layout.fragment_service_search_category, null, false, component);
  }

  public static FragmentServiceSearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceSearchCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a root from any other layout makes
    // the library return a different binding type, and the cast throws.
    return (FragmentServiceSearchCategoryBinding)bind(component, view, R.layout.fragment_service_search_category);
  }
}
