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
import com.bellemex.milavo.ui.CustomViewPager;

/**
 * Base binding for activity_pager. The root is a RelativeLayout, even though the field is named
 * frameLayout.
 */
public abstract class ActivityPagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final CustomViewPager pager;

  /**
   * For this layout the subclass passes 0 as _localFieldCount, since nothing is observed.
   */
  protected ActivityPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frameLayout, CustomViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.pager = pager;
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @NonNull
  @Deprecated
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With root null, the layout
    // params of the XML root cannot be resolved against a parent.
    return ViewDataBinding.<ActivityPagerBinding>inflateInternal(inflater, R.layout.activity_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @NonNull
  @Deprecated
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityPagerBinding>inflateInternal(inflater, R.layout.activity_pager, null, false, component);
  }

  public static ActivityPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @Deprecated
  public static ActivityPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_pager.
    return (ActivityPagerBinding)bind(component, view, R.layout.activity_pager);
  }
}
