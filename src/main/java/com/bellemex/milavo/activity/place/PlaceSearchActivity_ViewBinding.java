/*
 * Looks up the views of the place search activity's layout, stores them in the activity's fields
 * and wires its check boxes and brand rows to the activity's onCheckedChanged and onClick methods.
 * Construction does all lookups and listener wiring in one pass. The view root must already hold
 * the inflated layout, because any missing required view aborts with an exception. unbind reverses
 * the work: it nulls the activity's fields, detaches every listener this class attached, and may
 * run only once per instance.
 */
package com.bellemex.milavo.activity.place;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.drawer.DrawerView;

/**
 * Holds the activity and the views that carry listeners between construction and unbind, so unbind
 * can detach exactly the listeners the constructor attached.
 */
public class PlaceSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as the sign
   * that bindings are already cleared.
   */
  private PlaceSearchActivity target;

  /**
   * Twelve views get checked-change listeners: the direct and self filter boxes and brand boxes 0
   * to 9. Each is kept here only so unbind can remove its listener.
   */
  private View filterDirectCheckView;
  private View filterSelfCheckView;
  private View filterBrand0CheckView;
  private View filterBrand1CheckView;
  private View filterBrand2CheckView;
  private View filterBrand3CheckView;
  private View filterBrand4CheckView;
  private View filterBrand5CheckView;
  private View filterBrand6CheckView;
  private View filterBrand7CheckView;
  private View filterBrand8CheckView;
  private View filterBrand9CheckView;
  /**
   * The ten brand row layouts that get click listeners, kept so unbind can remove them; index n in
   * the name matches brand check box n and brand image n.
   */
  private View filterBrand0LayoutView;
  private View filterBrand1LayoutView;
  private View filterBrand2LayoutView;
  private View filterBrand3LayoutView;
  private View filterBrand4LayoutView;
  private View filterBrand5LayoutView;
  private View filterBrand6LayoutView;
  private View filterBrand7LayoutView;
  private View filterBrand8LayoutView;
  private View filterBrand9LayoutView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The content view must be set before this runs, or the first required lookup throws.
   */
  public PlaceSearchActivity_ViewBinding(PlaceSearchActivity target) {
    // Delegates to the two-argument constructor so both entry points bind the same views in the
    // same order.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequired call throws IllegalStateException when the id is absent under source or the
   * view has the wrong type. The quoted text names the field or method that needed it and goes
   * into that message. A failure partway leaves the fields assigned before it set and attaches no
   * listeners after it.
   */
  public PlaceSearchActivity_ViewBinding(final PlaceSearchActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener alone, so the
    // same object can be cast, stored and wired.
    View view;
    // Required lookups never leave a field null: the call either returns a view of the requested
    // class or throws.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerView.class);
    target.mRlMap = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mRlMap'", RelativeLayout.class);
    target.mBtnCurrentLocation = Utils.findRequiredViewAsType(source, R.id.current_button, "field 'mBtnCurrentLocation'", ImageButton.class);
    target.mBtnSearchInMonitor = Utils.findRequiredViewAsType(source, R.id.map_search_button, "field 'mBtnSearchInMonitor'", Button.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'mMenuLayout'", LinearLayout.class);
    target.mListTopLayout = Utils.findRequiredViewAsType(source, R.id.list_top_layout, "field 'mListTopLayout'", RelativeLayout.class);
    target.mListTopLeftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'mListTopLeftLayout'", RelativeLayout.class);
    target.changeModeLayout = Utils.findRequiredViewAsType(source, R.id.change_mode_layout, "field 'changeModeLayout'", LinearLayout.class);
    target.mTvShowList2 = Utils.findRequiredViewAsType(source, R.id.show_list_label2, "field 'mTvShowList2'", TextView.class);
    target.mLvPlace = Utils.findRequiredViewAsType(source, R.id.place_listview, "field 'mLvPlace'", ListView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.result_label, "field 'mTvResult'", TextView.class);
    target.mTvResultCount = Utils.findRequiredViewAsType(source, R.id.result_count_label, "field 'mTvResultCount'", TextView.class);
    target.mRlResult = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'mRlResult'", RelativeLayout.class);
    // Optional lookup: returns null instead of throwing when the layout has no view with this id.
    // The activity must allow mBtnResultClose and mRlResultTopSpace to be null.
    target.mBtnResultClose = Utils.findOptionalViewAsType(source, R.id.result_close_button, "field 'mBtnResultClose'", ImageButton.class);
    target.mRlResultTopSpace = Utils.findOptionalViewAsType(source, R.id.status3_layout, "field 'mRlResultTopSpace'", RelativeLayout.class);
    target.mRlLoadingMessage = Utils.findRequiredViewAsType(source, R.id.loading_message_layout, "field 'mRlLoadingMessage'", RelativeLayout.class);
    target.mTvLoadingMessage = Utils.findRequiredViewAsType(source, R.id.loading_message_label, "field 'mTvLoadingMessage'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mLlEmpty'", LinearLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'mTvEmpty'", TextView.class);
    target.mRlPlaceAdd = Utils.findRequiredViewAsType(source, R.id.place_layout, "field 'mRlPlaceAdd'", RelativeLayout.class);
    target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.status2_layout, "field 'mRlStatus'", RelativeLayout.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mBtnClose'", ImageButton.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mEtSearch'", EditText.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.search_image, "field 'mIvSearch'", ImageView.class);
    target.mBtnSearchClose = Utils.findRequiredViewAsType(source, R.id.search_close_button, "field 'mBtnSearchClose'", ImageButton.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mRlSearch'", RelativeLayout.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.sort_label, "field 'mTvSort'", TextView.class);
    target.mTvShowList = Utils.findRequiredViewAsType(source, R.id.show_list_label, "field 'mTvShowList'", TextView.class);
    target.mBtnFilter = Utils.findRequiredViewAsType(source, R.id.filter_button, "field 'mBtnFilter'", Button.class);
    target.mTvFilterDistance = Utils.findRequiredViewAsType(source, R.id.filter_distance_label, "field 'mTvFilterDistance'", TextView.class);
    target.mTvFilterStaple = Utils.findRequiredViewAsType(source, R.id.filter_staple_label, "field 'mTvFilterStaple'", TextView.class);
    // Found untyped first so the same object can be cast into the field and also stored for
    // listener removal. The description names both the field and the method, so a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.filter_direct_check, "field 'mChkFilterDirect' and method 'onCheckedChanged'");
    target.mChkFilterDirect = Utils.castView(view, R.id.filter_direct_check, "field 'mChkFilterDirect'", CheckBox.class);
    // Stored separately from the target field because unbind nulls the target's field before it
    // removes listeners.
    filterDirectCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every check box forwards to one shared activity method, which must tell the boxes apart
        // by buttonView (its id), not by which listener called it.
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_self_check, "field 'mChkFilterSelf' and method 'onCheckedChanged'");
    target.mChkFilterSelf = Utils.castView(view, R.id.filter_self_check, "field 'mChkFilterSelf'", CheckBox.class);
    filterSelfCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // Both detail layouts are optional and stay null when the layout does not contain them; the
    // activity must check before using them.
    target.mLlDetailPlace = Utils.findOptionalViewAsType(source, R.id.detail_place_layout, "field 'mLlDetailPlace'", LinearLayout.class);
    target.mLlOnePlace = Utils.findOptionalViewAsType(source, R.id.one_place_layout, "field 'mLlOnePlace'", LinearLayout.class);
    // Brand check boxes are found here only to attach the listener; their typed field is filled
    // later as one array at the end of the constructor.
    view = Utils.findRequiredView(source, R.id.filter_brand_0_check, "method 'onCheckedChanged'");
    filterBrand0CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // Same wiring as brand box 0. The ten blocks differ only in id and storage field, so adding a
    // brand means a new id, a new field, a block here and a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.filter_brand_1_check, "method 'onCheckedChanged'");
    filterBrand1CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_2_check, "method 'onCheckedChanged'");
    filterBrand2CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_3_check, "method 'onCheckedChanged'");
    filterBrand3CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_4_check, "method 'onCheckedChanged'");
    filterBrand4CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_5_check, "method 'onCheckedChanged'");
    filterBrand5CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_6_check, "method 'onCheckedChanged'");
    filterBrand6CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_7_check, "method 'onCheckedChanged'");
    filterBrand7CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_8_check, "method 'onCheckedChanged'");
    filterBrand8CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_9_check, "method 'onCheckedChanged'");
    filterBrand9CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // Brand row layouts forward taps to the activity's single onClick method, which tells rows
    // apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.filter_brand_0_layout, "method 'onClick'");
    filterBrand0LayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has been released, so fast repeated taps on these rows, or on any other view using this
    // listener type, run doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // doClick runs only for clicks that pass the debounce check, so onClick never sees the
        // dropped repeats.
        target.onClick(clickedView);
      }
    });
    // Same debounced wiring as brand row 0; only the id and the storage field change.
    view = Utils.findRequiredView(source, R.id.filter_brand_1_layout, "method 'onClick'");
    filterBrand1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_2_layout, "method 'onClick'");
    filterBrand2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_3_layout, "method 'onClick'");
    filterBrand3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_4_layout, "method 'onClick'");
    filterBrand4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_5_layout, "method 'onClick'");
    filterBrand5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_6_layout, "method 'onClick'");
    filterBrand6LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_7_layout, "method 'onClick'");
    filterBrand7LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_8_layout, "method 'onClick'");
    filterBrand8LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_9_layout, "method 'onClick'");
    filterBrand9LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Repeats the lookups for brand boxes 0 to 9 in index order, so element n is the box with id
    // filter_brand_n_check, the same view whose listener is stored in filterBrandnCheckView. Every
    // entry is required and so never null, so the null filter always keeps all ten, and indexes
    // line up with the image array below.
    target.mChkFilterBrand = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.filter_brand_0_check, "field 'mChkFilterBrand'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_brand_1_check, "field 'mChkFilterBrand'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_brand_2_check, "field 'mChkFilterBrand'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_brand_3_check, "field 'mChkFilterBrand'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_brand_4_check, "field 'mChkFilterBrand'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_brand_5_check, "field 'mChkFilterBrand'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_brand_6_check, "field 'mChkFilterBrand'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_brand_7_check, "field 'mChkFilterBrand'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_brand_8_check, "field 'mChkFilterBrand'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_brand_9_check, "field 'mChkFilterBrand'", CheckBox.class));
    // Element n is the brand_n_image view, so with the array above the activity can pair check box
    // n with image n by index, for example index 3 gives brand_3_check and brand_3_image.
    target.mIvFilterBrand = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.brand_0_image, "field 'mIvFilterBrand'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.brand_1_image, "field 'mIvFilterBrand'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.brand_2_image, "field 'mIvFilterBrand'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.brand_3_image, "field 'mIvFilterBrand'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.brand_4_image, "field 'mIvFilterBrand'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.brand_5_image, "field 'mIvFilterBrand'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.brand_6_image, "field 'mIvFilterBrand'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.brand_7_image, "field 'mIvFilterBrand'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.brand_8_image, "field 'mIvFilterBrand'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.brand_9_image, "field 'mIvFilterBrand'", ImageView.class));
  }

  /**
   * Must run at most once and after construction has finished, because it reads every stored view
   * without a null check.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before any other work; a second call then
    // sees null and fails fast.
    PlaceSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled views stored in
    // this class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the activity even if a later step throws.
    this.target = null;

    // Nulls every view field this class assigned, so the activity no longer references the old
    // view tree once unbinding is done.
    target.drawerLayout = null;
    target.drawer = null;
    target.mRlMap = null;
    target.mBtnCurrentLocation = null;
    target.mBtnSearchInMonitor = null;
    target.tabLayout = null;
    target.mMenuLayout = null;
    target.mListTopLayout = null;
    target.mListTopLeftLayout = null;
    target.changeModeLayout = null;
    target.mTvShowList2 = null;
    target.mLvPlace = null;
    target.mTvResult = null;
    target.mTvResultCount = null;
    target.mRlResult = null;
    // These two fields may already be null from the optional lookups; assigning null again has no
    // effect.
    target.mBtnResultClose = null;
    target.mRlResultTopSpace = null;
    target.mRlLoadingMessage = null;
    target.mTvLoadingMessage = null;
    target.mLlEmpty = null;
    target.mTvEmpty = null;
    target.mRlPlaceAdd = null;
    target.mRlStatus = null;
    target.mBtnClose = null;
    target.mEtSearch = null;
    target.mIvSearch = null;
    target.mBtnSearchClose = null;
    target.mRlSearch = null;
    target.mTvSort = null;
    target.mTvShowList = null;
    target.mBtnFilter = null;
    target.mTvFilterDistance = null;
    target.mTvFilterStaple = null;
    target.mChkFilterDirect = null;
    target.mChkFilterSelf = null;
    target.mLlDetailPlace = null;
    target.mLlOnePlace = null;
    // The arrays are dropped whole; their check boxes keep the listeners that the stored views
    // below still let unbind remove.
    target.mChkFilterBrand = null;
    target.mIvFilterBrand = null;

    ((CompoundButton) filterDirectCheckView).setOnCheckedChangeListener(null);
    // The listener is detached first, then the reference is dropped; reversing these two steps
    // would leave nothing to detach the listener from.
    filterDirectCheckView = null;
    ((CompoundButton) filterSelfCheckView).setOnCheckedChangeListener(null);
    filterSelfCheckView = null;
    ((CompoundButton) filterBrand0CheckView).setOnCheckedChangeListener(null);
    // Each brand box is handled the same way, detaching the anonymous listener that refers to the
    // activity before dropping the stored view.
    filterBrand0CheckView = null;
    ((CompoundButton) filterBrand1CheckView).setOnCheckedChangeListener(null);
    filterBrand1CheckView = null;
    ((CompoundButton) filterBrand2CheckView).setOnCheckedChangeListener(null);
    filterBrand2CheckView = null;
    ((CompoundButton) filterBrand3CheckView).setOnCheckedChangeListener(null);
    filterBrand3CheckView = null;
    ((CompoundButton) filterBrand4CheckView).setOnCheckedChangeListener(null);
    filterBrand4CheckView = null;
    ((CompoundButton) filterBrand5CheckView).setOnCheckedChangeListener(null);
    filterBrand5CheckView = null;
    ((CompoundButton) filterBrand6CheckView).setOnCheckedChangeListener(null);
    filterBrand6CheckView = null;
    ((CompoundButton) filterBrand7CheckView).setOnCheckedChangeListener(null);
    filterBrand7CheckView = null;
    ((CompoundButton) filterBrand8CheckView).setOnCheckedChangeListener(null);
    filterBrand8CheckView = null;
    ((CompoundButton) filterBrand9CheckView).setOnCheckedChangeListener(null);
    filterBrand9CheckView = null;
    // Click listeners on the brand rows are removed the same way, so a late tap after unbind
    // cannot reach the activity's onClick.
    filterBrand0LayoutView.setOnClickListener(null);
    filterBrand0LayoutView = null;
    filterBrand1LayoutView.setOnClickListener(null);
    filterBrand1LayoutView = null;
    filterBrand2LayoutView.setOnClickListener(null);
    filterBrand2LayoutView = null;
    filterBrand3LayoutView.setOnClickListener(null);
    filterBrand3LayoutView = null;
    filterBrand4LayoutView.setOnClickListener(null);
    filterBrand4LayoutView = null;
    filterBrand5LayoutView.setOnClickListener(null);
    filterBrand5LayoutView = null;
    filterBrand6LayoutView.setOnClickListener(null);
    filterBrand6LayoutView = null;
    filterBrand7LayoutView.setOnClickListener(null);
    filterBrand7LayoutView = null;
    filterBrand8LayoutView.setOnClickListener(null);
    filterBrand8LayoutView = null;
    filterBrand9LayoutView.setOnClickListener(null);
    // After this line, none of the views stored by this class still holds a listener added by this
    // class.
    filterBrand9LayoutView = null;
  }
}
