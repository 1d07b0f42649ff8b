/*
 * Confirms deletion of a place from a dialog. After a short delay it shows progress, logs a
 * tracking event, removes the place from local Realm storage and from the server, refreshes
 * history and broadcasts an update event. One second later it closes the progress dialog and takes
 * the activity out of search mode.
 */
package com.bellemex.milavo.activity.place;

import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.materialdialogs.MaterialDialog;

class PlaceDeleteCallback extends MaterialDialog.ButtonCallback {
    final PlaceSearchActivity activity;
    final PlaceListItem placeItem;

    PlaceDeleteCallback(PlaceSearchActivity activity, PlaceListItem placeItem) {
        this.activity = activity;
        this.placeItem = placeItem;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // All work runs 100 ms after the tap, and a second post closes the progress dialog 1000 ms
        // after that work finishes.
        activity.postDelayed(() -> {
            MessageUtils.showProgressDialog("", "장소를 삭제 중입니다.");
            // The label adds one to the place type, so type 0 is tracked as Delete_1.
            TrackingUtils.Place.eventAction("changeplace",
                    "Delete_" + (PlaceUtils.type(placeItem.company) + 1));

            DbPlace dbPlaceItem = RealmAs.place().closeAfter().getPlaceAsPojo(placeItem.objectId);

            // The local delete is skipped when no stored record exists, but the server delete
            // below still runs using only the object id.
            if (dbPlaceItem != null)
                RealmAs.place().deletePlace(dbPlaceItem).close();

            DbPlace place = new DbPlace();
            place.oid = placeItem.objectId;
            Server.data().delete(place);

            RealmAs.history().updateHistories(DiaryUtils.shared().getDiaryList()).close();

            EventUtils.post(new AppEvent("actionUpdate", Integer.valueOf(103)));

            activity.postDelayed(() -> {
                MessageUtils.closeProgressDialog();

                activity.mMapMode = -1;
                activity.setSearchMode(false, true);

            }, 1000L);

        }, 100L);
    }
}
