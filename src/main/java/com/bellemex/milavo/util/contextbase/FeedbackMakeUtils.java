/*
 * Builds the follow-up records shown after diary entries are saved: a read fillup report
 * notification, a JSON attachment summarising the latest grouped maintenance or expense entries,
 * and an unread review notification made from that JSON. The car, fillup flag and group limit come
 * from the constructor defaults or from initFeedback, which should run before the other public
 * calls. getAttachedMaintenance fills the instance string fields through makePlace and
 * makeExpenseMaintenance and then serialises them, so those helpers must run first. A place helper
 * opened in the constructor is released by finish, which setFillupReportNotify and
 * getAttachedMaintenance call; getAttachedMaintenance reopens it when an earlier call has already
 * closed it.
 */
package com.bellemex.milavo.util.contextbase;

import android.content.Context;
import android.text.TextUtils;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import org.json.JSONObject;

public class FeedbackMakeUtils extends ContextBaseUtils {

    /**
     * Opened on construction and set to null by finish, so a null value means the helper is
     * closed.
     */
    private RealmPlaceHelper realmPlaceHelper;
    private DbMacar mMacar;

    private boolean isFillupDiary;
    /**
     * Upper bound on how many consecutive same-day, same-place entries makeExpenseMaintenance
     * groups; 1 unless initFeedback changes it.
     */
    private int diaryCount = 1;

    /**
     * These fields start empty and are filled by makePlace and makeExpenseMaintenance; values from
     * an earlier call stay in place when a later call finds no matching diary.
     */
    private String placeName = "";
    private String placeId = "";
    private String placeServerId = "";
    private String company = "";
    private String adrs = "";
    private String dist = "";
    private String total = "";
    private String count = "";
    private String maintenances = "";

    public FeedbackMakeUtils(Context context) {
        context(context);
        realmPlaceHelper = RealmAs.place();
        mMacar = MacarUtils.shared().macar();
    }

    /**
     * Replaces the car taken from MacarUtils in the constructor, and sets the mode and the group
     * limit used by later calls.
     */
    public void initFeedback(DbMacar macar, boolean isFillupDiary, int maintenanceCount) {
        mMacar = macar;
        this.isFillupDiary = isFillupDiary;
        this.diaryCount = maintenanceCount;
    }

    /**
     * Posts a read report notification of type 801, keyed by the report id. A null diary means the
     * latest fillup history is used. Returns the report's action URL, or "" when there is no
     * history or no report. The place helper is closed on every path.
     */
    public String setFillupReportNotify(DbDiary diary) {
        long diaryServerId;
        String diaryId, diaryDate;

        if (diary == null) {
            RmHistory latestHistory = DiaryUtils.shared().getLastFillupDiary();

            if (latestHistory == null) {
                finish();
                return "";
            }

            diaryServerId = latestHistory.getDiaryServerId();
            diaryId = latestHistory.getDiaryId();
            diaryDate = latestHistory.getDate();
        } else {
            diaryServerId = diary.sid;
            diaryId = diary.oid;
            diaryDate = diary.date;
        }

        String reportId = DiaryUtils.shared().getReportIdByDiaryId(diaryId);

        if (TextUtils.isEmpty(reportId)) {
            finish();

            return "";
        }

        // Counter increment; Math.max resets it to 0 if the stored value is Integer.MAX_VALUE and
        // the +1 wraps to a negative number.
        Prefs.putInt("app_reviewable_count", Math.max(Prefs.getInt("app_reviewable_count", 0) + 1, 0));

        String content = mMacar.fillupDescription() + " 리포트를 확인해 보세요.";
        String actionUrl = "/report/refuelReportView?macarId=" + mMacar.sid + "&diaryId=" + diaryServerId;
        // The contents JSON is built as literal text; only actionUrl varies, and every other field
        // is fixed.
        String notificationData = "{\"actionUrl\":\"" + actionUrl + "\",\"title\":\"\",\"value\":\"\",\"sub\":\"\",\"desc\":\"\",\"imageUrl\":\"\",\"action\":\"\",\"iconUrl\":\"ic_notify_report\",\"foreground\":\"#ff0ec2b3\",\"background\":\"#ff3d4a4b\"}";

        DbNotify notify = new DbNotify();
        notify.oid = reportId;
        notify.type = "801";
        notify.macarid = mMacar.oid;
        notify.title = MilavoString.format("%s %s 리포트", DateUtils.getYearlessDate(diaryDate), mMacar.fillupDescription());
        notify.sub = content;
        notify.contents = notificationData;
        notify.date = DateUtils.getNowDate();
        // Stored as already read, unlike the review notification in setMaintenanceNotify, which
        // leaves read unset.
        notify.read = "read";
        notify.createTime = DateUtils.getNowTimestamp();
        notify.updateTime = notify.createTime;
        notify.sync = "sync";

        // The server update and the actionNotification event run only in the callback, after the
        // local store has accepted the record.
        RealmAs.noti().updateNotify(notify, list -> {
            Server.data().update(notify);
            EventUtils.post(new AppEvent("actionNotification", null));
        });

        finish();

        return actionUrl;
    }

