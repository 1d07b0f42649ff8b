/*
 * Abstract data-binding type for layout_modoo_meta_info_area, exposing bottomLayout as a
 * LinearLayout and carLabel, dateLabel and viewCountLabel as TextViews. A subclass supplies all
 * four through the protected constructor. The static inflate and bind overloads resolve the layout
 * with ViewDataBinding.inflateInternal or ViewDataBinding.bind, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutModooMetaInfoAreaBinding extends ViewDataBinding {
  /**
   * All four view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView viewCountLabel;

  @NonNull
  public static LayoutModooMetaInfoAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModooMetaInfoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the inflated layout's own root, unattached and without parent
    // layout params.
    return ViewDataBinding.<LayoutModooMetaInfoAreaBinding>inflateInternal(inflater, R.layout.layout_modoo_meta_info_area, null, false, component);
  }

  @NonNull
  public static LayoutModooMetaInfoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the next overload except that the default component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModooMetaInfoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<LayoutModooMetaInfoAreaBinding>inflateInternal(inflater, R.layout.layout_modoo_meta_info_area, root, attachToRoot, component);
  }

  public static LayoutModooMetaInfoAreaBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModooMetaInfoAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (LayoutModooMetaInfoAreaBinding)bind(component, view, R.layout.layout_modoo_meta_info_area);
  }

  /**
   * Order is bottomLayout, carLabel, dateLabel, viewCountLabel. The three TextViews share a type,
   * so a subclass passing them out of order would compile and run with the labels swapped.
   */
  protected LayoutModooMetaInfoAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView carLabel, TextView dateLabel,
      TextView viewCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.carLabel = carLabel;
    this.dateLabel = dateLabel;
    this.viewCountLabel = viewCountLabel;
  }
}
