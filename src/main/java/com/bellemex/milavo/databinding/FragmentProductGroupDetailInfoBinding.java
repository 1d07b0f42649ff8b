/*
 * Declares the data-binding holder for the fragment_product_group_detail_info layout. It holds a
 * ZoomableWebView, two RelativeLayouts and a ProgressWheel as public final fields. The factories
 * without a component argument fetch DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding's inflateInternal or bind and
 * cast the result to this type. A subclass constructor supplies the views, and they are stored
 * unchanged.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ZoomableWebView;
import com.bellemex.materialdialogs.util.ProgressWheel;

public abstract class FragmentProductGroupDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableWebView contentWebView;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable locals to track. The
   * views are kept exactly as passed.
   */
  protected FragmentProductGroupDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZoomableWebView contentWebView, RelativeLayout listLayout,
      RelativeLayout progressLayout, ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebView = contentWebView;
    this.listLayout = listLayout;
    this.progressLayout = progressLayout;
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static FragmentProductGroupDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductGroupDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal attaches the root to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentProductGroupDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_product_group_detail_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductGroupDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductGroupDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached root with no container layout params.
    return ViewDataBinding.<FragmentProductGroupDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_product_group_detail_info, null, false, component);
  }

  @NonNull
  public static FragmentProductGroupDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductGroupDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding for this view. The cast relies on the view
    // coming from this layout.
    return (FragmentProductGroupDetailInfoBinding)bind(component, view, R.layout.fragment_product_group_detail_info);
  }
}
