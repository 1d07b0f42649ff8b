/*
 * Stores the gas-station filter choices per user (distance label, fuel and brands) in Prefs under
 * keys that end with MacarUtils.shared().id(). It shows them in the adapter as view types 1, 10
 * and 11, and saves each tapped item back to its field and to Prefs, setting isChangedFilter.
 * getTrackingBundle builds the tracking parameters from the current values.
 */
package com.bellemex.milavo.activity.service;

import android.os.Bundle;

import com.bellemex.milavo.list.ServiceFilterItem;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.pixplicity.easyprefs.library.Prefs;

public class GasStationFilterActivity extends ServiceListFilterActivity {
    protected String searchFuel = "";
    protected String searchBrands = "";

    @Override
    protected void restoreFilter() {
        super.restoreFilter();
        // Uses the "_ex_" distance key, kept apart from the EV screen's "_ev_" key, with "5km 이내"
        // as the default.
        searchDistance = Prefs.getString("place_filter_distance_ex_" + MacarUtils.shared().id(), "5km 이내");
        // With no saved fuel, the default is the staple of the current car from
        // MacarUtils.shared().macar().
        searchFuel = Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(), MacarUtils.shared().macar().staple());
        searchBrands = Prefs.getString("place_filter_brand_" + MacarUtils.shared().id(), "");
    }

    @Override
    protected void updateAdapter() {
        adapter.addOrSetItem(new ServiceFilterItem(1, searchDistance));
        adapter.addOrSetItem(new ServiceFilterItem(10, searchFuel));
        adapter.addOrSetItem(new ServiceFilterItem(11, searchBrands));
    }

    @Override
    protected void onClicked(ServiceFilterItem item) {
        super.onClicked(item);
        switch (item.getViewType()) {
            case 10:
                // The casts in this switch require String payloads for types 1, 10 and 11.
                searchFuel = (String)item.getItem();
                Prefs.putString("place_filter_staple_" + MacarUtils.shared().id(), searchFuel);
                isChangedFilter = true;
                break;

            case 1:
                searchDistance = (String)item.getItem();
                Prefs.putString("place_filter_distance_ex_" + MacarUtils.shared().id(), searchDistance);
                isChangedFilter = true;
                break;

            case 11:
                searchBrands = (String)item.getItem();
                Prefs.putString("place_filter_brand_" + MacarUtils.shared().id(), searchBrands);
                isChangedFilter = true;
                break;
        }
    }

    @Override
    protected Bundle getTrackingBundle() {
        Bundle bundle = new Bundle();
        // "전국" maps to "500"; any other label is sent as the text of ParseUtils.parseInt's result.
        bundle.putString("distance", "전국".equals(searchDistance) ? "500" : ParseUtils.parseInt(searchDistance) + "");
        // "type" is left out when MacarFuel.fuel returns null for the stored value.
        MacarFuel fuel = MacarFuel.fuel(searchFuel);
        if (fuel != null) {
            bundle.putString("type", fuel.fuelName());
        }
        bundle.putString("brand", searchBrands);
        return bundle;
    }
}
