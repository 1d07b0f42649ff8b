/*
 * Typed access to the activity_milavo_board layout through eight final view fields. They cover the
 * board_my and board_search buttons, a badge text view, a CoordinatorLayout, a CustomViewPager, a
 * TabLayout, a Toolbar and a MutativeFab. The subclass supplies all eight views to the protected
 * constructor. The inflate overloads create a tree from R.layout.activity_milavo_board, and the
 * bind overloads wrap an existing one. Overloads without a component look up DataBindingUtil's
 * default component and pass it to the deprecated variants.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import net.milavo.android.ui.mutativefab.MutativeFab;

public abstract class ActivityMilavoBoardBinding extends ViewDataBinding {
  /**
   * Typed as an ImageView, unlike boardSearchButton, which is an ImageButton. Code that handles
   * both alike has to use a shared supertype.
   */
  @NonNull
  public final ImageView boardMyButton;

  @NonNull
  public final TextView boardMyNewBadge;

  @NonNull
  public final ImageButton boardSearchButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared with the CustomViewPager type, so callers can use it without a cast.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MutativeFab writeButton;

  /**
   * The parameters come in the order of bindings[1] to bindings[8] in the subclass. When the
   * layout changes, the two orders must be kept in step.
   */
  protected ActivityMilavoBoardBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView boardMyButton,
      TextView boardMyNewBadge,
      ImageButton boardSearchButton,
      CoordinatorLayout coordinatorLayout,
      CustomViewPager pager,
      TabLayout slidingTabs,
      Toolbar toolbar,
      MutativeFab writeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardMyButton = boardMyButton;
    this.boardMyNewBadge = boardMyNewBadge;
    this.boardSearchButton = boardSearchButton;
    this.coordinatorLayout = coordinatorLayout;
    this.pager = pager;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.writeButton = writeButton;
  }

  @NonNull
  public static ActivityMilavoBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMilavoBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMilavoBoardBinding>inflateInternal(inflater, R.layout.activity_milavo_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMilavoBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMilavoBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the board layout without attaching it.
    return ViewDataBinding.<ActivityMilavoBoardBinding>inflateInternal(inflater, R.layout.activity_milavo_board, null, false, component);
  }

  public static ActivityMilavoBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMilavoBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_milavo_board.
    return (ActivityMilavoBoardBinding)bind(component, view, R.layout.activity_milavo_board);
  }
}
