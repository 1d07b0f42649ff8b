/*
 * Stores the EV-charger filter choices per user and feeds them to the shared filter list: two
 * on/off flags, a distance label, charger types and organizations. Each value is saved in Prefs
 * under a key that ends with MacarUtils.shared().id(). restoreFilter loads the values after the
 * base class has restored its own. updateAdapter shows them as ServiceFilterItems keyed by view
 * type. onClicked writes a changed value back to its field and to Prefs and sets isChangedFilter.
 * getTrackingBundle turns the current values into tracking parameters.
 */
package com.bellemex.milavo.activity.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.list.ServiceFilterItem;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class EvChargerFilterActivity extends ServiceListFilterActivity {
    /**
     * Shown under view type 20, and the "충전가능" tag in tracking.
     */
    protected boolean  chargeableOnly = false;
    /**
     * Shown under view type 21, and the "완전개방" tag in tracking.
     */
    protected boolean  noLimitationOnly = false;
    protected String searchChargerTypes = "";
    protected String searchOrganizations = "";

    @Override
    protected void restoreFilter() {
        super.restoreFilter();
        // The key suffix is the current id, so each id keeps its own saved filter.
        chargeableOnly = Prefs.getBoolean("place_filter_chargeable_only_" + MacarUtils.shared().id(), false);
        noLimitationOnly = Prefs.getBoolean("place_filter_no_limitation_only_" + MacarUtils.shared().id(), false);
        // The base-class searchDistance is saved under an EV-only "_ev_" key, so this screen's
        // distance stays apart from the gas-station screen's "_ex_" key; the default is "5km 이내".
        searchDistance = Prefs.getString("place_filter_distance_ev_" + MacarUtils.shared().id(), "5km 이내");
        searchChargerTypes = Prefs.getString("place_filter_charger_types_" + MacarUtils.shared().id(), "");
        searchOrganizations = Prefs.getString("place_filter_organizations_" + MacarUtils.shared().id(), "");
    }

    @Override
    protected void updateAdapter() {
        // These view types (20, 21, 1, 30, 31) must match the case labels in onClicked, or a
        // tapped item's value is never saved.
        adapter.addOrSetItem(new ServiceFilterItem(20, chargeableOnly));
        adapter.addOrSetItem(new ServiceFilterItem(21, noLimitationOnly));
        adapter.addOrSetItem(new ServiceFilterItem(1, searchDistance));
        adapter.addOrSetItem(new ServiceFilterItem(30, searchChargerTypes));
        adapter.addOrSetItem(new ServiceFilterItem(31, searchOrganizations));
    }

    @Override
    protected void onClicked(ServiceFilterItem item) {
        // The base class handles the click first; the switch below then stores this screen's
        // fields.
        super.onClicked(item);
        switch (item.getViewType()) {
            case 20:
                // The cast requires that items of type 20 and 21 carry a Boolean and the other
                // types a String; any other payload throws ClassCastException.
                chargeableOnly = (Boolean)item.getItem();
                Prefs.putBoolean("place_filter_chargeable_only_" + MacarUtils.shared().id(), chargeableOnly);
                isChangedFilter = true;
                break;

            case 21:
                noLimitationOnly = (Boolean)item.getItem();
                Prefs.putBoolean("place_filter_no_limitation_only_" + MacarUtils.shared().id(), noLimitationOnly);
                isChangedFilter = true;
                break;

            case 1:
                searchDistance = (String)item.getItem();
                Prefs.putString("place_filter_distance_ev_" + MacarUtils.shared().id(), searchDistance);
                isChangedFilter = true;
                break;

            case 30:
                searchChargerTypes = (String)item.getItem();
                Prefs.putString("place_filter_charger_types_" + MacarUtils.shared().id(), searchChargerTypes);
                isChangedFilter = true;
                break;

            case 31:
                searchOrganizations = (String)item.getItem();
                Prefs.putString("place_filter_organizations_" + MacarUtils.shared().id(), searchOrganizations);
                isChangedFilter = true;
                break;
        }
    }

    @Override
    protected Bundle getTrackingBundle() {
        Bundle bundle = new Bundle();

        List<String> onlyCheckList = new ArrayList<>();
        if (chargeableOnly) {
            onlyCheckList.add("충전가능");
        }
        if (noLimitationOnly) {
            onlyCheckList.add("완전개방");
        }
        // "onlyCheck" is left out when neither flag is set; with both set it becomes "충전가능,완전개방".
        if (!ObjectUtils.isEmpty(onlyCheckList)) {
            bundle.putString("onlyCheck", TextUtils.join(",", onlyCheckList));
        }
        // "전국" is sent as "500"; any other label goes through ParseUtils.parseInt and is sent as
        // that number's text.
        bundle.putString("distance", "전국".equals(searchDistance) ? "500" : ParseUtils.parseInt(searchDistance) + "");
        bundle.putString("type", searchChargerTypes);
        bundle.putString("brand", searchOrganizations);
        return bundle;
    }
}
