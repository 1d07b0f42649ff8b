package com.bellemex.milavo.db;

import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmPlace;
import com.bellemex.milavo.realm.helper.RealmAs;

import io.realm.Realm;

/**
 * The places of the user's visit history as the diary keeps them.
 */
public class PlaceDbHelper {
    private static final PlaceDbHelper instance = new PlaceDbHelper();

    public static PlaceDbHelper shared() {
        return instance;
    }

    /**
     * Deletes the stored place and takes it off every diary entry that records a visit there.
     */
    public void deleteAllPlaceVisitItem(String placeObjectId) {
        Realm realm = RealmAs.instance();
        try {
            realm.executeTransaction(r -> {
                RmPlace place = r.where(RmPlace.class).equalTo("objectId", placeObjectId).findFirst();
                if (place != null) {
                    place.deleteFromRealm();
                }
                for (RmDiary diary : r.where(RmDiary.class).equalTo("placeid", placeObjectId).findAll()) {
                    diary.setPlaceid("");
                }
            });
        } finally {
            realm.close();
        }
    }
}
