/*
 * Declares the data-binding holder for fragment_main_floating_actions: nine view references, set
 * once by a subclass constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The references themselves come from a subclass such as
 * FragmentMainFloatingActionsBindingImpl, which fills them from its mapped bindings array.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leinardi.android.speeddial.SpeedDialView;
import com.bellemex.milavo.R;

import net.milavo.android.ui.mutativefab.MutativeFab;

public abstract class FragmentMainFloatingActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBackImage;

  @NonNull
  public final RelativeLayout actionBackLayout;

  @NonNull
  public final LinearLayout actionBackgroundLayout;

  @NonNull
  public final MutativeFab actionDefault;

  @NonNull
  public final SpeedDialView actionMenu;

  @NonNull
  public final LinearLayout actionSampleLayout;

  @NonNull
  public final RelativeLayout fragmentFloatingLayout;

  @NonNull
  public final RelativeLayout inputAdBottomLayout;

  @NonNull
  public final RelativeLayout inputAdTopLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to watch;
   * FragmentMainFloatingActionsBindingImpl passes 0 because it watches none.
   */
  protected FragmentMainFloatingActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBackImage, RelativeLayout actionBackLayout,
      LinearLayout actionBackgroundLayout, MutativeFab actionDefault, SpeedDialView actionMenu,
      LinearLayout actionSampleLayout, RelativeLayout fragmentFloatingLayout,
      RelativeLayout inputAdBottomLayout, RelativeLayout inputAdTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBackImage = actionBackImage;
    this.actionBackLayout = actionBackLayout;
    this.actionBackgroundLayout = actionBackgroundLayout;
    this.actionDefault = actionDefault;
    this.actionMenu = actionMenu;
    this.actionSampleLayout = actionSampleLayout;
    this.fragmentFloatingLayout = fragmentFloatingLayout;
    this.inputAdBottomLayout = inputAdBottomLayout;
    this.inputAdTopLayout = inputAdTopLayout;
  }

  @NonNull
  public static FragmentMainFloatingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both routes share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFloatingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding is built; root and
    // attachToRoot pass through unchanged.
    return ViewDataBinding.<FragmentMainFloatingActionsBinding>inflateInternal(inflater, R.layout.fragment_main_floating_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainFloatingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFloatingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned tree is detached.
    return ViewDataBinding.<FragmentMainFloatingActionsBinding>inflateInternal(inflater, R.layout.fragment_main_floating_actions, null, false, component);
  }

  @NonNull
  public static FragmentMainFloatingActionsBinding bind(@NonNull View view) {
    // Goes through the component overload, so it carries the same cast requirement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFloatingActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_main_floating_actions tree, since
    // the layout id decides which binding class is created.
    return (FragmentMainFloatingActionsBinding)bind(component, view, R.layout.fragment_main_floating_actions);
  }
}
