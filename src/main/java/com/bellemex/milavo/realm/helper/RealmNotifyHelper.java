/*
 * Stores and queries notification records (RmNotify) and converts them to DbNotify objects:
 * badges, single lookups, per-car lists, unread counts, JSON batches for sync, asynchronous saves
 * and deletes. Records of type "1" act as badges keyed by icon, and getNotifyCount leaves them
 * out. Several queries treat a macarid of "0" or empty as belonging to every car, so such notices
 * appear alongside a given car's own. Batch saves share one timestamp for new ids and hand the
 * caller's callback only to the last write. Ids added to mObjectIds stay until objectIdsClear.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmNotify;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.UserUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RealmNotifyHelper extends MilavoRealmBaseHelper
{
    public RealmNotifyHelper(Realm rm)
    {
        clazz = RmNotify.class;
        setRealm(rm);
    }

    public RealmQuery<RmNotify> query()
    {
        return getQuery();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //
    //  RmNotify
    //
    ////////////////////////////////////////////////////////////////////////////////

    public DbNotify getBadgeAsPojo(int type, String carId)
    {
        // The int type becomes its decimal string, since the icon field is matched as text.
        return getBadgeAsPojo(type+"", carId);
    }

    public DbNotify getBadgeAsPojo(String type, String carId)
    {
        // Does not call closeAfterCheck, unlike getNotifyAsPojo.
        return RealmConvertUtils.convert(getBadge(type, carId));
    }

    public DbNotify getNotifyAsPojo(String oid)
    {
        DbNotify result = RealmConvertUtils.convert(getNotify(oid));

        closeAfterCheck();

        return result;
    }

    public DbNotify getNotifyAsPojoByServerId(String serverId)
    {
        return RealmConvertUtils.convert(getNotifyByServerId(serverId));
    }

    public RmNotify getBadge(String type, String carId)
    {
        RealmQuery<RmNotify> query = query();
        // A badge is a type "1" record whose icon equals the given type.
        query.equalTo("type", "1").equalTo("icon", type);

        // A carId of "0" searches across all cars; carId must not be null.
        if (!carId.equals("0")) {
            query.equalTo("macarid", carId);
        }

        return query.findFirst();
    }

    public RmNotify getNotify(String oid)
    {
        return (RmNotify) getObject("objectId", oid);
    }

    public RmNotify getNotifyForDiary(DbDiary item)
    {
        // Matches a notice whose objectId contains the diary's report id, or whose contents carry
        // the diary id with every "s" removed (diary "s42" looks for "diaryId=42"), limited to
        // types 801 and 890.
        String oid = DiaryUtils.shared().getReportIdByDiaryId(item.oid);
        return query()
                .beginGroup()
                .contains("objectId", oid).or().contains("contents", "diaryId=" + item.oid.replace("s", ""))
                .endGroup().and().beginGroup()
                .equalTo("type", "801").or().equalTo("type", "890")
                .endGroup().findFirst();
    }

    public RmNotify getNotifyByServerId(String serverId)
    {
        return (RmNotify) getObject("serverId", serverId);
    }

    public RmNotify getNotifyByType(int type)
    {
        return (RmNotify) getObject("type", type);
    }

    public RmNotify getNotifyByType(int type, String content)
    {
        // Type is matched as a string, and contents by substring.
        return query().equalTo("type", "" + type).contains("contents", content).findFirst();
    }

    public List<DbNotify> getAllNotifies(String macarId, int sync)
    {
        long start = System.currentTimeMillis();
        DLog.d(MilavoUtils.currentContext(), "getAllNotifies [Start] - " + start);

        RealmQuery<RmNotify> query = query();

        // With a car id, returns that car's notices plus those with macarid "0" or empty; an empty
        // macarId returns notices of all cars.
        if (!TextUtils.isEmpty(macarId)) {
            query.beginGroup()
                    .equalTo("macarid", macarId).or()
                    .equalTo("macarid", "0").or()
                    .isEmpty("macarid")
                    .endGroup();
        }

        if (sync == 1) {
            // Keeps unsynced notices only: sync not "sync", or no server id.
            query.beginGroup().notEqualTo("sync", "sync").or().equalTo("serverId", 0).endGroup();
        }

        // Sorted newest date first, then by updateTime, then by objectId, and converted before
        // closeAfterCheck.
        List<DbNotify> results = RealmConvertUtils.convertToPojoNotify(query.sort(new String[] { "date", "updateTime", "objectId" }, new Sort[] { Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING }).findAll());

        closeAfterCheck();

        long end = System.currentTimeMillis();
        DLog.d(MilavoUtils.currentContext(), "getAllNotifies [End] - " + end);
        DLog.d(MilavoUtils.currentContext(), "getAllNotifies [___] - " + (end - start));

        return results;
    }

    public List<RmNotify> getNotifies(String macarId)
    {
        RealmQuery<RmNotify> query = query();

        // An empty macarId applies no car filter, so all notices are returned.
        if (!TextUtils.isEmpty(macarId)) {
            query.equalTo("macarid", macarId);
        }

        RealmResults<RmNotify> results = query.findAll();
        // Copies the results into an ArrayList before closeAfterCheck; the list holds the same
        // RmNotify objects.
        List<RmNotify> notifies = new ArrayList<>(results);

        closeAfterCheck();

        return notifies;
    }

    public List<RmNotify> getNotifies(String macarId, int type)
    {
        RealmQuery<RmNotify> query = query();

        if (!TextUtils.isEmpty(macarId)) {
            query.equalTo("macarid", macarId);
        }

        // Type is stored as text, so the int is compared in its string form.
        query.equalTo("type", "" + type);

        RealmResults<RmNotify> results = query.sort(new String[] { "date", "updateTime", "objectId" }, new Sort[] { Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING }).findAll();
        List<RmNotify> notifies = new ArrayList<>(results);

        closeAfterCheck();

        return notifies;
    }

    public List<RmNotify> getNotifies(String macarId, String date, int type)
    {
        RealmQuery<RmNotify> query = query();

        if (!TextUtils.isEmpty(macarId)) {
            query.equalTo("macarid", macarId);
        }

        // The date must match exactly; no range is applied.
        query.equalTo("date", date).equalTo("type", "" + type);

        RealmResults<RmNotify> results = query.findAll();
        List<RmNotify> notifies = new ArrayList<>(results);

        closeAfterCheck();

        return notifies;
    }

    public List<String> getJsonAllNotifies(int sync, String syncType)
    {
        UserUtils.shared().socialId();
        // An empty car id exports notices of all cars.
        List<DbNotify> results = getAllNotifies("", sync);
        List<String> jsonResults = new ArrayList<>();

        JSONArray array = new JSONArray();
        int count = 0;

        for (DbNotify item : results) {
            if (TextUtils.isEmpty(item.oid)) {
                continue;
            }

            // entries of the given type are excluded
            if (!TextUtils.isEmpty(syncType)) {
                // Unlike the car export, syncType here drops notices of that type and keeps all
                // others.
                if (syncType.equals(item.type)) {
                    continue;
                }
            }

            count++;

            String sid = item.sid + "";
            // A notice without a server id, and every notice in sync mode 2, is sent with an empty
            // sid.
            if (sid.equals("0") || sync == 2) {
                sid = "";
            }

            // In sync mode 1 a notice marked "patching" is also sent without its server id.
            if (sync == 1 && item.sync.equals("patching")) {
                sid = "";
            }

            JSONObject jsonObject = item.jsonObject(sid);
            if (jsonObject == null) {
                continue;
            }

            array.put(jsonObject);

            // Closes an array every 20 counted notices or at the full result size. Example: 41
            // notices with none skipped give arrays of 20, 20 and 1.
            if (count % 20 == 0 || count >= results.size()) {
                jsonResults.add(array.toString());
                array = new JSONArray();
            }
        }

        // remaining items when some entries were skipped
        if (array.length() > 0) {
            // Skipped notices keep the count below results.size(), so the last partial array is
            // flushed here.
            jsonResults.add(array.toString());
        }

        closeAfterCheck();

        return jsonResults;
    }

    public RealmNotifyHelper updateNotifies(List<DbNotify> items, BooleanCallback callback)
    {
        mCallback = callback;

        updateObjectsAsync(RealmConvertUtils.convertToRealmNotify(items));

        return this;
    }

    public RealmNotifyHelper createOrUpdateNotifies(List<DbNotify> items, RealmObjectCallback callback)
    {
        mCallback = null;
        mObjectCallback = callback;

        int count = items.size();
        // An empty list fails with an empty message and returns without calling closeAfterCheck.
        if (count < 1) {
            if (mObjectCallback != null) {
                mObjectCallback.failed("");
            }
            return this;
        }

        int index = 0;
        // All new ids in one call share this timestamp, and the running index keeps them distinct.
        long timestamp = new Date().getTime();

        for (DbNotify item : items) {
            item.socialId = UserUtils.shared().socialId();

            if (TextUtils.isEmpty(item.oid)) {
                item.oid = getNewObjectIdByTimestamp(timestamp, index);
            }

            // The index is incremented before the check, so it equals count on the last item.
            // Example: three items use indexes 0, 1 and 2 for ids and compare 1, 2 and 3, so only
            // the third write carries the callback.
            index++;
            mObjectIds.add(item.oid);

            RmNotify rmNotify = RealmConvertUtils.convert(item);
            if (index == count) {
                updateObjectByIdAsync(rmNotify, mObjectCallback);
            } else {
                updateObjectByIdAsync(rmNotify, null);
            }
        }

        return this;
    }

    public RealmNotifyHelper updateNotify(DbNotify item, RealmObjectCallback callback)
    {
        mCallback = null;
        mObjectCallback = callback;

        item.socialId = UserUtils.shared().socialId();
        long timestamp = new Date().getTime();

        if (TextUtils.isEmpty(item.oid)) {
            // A single notice always uses index 0 with the current timestamp.
            item.oid = getNewObjectIdByTimestamp(timestamp, 0);
        }

        // An updateTime of "0" is replaced by the current timestamp; any other value is kept.
        if (item.updateTime.equals("0")) {
            item.updateTime = DateUtils.getNowTimestamp();
        }

        mObjectIds.add(item.oid);

        updateObjectByIdAsync(RealmConvertUtils.convert(item), mObjectCallback);

        return this;
    }

    public RealmNotifyHelper deleteNotify(DbNotify item)
    {
        if (item == null) {
            return this;
        }

        // Looks up the stored record by objectId before deleting.
        deleteObject(getNotify(item.oid));

        return this;
    }

    public RealmNotifyHelper deleteNotifies(String carId)
    {
        // getNotifies with an empty carId returns every notice, so an empty id deletes all of
        // them.
        deleteObject(getNotifies(carId));

        return this;
    }

    public RealmNotifyHelper objectIdsClear()
    {
        if (mObjectIds == null) {
            mObjectIds = new ArrayList<>();
        }

        mObjectIds.clear();

        return this;
    }

    public RealmNotifyHelper closeAfter()
    {
        isCloseAfter = true;
        return this;
    }

    public int getNotifyCount(String carId, String read)
    {
        // Counts notices whose read field equals the given value, leaving out type "1" badges.
        RealmQuery<RmNotify> query = query().equalTo("read", read).notEqualTo("type", "1");

        // An empty carId falls back to the current car.
        if (TextUtils.isEmpty(carId)) {
            carId = MacarUtils.shared().id();
        }

        // With no current car either, counts notices with empty or "0" macarid plus those of every
        // car in the list; each car adds one or-condition inside the group.
        if (TextUtils.isEmpty(carId)) {
            List<DbMacar> macars = MacarUtils.shared().carList();

            query.beginGroup()
                    .isEmpty("macarid").or().equalTo("macarid", "0");

            for (DbMacar car : macars) {
                query.or().equalTo("macarid", car.oid);
            }

            query.endGroup();
        } else {
            query.beginGroup()
                    .equalTo("macarid", carId).or()
                    .equalTo("macarid", "0").or()
                    .isEmpty("macarid")
                    .endGroup();
        }

        // The long count is narrowed to int.
        int count = (int) query.count();
        closeAfterCheck();

        return count;
    }

    public long getLastUpdateTime()
    {
        long result = 0L;
        // Latest updateTime first; with no notices the result stays 0.
        RealmResults<RmNotify> sortList = query().sort("updateTime", Sort.DESCENDING).findAll();

        if (!sortList.isEmpty()) {
            RmNotify sort = sortList.first();
            if (sort != null) {
                result = ParseUtils.parseLong(sort.getUpdateTime());
            }
        }

        closeAfterCheck();

        return result;
    }
}
