/*
 * Declares the typed handle for the statistics item layout, holding a count text, an icon image
 * and a name text as final fields set once in the constructor. The static inflate methods create
 * that layout, and the bind methods attach to a view that already has it. Overloads without a
 * component pass the default component from DataBindingUtil, and those without a parent inflate
 * the view detached.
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

public abstract class ListitemServiceDetailStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameLabel;

  protected ListitemServiceDetailStatisticsItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView countLabel,
      ImageView icon,
      TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views arrive already found by the subclass and are never reassigned, so callers
    // may keep references to them.
    this.countLabel = countLabel;
    this.icon = icon;
    this.nameLabel = nameLabel;
  }

  @NonNull
  public static ListitemServiceDetailStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the new view is also added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailStatisticsItemBinding>inflateInternal(inflater, R.layout.listitem_service_detail_statistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no layout parameters from a
    // container until it is added somewhere.
    return ViewDataBinding.<ListitemServiceDetailStatisticsItemBinding>inflateInternal(inflater, R.layout.listitem_service_detail_statistics_item, null, false, component);
  }

  public static ListitemServiceDetailStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailStatisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ListitemServiceDetailStatisticsItemBinding)bind(component, view, R.layout.listitem_service_detail_statistics_item);
  }
}
