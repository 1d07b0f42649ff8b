package com.bellemex.milavo.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McFeed;

import java.lang.ref.WeakReference;

/**
 * Values handed from one screen to the next through static fields instead of the intent (a feed
 * being edited or viewed, the place picked for a diary entry, the maintenance list's page), and a
 * handler for screens' delayed messages.
 */
public class StaticUtils {
    /** The feed opened in an input screen for editing; null for a new one. */
    public static McFeed sEditableFeed;
    /** The car review shown by the car review detail screen. */
    public static McFeed sCurrentCarReview;
    /** The modoo feed being viewed or given feedback on. */
    public static McFeed sCurrentModooInfos;
    /** The place chosen for the diary entry being written. */
    public static PlaceListItem sPlaceItem;
    /** The page the maintenance list was last on. */
    public static int sMaintenanceListCurrentPage = 0;

    /**
     * Hands its messages to the activity's handleMessage, on the main thread, for as long as the
     * activity exists; it holds the activity weakly, so a pending message does not keep a closed
     * screen alive.
     */
    public static class StaticHandler extends Handler {
        private final WeakReference<TrackedActivity> activity;

        public StaticHandler(TrackedActivity activity) {
            super(Looper.getMainLooper());
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            TrackedActivity target = activity.get();
            if (target != null) {
                target.handleMessage(msg);
            }
        }
    }
}
