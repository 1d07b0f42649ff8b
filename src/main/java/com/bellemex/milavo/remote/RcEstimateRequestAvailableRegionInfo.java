/*
 * Decides whether a state or address string falls in a region listed in the remote config object
 * "estimate_request_available_region_info". The same class models both levels: the root holds
 * regions, and each region holds states and cities. Both checks reject an empty state. Both accept
 * anything when the config is missing or has no regions.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcEstimateRequestAvailableRegionInfo {
    private List<String> states;
    private List<String> cities;
    private List<RcEstimateRequestAvailableRegionInfo> regions;

    public RcEstimateRequestAvailableRegionInfo() {
        states = new ArrayList<>();
        cities = new ArrayList<>();
        regions = new ArrayList<>();
    }

    public static RcEstimateRequestAvailableRegionInfo getInfo() {
        return RemoteConfigUtils.getInstance().getConfig("estimate_request_available_region_info", new TypeReference<RcEstimateRequestAvailableRegionInfo>() {});
    }

    /**
     * A region matches when the text from MilavoString.notNull(address, state) contains one of its
     * states and city exactly equals one of its cities. Without an address, city is state minus
     * its first word, so "A B C" gives "B C". With an address, city stays the full state string.
     */
    public static boolean checkAvailableRegion(String state, String address) {
        if (TextUtils.isEmpty(state)) return false;

        RcEstimateRequestAvailableRegionInfo info = getInfo();
        if (info == null) return true;

        if (ObjectUtils.isEmpty(info.getRegions())) return true;

        String city = state;
        if (TextUtils.isEmpty(address)) {
            String[] stateSplit = state.split(" ");
            List<String> resultList = new ArrayList<>(Arrays.asList(stateSplit));
            // Splitting a non-empty string always yields at least one element, so this branch
            // always runs. A one-word state "A" leaves an empty list and city "", which only
            // matches an empty city entry.
            if (!resultList.isEmpty()) {
                resultList.remove(0);
                city = String.join(" ", resultList);
            }
        }

        for (RcEstimateRequestAvailableRegionInfo regionInfo : info.getRegions()) {
            for (String s : regionInfo.getStates()) {
                if (!MilavoString.notNull(address, state).contains(s)) continue;
                for (String c : regionInfo.getCities()) {
                    if (city.equals(c)) return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks states only, by substring: state "A B" passes if any region lists "A". Cities are
     * ignored.
     */
    public static boolean checkAvailableState(String state) {
        if (TextUtils.isEmpty(state)) return false;

        RcEstimateRequestAvailableRegionInfo info = getInfo();
        if (info == null) return true;

        if (ObjectUtils.isEmpty(info.getRegions())) return true;

        for (RcEstimateRequestAvailableRegionInfo regionInfo : info.getRegions()) {
            for (String s : regionInfo.getStates()) {
                if (state.contains(s)) return true;
            }
        }

        return false;
    }

    public List<String> getStates() {
        return states;
    }

    public void setStates(List<String> states) {
        this.states = states;
    }

    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    public List<RcEstimateRequestAvailableRegionInfo> getRegions() {
        return regions;
    }

    public void setRegions(List<RcEstimateRequestAvailableRegionInfo> regions) {
        this.regions = regions;
    }
}
