/*
 * Holds typed references to the six views of the activity_auto_fillup_guide layout and gives
 * callers static ways to get them. The inflate overloads build a new view tree from the layout,
 * while the bind overloads wrap a view tree that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component, and every path ends in ViewDataBinding. Each
 * path returns this abstract type, whose fields are set once in the constructor and never change.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

/**
 * Abstract, so callers use only these fields and factories, while the Impl subclass finds the
 * views and tracks rebinding.
 */
public abstract class ActivityAutoFillupGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores views the caller has already located, so it does no lookup of its own;
   * _localFieldCount goes unchanged to ViewDataBinding, and the Impl subclass passes 0.
   */
  protected ActivityAutoFillupGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ProgressWheel progressWheel, RelativeLayout progressbarLayout,
      RecyclerView recyclerView, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  /**
   * If root is non-null and attachToRoot is true, the new tree is added to root; with attachToRoot
   * false, root only supplies layout parameters (standard LayoutInflater behaviour).
   */
  @NonNull
  public static ActivityAutoFillupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoFillupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoFillupGuideBinding>inflateInternal(inflater, R.layout.activity_auto_fillup_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root view gets no layout parameters
   * until a caller adds it to a container.
   */
  @NonNull
  public static ActivityAutoFillupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoFillupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoFillupGuideBinding>inflateInternal(inflater, R.layout.activity_auto_fillup_guide, null, false, component);
  }

  @NonNull
  public static ActivityAutoFillupGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id so the base class can match the view to this binding type
   * before the cast.
   */
  @NonNull
  @Deprecated
  public static ActivityAutoFillupGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutoFillupGuideBinding)bind(component, view, R.layout.activity_auto_fillup_guide);
  }
}
