/*
 * Typed handle for the listitem_service_review_list_more layout, exposing its single id-bearing
 * child, a Button named moreButton. The inflate overloads create the view tree from the layout
 * resource, and the bind overloads wrap a view that already exists. Each convenience overload adds
 * the default binding component and forwards to a deprecated overload that passes the layout id to
 * the library. The concrete subclass performs the lookup.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceReviewListMoreBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the subclass's bindings array, and never
   * reassigned.
   */
  @NonNull
  public final Button moreButton;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ListitemServiceReviewListMoreBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
  }

  @NonNull
  public static ListitemServiceReviewListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view stays detached and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewListMoreBinding>inflateInternal(inflater, R.layout.listitem_service_review_list_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and sized only by the layout's own
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewListMoreBinding>inflateInternal(inflater, R.layout.listitem_service_review_list_more, null, false, component);
  }

  /**
   * The view must be the root of listitem_service_review_list_more, because the lookup is keyed by
   * that resource id.
   */
  public static ListitemServiceReviewListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewListMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceReviewListMoreBinding)bind(component, view, R.layout.listitem_service_review_list_more);
  }
}
