/*
 * Sends home-screen section and item events, by default in the "Home" category. Show and click
 * calls on a view holder read the label from the item view's tag, the code from getTrackingCode
 * and extra data from extraInfoBundle. Codes starting with "item" go to the item events with that
 * prefix removed; all others go to the section events. Item events also carry a display type
 * chosen by matching the whole code.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.TrackingUtils;

public class TrackingHome {
    /**
     * Mutable so the same events can be reused under another category through the second
     * constructor.
     */
    public String CATEGORY = "Home";

    public TrackingHome() {
    }

    public TrackingHome(String category) {
        CATEGORY = category;
    }

    /**
     * Returns false and sends nothing when the holder's tag is not a non-empty String.
     */
    public boolean eventShow(MilavoRecyclerTrackingViewHolder sectionHolder) {
        String label = getLabel(sectionHolder);
        if (TextUtils.isEmpty(label)) return false;

        String code = getCode(sectionHolder);
        Bundle bundle = getBundle(sectionHolder);

        // "item" is removed wherever it occurs, e.g. "itemtopbanner_3" becomes "topbanner_3".
        if (code.startsWith("item")) {
            eventItemShow(label, code.replace("item", ""), bundle);
        } else {
            eventSectionShow(label, code, bundle);
        }
        return true;
    }

    public boolean eventClick(MilavoRecyclerTrackingViewHolder sectionHolder) {
        String label = getLabel(sectionHolder);
        if (TextUtils.isEmpty(label)) return false;

        String code = getCode(sectionHolder);
        Bundle bundle = getBundle(sectionHolder);

        if (code.startsWith("item")) {
            eventItemClick(label, code.replace("item", ""), bundle);
        } else {
            eventSectionClick(label, code, bundle);
        }
        return true;
    }

    public void eventSectionShow(String label, String code) {
        eventSectionShow(label, code, null);
    }

    public void eventSectionShow(String label, String code, Bundle bundle) {
        if (TextUtils.isEmpty(label)) return;

        TrackingUtils.sendTrackedEvent(CATEGORY, "Section_Show", label, bundleForSection(bundle, code));
    }

    public void eventSectionClick(String label, String code) {
        eventSectionClick(label, code, null);
    }

    public void eventSectionClick(String label, String code, Bundle bundle) {
        if (TextUtils.isEmpty(label)) return;

        TrackingUtils.sendTrackedEvent(CATEGORY, "Section_Click", label, bundleForSection(bundle, code));
    }

    public void eventItemShow(String label, String code) {
        eventItemShow(label, code, null);
    }

    public void eventItemShow(String label, String code, Bundle bundle) {
        if (TextUtils.isEmpty(label)) return;

        TrackingUtils.sendTrackedEvent(CATEGORY, "Item_Show", label, bundleForItem(bundle, code));
    }

    public void eventItemClick(String label, String code) {
        eventItemClick(label, code, null);
    }

    public void eventItemClick(String label, String code, Bundle bundle) {
        if (TextUtils.isEmpty(label)) return;

        TrackingUtils.sendTrackedEvent(CATEGORY, "Item_Click", label, bundleForItem(bundle, code));
    }

    /**
     * Writes into the given bundle, so a holder's extraInfoBundle gains the "code" key.
     */
    private Bundle bundleForSection(Bundle bundle, String code) {
        if (bundle == null) bundle = new Bundle();
        // Keeps the part before the first underscore, e.g. "topbanner_3" gives "topbanner".
        bundle.putString("code", code.split("_")[0]);
        return bundle;
    }

    private Bundle bundleForItem(Bundle bundle, String code) {
        if (bundle == null) bundle = new Bundle();
        bundle.putString("code", code.split("_")[0]);
        // getType gets the full code, e.g. "topbanner_3" matches no case and gives "list", while
        // "managedmaintenance_sample" gives "card".
        bundle.putString("type", getType(code));
        return bundle;
    }


    private String getLabel(MilavoRecyclerViewHolder sectionHolder) {
        View v = sectionHolder.itemView;
        // Labels come only from a String tag on the item view; other tags give an empty label.
        if (v.getTag() instanceof String) return (String) v.getTag();
        return "";
    }

    private String getCode(MilavoRecyclerTrackingViewHolder sectionHolder) {
        return sectionHolder.getTrackingCode();
    }

    private Bundle getBundle(MilavoRecyclerTrackingViewHolder sectionHolder) {
        return sectionHolder.extraInfoBundle;
    }

    /**
     * Matches the whole code exactly; any code not listed, including those with suffixes, falls
     * back to "list".
     */
    private String getType(String code) {
        switch (code) {
            case "servicetopbanner":
            case "reportbenefit":
            case "topbanner":
            case "todayservice":
            case "bottombanner":
            case "servicepromotion":
            case "maintenancereport":
            case "servicerecommend":
            case "commerce":
            case "managedmaintenance_sample":
            case "basiccategory":
                return "card";

            case "header":
            case "menu":
                return "text";

            case "servicecategory":
            case "profile":
            case "connectedcar":
            case "diaryinput":
            case "historyinput":
            case "reservationinfo":
                return "button";

            case "productreview_banner":
                return "banner";

            case "productreview_menu":
                return "tab";

            default: return "list";
        }
    }
}
