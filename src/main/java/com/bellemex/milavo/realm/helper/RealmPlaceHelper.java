/*
 * Reads and writes RmPlace rows through the shared Realm base helper and turns them into DbPlace
 * and DbSpot objects. getPlace resolves an oid, building fixed places for a few short ids instead
 * of querying. getAllVisitedPlaces joins places with visit counts and latest diaries from the
 * diary helper, then filters, sorts and merges the spots by server placeId. getAllPlaces feeds
 * getJsonAllPlaces, which cuts upload payloads into JSON arrays of up to 20 places. closeAfter
 * sets a flag and returns the helper so it can be chained before a read.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbSpot;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmPlace;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.UserUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

public class RealmPlaceHelper extends MilavoRealmBaseHelper {
    public RealmPlaceHelper(Realm realm) {
        clazz = RmPlace.class;
        setRealm(realm);
    }

    public RealmQuery<RmPlace> query() {
        return getQuery();
    }

    /**
     * Goes through getPlace, so the short built-in ids work too, and converts to a DbPlace before
     * closeAfterCheck runs; the caller gets the converted object.
     */
    public DbPlace getPlaceAsPojo(String placeOid) {
        final RmPlace placeObject = getPlace(placeOid);
        final DbPlace place = RealmConvertUtils.convert(placeObject);
        closeAfterCheck();
        return place;
    }

    /**
     * Null or empty ids return null. Ids of five characters or fewer are checked against the
     * built-in cases and get a new unmanaged RmPlace marked sync; any other id, including a short
     * one that fits no case, is looked up by objectId.
     */
    public RmPlace getPlace(String placeOid) {
        if ( TextUtils.isEmpty( placeOid ) ) {
            return null;
        }

        if(placeOid.length() <= 5){
            RmPlace place = new RmPlace();
            if (placeOid.equals("100")) {
                place.setObjectId("100");
                place.setName("자가정비");
                place.setCompany("GR");
                place.setSync("sync");
                return place;
            } else if (placeOid.equals("110")) {
                place.setObjectId("110");
                place.setName("마이클 정비서비스");
                place.setCompany("STORE");
                place.setSync("sync");
                return place;
            } else if (placeOid.length() == 3) {

                List<InsuranceListItem> mListInsuranceItem
                        = InsuranceUtils.getInsuranceListFromJson();

                final String type = ParseUtils.numeric(placeOid);
                InsuranceListItem fItem = new InsuranceListItem();

                // The loop never breaks, so with duplicate placeIds the last match wins; with no
                // match, name and logo come from the empty item created above.
                for (InsuranceListItem item : mListInsuranceItem) {
                    if (item.placeId.equals(type)) {
                        fItem = item;
                    }
                }

                place.setObjectId(placeOid);
                place.setName(fItem.company);
                place.setCompany(fItem.logo + "_l");
                place.setSync("sync");
                return place;

            } else if (placeOid.equals("DEMO")) {
                place.setObjectId("DEMO");
                place.setName("마이클주유소");
                place.setCompany("ET");
                place.setSync("sync");
                return place;
            }
        }

        return (RmPlace) getObject("objectId", placeOid);
    }

    public RmPlace getPlaceByServerId(long placeId) {
        if (placeId == 0) {
            return null;
        }
        return (RmPlace) getObject("placeId", placeId);
    }

    /**
     * An empty type skips the type filter; only sync == 1 adds the unsynced condition, and any
     * other value returns every place.
     */
    public List<DbPlace> getAllPlaces(String type, int sync) {
        List<DbPlace> mPlaceList = new ArrayList<>();
        RealmQuery<RmPlace> realmQuery = query();

        if (!TextUtils.isEmpty(type)) {
            realmQuery.equalTo("type", type);
        }

        if (sync == 1) {
            // 동기화 안 된 애들만 가져옴
            realmQuery.beginGroup()
                    .notEqualTo("sync", "sync")
                    .or()
                    .equalTo("serverId", 0)
                    .endGroup();
        }

        for (RmPlace place : realmQuery.findAll()) {
            mPlaceList.add(RealmConvertUtils.convert(place));
        }
        closeAfterCheck();

        return mPlaceList;

    }

    /**
     * A clsf of -1 turns off the classification filter; the vehicleId of -1 is passed on to the
     * diary helper's queries.
     */
    public List<DbSpot> getAllVisitedPlaces(String type) {
        return getAllVisitedPlaces(-1, type, -1);
    }

    public List<DbSpot> getAllVisitedPlaces(int clsf, String type) {
        return getAllVisitedPlaces(clsf, type, -1);
    }

    public List<DbSpot> getAllVisitedPlaces(int clsf, String type, int vehicleId) {
        final Map<String, Long> placeCountMap = RealmAs.diary(Rm()).getPlaceVisitCountMap(type, vehicleId);
        final Map<String, RmDiary> targetDiaryMap = RealmAs.diary(Rm()).getLatestDiaryPerPlaceMap(type, vehicleId);

        List<DbSpot> spotItems = query().distinct("objectId").findAll()
                .stream()
                .filter( p -> {
                    if ( TextUtils.isEmpty( p.getName() ) ) {
                        return false;
                    }

                    String id = p.getObjectId();
                    // Three-character ids that parse to 100 or to 200 through 211 are left out.
                    if ( id.length() == 3 ) {
                        int idx = ParseUtils.parseInt( id );
                        if ( idx == 100 || (idx >= 200 && idx < 212 ) ) {
                            return false;
                        }
                    }

                    String company = p.getCompany();
                    if ( "ACCIDENT".equals( company ) ) {
                        return false;
                    }

                    // A negative clsf keeps every company type; otherwise PlaceUtils.type of the
                    // company must equal clsf.
                    if ( clsf >= 0 && clsf != PlaceUtils.type( company ) ) {
                        return false;
                    }

                    // Places missing from the count map or with a count of zero are dropped.
                    Long count = placeCountMap.get( id );
                    return (count != null && count > 0);
                } )
                .map( p -> {
                    String placeOid = p.getObjectId();
                    DbSpot item = RealmConvertUtils.convertSpot( p );

                    Long count = placeCountMap.get( placeOid );
                    // The count is capped at Integer.MAX_VALUE before the cast so it cannot wrap
                    // to a negative visit number.
                    item.visit = (count == null) ? 0 : (int)Math.min( count, Integer.MAX_VALUE );

                    RmDiary diary = targetDiaryMap.get( placeOid );
                    // Date and distance come from the latest diary only when clsf is unset or the
                    // diary has the same clsf; otherwise they keep their convertSpot values.
                    if ( diary != null && (clsf < 0 || diary.getClsf() == clsf) ) {
                        item.date = diary.getDate();
                        item.distance = diary.getDistance();
                    }

                    return item;
                } )
                .sorted( Comparator.comparing((DbSpot item) -> item.date, Comparator.nullsLast( Comparator.reverseOrder() ) )
                        .thenComparing( (item) -> item.distance, Comparator.reverseOrder() ) )
                .collect( Collectors.toList() );

        // Spots with placeId <= 0 stay separate, keyed by oid. Spots sharing a positive placeId
        // merge into the first one seen, which is the newest given the sort. The merge collects
        // their oids and sums their visits. LinkedHashMap keeps the sorted order.
        Map<String, DbSpot> spotMap = new LinkedHashMap<>();
        // Example: spot A (placeId 7, 3 visits) sorted before spot B (placeId 7, 2 visits) gives
        // one entry under "p:7", spot A with objectIds [A, B] and visit 5.
        spotItems.forEach( i -> {
            if ( i.placeId <= 0 ) {
                i.objectIds.add( i.oid );

                spotMap.put( "o:" + i.oid, i );
            } else {
                DbSpot temp = spotMap.get( "p:" + i.placeId );
                if ( temp != null ) {
                    temp.objectIds.add( i.oid );
                    temp.visit += i.visit;
                } else {
                    i.objectIds.add( i.oid );

                    spotMap.put( "p:" + i.placeId, i );
                }
            }
        } );

        closeAfterCheck();
        return new ArrayList<>( spotMap.values() );
    }

    /**
     * Calls getAllPlaces("", sync), skips places with an empty oid, and returns JSON strings of at
     * most 20 places each.
     */
    public List<String> getJsonAllPlaces(int sync, String type) {
        List<DbPlace> places = getAllPlaces("", sync);

        List<String> jsonPlacesArray = new ArrayList<>();
        JSONArray jsonPlaceArray = new JSONArray();

        int count = 0;

        for (DbPlace place : places) {

            if (TextUtils.isEmpty(place.oid)) {
                continue;
            }

            count++;

            // place_id 처리
            String placeId = place.sid + "";
            // The server id is sent blank when it is 0 or sync is 2, and for sync 1 also when the
            // place is patching; jsonObject then receives an empty placeId.
            if (placeId.equals("0") || sync == 2) {
                placeId = "";
            }

            if (sync == 1 && place.sync.equals("patching")) {
                placeId = "";
            }

            // JSON
            JSONObject objPlace = place.jsonObject(placeId);
            if(objPlace == null){
                continue;
            }
            jsonPlaceArray.put(objPlace);

            // A batch is flushed when count hits a multiple of 20 or the last place; for 45 places
            // that is at 20, 40 and 45.
            if (count % 20 != 0 && count < places.size()) {
                continue;
            }

            jsonPlacesArray.add(jsonPlaceArray.toString());
            jsonPlaceArray = new JSONArray();

        }

        // Flushes a partial batch that never reached a flush, such as when the last place is
        // skipped for an empty oid or a null jsonObject.
        if (jsonPlaceArray.length() > 0) {
            jsonPlacesArray.add(jsonPlaceArray.toString());
        }

        closeAfterCheck();

        return jsonPlacesArray;
    }

    public RealmPlaceHelper updatePlaces(List<DbPlace> placeItems, BooleanCallback callback) {
        this.mCallback = callback;

        updateObjectsAsync(RealmConvertUtils.convertToRealmPlace(placeItems));
        return this;
    }

    /**
     * The current user's socialId is written into the caller's DbPlace itself before conversion.
     */
    public RealmPlaceHelper updatePlace(DbPlace placeItem, BooleanCallback callback) {
        this.mCallback = callback;
        placeItem.socialId = UserUtils.shared().socialId();

        updateObjectAsync(RealmConvertUtils.convert(placeItem), mCallback);
        return this;
    }

    public RealmPlaceHelper deletePlace(DbPlace placeItem) {
        if(placeItem == null){
            return this;
        }

        // The row is found through getPlace, so its short-id rules decide what is passed to
        // deleteObject.
        RmPlace rmPlace = getPlace(placeItem.oid);
        deleteObject(rmPlace);

        return this;
    }

    public RealmPlaceHelper objectIdsClear() {
        if ( mObjectIds == null ) {
            mObjectIds = new ArrayList<>();
        }
        mObjectIds.clear();

        return this;
    }

    public RealmPlaceHelper closeAfter(){
        isCloseAfter = true;
        return this;
    }

    public long getLastUpdateTime() {
        long upTime = 0;
        // Takes the row with the highest stored updateTime and parses it as a long; with no rows
        // the result stays 0.
        RealmResults<RmPlace> places = query().sort("updateTime", Sort.DESCENDING).findAll();
        if ( !places.isEmpty() ) {
            RmPlace place = places.first();
            if ( place != null ) {
                upTime = ParseUtils.parseLong( place.getUpdateTime() );
            }
        }

        closeAfterCheck();

        return upTime;
    }

}
