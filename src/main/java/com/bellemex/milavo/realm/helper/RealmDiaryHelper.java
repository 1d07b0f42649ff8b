/*
 * Reads, writes and deletes diary rows stored in Realm, mostly handing callers DbDiary objects
 * converted from RmDiary rows. Read methods build on query(), narrow by car id, clsf, date, place
 * and distance, sort newest first, convert the rows and only then call closeAfterCheck, so a
 * helper marked with closeAfter() serves one call. Write methods fill in socialId and any missing
 * object id (timestamp based, or a group key plus a three-digit index and the device id), append
 * each id to mObjectIds and pass the row to the base class's update with the stored callback.
 * deleteDiary and deleteDiaries(List) also remove matching history entries and any notification
 * linked to the diary.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmNotify;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.event.AppEvent;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each write call overwrites the base class's mCallback and mObjectCallback, replacing whatever
 * the previous call on the same instance set.
 */
public class RealmDiaryHelper extends MilavoRealmBaseHelper {

    /**
     * Sets clazz to RmDiary so the base class's generic getQuery and getObject read diary rows,
     * then binds the given Realm.
     */
    public RealmDiaryHelper(Realm realm) {
        super();

        clazz = RmDiary.class;

        setRealm(realm);
    }

    public RealmQuery<RmDiary> query() {
        return getQuery();
    }

    /**
     * Unlike getDiary, this calls closeAfterCheck, and only after the row has been converted, so
     * it suits a helper marked with closeAfter().
     */
    public DbDiary getDiaryAsPojo(String oid) {
        DbDiary pojo = RealmConvertUtils.convert(getDiary(oid));

        closeAfterCheck();

        return pojo;
    }

    /**
     * Returns the live row and does not call closeAfterCheck, so the caller stays responsible for
     * the helper's Realm.
     */
    public RmDiary getDiary(String oid) {
        return getObject("objectId", oid);
    }

    public RmDiary getDiaryByServerId(long sid) {
        return getObject("serverId", sid);
    }

    /**
     * Matches exact clsf, date and expense plus a cate containing the given text; expense arrives
     * as text and is parsed to a double to compare with the stored number. The place filter is
     * added only for a non-null place whose oid is non-empty and not "0", so those cases match any
     * place.
     */
    public RmDiary getDiaryOf(int clsf, String cate, String date, String expense, DbPlace place) {
        RealmQuery<RmDiary> query = query()
                .equalTo("clsf", clsf)
                .contains("cate", cate)
                .equalTo("date", date)
                .equalTo("expense", ParseUtils.parseDouble(expense));

        if (place != null && !TextUtils.isEmpty(place.oid) && !"0".equals(place.oid)) {
            query.equalTo("placeid", place.oid);
        }

        return query.findFirst();
    }

    /**
     * An empty cate returns null without querying; otherwise the descending date sort makes
     * findFirst the latest dated match for this car.
     */
    public RmDiary getRecentDiary(String macarid, String cate) {
        if (TextUtils.isEmpty(cate)) {
            return null;
        }

        return query()
                .equalTo("macarid", macarid)
                .contains("cate", cate)
                .sort("date", Sort.DESCENDING)
                .findFirst();
    }

    /**
     * Counts every diary row of every car, including rows with clsf of 100 and above.
     */
    public long getAllDiariesCount() {
        return query().count();
    }

    /**
     * Returns the first row, across all cars, whose cate contains the literal "엔진오일", or null when
     * none does.
     */
    public RmDiary existEngineOilDiary() {
        return query().contains("cate", "엔진오일").findFirst();
    }

    /**
     * An empty macarid lists every car. Only targetType 1 adds a sync filter. The sort is date,
     * then distance, then objectId, all descending, so rows on the same date put the higher
     * distance first.
     */
    public List<DbDiary> getAllDiaries(String macarid, int targetType) {
        List<DbDiary> list = new ArrayList<>();

        RealmQuery<RmDiary> query = query();

        if (!TextUtils.isEmpty(macarid)) {
            query.equalTo("macarid", macarid);
        }

        // target type 1: only diaries not yet synced to the server
        if (targetType == 1) {
            // The group keeps the or confined, so the macarid and clsf conditions still apply to
            // both of its branches.
            query.beginGroup()
                    .notEqualTo("sync", "sync")
                    .or()
                    .equalTo("serverId", 0)
                    .endGroup();
        }

        // clsf of 100 and above marks attached (photo) diaries
        query.lessThan("clsf", 100);

        RealmResults<RmDiary> result = query.sort(new String[]{"date", "distance", "objectId"},
                new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}
        ).findAll();

