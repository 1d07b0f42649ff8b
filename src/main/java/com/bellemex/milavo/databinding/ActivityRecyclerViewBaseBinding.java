/*
 * Declares the typed handle for a layout holding a toolbar, a title text view, a linear layout and
 * a recycler view, each exposed as a final field. It has no bindable variables. The static inflate
 * and bind methods pass this layout's resource id to ViewDataBinding, and the concrete subclass
 * locates the views and hands them to the constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ActivityRecyclerViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityRecyclerViewBaseBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout frameLayout,
      RecyclerView recyclerView,
      TextView titleLabel,
      Toolbar toolbar) {
    // Takes the views in the subclass's slot order and stores each once; the fields stay fixed for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form it calls is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclerViewBaseBinding>inflateInternal(inflater, R.layout.activity_recycler_view_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityRecyclerViewBaseBinding>inflateInternal(inflater, R.layout.activity_recycler_view_base, null, false, component);
  }

  public static ActivityRecyclerViewBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerViewBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (ActivityRecyclerViewBaseBinding)bind(component, view, R.layout.activity_recycler_view_base);
  }
}
