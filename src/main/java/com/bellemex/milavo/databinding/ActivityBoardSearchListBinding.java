/*
 * Holds typed references to the nine named views of the activity_board_search_list layout and
 * offers static ways to get them, either by inflating that layout or by binding a view tree that
 * already exists. Every inflate and bind overload ends in a ViewDataBinding call that carries
 * R.layout.activity_board_search_list, and the subclass that call creates fills the fields through
 * the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those rather than the deprecated
 * ones.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class ActivityBoardSearchListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final GridView keywordHistoryListView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final ListView searchListView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments come in the same order as the fields are declared; emptyLayout and
   * progressLayout are both LinearLayouts, so swapping those two arguments would still compile but
   * wire each field to the other view.
   */
  protected ActivityBoardSearchListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView emptyLabel,
      LinearLayout emptyLayout,
      GridView keywordHistoryListView,
      LinearLayout progressLayout,
      ProgressWheel progressWheel,
      ListView searchListView,
      SearchView searchView,
      SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.keywordHistoryListView = keywordHistoryListView;
    this.progressLayout = progressLayout;
    this.progressWheel = progressWheel;
    this.searchListView = searchListView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; root supplies layout params for the inflated tree and, when
   * attachToRoot is true, also receives it as a child.
   */
  @NonNull
  public static ActivityBoardSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component; the layout id is fixed here,
   * so this only ever inflates the board search list layout.
   */
  @Deprecated
  @NonNull
  public static ActivityBoardSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardSearchListBinding>inflateInternal(inflater, R.layout.activity_board_search_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
   * itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityBoardSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardSearchListBinding>inflateInternal(inflater, R.layout.activity_board_search_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one; the result is
   * cast to this type.
   */
  public static ActivityBoardSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoardSearchListBinding)bind(component, view, R.layout.activity_board_search_list);
  }
}
