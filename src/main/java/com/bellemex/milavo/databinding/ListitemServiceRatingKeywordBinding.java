/*
 * Data binding for the listitem_service_rating_keyword layout, exposing a MaterialCardView, its
 * TextView label and a spacer View as final fields. It declares no variables. The static inflate
 * and bind methods use DataBindingUtil's default component when none is given. They pass the
 * layout id to ViewDataBinding, which creates the implementing binding.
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

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemServiceRatingKeywordBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1, found by its id.
   */
  @NonNull
  public final MaterialCardView itemButton;

  @NonNull
  public final TextView itemLabel;

  /**
   * Typed as plain View and filled from binding slot 3.
   */
  @NonNull
  public final View spaceBetweenRows;

  protected ListitemServiceRatingKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView itemButton, TextView itemLabel,
      View spaceBetweenRows) {
    // The implementation passes 0 for _localFieldCount because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemButton = itemButton;
    this.itemLabel = itemLabel;
    this.spaceBetweenRows = spaceBetweenRows;
  }

  @NonNull
  public static ListitemServiceRatingKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceRatingKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; attachToRoot behaves as in
    // LayoutInflater.
    return ViewDataBinding.<ListitemServiceRatingKeywordBinding>inflateInternal(inflater, R.layout.listitem_service_rating_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceRatingKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceRatingKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither parented nor attached; the caller adds it where it belongs.
    return ViewDataBinding.<ListitemServiceRatingKeywordBinding>inflateInternal(inflater, R.layout.listitem_service_rating_keyword, null, false, component);
  }

  public static ListitemServiceRatingKeywordBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceRatingKeywordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from listitem_service_rating_keyword.
    return (ListitemServiceRatingKeywordBinding)bind(component, view, R.layout.listitem_service_rating_keyword);
  }
}
