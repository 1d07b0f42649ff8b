/*
 * Typed handle for a review header layout, exposing a count label, a divider container and a write
 * button container, with inflate and bind factories. Inflation goes through the library with the
 * header layout id, and bind wraps a view already inflated from it. Overloads taking a component
 * object pass a custom binding component; the rest use the default.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceDetailReviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView countLabel;

  @NonNull
  public final RelativeLayout divider;

  /**
   * Typed as a LinearLayout rather than a Button, so any click listener is set on this container.
   */
  @NonNull
  public final LinearLayout writeButton;

  /**
   * Each view argument is stored in a final field, so the references cannot be swapped after
   * construction.
   */
  protected ListitemServiceDetailReviewHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView countLabel,
      RelativeLayout divider,
      LinearLayout writeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
    this.divider = divider;
    this.writeButton = writeButton;
  }

  @NonNull
  public static ListitemServiceDetailReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailReviewHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and the XML's layout attributes for it
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailReviewHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_header, null, false, component);
  }

  public static ListitemServiceDetailReviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (ListitemServiceDetailReviewHeaderBinding)bind(component, view, R.layout.listitem_service_detail_review_header);
  }
}
