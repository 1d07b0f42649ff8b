/*
 * Holds direct references to the views of the activity_history layout, so callers skip repeated ID
 * lookups. Both inflate overloads build the view tree from that layout, attach it to the parent
 * only on request, and hand the root to bind. bind checks every required child in a fixed order
 * and builds the immutable holder. The first child it cannot find ends the search with an
 * exception that names that view's resource ID. getRoot returns the top RelativeLayout, the view
 * an activity or parent shows.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.component.DiaryInputFloatingActionView;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A custom view class whose behaviour lies outside this holder. The binding only finds it and
   * stores it.
   */
  @NonNull
  public final DiaryInputFloatingActionView floatingAction;

  @NonNull
  public final TextView monthLabel;

  /**
   * The custom pager class is only looked up here. Any paging setup, such as the tab pairing with
   * slidingTabs, belongs to the caller.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final ImageButton searchHistoryButton;

  @NonNull
  public final LinearLayout selectYearMonthLayout;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yearLabel;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DiaryInputFloatingActionView floatingAction, @NonNull TextView monthLabel,
      @NonNull CustomViewPager pager, @NonNull ImageButton searchHistoryButton,
      @NonNull LinearLayout selectYearMonthLayout, @NonNull TabLayout slidingTabs,
      @NonNull Toolbar toolbar, @NonNull TextView yearLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingAction = floatingAction;
    this.monthLabel = monthLabel;
    this.pager = pager;
    this.searchHistoryButton = searchHistoryButton;
    this.selectYearMonthLayout = selectYearMonthLayout;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.yearLabel = yearLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views with no parent and leaves them unattached. The caller must add getRoot() to
    // a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the root by hand, so bind always receives the layout's own
    // root rather than the parent LayoutInflater would return. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID about to be searched. A break then carries the first
    // missing ID out of the block to the error code. Later views are not checked once one is
    // missing.
    missingId: {
      // findChildViewById searches the whole subtree below rootView, not only direct children.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.floating_action;
      DiaryInputFloatingActionView floatingAction = ViewBindings.findChildViewById(rootView, id);
      if (floatingAction == null) {
        break missingId;
      }

      id = R.id.month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_history_button;
      ImageButton searchHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryButton == null) {
        break missingId;
      }

      id = R.id.select_year_month_layout;
      LinearLayout selectYearMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectYearMonthLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, so every field handed to the constructor is
      // non-null.
      return new ActivityHistoryBinding((RelativeLayout) rootView, appBarLayout, coordinatorLayout,
          floatingAction, monthLabel, pager, searchHistoryButton, selectYearMonthLayout, slidingTabs,
          toolbar, yearLabel);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
