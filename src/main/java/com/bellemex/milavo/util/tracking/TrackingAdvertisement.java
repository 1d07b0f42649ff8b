/*
 * Sends advertisement events in the "Advertisement" category, one action per ad stage, each tagged
 * with the user's insurance flag and labelled with the ad id.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;

import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.TrackingUtils;

public class TrackingAdvertisement
{
    public final String CATEGORY = "Advertisement";

    /**
     * Built fresh on each call, so the "insurance" value reflects DiaryUtils at send time.
     */
    private Bundle insuranceBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("insurance", DiaryUtils.shared().getInsuranceYN());
        return bundle;
    }

    public void eventShow(String adId) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Show", trackingLabel(adId), insuranceBundle());
    }

    public void eventClick(String adId) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Click", trackingLabel(adId), insuranceBundle());
    }

    public void eventStart(String adId) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Start", trackingLabel(adId), insuranceBundle());
    }

    public void eventIntermediate(String adId) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Intermediate", trackingLabel(adId), insuranceBundle());
    }

    public void eventFinish(String adId) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Finish", trackingLabel(adId), insuranceBundle());
    }

    /**
     * Replaces every "Ad2" with "Ad", e.g. "MainAd2Top" becomes "MainAdTop"; adId must not be
     * null.
     */
    private String trackingLabel(String adId) {
        return adId.replace("Ad2", "Ad");
    }
}
