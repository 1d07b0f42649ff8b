/*
 * Exposes the single text label of the listitem_target_model layout and the static entry points to
 * inflate that layout or bind an existing view of it. Inflate overloads funnel into
 * inflateInternal with the layout id, and bind overloads funnel into the base lookup. Both paths
 * return a concrete subclass whose constructor has set the label field.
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

import com.bellemex.milavo.R;

public abstract class ListitemTargetModelBinding extends ViewDataBinding {
  /**
   * The only child view exposed by this layout; callers set the model text through it.
   */
  @NonNull
  public final TextView modelLabel;

  /**
   * The subclass locates the label and passes it here; the field is final afterwards.
   */
  protected ListitemTargetModelBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView modelLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelLabel = modelLabel;
  }

  @NonNull
  public static ListitemTargetModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTargetModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ListitemTargetModelBinding>inflateInternal(inflater, R.layout.listitem_target_model, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTargetModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTargetModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's XML layout parameters unapplied until a container adopts the
    // view.
    return ViewDataBinding.<ListitemTargetModelBinding>inflateInternal(inflater, R.layout.listitem_target_model, null, false, component);
  }

  public static ListitemTargetModelBinding bind(@NonNull View view) {
    // Valid only for a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTargetModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base lookup matching this layout id.
    return (ListitemTargetModelBinding)bind(component, view, R.layout.listitem_target_model);
  }
}
