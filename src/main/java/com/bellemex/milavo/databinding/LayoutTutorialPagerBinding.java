/*
 * Declares typed handles for the tutorial pager layout, a LinearLayout container, a message label,
 * a next button, a ViewPager2, a TabLayout indicator and an indicator container typed only as
 * View, with static factories to inflate or bind it. Factories without a component argument use
 * DataBindingUtil's default component and delegate to the overload annotated @Deprecated, which
 * passes R.layout.layout_tutorial_pager to ViewDataBinding. The subclass supplies every field once
 * through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bellemex.milavo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutTutorialPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout pagerIndicator;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pagerIndicatorContainer;

  /**
   * Parameter order here need not match slot order in the subclass, which casts each argument from
   * its own slot.
   */
  protected LayoutTutorialPagerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout container,
      TextView messageLabel,
      Button nextButton,
      ViewPager2 pager,
      TabLayout pagerIndicator,
      View pagerIndicatorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageLabel = messageLabel;
    this.nextButton = nextButton;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorContainer = pagerIndicatorContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static LayoutTutorialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTutorialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTutorialPagerBinding>inflateInternal(inflater, R.layout.layout_tutorial_pager, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated pager layout is attached nowhere.
   */
  @NonNull
  public static LayoutTutorialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTutorialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTutorialPagerBinding>inflateInternal(inflater, R.layout.layout_tutorial_pager, null, false, component);
  }

  public static LayoutTutorialPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTutorialPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here selecting this binding type.
    return (LayoutTutorialPagerBinding)bind(component, view, R.layout.layout_tutorial_pager);
  }
}
