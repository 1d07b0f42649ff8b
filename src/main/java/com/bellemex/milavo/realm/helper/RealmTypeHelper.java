/*
 * Reads and writes the RmType category records that belong to each macarid, through a
 * caller-supplied Realm. Lookups find a type by objectId, serverId or name. Name lookups fall back
 * from an exact match to a substring search with an optional exclusion, alarm type and non-custom
 * filter, and attach the matching RmDiary history, newest first. The DbType variants convert
 * results to plain objects, and the export method packs types into JSON arrays of up to 20
 * entries. Writes use the inherited async update and delete methods; missing object ids are
 * generated from the current time and collected in mObjectIds until objectIdsClear empties it.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.UserUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public class RealmTypeHelper extends MilavoRealmBaseHelper {
    public RealmTypeHelper(Realm realm) {
        this.clazz = RmType.class;

        setRealm(realm);
    }

    public RealmQuery<RmType> query() {
        return getQuery();
    }

    public DbType getTypeAsPojo(String objectId) {
        return RealmConvertUtils.convert(getType(objectId));
    }

    public DbType getTypeAsPojo(String name, String macarId) {
        return RealmConvertUtils.convert(getType(name, macarId));
    }

    public DbType getTypeAsPojo(String name, String notincludename, String macarid) {
        return getTypeAsPojo(name, notincludename, null, macarid, false);
    }

    @Nullable
    public DbType getTypeAsPojo(String keyword, String notKeyword, @Nullable String alarmtype, String macarid) {
        return getTypeAsPojo(keyword, notKeyword, alarmtype, macarid, false);
    }

    /**
     * The three- and four-argument forms delegate here with isCustomOnly false, so this path runs
     * closeAfterCheck while the one- and two-argument forms do not.
     */
    public DbType getTypeAsPojo(String keyword, String notKeyword, @Nullable String alarmtype, String macarid, boolean isCustomOnly) {
        RmType rmType = getType(keyword, notKeyword, alarmtype, macarid, isCustomOnly);
        DbType item = RealmConvertUtils.convert(rmType);
        closeAfterCheck();
        return item;
    }

    public RmType getType(String objectId) {
        RmType obj = getObject("objectId", objectId);
        if (obj != null) {
            // The history holds diaries with the same macarid whose cate equals the type name,
            // sorted by date, then distance, then objectId, all descending, so the newest comes
            // first.
            obj.setHistory(getQuery(RmDiary.class).equalTo("macarid", obj.getMacarid()).equalTo("cate", obj.getName()).sort(new String[]{"date", "distance", "objectId"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}).findAll());
        }

        return obj;
    }

    public RmType getTypeByServerId(int serverId) {
        return getObject("serverId", serverId);
    }

    @Nullable
    public RmType getType(String cate, String macarid) {
        return getType(cate, null, macarid);
    }

    @Nullable
    public RmType getType(String cate, @Nullable String alarmtype, String macarid) {
        // An empty cate returns null without running any query.
        if (TextUtils.isEmpty(cate)) {
            return null;
        }

        RmType type = null;
        RealmQuery<RmType> query = query();
        // The alarmType filter applies only when given. Name and macarid must match exactly, and
        // the first hit is returned.
        if (!TextUtils.isEmpty(alarmtype)) {
            query.equalTo("alarmType", alarmtype);
        }
        type = query.equalTo("name", cate).equalTo("macarid", macarid).findFirst();
        if (type != null) {
            type.setHistory(getQuery(RmDiary.class).equalTo("macarid", macarid).equalTo("cate", type.getName()).sort(new String[]{"date", "distance", "objectId"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}).findAll());
        }

        return type;
    }

    /**
     * An exact name match is tried first. Only when none exists does it run a substring search on
     * name within macarid, optionally dropping names that contain notIncludesCate and limiting to
     * alarmtype. For example, cate "oil" with notIncludesCate "filter" matches "engine oil" but
     * not "oil filter".
     */
    public RmType getType(String cate, String notIncludesCate, @Nullable String alarmtype, String macarid, boolean isCustomOnly) {
        if (TextUtils.isEmpty(cate)) {
            return null;
        }
        RmType type = getType(cate, alarmtype, macarid);

        if(type != null){
            return type;
        }

        RealmQuery<RmType> query = query().contains("name", cate).equalTo("macarid", macarid);
        if (!TextUtils.isEmpty(notIncludesCate)) {
            query.not().contains("name", notIncludesCate);
        }
        if (!TextUtils.isEmpty(alarmtype)) {
            query.equalTo("alarmType", alarmtype);
        }
        // 검색하는 경우 지원하는 카테고리 먼저
        if (isCustomOnly) {
            // Custom types ("Y") are excluded and the first result with a positive standardId
            // wins. The filter stays on the query, so the findFirst fallback below also skips
            // custom types.
            query.notEqualTo("customYn", "Y");
            RealmResults<RmType> types = query.findAll();
            for (RmType rmType : types) {
                if (rmType.getStandardId() <= 0) {
                    continue;
                }
                type = rmType;
                break;
            }
        }

        if (type == null) {
            type = query.findFirst();
        }

        if (type != null) {
            type.setHistory(getQuery(RmDiary.class).equalTo("macarid", macarid).equalTo("cate", type.getName()).sort(new String[]{"date", "distance", "objectId"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}).findAll());
        }

        return type;
    }

    /**
     * With onlyLocal 1, only types not marked "sync" or with serverId 0 are kept. An empty macarId
     * returns the types of every owner. Results are sorted by seq, then name.
     */
    public List<DbType> getAllTypes(String macarId, int onlyLocal) {
        List<DbType> types = new ArrayList<DbType>();

        RealmQuery<RmType> query = query();
        if (!TextUtils.isEmpty(macarId)) {
            query.equalTo("macarid", macarId);
        }
        if (onlyLocal == 1) {
            query.beginGroup().notEqualTo("sync", "sync").or().equalTo("serverId", 0).endGroup();
        }
        RealmResults<RmType> results = query.sort("seq", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
        for (RmType obj : results) {
            DbType item = RealmConvertUtils.convert(obj);
            types.add(item);
        }

        closeAfterCheck();
        return types;
    }

    public List<RmType> getTypes(String macarId) {
        List<RmType> results = new ArrayList<RmType>();

        RealmQuery<RmType> query = query();
        if (!TextUtils.isEmpty(macarId)) {
            query.equalTo("macarid", macarId);
        }

        RealmResults<RmType> types = query.sort("seq", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
        for (RmType type : types) {
            if (type == null) {
                continue;
            }

            // Each non-null type gets its diary history attached before it is added to the list.
            type.setHistory(getQuery(RmDiary.class).equalTo("macarid", macarId).equalTo("cate", type.getName()).sort(new String[]{"date", "distance", "objectId"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}).findAll());
            results.add(type);
        }

        closeAfterCheck();
        return results;
    }

    public List<String> getJsonAllTypes(int onlyLocal, String typeLifeFlag) {
        UserUtils.shared().socialId();

        // An empty macarId exports the types of every owner.
        List<DbType> datas = getAllTypes("", onlyLocal);

        List<String> results = new ArrayList<String>();
        JSONArray jArray = new JSONArray();
        int count = 0;
        // json arraydata 생성
        for (DbType item : datas) {
            // Types without an oid are skipped and are not counted.
            if (TextUtils.isEmpty(item.oid)) {
                continue;
            }
            if (!TextUtils.isEmpty(typeLifeFlag)) {
                // A non-empty typeLifeFlag keeps only types whose type field equals its parsed
                // integer.
                if (item.type != ParseUtils.parseInt(typeLifeFlag)) {
                    continue;
                }
            }
            ++count;
            String serverid = "" + item.sid;
            // The server id is sent blank when it is 0 or when onlyLocal is 2. With onlyLocal 1, a
            // "patching" sync state also blanks it.
            if (serverid.equals("0") || onlyLocal == 2) {
                serverid = "";
            }
            if (onlyLocal == 1 && item.sync.equals("patching")) {
                serverid = "";
            }
            JSONObject jObj = item.jsonObject(serverid);
            if (jObj == null) {
                continue;
            }
            jArray.put(jObj);
            // 20건 씩 묶는다.
            if ((count % 20) != 0 && count < datas.size()) {
                continue;
            }

            results.add(jArray.toString());
            jArray = new JSONArray();
        }
        // Flushes the remainder when skipped items keep count below datas.size(), so the last
        // partial array was not flushed inside the loop.
        if (jArray.length() > 0) {
            results.add(jArray.toString());
        }

        closeAfterCheck();
        return results;
    }

    public RealmTypeHelper updateTypes(List<DbType> dbTypes, final BooleanCallback callback) {
        this.mCallback = callback;

        updateObjectsAsync(RealmConvertUtils.convertToRealmType(dbTypes));
        return this;
    }

    /**
     * mCallback is cleared so that only the object callback reports. The current socialId is
     * stamped, an oid is generated from the current time when empty, and that oid is recorded in
     * mObjectIds.
     */
    public RealmTypeHelper updateType(DbType dbType, RealmObjectCallback callback) {
        this.mCallback = null;
        this.mObjectCallback = callback;

        UserUtils uUtil = UserUtils.shared();
        dbType.socialId = uUtil.socialId();
        long timestamp = new Date().getTime();
        if (TextUtils.isEmpty(dbType.oid)) {
            dbType.oid = getNewObjectIdByTimestamp(timestamp, 0);
        }
        mObjectIds.add(dbType.oid);

        updateObjectByIdAsync(RealmConvertUtils.convert(dbType), mObjectCallback);
        return this;
    }

    public RealmTypeHelper deleteType(DbType dbType) {
        if (dbType == null) {
            return this;
        }

        // Re-reads the stored RmType by dbType.oid, which also loads its history, before deleting
        // it.
        deleteObject(getType(dbType.oid));

        return this;
    }

    public RealmTypeHelper deleteTypes(String macarId) {
        // Deletes every type that getTypes finds for macarId, or all types when macarId is empty.
        deleteObject((List) getTypes(macarId));

        return this;
    }

    public RealmTypeHelper objectIdsClear() {
        // Creates the list when null, so later add calls always have a list to use.
        if (mObjectIds == null) {
            mObjectIds = new ArrayList<String>();
        }
        mObjectIds.clear();

        return this;
    }

    public RealmTypeHelper closeAfter() {
        isCloseAfter = true;
        return this;
    }

    // 임포트 관련한 리스트
    public void importListArray(List<DbType> dbTypes) {
        // On null input or an exception, closeAfterCheck runs here because updateTypes is never
        // reached.
        try {
            if (dbTypes == null) {
                closeAfterCheck();
                return;
            }

            UserUtils uUtil = UserUtils.shared();
            String userId = uUtil.socialId();

            int timeStampGap = 0;
            long timestamp = new Date().getTime();
            // Every item gets the current user's socialId. Only items without an oid get a new
            // one, each with the next timeStampGap offset (0, 1, 2 and so on), so ids drawn from
            // one timestamp use distinct offsets.
            for (DbType item : dbTypes) {
                item.socialId = userId;
                if (!TextUtils.isEmpty(item.oid)) {
                    continue;
                }
                item.oid = getNewObjectIdByTimestamp(timestamp, timeStampGap);
                ++timeStampGap;
            }

            // Passes a null callback, so nothing is reported back to the caller when the update
            // finishes.
            updateTypes(dbTypes, null);
        }
        catch(Exception e) {
            DLog.printStackTrace(e);
            closeAfterCheck();
        }
    }

    /**
     * Returns the highest updateTime parsed as a long, or 0 when no types are stored.
     */
    public long getLastUpdateTime() {
        long syncTime = 0;
        RealmResults<RmType> results = query().sort("updateTime", Sort.DESCENDING).findAll();
        if (!results.isEmpty()) {
            RmType item = results.first();
            if (item != null) {
                syncTime = ParseUtils.parseLong(item.getUpdateTime());
            }
        }

        closeAfterCheck();
        return syncTime;
    }

}