    /**
     * The helper is reopened because finish may already have run, and it is closed again right
     * after makePlace, the only step here that reads places.
     */
    public String getAttachedMaintenance() {
        if (realmPlaceHelper == null) {
            realmPlaceHelper = RealmAs.place();
        }

        makePlace();
        finish();

        // Must come before the JSON is built: it sets dist, total, count and maintenances, and
        // returns the clsf label.
        String expenseOrProfit = makeExpenseMaintenance();

        Prefs.putInt("app_reviewable_count", Math.max(Prefs.getInt("app_reviewable_count", 0) + 1, 0));

        JSONObject object = new JSONObject();
        JsonSafeUtils.accumulateValue(object, "placeName", placeName);
        JsonSafeUtils.accumulateValue(object, "placeId", placeId);
        JsonSafeUtils.accumulateValue(object, "placeServerId", placeServerId);
        JsonSafeUtils.accumulateValue(object, "company", company);
        JsonSafeUtils.accumulateValue(object, "adrs", adrs);
        JsonSafeUtils.accumulateValue(object, "type", "" + PlaceUtils.type(company));
        JsonSafeUtils.accumulateValue(object, "dist", dist);
        JsonSafeUtils.accumulateValue(object, "dist_unit", mMacar.distanceUnit());
        JsonSafeUtils.accumulateValue(object, "curr_unit", MilavoUtils.currency());
        JsonSafeUtils.accumulateValue(object, "total", total);
        JsonSafeUtils.accumulateValue(object, "count", count);
        JsonSafeUtils.accumulateValue(object, "maintenances", maintenances);
        JsonSafeUtils.accumulateValue(object, "clsf", expenseOrProfit);
        // diaryId comes from a separate scan of the current mode, so it may differ from the
        // entries that were grouped.
        JsonSafeUtils.accumulateValue(object, "diaryId", getRecentDiaryId());

        return JsonSafeUtils.toString(object);
    }

    /**
     * Returns false and stores nothing when the JSON has no diary id or a notification already
     * exists under the report id, so this method adds at most one review notification per report.
     */
    public boolean setMaintenanceNotify(String attachmentJson) {
        McSocialAttachedData data = SocialUtils.getAttachmentDataFromJson(attachmentJson);

        if (data == null || TextUtils.isEmpty(data.getDiaryId())) {
            return false;
        }

        String reportId = DiaryUtils.shared().getReportIdByDiaryId(data.getDiaryId());
        DbNotify realmNotify = RealmAs.noti().closeAfter().getNotifyAsPojo(reportId);

        if (realmNotify != null) {
            return false;
        }

        // Example: maintenances holding the two lines A:10,000 and B:5,000 with count 2 give the
        // summary "A 외 1건"; the first line holds the entry that was grouped last, because
        // getAttachedMaintenance prepends each joined entry.
        int count = ParseUtils.parseInt(data.getCount());
        // Falls back to the 정비 label when the attachment has none.
        String clsf = MilavoString.notNull(data.getClsf(), "정비");
        String[] list = data.getMaintenances().split("\n");
        String maintenances = "";

        if (list.length > 0) {
            maintenances += list[0].split(":")[0];

            if (count > 1) {
                maintenances += " 외 " + (count - 1) + "건";
            }
        }

        DbNotify notify = new DbNotify();
        notify.oid = reportId;
        notify.type = "890";
        notify.macarid = mMacar.oid;
        notify.title = MilavoString.format("이번 %s에 대한 후기를 남겨보세요!", clsf);
        notify.sub = MilavoString.format("%s %s에 대한 후기를 남겨보세요. %s 게시판에서 의견을 나눌 수 있습니다.", maintenances, clsf, mMacar.name);
        notify.contents = attachmentJson;
        notify.date = DateUtils.getNowDate();
        notify.createTime = DateUtils.getNowTimestamp();
        notify.updateTime = notify.createTime;
        notify.sync = "sync";

        RealmAs.noti().updateNotify(notify, list1 -> {
            Server.data().update(notify);
            EventUtils.post(new AppEvent("actionNotification", null));
        });

        return true;
    }

