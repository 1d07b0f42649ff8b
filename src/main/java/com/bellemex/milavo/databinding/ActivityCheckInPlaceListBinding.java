/*
 * Holds typed references to the views of the check-in place list layout, which has a toolbar, a
 * search view, filter and region controls, a header with a count label, a list, a progress overlay
 * and a floating button. Two included layouts, the location-setting guide and the empty page, are
 * exposed as nested bindings rather than as views. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in the static bind, both with
 * R.layout.activity_check_in_place_list. The concrete subclass decides which found view goes into
 * each final field.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

import net.milavo.android.ui.mutativefab.MutativeFab;

@SuppressWarnings("unchecked")
public abstract class ActivityCheckInPlaceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final MutativeFab checkInHomeButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView countLabel;

  /**
   * A nested binding for the included empty-page layout; its views are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final LayoutEmptyPageBinding emptyLayout;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final LinearLayout headerView;

  /**
   * A nested binding for the included location-setting guide, separate from locationSettingButton
   * and locationSettingLayout, which are plain views of this layout.
   */
  @NonNull
  public final LayoutGuideLocationSettingBinding locationSetting;

  @NonNull
  public final RelativeLayout locationSettingButton;

  @NonNull
  public final LinearLayout locationSettingLayout;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views that the subclass has already located, in parameter order, so any change to that
   * order must match the subclass's super call exactly. _localFieldCount is passed through to the
   * superclass as the number of observed slots.
   */
  protected ActivityCheckInPlaceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout categoryContainer, MutativeFab checkInHomeButton,
      ImageButton closeButton, TextView countLabel, LayoutEmptyPageBinding emptyLayout,
      LinearLayout filterButton, TextView filterLabel, FrameLayout frameLayout,
      TextView headerLabel, LinearLayout headerView,
      LayoutGuideLocationSettingBinding locationSetting, RelativeLayout locationSettingButton,
      LinearLayout locationSettingLayout, LinearLayout noResultLayout,
      ProgressWheel progressWheel, RelativeLayout progressbarLayout, RecyclerView recyclerView,
      TextView regionLabel, LinearLayout regionLayout, SearchView searchView, TextView titleLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.checkInHomeButton = checkInHomeButton;
    this.closeButton = closeButton;
    this.countLabel = countLabel;
    this.emptyLayout = emptyLayout;
    this.filterButton = filterButton;
    this.filterLabel = filterLabel;
    this.frameLayout = frameLayout;
    this.headerLabel = headerLabel;
    this.headerView = headerView;
    this.locationSetting = locationSetting;
    this.locationSettingButton = locationSettingButton;
    this.locationSettingLayout = locationSettingLayout;
    this.noResultLayout = noResultLayout;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.regionLabel = regionLabel;
    this.regionLayout = regionLayout;
    this.searchView = searchView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout parameters for the inflated tree; attachToRoot true also adds the tree to
   * root, false leaves it detached.
   */
  @NonNull
  public static ActivityCheckInPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to inflateInternal together with this layout's id; the public
   * overloads pass DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckInPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInPlaceListBinding>inflateInternal(inflater, R.layout.activity_check_in_place_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view, for example through setContentView.
   */
  @NonNull
  public static ActivityCheckInPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInPlaceListBinding>inflateInternal(inflater, R.layout.activity_check_in_place_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_check_in_place_list instead of inflating a new
   * one; view is expected to be that layout's root.
   */
  public static ActivityCheckInPlaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInPlaceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns a general binding object, which is cast to this type.
    return (ActivityCheckInPlaceListBinding)bind(component, view, R.layout.activity_check_in_place_list);
  }
}
