/*
 * Base for list rows that report show and click events to a tracking object chosen by
 * trackingCategory. A show report is skipped when the position lies in the window last stored by
 * setShownPosition. When the view is GONE, or the immediate report returns false, it is retried
 * once after 2000 ms and dropped if the view is GONE by then.
 */
package com.bellemex.milavo.list.base;

import android.os.Bundle;
import android.view.View;

import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingHome;

@SuppressWarnings("unused")
public abstract class MilavoRecyclerTrackingViewHolder extends MilavoRecyclerViewHolder {
    public boolean shownAlready = false;
    protected String trackingCategory = "Home";
    public Bundle extraInfoBundle = null;

    int shownFirstPosition = -1;
    int shownLastPosition = -1;

    public MilavoRecyclerTrackingViewHolder(View view) {
        super(view);
    }

    public void sendTrackedEvent(String category, String label, String action) {
        TrackingUtils.sendTrackedEvent(category, label, action);
    }

    public void setShownPosition(int shownFirstPosition, int shownLastPosition) {
        if(shownFirstPosition > -1) {
            this.shownFirstPosition = shownFirstPosition;
        }
        if(shownLastPosition > -1) {
            this.shownLastPosition = shownLastPosition;
        }
    }

    public void resetShownPosition() {
        shownFirstPosition = -1;
        shownLastPosition = -1;
    }

    public boolean checkShownPosition(int position) {
        // Half-open window: with bounds 2 and 5, positions 2 to 4 are skipped and 5 reports; with
        // both bounds -1 nothing is skipped.
        return shownFirstPosition <= position && position < shownLastPosition;
    }

    public void sendEventShow(int position) {
        if(checkShownPosition(position)) {
            return;
        }

        if(itemView.getVisibility() == View.GONE) {
            sendShowEvent();
            return;
        }

        if(!trackingInstance().eventShow(this)) {
            sendShowEvent();
        }
    }

    private void sendShowEvent() {
        MilavoUtils.postDelayed(() -> {
            if(itemView.getVisibility() == View.GONE) {
                return;
            }

            trackingInstance().eventShow(this);
        }, 2000);
    }

    public void sendClickEvent() {
        trackingInstance().eventClick(this);
    }

    public String getTrackingCode() {
        // Example: BannerViewHolder gives banner.
        return this.getClass().getSimpleName().replace("ViewHolder", "").toLowerCase();
    }

    private TrackingHome trackingInstance() {
        // Service selects the service-tab tracker; any other value, including the default Home,
        // uses the home tracker.
        if("Service".equals(trackingCategory)) {
            return TrackingUtils.ServiceTab;
        }

        return TrackingUtils.Home;
    }
}
