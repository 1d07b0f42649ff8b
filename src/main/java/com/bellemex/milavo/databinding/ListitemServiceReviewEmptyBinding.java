/*
 * Typed handle for the listitem_service_review_empty layout, exposing its single id-bearing child,
 * a LinearLayout named writeButton. Static inflate overloads create the view tree from the layout
 * resource, and bind overloads wrap a view that already exists. Each convenience overload adds the
 * default binding component and forwards to a deprecated overload, which hands the layout id to
 * the library. The concrete subclass does the view lookup.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceReviewEmptyBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the bindings array that the subclass builds, and final, so it is
   * never swapped for another view.
   */
  @NonNull
  public final LinearLayout writeButton;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ListitemServiceReviewEmptyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout writeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.writeButton = writeButton;
  }

  @NonNull
  public static ListitemServiceReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned detached, and root only supplies layout
    // parameters; with true it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewEmptyBinding>inflateInternal(inflater, R.layout.listitem_service_review_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated view is never attached and its layout parameters come
    // only from the layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewEmptyBinding>inflateInternal(inflater, R.layout.listitem_service_review_empty, null, false, component);
  }

  /**
   * The view must be the root of listitem_service_review_empty, because the lookup uses that
   * layout resource.
   */
  public static ListitemServiceReviewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceReviewEmptyBinding)bind(component, view, R.layout.listitem_service_review_empty);
  }
}
