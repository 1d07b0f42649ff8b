/*
 * Fragment that shows the header of a place detail. It binds the given PlaceListItem to the layout
 * and lets ServiceDetailAdapter fill in the statistics, tags and distance, where the tags and
 * distance also depend on the list mode.
 */
package com.bellemex.milavo.activity.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.ListitemServiceDetailShopHeaderBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.ServiceDetailAdapter;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.enums.ServiceListMode;

public class ServiceListDetailShopHeaderFragment extends TrackedFragment {
  private ServiceListMode viewMode;
  private PlaceListItem placeItem;

  ListitemServiceDetailShopHeaderBinding binding;

  @Override
  public int getLayoutId() {
    return R.layout.listitem_service_detail_shop_header;
  }

  /**
   * Needed so Android can recreate the fragment; an instance made this way has no place item, so
   * initView finishes it.
   */
  public ServiceListDetailShopHeaderFragment() {
  }

  public ServiceListDetailShopHeaderFragment(ServiceListMode viewMode, PlaceListItem placeItem) {
    this.viewMode = viewMode;
    this.placeItem = placeItem;
  }

  @Override
  public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
    binding = setDataBinding(inflater, container);
    return binding.getRoot();
  }

  @Override
  public void initView(View view) {
    if (this.placeItem == null) {
      finish();
      return;
    }
    initShopView();
  }

  private void initShopView() {
    // Any failure while filling the header is only logged, so the fragment can stay on screen
    // partly filled.
    try {
      binding.setPlace(placeItem);

      ServiceDetailAdapter.setStatistics(placeItem, binding);
      ServiceDetailAdapter.setTags(placeItem, viewMode, binding);
      ServiceDetailAdapter.setDistance(placeItem, viewMode, binding);
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }
  }
}
