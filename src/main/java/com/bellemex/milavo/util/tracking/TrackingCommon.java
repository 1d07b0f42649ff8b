package com.bellemex.milavo.util.tracking;

import android.os.Bundle;

import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.util.TrackingUtils;

/**
 * Events of screens shared by several flows: the engine oil reminder flow, image coupon popups,
 * the photo picker menu, photo reviews and region selection. The event name is the feature and
 * the action's name, for example "EngineRemind_Show".
 */
public class TrackingCommon {

    public final String CATEGORY = "Common";

    public void eventEngineRemind(TrackingEnum.CommonEngineRemindAction action, String label) {
        eventEngineRemind(action, label, null);
    }

    public void eventEngineRemind(TrackingEnum.CommonEngineRemindAction action, String label, Bundle bundle) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "EngineRemind_" + action.name(), label, bundle);
    }

    /** flow names the flow the popup was opened from; it may be null. */
    public void eventImageCouponPopup(TrackingEnum.Common action, String flow) {
        Bundle bundle = new Bundle();
        if (flow != null) bundle.putString("flow", flow);
        TrackingUtils.sendTrackedEvent(CATEGORY, "ImageCouponPopup_" + action.name(), flow == null ? "" : flow, bundle);
    }

    /** label is the menu button's text; from is the screen. */
    public void eventPhotoMenu(TrackingEnum.Common action, String label, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        TrackingUtils.sendTrackedEvent(CATEGORY, "PhotoMenu_" + action.name(), label, bundle);
    }

    /**
     * curr and from are the current and previous screens; index is the position of the review
     * clicked (null when shown); section is the product group section, when there is one.
     */
    public void eventPhotoReview(TrackingEnum.Common action, String curr, String from, Integer index, String label, String section) {
        Bundle bundle = new Bundle();
        bundle.putString("curr", curr);
        bundle.putString("from", from);
        if (index != null) bundle.putInt("index", index);
        if (section != null) bundle.putString("section", section);
        TrackingUtils.sendTrackedEvent(CATEGORY, "PhotoReview_" + action.name(), label == null ? curr : label, bundle);
    }

    /** type is how the region was chosen; the address (null when showing) is the one chosen. */
    public void eventRegion(TrackingEnum.Common action, String type, McAddress address, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("from", from);
        if (address != null) {
            bundle.putString("state", address.getState());
            bundle.putString("city", address.getCity());
            bundle.putString("address", address.getAddress());
        }
        TrackingUtils.sendTrackedEvent(CATEGORY, "Region_" + action.name(), type, bundle);
    }
}
