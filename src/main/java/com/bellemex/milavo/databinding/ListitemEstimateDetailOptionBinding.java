/*
 * Holds typed references to the icon and label of the estimate option list item, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * twin that takes one. That twin passes the layout id to ViewDataBinding, which builds the
 * matching concrete binding and locates its views in one pass.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemEstimateDetailOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionLabel;

  /**
   * Receives views that the subclass has already found in the tree; _localFieldCount tells
   * ViewDataBinding how many observable fields this binding listens to.
   */
  protected ListitemEstimateDetailOptionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView optionIcon,
      TextView optionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionIcon = optionIcon;
    this.optionLabel = optionLabel;
  }

  @NonNull
  public static ListitemEstimateDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and returns the item detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateDetailOptionBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_option, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ListitemEstimateDetailOptionBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_option, null, false, component);
  }

  public static ListitemEstimateDetailOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEstimateDetailOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of listitem_estimate_detail_option; the binding found for that
    // layout id is cast back to this type.
    return (ListitemEstimateDetailOptionBinding)bind(component, view, R.layout.listitem_estimate_detail_option);
  }
}
