/*
 * Holds direct references to seven views of the activity_tutorial layout and offers static
 * factories that create or attach this data binding. Every inflate and bind overload ends in the
 * ViewDataBinding inflateInternal or bind helper with R.layout.activity_tutorial. The overloads
 * without a component pass DataBindingUtil's default one. The fields are final and set once in the
 * constructor, so a binding always points at the views of the one hierarchy it was built from. The
 * concrete subclass extracts those views from the inflated tree.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.SlidingTabLayout;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass views they have already located in the inflated tree. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, RelativeLayout mainFrame, CustomViewPager pager,
      LinearLayout progressContainer, SlidingTabLayout slidingTabs, TextView titleLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.mainFrame = mainFrame;
    this.pager = pager;
    this.progressContainer = progressContainer;
    this.slidingTabs = slidingTabs;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_tutorial under root, which may be null. The new view joins root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from activity_tutorial instead of inflating
    // a new tree. The result of the helper is cast to this type.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
