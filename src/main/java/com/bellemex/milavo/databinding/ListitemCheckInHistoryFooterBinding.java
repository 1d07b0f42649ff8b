/*
 * Provides the moreButton view of the listitem_check_in_history_footer layout and static factories
 * for the binding. The non-deprecated inflate and bind overloads add DataBindingUtil's default
 * component and forward to deprecated ones that pass R.layout.listitem_check_in_history_footer to
 * ViewDataBinding. ListitemCheckInHistoryFooterBindingImpl locates the button in slot 1 and
 * supplies it to the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemCheckInHistoryFooterBinding extends ViewDataBinding {
  /**
   * Final ImageButton from the footer layout; nothing here sets a listener, so any click handling
   * is attached by the caller.
   */
  @NonNull
  public final ImageButton moreButton;

  protected ListitemCheckInHistoryFooterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
  }

  @NonNull
  public static ListitemCheckInHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInHistoryFooterBinding>inflateInternal(inflater, R.layout.listitem_check_in_history_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout params are dropped.
    return ViewDataBinding.<ListitemCheckInHistoryFooterBinding>inflateInternal(inflater, R.layout.listitem_check_in_history_footer, null, false, component);
  }

  public static ListitemCheckInHistoryFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInHistoryFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from listitem_check_in_history_footer.
    return (ListitemCheckInHistoryFooterBinding)bind(component, view, R.layout.listitem_check_in_history_footer);
  }
}
