/*
 * Exposes the ViewPager2 of the home service history layout as reportPager, the only view
 * reference this binding holds. `inflate` builds the tree from
 * R.layout.fragment_home_service_history and `bind` wraps an existing one. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. No bindable variables are declared, so the binding carries no data of its own, only the
 * view reference set once in the constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bellemex.milavo.R;

public abstract class FragmentHomeServiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 reportPager;

  protected FragmentHomeServiceHistoryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ViewPager2 reportPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportPager = reportPager;
  }

  /**
   * When root is given and attachToRoot is false, root only lends layout parameters. When
   * attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static FragmentHomeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeServiceHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_service_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentHomeServiceHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_service_history, null, false, component);
  }

  public static FragmentHomeServiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeServiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeServiceHistoryBinding)bind(component, view, R.layout.fragment_home_service_history);
  }
}
