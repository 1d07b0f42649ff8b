/*
 * Connects a ServiceListPagerFragment to its layout through Butter Knife's Unbinder. The
 * constructor assigns eight required layout, search, label and ViewPager2 fields on the fragment
 * and sends taps on seven buttons to the fragment's one onClick handler. Only the button views are
 * also kept here, since they are the ones unbind must reach again to remove their listeners.
 * unbind may run once after construction and undoes both steps.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ServiceListPagerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, whose null check relies on it to reject a second
   * call.
   */
  private ServiceListPagerFragment target;

  private View closeButtonView;
  private View closeButton2View;
  private View toggleListButtonView;
  private View refreshButtonView;
  private View locationButtonView;
  private View searchButtonView;
  private View toggleListButtonGasView;

  /**
   * A missing or wrongly typed view makes its lookup throw and ends construction part-way, leaving
   * earlier fragment fields set and no unbinder object to clear them.
   */
  public ServiceListPagerFragment_ViewBinding(final ServiceListPagerFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
    target.pagerLayout = Utils.findRequiredViewAsType(source, R.id.pager_layout, "field 'pagerLayout'", RelativeLayout.class);
    target.gasNaviLayout = Utils.findRequiredViewAsType(source, R.id.gas_navi_layout, "field 'gasNaviLayout'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.categoryLabel = Utils.findRequiredViewAsType(source, R.id.category_label, "field 'categoryLabel'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.shop_pager, "field 'pager'", ViewPager2.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.headerFragLayout = Utils.findRequiredViewAsType(source, R.id.header_frag_layout, "field 'headerFragLayout'", LinearLayout.class);
    // All seven buttons forward to onClick with the tapped view, so the fragment must distinguish
    // close_button, close_button2, toggle_list_button, refresh_button, location_button,
    // search_button and toggle_list_button_gas by that view. The debouncing listener can drop a
    // tap that closely follows another.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures the final constructor parameter, so it keeps reaching the fragment
        // after this.target is cleared, until unbind removes it.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button2, "method 'onClick'");
    closeButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_list_button, "method 'onClick'");
    toggleListButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_button, "method 'onClick'");
    refreshButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_button, "method 'onClick'");
    locationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onClick'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_list_button_gas, "method 'onClick'");
    toggleListButtonGasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceListPagerFragment target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the fragment's references are null, so its code must not read them once unbound.
    target.toolbarLayout = null;
    target.pagerLayout = null;
    target.gasNaviLayout = null;
    target.searchView = null;
    target.categoryLabel = null;
    target.pager = null;
    target.headerLayout = null;
    target.headerFragLayout = null;

    // Each listener is removed before its reference is dropped; reversing the two would lose the
    // only handle on the view and leave the listener, and through it the fragment, attached.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    closeButton2View.setOnClickListener(null);
    closeButton2View = null;
    toggleListButtonView.setOnClickListener(null);
    toggleListButtonView = null;
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    locationButtonView.setOnClickListener(null);
    locationButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    toggleListButtonGasView.setOnClickListener(null);
    toggleListButtonGasView = null;
  }
}
