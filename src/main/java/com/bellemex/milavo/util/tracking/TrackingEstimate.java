/*
 * Sends estimate-request events in the "Estimate" category. The region, status, address, state,
 * city and mode fields carry context between calls. The update methods fill them and initData
 * clears them. eventRequestInput attaches them, so updates must come before sending, and initData
 * should run when a new flow starts.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.remote.RcEstimateRequestAvailableRegionInfo;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.HashMap;

public class TrackingEstimate
{
    public final String CATEGORY = "Estimate";

    /**
     * Formatted "state city" text; its changes drive status and address updates.
     */
    public String region = "";
    /**
     * Fixed availability text when the region is available, otherwise empty.
     */
    public String status = "";
    private String address = "";
    private String state = "";
    private String city = "";
    public String mode = "";


    /**
     * Only non-empty values become parameters, so empty or null fields add no keys.
     */
    private Bundle bundleForRequestInput(String region, String status, String address, String state, String city, String mode, String type, String inputValue, String from) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(region)) bundle.putString("region", region);
        if (!TextUtils.isEmpty(status)) bundle.putString("status", status);
        if (!TextUtils.isEmpty(address)) bundle.putString("address", address);
        if (!TextUtils.isEmpty(state)) bundle.putString("state", state);
        if (!TextUtils.isEmpty(city)) bundle.putString("city", city);
        if (!TextUtils.isEmpty(mode)) bundle.putString("mode", mode);
        if (!TextUtils.isEmpty(type)) bundle.putString("type", type);
        if (!TextUtils.isEmpty(inputValue)) bundle.putString("input_value", inputValue);
        if (!TextUtils.isEmpty(from)) bundle.putString("from", from);
        return bundle;
    }

    private Bundle bundleForEstimatePlace(McEstimate estimate) {
        Bundle bundle = new Bundle();

        // With no estimate or no place, an empty bundle is sent.
        boolean isEmpty = estimate == null || estimate.getPlace() == null;
        if (isEmpty) return bundle;

        HashMap addtionalInfo = new HashMap<>();
        // The amount is added as a string, e.g. 35000 becomes "35000".
        addtionalInfo.put("product_price", "" + estimate.amount);

        return TrackingUtils.bundleFromObjectMap(bundle, TrackingUtils.Product.createPlaceExtraInfo(estimate.getPlace(), addtionalInfo));
    }


    /**
     * Nothing is sent without a product group. The action joins its parts, e.g. category "Repair"
     * and label "Photo" give "Request_Repair_Photo", with the group code as label.
     */
    private void eventRequestInput(String category, String label, McProductGroup productGroup, String inputValue, String from, String region, String status, String address, String state, String city, String mode) {
        if (productGroup == null) return;

        TrackingUtils.sendTrackedEvent(CATEGORY, "Request_" + category + "_" + label, productGroup.code, bundleForRequestInput(region, status, address, state, city, mode, productGroup.groupType, inputValue, from));
    }

    public void eventRequestInput(String category, String label, McProductGroup productGroup, String inputValue, String from) {
        // Passes the stored context fields, so parameters reflect the last updates.
        eventRequestInput(category, label, productGroup, inputValue, from, region, status, address, state, city, mode);
    }


    public void eventBox(String category, String label, McEstimate estimate) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Box_" + category, label, bundleForEstimatePlace(estimate));
    }

    public void eventDetail(String category, McEstimate estimate) {
        // Returns early because the label is the place name.
        if (estimate == null || estimate.getPlace() == null) return;
        TrackingUtils.sendTrackedEvent(CATEGORY, "Detail_" + category, estimate.placeName, bundleForEstimatePlace(estimate));
    }


    /**
     * Resets all context to empty strings, which lets updateMode accept a new value.
     */
    public void initData() {
        region = "";
        status = "";
        address = "";
        state = "";
        city = "";
        mode = "";
    }

    /**
     * Acts only when the formatted region changes. It then recomputes status and fills the address
     * only if none is set yet.
     */
    public void updateRegion(String state, String city) {
        String reg = MilavoString.format("%s %s", state, city);
        if (!region.equals(reg)) {
            region = reg;
            updateStatus(reg);
            if (ObjectUtils.isEmpty(address)) {
                updateAddress(state, city);
            }
        }
    }

    public void updateStatus(String region) {
        // The region string is checked against the available-region list; any miss clears the
        // status.
        if (RcEstimateRequestAvailableRegionInfo.checkAvailableRegion(region, null)) {
            status = "이용가능";
        } else {
            status = "";
        }
    }

    public void updateAddress(String state, String city) {
        this.state = state;
        this.city = city;
        this.address = MilavoString.format("%s %s", state, city);
    }

    /**
     * The first non-empty mode wins; later calls are ignored until initData.
     */
    public void updateMode(String mode) {
        if (ObjectUtils.isEmpty(this.mode)) {
            this.mode = mode;
        }
    }
}
