/*
 * Base screen for service list filters. Subclasses supply restoreFilter, updateAdapter, onClicked
 * and getTrackingBundle, while this class rebuilds the list and reports the result. updateView
 * restores saved filter state before it clears and refills the adapter. When a change has been
 * flagged through isChangedFilter, finish logs a filter tracking event and returns RESULT_OK;
 * otherwise the caller gets the default cancelled result.
 */
package com.bellemex.milavo.activity.service;

import android.app.Activity;
import android.os.Bundle;

import com.bellemex.milavo.activity.common.RecyclerViewBaseActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.ServiceFilterItem;
import com.bellemex.milavo.list.adapter.ServiceFilterAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.PlaceCategory;

public class ServiceListFilterActivity extends RecyclerViewBaseActivity {
  protected ServiceFilterAdapter adapter = null;
  protected String searchDistance = "5km 이내";
  protected boolean isChangedFilter = false;

  @Override
  public void updateView() {
    setTitle("필터");
    binding.titleLabel.setAlpha(1.0f);

    restoreFilter();

    // adapter is assigned only in getRecyclerAdapter, so that method must have run before
    // updateView.
    adapter.clear();
    updateAdapter();
    adapter.notifyDataSetChanged();
  }

  protected void restoreFilter() {
  }

  protected void updateAdapter() {
  }

  @Override
  public MilavoRecyclerAdapter getRecyclerAdapter() {
    if (adapter == null) {
      adapter = new ServiceFilterAdapter(context(), this::onClicked);
    }
    return adapter;
  }

  protected void onClicked(ServiceFilterItem item) {

  }

  @Override
  protected void setTitleAlpha(float percent) {
    binding.titleLabel.setAlpha(1f);
  }

  protected void sendServiceListFilter() {
    // Gas station is the fallback, including when no car is active; an LPG car maps to LPG_STATION
    // and an EV car maps to EvCharger.
    PlaceCategory category = PlaceCategory.GAS_STATION;
    DbMacar activeMacar = MacarUtils.shared().macar();
    if (activeMacar != null) {
      if (MacarFuel.LPG.fuelType().equals(activeMacar.fuelType())) {
        category = PlaceCategory.LPG_STATION;
      } else if (activeMacar.isEvType()) {
        category = PlaceCategory.EvCharger;
      }
    }
    TrackingUtils.Service.eventListFilter(category.name(), getTrackingBundle());
  }

  protected Bundle getTrackingBundle() {
    return null;
  }

  @Override
  public void finish() {
    if (isChangedFilter) {
      sendServiceListFilter();
      setResult(Activity.RESULT_OK);
    }
    super.finish();
  }

}
