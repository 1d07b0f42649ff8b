/*
 * Wraps the inflated fragment_service_list_shop layout and hands out typed, non-null references to
 * its views. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which looks up every required child by id and
 * only then calls the private constructor. If any child id is absent, bind throws instead of
 * returning a partial object, so every public field is set once an instance exists. The included
 * location-setting layout is exposed as its own nested binding rather than as a plain view.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

import net.milavo.android.ui.mutativefab.MutativeFab;

/**
 * Holds one final reference per looked-up view; instances come only from bind, so no field changes
 * after construction.
 */
public final class FragmentServiceListShopBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and returned through getRoot; bind casts the root
   * it is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MutativeFab allianceApplyButton;

  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MutativeFab kakaoChatButton;

  /**
   * Nested binding for the included location-setting layout, built in bind by calling
   * LayoutGuideLocationSettingBinding.bind on the view found under R.id.location_setting.
   */
  @NonNull
  public final LayoutGuideLocationSettingBinding locationSetting;

  @NonNull
  public final LinearLayout locationSettingButton;

  @NonNull
  public final ImageButton nearmeButton;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final LinearLayout selectCategoryButton;

  @NonNull
  public final LinearLayout selectLocationButton;

  @NonNull
  public final LinearLayout sortButton;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final ImageButton toggleMapButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final View view2;

  /**
   * Private so that only bind, after every null check has passed, can create an instance; it just
   * stores each argument in the matching field.
   */
  private FragmentServiceListShopBinding(@NonNull LinearLayout rootView,
      @NonNull MutativeFab allianceApplyButton, @NonNull ImageView categoryArrow,
      @NonNull TextView categoryLabel, @NonNull ImageButton closeButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout emptyLayout,
      @NonNull MutativeFab kakaoChatButton, @NonNull LayoutGuideLocationSettingBinding locationSetting,
      @NonNull LinearLayout locationSettingButton, @NonNull ImageButton nearmeButton,
      @NonNull LinearLayout optionLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView regionLabel, @NonNull ImageButton searchButton,
      @NonNull LinearLayout selectCategoryButton, @NonNull LinearLayout selectLocationButton,
      @NonNull LinearLayout sortButton, @NonNull TextView sortLabel,
      @NonNull ImageButton toggleMapButton, @NonNull LinearLayout toolbarLayout,
      @NonNull View view2) {
    this.rootView = rootView;
    this.allianceApplyButton = allianceApplyButton;
    this.categoryArrow = categoryArrow;
    this.categoryLabel = categoryLabel;
    this.closeButton = closeButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.kakaoChatButton = kakaoChatButton;
    this.locationSetting = locationSetting;
    this.locationSettingButton = locationSettingButton;
    this.nearmeButton = nearmeButton;
    this.optionLayout = optionLayout;
    this.recyclerView = recyclerView;
    this.regionLabel = regionLabel;
    this.searchButton = searchButton;
    this.selectCategoryButton = selectCategoryButton;
    this.selectLocationButton = selectLocationButton;
    this.sortButton = sortButton;
    this.sortLabel = sortLabel;
    this.toggleMapButton = toggleMapButton;
    this.toolbarLayout = toolbarLayout;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding by returning the same root that was passed to bind, typed as
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching, so no layout params from a
   * container are applied to the root.
   */
  @NonNull
  public static FragmentServiceListShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params and the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_service_list_shop, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListShopBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so that, after a failed lookup breaks out of the
    // block, the error message can name that exact id.
    int id;
    // Labeled block: each lookup that comes back null breaks out to the throw below, and reaching
    // the end of the block means every view was found and the binding is returned.
    missingId: {
      id = R.id.alliance_apply_button;
      // findChildViewById searches the children of rootView and returns null when no child carries
      // the id, which is what triggers the break.
      MutativeFab allianceApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (allianceApplyButton == null) {
        break missingId;
      }

      id = R.id.category_arrow;
      ImageView categoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrow == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.kakao_chat_button;
      MutativeFab kakaoChatButton = ViewBindings.findChildViewById(rootView, id);
      if (kakaoChatButton == null) {
        break missingId;
      }

      id = R.id.location_setting;
      View locationSetting = ViewBindings.findChildViewById(rootView, id);
      if (locationSetting == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups, and that
      // nested binding, not the raw view, is what the constructor receives.
      LayoutGuideLocationSettingBinding binding_locationSetting = LayoutGuideLocationSettingBinding.bind(locationSetting);

      id = R.id.location_setting_button;
      LinearLayout locationSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingButton == null) {
        break missingId;
      }

      id = R.id.nearme_button;
      ImageButton nearmeButton = ViewBindings.findChildViewById(rootView, id);
      if (nearmeButton == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.region_label;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.select_category_button;
      LinearLayout selectCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryButton == null) {
        break missingId;
      }

      id = R.id.select_location_button;
      LinearLayout selectLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationButton == null) {
        break missingId;
      }

      id = R.id.sort_button;
      LinearLayout sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_label;
      TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortLabel == null) {
        break missingId;
      }

      id = R.id.toggle_map_button;
      ImageButton toggleMapButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleMapButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type, even when every child id was found.
      return new FragmentServiceListShopBinding((LinearLayout) rootView, allianceApplyButton,
          categoryArrow, categoryLabel, closeButton, coordinatorLayout, emptyLayout,
          kakaoChatButton, binding_locationSetting, locationSettingButton, nearmeButton,
          optionLayout, recyclerView, regionLabel, searchButton, selectCategoryButton,
          selectLocationButton, sortButton, sortLabel, toggleMapButton, toolbarLayout, view2);
    }
    // Turns the numeric id into its package-qualified resource name; for example, a missing
    // R.id.sort_label yields a message ending in its name, so the failing view can be located in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
