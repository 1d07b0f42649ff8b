/*
 * Holds typed references to the fifteen views of the activity_board_my_post layout on top of the
 * data binding runtime in ViewDataBinding. These are a coordinator and app bar with a tab strip
 * and a CustomViewPager, a profile area with name and grade labels and selected images, and post,
 * reply and recommend count labels. The constructor only stores the views it is given. Every
 * static inflate and bind overload routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_board_my_post layout id. The overloads without a
 * component fill in DataBindingUtil's default component. No layout variables are declared here.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

public abstract class ActivityBoardMyPostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TextView postCountLabel;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final TextView recommendCountLabel;

  @NonNull
  public final TextView replyCountLabel;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ImageView selectedImageIcon;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The fifteen
   * views follow in alphabetical order of field name, so a caller must keep that order. The
   * assignments that follow perform no null checks.
   */
  protected ActivityBoardMyPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout carLayout,
      CoordinatorLayout coordinatorLayout, LinearLayout countLayout, TextView gradeLabel,
      TextView nameLabel, CustomViewPager pager, TextView postCountLabel,
      RelativeLayout profileLayout, TextView recommendCountLabel, TextView replyCountLabel,
      ImageView selectedImage, ImageView selectedImageIcon, TabLayout slidingTabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carLayout = carLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.countLayout = countLayout;
    this.gradeLabel = gradeLabel;
    this.nameLabel = nameLabel;
    this.pager = pager;
    this.postCountLabel = postCountLabel;
    this.profileLayout = profileLayout;
    this.recommendCountLabel = recommendCountLabel;
    this.replyCountLabel = replyCountLabel;
    this.selectedImage = selectedImage;
    this.selectedImageIcon = selectedImageIcon;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBoardMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime chooses the binding object from the layout id. The type argument only fixes the
    // static return type.
    return ViewDataBinding.<ActivityBoardMyPostBinding>inflateInternal(inflater, R.layout.activity_board_my_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the result's root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached, so the caller must attach it,
    // for example through setContentView(getRoot()).
    return ViewDataBinding.<ActivityBoardMyPostBinding>inflateInternal(inflater, R.layout.activity_board_my_post, null, false, component);
  }

  @NonNull
  public static ActivityBoardMyPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardMyPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime mapping activity_board_my_post to an
    // ActivityBoardMyPostBinding subclass. The view passed in must be the root of that layout.
    return (ActivityBoardMyPostBinding)bind(component, view, R.layout.activity_board_my_post);
  }
}
