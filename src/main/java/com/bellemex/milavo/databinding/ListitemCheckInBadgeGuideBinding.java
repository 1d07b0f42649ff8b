/*
 * Holds the single contentLayout view of the listitem_check_in_badge_guide layout and the static
 * ways to inflate or bind it. The plain inflate and bind overloads supply DataBindingUtil's
 * default component and defer to the deprecated overloads, which pass
 * R.layout.listitem_check_in_badge_guide to ViewDataBinding. ListitemCheckInBadgeGuideBindingImpl
 * finds contentLayout in slot 1 of its mapped array and passes it to the protected constructor.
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

public abstract class ListitemCheckInBadgeGuideBinding extends ViewDataBinding {
  /**
   * Final, so the reference stays the one found at construction for the binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout contentLayout;

  protected ListitemCheckInBadgeGuideBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ListitemCheckInBadgeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInBadgeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInBadgeGuideBinding>inflateInternal(inflater, R.layout.listitem_check_in_badge_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInBadgeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInBadgeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root itself, and its XML layout
    // params are dropped.
    return ViewDataBinding.<ListitemCheckInBadgeGuideBinding>inflateInternal(inflater, R.layout.listitem_check_in_badge_guide, null, false, component);
  }

  public static ListitemCheckInBadgeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInBadgeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from listitem_check_in_badge_guide.
    return (ListitemCheckInBadgeGuideBinding)bind(component, view, R.layout.listitem_check_in_badge_guide);
  }
}