    /**
     * Takes the first diary of this car whose clsf is non-zero and below 100 and copies its place;
     * the scan stops at that diary whether or not a place is found.
     */
    private void makePlace() {
        List<DbDiary> diaryList = DiaryUtils.shared().getDiaryList();

        for (DbDiary diary : diaryList) {
            if (mMacar.oid.equals("" + diary.macarid) && diary.clsf < 100 && diary.clsf != 0) {

                // Only placeName is cleared; company, placeId and the other fields keep their
                // earlier values when the lookup fails or the oid matches neither rule.
                placeName = "";

                DbPlace place = realmPlaceHelper.getPlaceAsPojo(diary.placeid);

                if (place != null) {
                    // A three-character oid supplies only name and company; an oid of five or more
                    // characters, or one containing s, also supplies the ids and the address. A
                    // four-character oid without s changes nothing.
                    if (place.oid.length() == 3) {
                        placeName = place.name;
                        company = place.company;
                    }

                    if (place.oid.length() >= 5 || place.oid.contains("s")) {
                        placeName = place.name;
                        company = place.company;
                        placeId = place.oid;
                        placeServerId = "" + place.sid;
                        adrs = place.addr;
                    }
                }

                break;
            }
        }
    }

    /**
     * Groups the car's clsf 1 and 2 entries: the first one found anchors the group, and later ones
     * join while they share its date and place, until the diaryCount limit is used up or a
     * different entry appears. Entries of other classes are skipped without ending the group.
     */
    private String makeExpenseMaintenance() {
        double costSum = 0;
        // The local copy counts down while the field keeps the starting limit, so count can be
        // derived as field minus local.
        int diaryCount = this.diaryCount;
        String oldDate = "";
        String oldPlaceId = "";
        String expenseOrProfit = "";
        int oldClsf = 0;
        int profit = 1;

        List<DbDiary> diaryList = DiaryUtils.shared().getDiaryList();

        for (DbDiary diary : diaryList) {
            if (mMacar.oid.equals("" + diary.macarid) && diary.clsf < 100 && (diary.clsf == 1 || diary.clsf == 2)) {
                if (diaryCount > 0) {
                    // profit drops to 0 when the anchor or any joined entry has clsf 1, which
                    // selects the 정비 label; a group of clsf 2 entries alone gives 지출.
                    if (diary.clsf == 1 && (oldClsf == 0 || (oldDate.equals(diary.date) && oldPlaceId.equals(diary.placeid)))) {
                        profit = 0;
                    }

                    if (oldClsf == 0) {
                        oldClsf = diary.clsf;
                        oldPlaceId = diary.placeid;
                        oldDate = diary.date;
                        costSum += diary.expense;

                        maintenances = diary.cate + ":" + MilavoString.comma(diary.expense, MilavoUtils.decimalPlace());

                        dist = "" + diary.distance;
                        // count starts at 1 and grows with each grouped entry.
                        count = "1";

                        --diaryCount;
                    } else if (oldDate.equals(diary.date) && oldPlaceId.equals(diary.placeid)) {
                        --diaryCount;
                        // Example with limit 3: the anchor leaves local at 2 and count at 1, the
                        // next joined entry leaves 1 and count 2, the third leaves 0 and count 3;
                        // a fourth fails the diaryCount > 0 check and stops the scan.
                        count = "" + (this.diaryCount - diaryCount);

                        costSum += diary.expense;
                        // Each joined entry is prepended, so the lines end up in reverse scan
                        // order; dist stays the anchor's distance.
                        maintenances = diary.cate + ":" + MilavoString.comma(diary.expense, MilavoUtils.decimalPlace()) + "\n" + maintenances;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        // With no matching entry the total is a formatted zero, count and maintenances keep their
        // previous values, and the label is 지출.
        total = MilavoString.comma(costSum, MilavoUtils.decimalPlace());

        if (profit == 0)
            expenseOrProfit = "정비";
        else
            expenseOrProfit = "지출";

        return expenseOrProfit;
    }

    /**
     * Returns the first diary of this car below clsf 100 that is a fillup (clsf 0) in fillup mode,
     * or of any non-zero class otherwise; returns an empty string when none matches.
     */
    private String getRecentDiaryId() {
        List<DbDiary> list = DiaryUtils.shared().getDiaryList();

        for (DbDiary diary : list) {
            if (mMacar.oid.equals("" + diary.macarid) && diary.clsf < 100 && (isFillupDiary ? diary.clsf == 0 : diary.clsf != 0)) {
                return diary.oid;
            }
        }

        return "";
    }

    /**
     * Nulling the field means repeated calls do nothing, and it lets getAttachedMaintenance detect
     * that it must reopen the helper.
     */
    private void finish() {
        if (realmPlaceHelper != null) {
            realmPlaceHelper.close();
            realmPlaceHelper = null;
        }
    }

}
