/*
 * Exposes eight views of fragment_milavo_home as final fields, including a RecyclerView, a
 * ProgressWheel and a DiaryInputFloatingActionView, all assigned once in the constructor. Inflate
 * overloads all reach ViewDataBinding.inflateInternal with the fragment_milavo_home id, and bind
 * overloads reach ViewDataBinding.bind with the same id. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(), so all routes end in the two deprecated
 * methods.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.ui.component.DiaryInputFloatingActionView;

/**
 * Abstract data-binding class for fragment_milavo_home. Instances come from the inflate and bind
 * methods below rather than from the constructor.
 */
public abstract class FragmentMilavoHomeBinding extends ViewDataBinding {
  @NonNull
  public final DiaryInputFloatingActionView floatingAction;

  /**
   * frameLayout is the layout's root view; FragmentMilavoHomeBindingImpl fills it from slot 0 of
   * its bindings array.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageButton modooBackButton;

  @NonNull
  public final RelativeLayout modooContainer;

  @NonNull
  public final RelativeLayout modooFragmentLayout;

  @NonNull
  public final RelativeLayout modooNavigationBar;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentMilavoHomeBindingImpl passes 0.
   */
  protected FragmentMilavoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiaryInputFloatingActionView floatingAction, RelativeLayout frameLayout,
      ImageButton modooBackButton, RelativeLayout modooContainer,
      RelativeLayout modooFragmentLayout, RelativeLayout modooNavigationBar,
      ProgressWheel progressWheel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingAction = floatingAction;
    this.frameLayout = frameLayout;
    this.modooBackButton = modooBackButton;
    this.modooContainer = modooContainer;
    this.modooFragmentLayout = modooFragmentLayout;
    this.modooNavigationBar = modooNavigationBar;
    this.progressWheel = progressWheel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMilavoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMilavoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged into inflation, so a true flag adds the new tree to
    // root.
    return ViewDataBinding.<FragmentMilavoHomeBinding>inflateInternal(inflater, R.layout.fragment_milavo_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMilavoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless route; the tree it returns is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMilavoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, nothing is attached and no parent layout params
    // apply.
    return ViewDataBinding.<FragmentMilavoHomeBinding>inflateInternal(inflater, R.layout.fragment_milavo_home, null, false, component);
  }

  @NonNull
  public static FragmentMilavoHomeBinding bind(@NonNull View view) {
    // Shares the component overload's path and therefore its cast requirement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMilavoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_milavo_home, whose layout
    // id selects the binding that is built.
    return (FragmentMilavoHomeBinding)bind(component, view, R.layout.fragment_milavo_home);
  }
}