        // Each row is converted before closeAfterCheck below.
        for (RmDiary diary : result) {
            list.add(RealmConvertUtils.convert(diary));
        }

        closeAfterCheck();

        return list;
    }

    /**
     * The car's store purchases, which StoreBrowserActivity enters under the store's place id
     * "110", newest first.
     */
    public List<DbDiary> getStoreDiaries(String macarid) {
        return getStoreDiaries(macarid, false);
    }

    /**
     * The store purchases whose memo names a product code ("상품코드 :"), newest first.
     */
    public List<DbDiary> getGoodsDiaries(String macarid) {
        return getStoreDiaries(macarid, true);
    }

    /**
     * Shared by both public variants: placeid "110" is always required, macarid only when
     * non-empty and the memo text only for goodsOnly, so for one car the goods list is a subset of
     * the store list.
     */
    private List<DbDiary> getStoreDiaries(String macarid, boolean goodsOnly) {
        RealmQuery<RmDiary> query = query().equalTo("placeid", "110");
        if (!TextUtils.isEmpty(macarid)) {
            query.equalTo("macarid", macarid);
        }
        if (goodsOnly) {
            query.contains("memo", "상품코드 :");
        }

        List<DbDiary> list = new ArrayList<>();
        for (RmDiary diary : query.sort(new String[]{"date", "distance", "objectId"},
                new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}).findAll()) {
            list.add(RealmConvertUtils.convert(diary));
        }

        closeAfterCheck();

        return list;
    }

    /**
     * Returns rows of every clsf, photo rows included, unlike getAllDiaries; the visit maps and
     * deleteDiaries(String) build on it.
     */
    public List<RmDiary> getDiaries(String macarid) {
        RealmQuery<RmDiary> query = query();

        if (!TextUtils.isEmpty(macarid)) {
            query.equalTo("macarid", macarid);
        }

        RealmResults<RmDiary> result = query.sort(new String[]{"date", "distance", "objectId"},
                new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}
        ).findAll();

        // Copied into a plain list before closeAfterCheck, rather than handing back the
        // RealmResults; a helper that closes after use hands back detached copies.
        List<RmDiary> list = isCloseAfter ? Rm().copyFromRealm(result) : new ArrayList<>(result);

        closeAfterCheck();

        return list;
    }

    /**
     * Finds the diaries entered together with the given one and never returns the diary itself. It
     * returns an empty list for empty input, a missing row, clsf 3 or 4, or clsf 2 when the object
     * id carries no group and cate contains "세차". Candidates share the car, have clsf below 100
     * and match either by group id or, without a group, by date, placeid and distance.
     */
    public List<DbDiary> getLinkedToDiaries(DbDiary diary) {
        List<DbDiary> list = new ArrayList<>();

        if (diary == null || TextUtils.isEmpty(diary.oid)) {
            closeAfterCheck();

            return list;
        }

        String oid = diary.oid;

        RmDiary d = getDiary(oid);

        if (d == null) {
            closeAfterCheck();

            return list;
        }

        if (d.getClsf() == 3
                || d.getClsf() == 4
                || (d.getClsf() == 2
                    && !DiaryUtils.shared().hasGroupedObjectId(d.getObjectId())
                    && d.getCate().contains("세차"))) {
            closeAfterCheck();

            return list;
        }

        RealmQuery<RmDiary> query = query();

        String macarid = diary.macarid;

        if (!TextUtils.isEmpty(macarid)) {
            query.equalTo("macarid", macarid);
        }

        query.lessThan("clsf", 100);

        query.notEqualTo("objectId", oid);

        String groupId = DiaryUtils.shared().findGroupId(diary);

        // A row belongs to the group when its groupId field equals the id or its objectId starts
        // with it.
        if (!TextUtils.isEmpty(groupId)) {
            query.beginGroup()
                    .equalTo("groupId", groupId)
                    .or()
                    .beginsWith("objectId", groupId)
                    .endGroup();
        } else {
            // Without a group, a row counts as linked only when its date, placeid and distance all
            // equal the source row's.
            query.equalTo("date", d.getDate());
            query.equalTo("placeid", d.getPlaceid());
            query.equalTo("distance", d.getDistance());
        }

        // For a source of clsf 0 only the first remaining row whose cate contains "세차" is kept, so
        // the list holds at most one entry.
        if (d.getClsf() == 0) {
            query.contains("cate", "세차");

            RmDiary washDiary = query.findFirst();

            if (washDiary != null)
                list.add(RealmConvertUtils.convert(washDiary));
        } else {
            RealmResults<RmDiary> result = query.sort("objectId", Sort.ASCENDING).findAll();

            // Grouped rows are all kept, in ascending objectId order.
            if (!TextUtils.isEmpty(groupId)) {
                for (RmDiary linked : result) {
                    list.add(RealmConvertUtils.convert(linked));
                }
            } else {
                for (RmDiary linked : result) {
                    // The createTime closeness check from DateUtils.isSimilarTime applies only
                    // when the source clsf is below 100; for a photo-row source every row matching
                    // date, place and distance is kept.
                    if (d.getClsf() < 100) {
                        if (!DateUtils.isSimilarTime(linked.getCreateTime(), d.getCreateTime()))
                            continue;
                    }

                    list.add(RealmConvertUtils.convert(linked));
                }
            }
        }

        closeAfterCheck();

        return list;
    }

    /**
     * Finds the photo row attached to a diary, or returns null. With a group, the candidate is the
     * row with groupIndex 999 or an objectId starting with groupId + ":999". Without a group, the
     * clsf is 101 or 102 for a source of clsf 1 or 2 and otherwise the source clsf plus 100
     * (source 3 gives 103), with equal date, placeid and distance.
     */
    public DbDiary getAttachedPhotoDiary(DbDiary diary) {
        if (diary == null || TextUtils.isEmpty(diary.oid)) {
            closeAfterCheck();

            return null;
        }

        RmDiary d = getDiary(diary.oid);

        if (d == null) {
            closeAfterCheck();

            return null;
        }

        RealmQuery<RmDiary> query = query();

        String macarid = diary.macarid;

        if (!TextUtils.isEmpty(macarid)) {
            query.equalTo("macarid", macarid);
        }

        // Only rows whose cate equals "사진" exactly are candidates.
        query.equalTo("cate", "사진");

        String groupId = DiaryUtils.shared().findGroupId(diary);

        // the attached photo diary of a group uses group index 999
        if (!TextUtils.isEmpty(groupId)) {
            query.beginGroup()
                    .beginGroup()
                    .equalTo("groupId", groupId)
                    .and()
                    .equalTo("groupIndex", 999)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .beginsWith("objectId", groupId + ":999")
                    .endGroup()
                    .endGroup();
        } else {
            if (d.getClsf() == 1 || d.getClsf() == 2) {
                query.greaterThan("clsf", 100);
                query.lessThan("clsf", 103);
            } else {
                query.equalTo("clsf", d.getClsf() + 100);
            }

            query.equalTo("date", d.getDate());
            query.equalTo("placeid", d.getPlaceid());
            query.equalTo("distance", d.getDistance());
        }

        RealmResults<RmDiary> result = query.sort(new String[]{"date", "distance", "objectId"},
                new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}
        ).findAll();

        if (result.size() < 1) {
            closeAfterCheck();

            return null;
        }

        DbDiary getDiary = null;

        // With a group, the newest candidate is returned at once; the tag matching below runs only
        // without a group, or when that conversion gives null.
        if (!TextUtils.isEmpty(groupId)) {
            getDiary = RealmConvertUtils.convert(result.get(0));

            if (getDiary != null) {
                closeAfterCheck();

                return getDiary;
            }
        }

        List<DbDiary> linkedList = new ArrayList<>();

        linkedList.add(diary);

        // getLinkedToDiaries calls closeAfterCheck itself, so isCloseAfter is cleared around the
        // call and this helper's Realm stays usable for the loops below, then the flag is
        // restored.
        boolean closeAfter = isCloseAfter;
        isCloseAfter = false;
        linkedList.addAll(getLinkedToDiaries(diary));
        isCloseAfter = closeAfter;

        // tag joins "#x " pieces from SocialUtils.makeTag of each linked cate, source first; a
        // candidate's memo must contain this whole sequence to count as a match.
        String tag = "";
        String tagId = "!-";

        for (DbDiary l : linkedList) {
            tag += MilavoString.format(
                    "#%s ", SocialUtils.makeTag(l.cate));

            tagId += MilavoString.format(
                    "#%s ", SocialUtils.makeTag(l.oid));
        }

        // A candidate whose belongTo accepts the linked list wins first; the rows are scanned
        // newest first.
        for (RmDiary l : result) {
            if (l.belongTo(linkedList)) {
                getDiary = RealmConvertUtils.convert(l);

                break;
            }
        }

        if (getDiary == null) {
            // The fallback is scanned newest first: a row matches when its memo contains tag, or
            // when its memo is empty and the source clsf is neither 1 nor 2.
            for (RmDiary l : result) {
                if (l.getMemo().contains(tag)) {
                    getDiary = RealmConvertUtils.convert(l);

                    break;
                }

                if (TextUtils.isEmpty(l.getMemo())) {
                    if (d.getClsf() != 1 && d.getClsf() != 2) {
                        getDiary = RealmConvertUtils.convert(l);

                        break;
                    }
                }
            }
        }

        closeAfterCheck();

        return getDiary;
    }

    /**
     * Counts visits per placeid within the day limit, where a negative limit means all rows. Rows
     * sharing placeid + date + "-" + groupId collapse into one visit, keeping the first seen; for
     * example, three rows at place P on one date with one groupId, plus one row at P on another
     * date, give P → 2.
     */
    public Map<String, Long> getPlaceVisitCountMap(String macarid, int days) {
        return getDiaries(macarid).stream()
                .filter(diary -> isDiaryWithinLimit(diary, days))
                .collect(
                        Collectors.collectingAndThen(
                                Collectors.toMap(
                                        diary -> diary.getPlaceid() + diary.getDate() + "-" + diary.getGroupId(),
                                        Function.identity(),
                                        (oldValue, newValue) -> oldValue
                                ),
                                map -> {
                                    return map.values().stream().collect(
                                            Collectors.groupingBy(RmDiary::getPlaceid, Collectors.counting())
                                    );
                                }
                        )
                );
    }

    /**
     * Keys rows by placeid; when two rows share a place, chooseLatestDiary picks the one to keep.
     */
    public Map<String, RmDiary> getLatestDiaryPerPlaceMap(String macarid, int days) {
        return getDiaries(macarid).stream()
                .filter(diary -> isDiaryWithinLimit(diary, days))
                .collect(
                        Collectors.toMap(
                                RmDiary::getPlaceid,
                                Function.identity(),
                                this::chooseLatestDiary
                        )
                );
    }

    // a negative limit means no limit
    private boolean isDiaryWithinLimit(RmDiary diary, int days) {
        // Keeps a diary when the duration from now to its date is at most days, so a limit of 30
        // keeps a duration of 30 and drops 31.
        return days < 0 || days >= DateUtils.getDuration(DateUtils.getNowDate(), diary.getDate());
    }

    /**
     * A later date wins; on an equal date the larger distance wins; otherwise the existing entry
     * stays, so a tie on both keeps the first seen. Dates are compared with compareTo.
     */
    private RmDiary chooseLatestDiary(RmDiary oldDiary, RmDiary newDiary) {
        int compareResult = newDiary.getDate().compareTo(oldDiary.getDate());

        return compareResult > 0
                || (compareResult >= 0 && newDiary.getDistance() > oldDiary.getDistance())
                ? newDiary : oldDiary;
    }

    /**
     * Turns diaries into JSON array strings for upload. targetType 1 reuses the unsynced filter of
     * getAllDiaries, and a non-empty category must equal clsf when parsed as an int. The server id
     * is sent empty when it is 0, for targetType 2, or for targetType 1 rows whose sync is
     * "patching".
     */
    public List<String> getJsonAllDiaries(int targetType, String category) {
        UserUtils.shared().socialId();

        List<DbDiary> diaries = getAllDiaries("", targetType);

        List<String> list = new ArrayList<>();
        JSONArray array = new JSONArray();

        int count = 0;

        for (DbDiary diary : diaries) {
            if (TextUtils.isEmpty(diary.oid)) {
                continue;
            }

            if (!TextUtils.isEmpty(category) && diary.clsf != ParseUtils.parseInt(category)) {
                continue;
            }

            // count only advances for rows that pass the oid and category checks, and a chunk is
            // flushed at each multiple of 20 or when count reaches diaries.size(); with 45 rows
            // that all convert, the chunks hold 20, 20 and 5.
            count++;

            JSONObject json = null;

            String sid = diary.sid + "";

            if (sid.equals("0") || targetType == 2) {
                sid = "";
            }

            if (targetType == 1 && diary.sync.equals("patching")) {
                sid = "";
            }

            json = diary.jsonObject(sid);

            if (json != null) {
                array.put(json);
            } else {
                continue;
            }

            // split into chunks of 20 diaries
            if (count % 20 == 0 || count >= diaries.size()) {
                list.add(array.toString());

                array = new JSONArray();
            }
        }

        // Flushes the tail when skipped rows kept count from reaching diaries.size().
        if (array.length() > 0) {
            list.add(array.toString());
        }

        closeAfterCheck();

        return list;
    }

    /**
     * No oids are assigned here, unlike updateOrCreateDiaries; importListArray fills them in
     * before calling this.
     */
    public RealmDiaryHelper updateDiaries(List<DbDiary> diaries, BooleanCallback callback) {
        mCallback = callback;

        updateObjectsAsync(RealmConvertUtils.convertToRealmDiary(diaries));

        return this;
    }

    /**
     * Upserts a batch; an empty list fails the callback with "" at once. Only the last row's
     * update is given mObjectCallback, and every written oid is appended to mObjectIds, so call
     * objectIdsClear first to collect only this batch.
     */
    public RealmDiaryHelper updateOrCreateDiaries(List<DbDiary> diaries, RealmObjectCallback callback) {
        mCallback = null;
        mObjectCallback = callback;

        int count = 0;
        int totalSize = diaries.size();

        if (totalSize < 1) {
            if (mObjectCallback != null) {
                mObjectCallback.failed("");
            }

            return this;
        }

        // Sorts the caller's list in place by oid descending with empty oids last, so rows that
        // already have ids come before the new ones in the write loop.
        Collections.sort(diaries, (lfs, rfs) -> {
            if (TextUtils.isEmpty(lfs.oid) || TextUtils.isEmpty(rfs.oid)) {
                if (TextUtils.isEmpty(lfs.oid) && TextUtils.isEmpty(rfs.oid)) {
                    return 0;
                }

                return TextUtils.isEmpty(lfs.oid) ? 1 : -1;
            }

            return rfs.oid.compareTo(lfs.oid);
        });

        long timestamp = new Date().getTime();

        int groupIndex = -1;
        String groupId = "";

        for (DbDiary diary : diaries) {
            if (TextUtils.isEmpty(diary.oid)) {
                continue;
            }

            // groupId comes from the last grouped diary seen and groupIndex from the highest index
            // among them; it stays -1 when none is grouped.
            if (DiaryUtils.shared().hasGroupedObjectId(diary.oid)) {
                groupId = DiaryUtils.shared().findGroupId(diary);
                groupIndex = Math.max(groupIndex, DiaryUtils.shared().findGroupIndex(diary));
            }
        }

        for (DbDiary diary : diaries) {
            String socialId = UserUtils.shared().socialId();

            diary.socialId = socialId;

            if (TextUtils.isEmpty(diary.oid)) {
                // New rows continue the group's numbering: a highest index of 2 gives the
                // following new rows 3, 4 and so on; with no group, a timestamp id is used, offset
                // by the running count.
                if (groupIndex > -1 && !TextUtils.isEmpty(groupId)) {
                    groupIndex++;

                    diary.oid = getNewObjectIdByGroupId(groupId, groupIndex);
                }

                if (TextUtils.isEmpty(diary.oid)) {
                    diary.oid = getNewObjectIdByTimestamp(timestamp, count);
                }
            }

            count++;

            mObjectIds.add(diary.oid);

            RmDiary rd = RealmConvertUtils.convert(diary);

            if (count == totalSize) {
                updateObjectByIdAsync(rd, mObjectCallback);
            } else {
                updateObjectByIdAsync(rd, null);
            }
        }

        // Refreshes DiaryUtils' cached list as soon as the update calls return.
        DiaryUtils.shared().setDiaryList();

        return this;
    }

    /**
     * Writes a single diary; a null diary fails the callback and leaves the stored callbacks
     * untouched. A missing oid becomes a timestamp id with offset 0, and DiaryUtils updates only
     * this diary in its list.
     */
    public RealmDiaryHelper updateDiary(DbDiary diary, RealmObjectCallback callback) {
        if (diary == null) {
            if (callback != null) {
                callback.failed("");
            }

            return this;
        }

        mCallback = null;
        mObjectCallback = callback;

        String socialId = UserUtils.shared().socialId();

        diary.socialId = socialId;

        long timestamp = new Date().getTime();

        if (TextUtils.isEmpty(diary.oid)) {
            diary.oid = getNewObjectIdByTimestamp(timestamp, 0);
        }

        mObjectIds.add(diary.oid);

        updateObjectByIdAsync(RealmConvertUtils.convert(diary), mObjectCallback);

        DiaryUtils.shared().updateDiaryList(diary);

        return this;
    }

    /**
     * Adds a diary to the group of groupDiary; a missing oid gets the group's object key with the
     * next index from getNewObjectIdByIndex, which skips the 999 photo entry when counting.
     */
    public RealmDiaryHelper updateDiaryByGroup(DbDiary groupDiary, DbDiary diary, RealmObjectCallback callback) {
        if (diary == null) {
            if (callback != null) {
                callback.failed("");
            }

            return this;
        }

        mCallback = null;
        mObjectCallback = callback;

        String socialId = UserUtils.shared().socialId();

        diary.socialId = socialId;

        if (TextUtils.isEmpty(diary.oid)) {
            diary.oid = getNewObjectIdByIndex(getObjectKeyFromObjectId(groupDiary != null ? groupDiary.oid : null));
        }

        mObjectIds.add(diary.oid);

        updateObjectByIdAsync(RealmConvertUtils.convert(diary), mObjectCallback);

        DiaryUtils.shared().updateDiaryList(diary);

        return this;
    }

    /**
     * The new oid always uses index 999, and when groupDiary is given, groupId and groupIndex 999
     * are copied even onto a diary that already had an oid, so getAttachedPhotoDiary can find the
     * row by either field.
     */
    public RealmDiaryHelper updatePhotoDiary(DbDiary groupDiary, DbDiary diary, RealmObjectCallback callback) {
        if (diary == null) {
            if (callback != null) {
                callback.failed("");
            }

            return this;
        }

        mCallback = null;
        mObjectCallback = callback;

        String socialId = UserUtils.shared().socialId();

        diary.socialId = socialId;

        if (TextUtils.isEmpty(diary.oid)) {
            diary.oid = getNewObjectIdByIndex(getObjectKeyFromObjectId(groupDiary != null ? groupDiary.oid : null), 999);
        }

        if (groupDiary != null) {
            diary.groupId = groupDiary.groupId;
            diary.groupIndex = 999;
        }

        mObjectIds.add(diary.oid);

        updateObjectByIdAsync(RealmConvertUtils.convert(diary), mObjectCallback);

        DiaryUtils.shared().updateDiaryList(diary);

        return this;
    }

    /**
     * The index is the number of rows whose objectId starts with the key, leaving out those that
     * start with key:999:. For key K holding K:000:a, K:001:b and K:999:c this gives 2, so the id
     * becomes K:002:<deviceId>.
     */
    private String getNewObjectIdByIndex(String objectIdNotIndex) {
        long count = 0;

        // count the group's diaries, excluding the attached photo diary (index 999)
        RealmResults<RmDiary> result = query()
                .beginsWith("objectId", objectIdNotIndex)
                .not()
                .beginGroup()
                .beginsWith("objectId", MilavoString.format("%s:%03d:", objectIdNotIndex, 999))
                .endGroup()
                .findAll();

        if (!ObjectUtils.isEmpty(result)) {
            count = result.size();
        }

        return MilavoString.format("%s:%03d:%s", objectIdNotIndex,
                count, UserUtils.shared().deviceId());
    }

    /**
     * Builds key:index:deviceId with the index padded to three digits, so 999 gives
     * key:999:<deviceId>.
     */
    private String getNewObjectIdByIndex(String objectIdNotIndex, int index) {
        return MilavoString.format("%s:%03d:%s", objectIdNotIndex,
                index, UserUtils.shared().deviceId());
    }

    /**
     * Removes this car's history for the oid, then the diary row, then any notification for the
     * diary, which is also deleted on the server. actionNotification is posted only when such a
     * notification existed.
     */
    public RealmDiaryHelper deleteDiary(DbDiary diary) {
        if (diary == null) {
            return this;
        }

        RealmHistoryHelper historyHelper = RealmAs.history();

        historyHelper.deleteHistory(diary.macarid, diary.oid).close();

        deleteObject(getDiary(diary.oid));

        RealmNotifyHelper notiHelper = RealmAs.noti();

        RmNotify n = notiHelper.getNotifyForDiary(diary);

        if (n != null) {
            Server.data().delete(RealmConvertUtils.convert(n));

            deleteObject(n);

            EventUtils.post(new AppEvent("actionNotification", null));
        }

        notiHelper.close();

        return this;
    }

    /**
     * getDiaries calls closeAfterCheck, so the flag is cleared around it to keep the rows
     * deletable, and closeAfterCheck then runs once after the delete. Only diary rows are removed
     * here.
     */
    public RealmDiaryHelper deleteDiaries(String macarid) {
        boolean closeAfter = isCloseAfter;
        isCloseAfter = false;
        deleteObject(getDiaries(macarid));
        isCloseAfter = closeAfter;

        closeAfterCheck();

        return this;
    }

    /**
     * For each non-null diary this deletes it on the server, removes its history, its row, its
     * entry in DiaryUtils' list and any linked notification. actionNotification is posted once
     * after the loop, only if some notification was removed. A null list does nothing.
     */
    public RealmDiaryHelper deleteDiaries(List<DbDiary> diaries) {
        if (diaries != null) {
            RealmHistoryHelper historyHelper = RealmAs.history();
            RealmNotifyHelper notiHelper = RealmAs.noti();

            boolean isDelete = false;

            for (DbDiary diary : diaries) {
                if (diary == null) {
                    continue;
                }

                Server.data().delete(diary);

                historyHelper.deleteHistory(diary.macarid, diary.oid);

                deleteObject(getDiary(diary.oid));

                DiaryUtils.shared().deleteDiaryList(diary);

                RmNotify n = notiHelper.getNotifyForDiary(diary);

                if (n != null) {
                    Server.data().delete(RealmConvertUtils.convert(n));

                    deleteObject(n);

                    isDelete = true;
                }
            }

            notiHelper.close();

            historyHelper.close();

            if (isDelete) {
                EventUtils.post(new AppEvent("actionNotification", null));
            }
        }

        return this;
    }

    /**
     * Creates mObjectIds if it is null, then empties it, so the next write calls collect only
     * their own ids.
     */
    public RealmDiaryHelper objectIdsClear() {
        if (mObjectIds == null) {
            mObjectIds = new ArrayList<>();
        }

        mObjectIds.clear();

        return this;
    }

    /**
     * Sets the flag that the next closeAfterCheck acts on and returns this for chaining, as in
     * helper.closeAfter().getAllDiaries(...).
     */
    public RealmDiaryHelper closeAfter() {
        isCloseAfter = true;

        return this;
    }

    /**
     * Sets socialId on every diary and gives timestamp ids to those without an oid, numbering the
     * offsets only across those new rows. With three diaries where only the second already has an
     * oid, the others get offsets 0 and 1. A null list or any exception reports false and calls
     * closeAfterCheck.
     */
    public void importListArray(List<DbDiary> diaries, BooleanCallback callback) {
        try {
            if (diaries == null) {
                if (callback != null) {
                    callback.result(false);
                }

                closeAfterCheck();

                return;
            }

            String socialId = UserUtils.shared().socialId();

            long timestamp = new Date().getTime();

            long index = 0;

            for (DbDiary diary : diaries) {
                diary.socialId = socialId;

                if (TextUtils.isEmpty(diary.oid)) {
                    diary.oid = getNewObjectIdByTimestamp(timestamp, (int) index);

                    index++;
                }
            }

            updateDiaries(diaries, result -> {
                if (callback != null) {
                    callback.result(result);
                }
            });
        } catch (Exception e) {
            DLog.printStackTrace(e);

            if (callback != null) {
                callback.result(false);
            }

            closeAfterCheck();
        }
    }

    /**
     * Returns the updateTime of the first row in descending updateTime order, parsed as a long, or
     * 0 when there are no diaries.
     */
    public long getLastUpdateTime() {
        RealmResults<RmDiary> result = query().sort("updateTime", Sort.DESCENDING).findAll();

        long time = 0;

        if (!result.isEmpty()) {
            RmDiary diary = result.first();

            if (diary != null) {
                time = ParseUtils.parseLong(diary.getUpdateTime());
            }
        }

        closeAfterCheck();

        return time;
    }
}
