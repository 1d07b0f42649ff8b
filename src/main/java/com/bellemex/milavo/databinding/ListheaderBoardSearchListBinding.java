/*
 * Wraps listheader_board_search_list, whose only exposed view is the search result count label,
 * and provides static factories for it. Each inflate overload reaches inflateInternal with
 * R.layout.listheader_board_search_list, and each bind overload reaches ViewDataBinding.bind with
 * that id. The undeprecated forms pass DataBindingUtil's default component.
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

public abstract class ListheaderBoardSearchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchResultCountLabel;

  /**
   * Called by the implementation with the label already found in the inflated tree. The field is
   * final, so it never changes afterwards.
   */
  protected ListheaderBoardSearchListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView searchResultCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultCountLabel = searchResultCountLabel;
  }

  @NonNull
  public static ListheaderBoardSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the header is added to root. With false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListheaderBoardSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListheaderBoardSearchListBinding>inflateInternal(inflater, R.layout.listheader_board_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListheaderBoardSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListheaderBoardSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListheaderBoardSearchListBinding>inflateInternal(inflater, R.layout.listheader_board_search_list, null, false, component);
  }

  public static ListheaderBoardSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListheaderBoardSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of a listheader_board_search_list inflation should be passed, since the result
    // is cast to this type.
    return (ListheaderBoardSearchListBinding)bind(component, view, R.layout.listheader_board_search_list);
  }
}
