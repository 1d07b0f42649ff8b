/*
 * Maps car records between Realm (RmMacar) and plain DbMacar objects: lookups by object or server
 * id, listing, JSON batches for sync, asynchronous saves, deletes and the latest update time. Each
 * lookup attaches the car's matching diary entries through setInsurance before conversion, with
 * the same filter and newest-first order in getMacar and getAllMacars. Sync mode 1 narrows results
 * to cars not yet synced, and getJsonAllMacars builds on getAllMacars to split them into JSON
 * arrays of at most 20. Save methods record each object id in mObjectIds, which grows across calls
 * until objectIdsClear empties it.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmMacar;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.UserUtils;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RealmMacarHelper extends MilavoRealmBaseHelper
{
    public RealmMacarHelper(Realm rm)
    {
        clazz = RmMacar.class;
        setRealm(rm);
    }

    public RealmQuery<RmMacar> query()
    {
        return getQuery();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //
    //  RmMacar
    //
    ////////////////////////////////////////////////////////////////////////////////

    public DbMacar getMacar(String oid)
    {
        // The result stays null for an empty or null oid; closeAfterCheck runs either way.
        DbMacar result = null;

        if (!TextUtils.isEmpty(oid)) {
            result = RealmConvertUtils.convert(getMacar(oid, "objectId"));
        }

        closeAfterCheck();

        return result;
    }

    /**
     * The car of that objectId, as getMacar(String) gives it; with sync 1 only while it is unsynced
     * (the rule of getAllMacars).
     */
    public DbMacar getMacarAsPojo(String oid, int sync)
    {
        DbMacar result = null;

        if (!TextUtils.isEmpty(oid)) {
            RmMacar macar = getMacar(oid, "objectId");
            // Example: with sync 1, a car whose sync field is "sync" and whose serverId is 7 gives
            // null, while the same car with serverId 0 is returned.
            if (macar != null && (sync != 1 || !"sync".equals(macar.getSync()) || macar.getServerId() == 0)) {
                result = RealmConvertUtils.convert(macar);
            }
        }

        closeAfterCheck();

        return result;
    }

    public DbMacar getMacar(long sid)
    {
        DbMacar result = null;

        // Zero or negative server ids skip the query and give null.
        if (sid > 0) {
            // The id is passed as a string and parsed back to a long in the private lookup,
            // because the serverId field is compared as a number.
            result = RealmConvertUtils.convert(getMacar(String.valueOf(sid), "serverId"));
        }

        closeAfterCheck();

        return result;
    }

    private RmMacar getMacar(String oid, String key)
    {
        RealmQuery<RmMacar> query = Rm().where(RmMacar.class);

        // With an empty key no filter is added, so findFirst returns the first stored car of any
        // id.
        if (!TextUtils.isEmpty(key)) {
            if (key.equals("serverId")) {
                query.equalTo(key, ParseUtils.parseLong(oid));
            } else {
                query.equalTo(key, oid);
            }
        }

        RmMacar macar =  query.findFirst();
        if (macar != null) {
            // Diary rows for this car whose cate contains the first text but not the second,
            // ordered newest date first, then greater distance, then later objectId.
            RealmResults<RmDiary> insurance = getQuery(RmDiary.class)
                    .equalTo("macarid", macar.getObjectId())
                    .contains("cate", "보험").not().contains("cate", "운전자")
                    .sort(new String[] { "date", "distance", "objectId" }, new Sort[] { Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING })
                    .findAll();
            macar.setInsurance(insurance);
        }

        return macar;
    }

    public List<DbMacar> getAllMacars(int sync)
    {
        List<DbMacar> results = new ArrayList<>();
        RealmQuery<RmMacar> query = query();
        if (sync == 1) {
            // Keeps cars whose sync field is anything but "sync", or that have no server id yet.
            query.beginGroup().notEqualTo("sync", "sync").or().equalTo("serverId", 0).endGroup();
        }
        // Cars without a server id (0) sort ahead of synced ones; objectId breaks ties.
        for (RmMacar macar : query.sort("serverId", Sort.ASCENDING, "objectId", Sort.ASCENDING).findAll()) {
            RealmResults<RmDiary> insurance = getQuery(RmDiary.class)
                    .equalTo("macarid", macar.getObjectId())
                    .contains("cate", "보험").not().contains("cate", "운전자")
                    .sort(new String[] { "date", "distance", "objectId" }, new Sort[] { Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING })
                    .findAll();
            macar.setInsurance(insurance);
            results.add(RealmConvertUtils.convert(macar));
        }

        closeAfterCheck();

        return results;
    }

    public List<String> getJsonAllMacars(int sync, String syncType)
    {
        List<DbMacar> results = getAllMacars(sync);
        List<String> jsonResults = new ArrayList<>();

        JSONArray array = new JSONArray();
        int count = 0;

        for (DbMacar item : results) {
            // Cars without an object id are skipped before counting.
            if (TextUtils.isEmpty(item.oid)) {
                continue;
            }

            if (!TextUtils.isEmpty(syncType)) {
                // A non-empty syncType keeps only cars whose numeric type equals it; for example
                // "2" drops every car of type 1.
                if (item.type != ParseUtils.parseInt(syncType)) {
                    continue;
                }
            }

            count++;

            String sid = item.sid + "";
            // An empty sid is sent for a car with no server id, and for every car in sync mode 2.
            if (sid.equals("0") || sync == 2) {
                sid = "";
            }

            // In sync mode 1 a car marked "patching" is also sent without its server id.
            if (sync == 1 && item.sync.equals("patching")) {
                sid = "";
            }

            JSONObject jsonObject = item.jsonObject(sid);
            if (jsonObject == null) {
                continue;
            }

            array.put(jsonObject);

            // Closes an array every 20 counted cars, or when the count reaches the full result
            // size. Example: 45 cars with none skipped give arrays of 20, 20 and 5.
            if (count % 20 == 0 || count >= results.size()) {
                jsonResults.add(array.toString());
                array = new JSONArray();
            }
        }

        // remaining items when some entries were skipped
        if (array.length() > 0) {
            // When cars are skipped the count never reaches results.size(), so the tail is added
            // here. Example: 25 cars with 3 skipped flush 20 in the loop and the last 2 here.
            jsonResults.add(array.toString());
        }

        closeAfterCheck();

        return jsonResults;
    }

    public RealmMacarHelper updateMacars(List<DbMacar> macars, BooleanCallback callback)
    {
        mCallback = callback;

        updateObjectsAsync(RealmConvertUtils.convertToRealmMacar(macars));

        return this;
    }

    public RealmMacarHelper updateMacar(DbMacar item, RealmObjectCallback callback)
    {
        // Clears the boolean callback so that only the object callback is set for this save.
        mCallback = null;
        mObjectCallback = callback;

        // Stamps the signed-in user and gives an unsaved car a new object id before conversion, so
        // the id added to mObjectIds matches the stored record.
        item.socialId = UserUtils.shared().socialId();
        if (TextUtils.isEmpty(item.oid)) {
            item.oid = getNewObjectId();
        }

        mObjectIds.add(item.oid);

        updateObjectByIdAsync(RealmConvertUtils.convert(item), mObjectCallback);

        return this;
    }

    public RealmMacarHelper deleteMacar(DbMacar macar)
    {
        if (macar == null) {
            return this;
        }

        // id 쓸일이 없어진다
        Prefs.putInt( "new_place_count_" + macar.oid, 0);

        // Looks up the managed record by objectId; the preference reset above runs whether or not
        // such a record exists.
        deleteObject(getMacar(macar.oid, "objectId"));

        return this;
    }

    public RealmMacarHelper objectIdsClear()
    {
        // Creates the list when it is null so that later saves can add ids.
        if (mObjectIds == null) {
            mObjectIds = new ArrayList<>();
        }

        mObjectIds.clear();

        return this;
    }

    public RealmMacarHelper closeAfter()
    {
        isCloseAfter = true;
        return this;
    }

    public RealmMacarHelper importListArray(List<DbMacar> items, RealmObjectCallback callback)
    {
        try {

            // A null or empty list fails with an empty message and still runs closeAfterCheck.
            if (ObjectUtils.isEmpty(items)) {

                if (callback != null) {
                    callback.failed("");
                }

                closeAfterCheck();

                return this;
            }

            String socialId = UserUtils.shared().socialId();

            // Only the first car of the list is stored; later items are ignored.
            DbMacar item = items.get(0);
            item.socialId = socialId;

            if (TextUtils.isEmpty(item.oid)) {
                item.oid = getNewObjectId();
            }

            // Forwards the save result to the caller's callback, which may be null.
            updateMacar(item, new RealmObjectCallback() {
                @Override
                public void success(List<String> resultIds) {
                    if (callback != null) {
                        callback.success(resultIds);
                    }
                }

                @Override
                public void failed(String msg) {
                    if (callback != null) {
                        callback.failed(msg);
                    }
                }
            });

        } catch (Exception e) {
            // Any exception while preparing the save is reported as failure with an empty message.
            DLog.printStackTrace(e);

            if (callback != null) {
                callback.failed("");
            }

            closeAfterCheck();
        }

        return this;
    }

    public long getLastUpdateTime()
    {
        long result = 0L;
        // Sorted with the newest updateTime first, so the first element holds the latest; with no
        // cars the result stays 0.
        RealmResults<RmMacar> sortList = query().sort("updateTime", Sort.DESCENDING).findAll();

        if (!sortList.isEmpty()) {
            RmMacar sort = sortList.first();
            if (sort != null) {
                result = ParseUtils.parseLong(sort.getUpdateTime());
            }
        }

        closeAfterCheck();

        return result;
    }
}
