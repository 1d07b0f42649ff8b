/*
 * Connects a ServiceListFilterFragment to the views of its inflated layout through Butter Knife's
 * Unbinder contract. The constructor looks up a distance label, a staple label, two stand-alone
 * check boxes, ten brand check boxes, ten brand layouts and ten brand images, and stores them on
 * the fragment. It wires all twelve check boxes to the fragment's single onCheckedChanged handler
 * and all ten brand layouts to its single onClick handler. Views that carry a listener are also
 * kept in fields here so that unbind can detach those listeners later. unbind may run once, after
 * the constructor, and reverses both steps.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

/**
 * Holds the fragment being bound plus one reference per listener-bearing view; the fragment's own
 * view fields are written directly on the fragment, not mirrored here.
 */
public class ServiceListFilterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  private ServiceListFilterFragment target;

  /**
   * These references outlive the clearing of the fragment's fields in unbind, which is what lets
   * unbind still reach each check box to remove its listener after mChkFilterDirect,
   * mChkFilterSelf and mChkFilterBrand are already null.
   */
  private View filterDirectCheckView;
  private View filterSelfCheckView;
  private View brand0CheckView;
  private View brand1CheckView;
  private View brand2CheckView;
  private View brand3CheckView;
  private View brand4CheckView;
  private View brand5CheckView;
  private View brand6CheckView;
  private View brand7CheckView;
  private View brand8CheckView;
  private View brand9CheckView;
  /**
   * Brand layout rows 0 to 9 are kept only so unbind can remove their click listeners; they are
   * never handed to the fragment.
   */
  private View brand0LayoutView;
  private View brand1LayoutView;
  private View brand2LayoutView;
  private View brand3LayoutView;
  private View brand4LayoutView;
  private View brand5LayoutView;
  private View brand6LayoutView;
  private View brand7LayoutView;
  private View brand8LayoutView;
  private View brand9LayoutView;

  /**
   * Every lookup is required: a missing id throws an IllegalStateException whose message includes
   * the description string, so layout and fragment must stay in step. The fragment's fields are
   * filled in as a side effect, so they are usable as soon as this constructor returns.
   */
  public ServiceListFilterFragment_ViewBinding(ServiceListFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with a type check, so an id that points at
    // something other than a TextView fails here rather than later inside the fragment.
    target.mTvFilterDistance = Utils.findRequiredViewAsType(source, R.id.filter_distance_label, "field 'mTvFilterDistance'", TextView.class);
    target.mTvFilterStaple = Utils.findRequiredViewAsType(source, R.id.filter_staple_label, "field 'mTvFilterStaple'", TextView.class);
    // The direct check box is both a fragment field and a listener source, so the view is found
    // once, then cast for the field and reused for the listener; the description names both uses
    // so an error points at either.
    view = Utils.findRequiredView(source, R.id.filter_direct_check, "field 'mChkFilterDirect' and method 'onCheckedChanged'");
    target.mChkFilterDirect = Utils.castView(view, R.id.filter_direct_check, "field 'mChkFilterDirect'", CheckBox.class);
    // Kept after the cast so unbind can still reach this view once mChkFilterDirect has been
    // cleared.
    filterDirectCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All twelve check-box listeners forward to the same handler with the button that changed,
        // so the fragment must tell them apart from buttonView itself. The anonymous listener
        // captures the constructor's target parameter, not the field, so it keeps calling the
        // fragment until the listener is removed.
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
    // Brand check boxes get only a listener here; their typed references reach the fragment later
    // through the mChkFilterBrand array, which looks the same ids up a second time.
    view = Utils.findRequiredView(source, R.id.filter_brand_0_check, "method 'onCheckedChanged'");
    brand0CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_1_check, "method 'onCheckedChanged'");
    brand1CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_2_check, "method 'onCheckedChanged'");
    brand2CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_3_check, "method 'onCheckedChanged'");
    brand3CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_4_check, "method 'onCheckedChanged'");
    brand4CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_5_check, "method 'onCheckedChanged'");
    brand5CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_6_check, "method 'onCheckedChanged'");
    brand6CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_7_check, "method 'onCheckedChanged'");
    brand7CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_8_check, "method 'onCheckedChanged'");
    brand8CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_9_check, "method 'onCheckedChanged'");
    brand9CheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // Each brand layout row forwards taps to the fragment's onClick; like the check boxes, all ten
    // share one handler and differ only in the clicked view.
    view = Utils.findRequiredView(source, R.id.filter_brand_0_layout, "method 'onClick'");
    brand0LayoutView = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set and
    // re-enables it on a later main-thread pass, so a second tap arriving right after another, on
    // this or any other debounced view, can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_1_layout, "method 'onClick'");
    brand1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_2_layout, "method 'onClick'");
    brand2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_3_layout, "method 'onClick'");
    brand3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_4_layout, "method 'onClick'");
    brand4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_5_layout, "method 'onClick'");
    brand5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_6_layout, "method 'onClick'");
    brand6LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_7_layout, "method 'onClick'");
    brand7LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_8_layout, "method 'onClick'");
    brand8LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_brand_9_layout, "method 'onClick'");
    brand9LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Builds the brand check-box array in id order, so index i corresponds to filter_brand_i_check
    // and to the brandiCheckView listener source above. arrayFilteringNull drops null entries, but
    // each element comes from a required lookup that throws instead of returning null, so the
    // array always has ten entries.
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
    // Same pattern for the brand images: ten required ImageViews with index i matching
    // brand_i_image, so one index selects both a brand's image and its check box in
    // mChkFilterBrand.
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
   * Reverses the constructor: clears the fragment's view fields first, then detaches and forgets
   * every listener this class installed.
   */
  @Override
  public void unbind() {
    // Reading into a local lets the field be nulled at once while the fragment is still reachable
    // for clearing its fields.
    ServiceListFilterFragment target = this.target;
    // Calling unbind a second time throws here, before any view or field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds these views; any fragment code that reads them after
    // unbind sees null.
    target.mTvFilterDistance = null;
    target.mTvFilterStaple = null;
    target.mChkFilterDirect = null;
    target.mChkFilterSelf = null;
    target.mChkFilterBrand = null;
    target.mIvFilterBrand = null;

    ((CompoundButton) filterDirectCheckView).setOnCheckedChangeListener(null);
    // Removing the listener matters beyond clearing this field: the anonymous listener holds the
    // fragment, so a view that lives on would otherwise keep referencing and calling it. The cast
    // mirrors the constructor, which registered on this same CompoundButton.
    filterDirectCheckView = null;
    ((CompoundButton) filterSelfCheckView).setOnCheckedChangeListener(null);
    filterSelfCheckView = null;
    ((CompoundButton) brand0CheckView).setOnCheckedChangeListener(null);
    brand0CheckView = null;
    ((CompoundButton) brand1CheckView).setOnCheckedChangeListener(null);
    brand1CheckView = null;
    ((CompoundButton) brand2CheckView).setOnCheckedChangeListener(null);
    brand2CheckView = null;
    ((CompoundButton) brand3CheckView).setOnCheckedChangeListener(null);
    brand3CheckView = null;
    ((CompoundButton) brand4CheckView).setOnCheckedChangeListener(null);
    brand4CheckView = null;
    ((CompoundButton) brand5CheckView).setOnCheckedChangeListener(null);
    brand5CheckView = null;
    ((CompoundButton) brand6CheckView).setOnCheckedChangeListener(null);
    brand6CheckView = null;
    ((CompoundButton) brand7CheckView).setOnCheckedChangeListener(null);
    brand7CheckView = null;
    ((CompoundButton) brand8CheckView).setOnCheckedChangeListener(null);
    brand8CheckView = null;
    ((CompoundButton) brand9CheckView).setOnCheckedChangeListener(null);
    brand9CheckView = null;
    // Layout rows follow the same order: the click listener is removed before the reference is
    // dropped, because once the field is null nothing here could reach the view again.
    brand0LayoutView.setOnClickListener(null);
    brand0LayoutView = null;
    brand1LayoutView.setOnClickListener(null);
    brand1LayoutView = null;
    brand2LayoutView.setOnClickListener(null);
    brand2LayoutView = null;
    brand3LayoutView.setOnClickListener(null);
    brand3LayoutView = null;
    brand4LayoutView.setOnClickListener(null);
    brand4LayoutView = null;
    brand5LayoutView.setOnClickListener(null);
    brand5LayoutView = null;
    brand6LayoutView.setOnClickListener(null);
    brand6LayoutView = null;
    brand7LayoutView.setOnClickListener(null);
    brand7LayoutView = null;
    brand8LayoutView.setOnClickListener(null);
    brand8LayoutView = null;
    brand9LayoutView.setOnClickListener(null);
    brand9LayoutView = null;
  }
}
