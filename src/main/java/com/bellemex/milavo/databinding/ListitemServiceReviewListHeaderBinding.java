/*
 * Typed handle for the listitem_service_review_list_header layout, exposing a TextView named
 * countLabel and a LinearLayout named writeButton. The static inflate overloads build the view
 * tree from the layout resource, and the bind overloads wrap an existing one. Each non-deprecated
 * overload supplies the default binding component and forwards to a deprecated overload, which
 * passes the layout id to the library. The concrete subclass locates the views and runs the
 * binding cycle.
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

public abstract class ListitemServiceReviewListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView countLabel;

  /**
   * Both view fields are final and are set only in the constructor, from the subclass's bindings
   * array.
   */
  @NonNull
  public final LinearLayout writeButton;

  /**
   * The argument order, countLabel and then writeButton, must match slots 1 and 2 as the subclass
   * casts them.
   */
  protected ListitemServiceReviewListHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView countLabel,
      LinearLayout writeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
    this.writeButton = writeButton;
  }

  @NonNull
  public static ListitemServiceReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root; otherwise root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewListHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_review_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and uses only the layout's own parameters.
    return ViewDataBinding.<ListitemServiceReviewListHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_review_list_header, null, false, component);
  }

  public static ListitemServiceReviewListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of listitem_service_review_list_header, since the lookup is keyed
    // by that layout id.
    return (ListitemServiceReviewListHeaderBinding)bind(component, view, R.layout.listitem_service_review_list_header);
  }
}
