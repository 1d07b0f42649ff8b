/*
 * Reacts after diary entries are saved: showReport opens a fillup report or offers a maintenance
 * review, and checkBadge awards achievement badges. Both rely on the car, fillup flag and entry
 * count set by initFeedback or by the constructor defaults. showReport hands these settings to a
 * fresh FeedbackMakeUtils, which builds the notifications and the attachment JSON. checkBadge runs
 * a fixed series of rules over the diary list and sends each earned id through showBadge, which
 * records a badge notification once per car and collects the shown items in mListBadge.
 */
package com.bellemex.milavo.util.contextbase;

import android.content.Context;
import android.text.TextUtils;

import com.bellemex.milavo.activity.diaryinput.DiaryReportActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.BadgeListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmNotifyHelper;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.GasStationBrand;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class FeedbackUtils extends ContextBaseUtils {

    private boolean isFillupDiary;
    private DbMacar mMacar;
    /**
     * Origin label passed to the report and feedback screens; "Unknown" when the one-argument
     * constructor is used.
     */
    private String launchFrom = "";
    /**
     * Number of entries just saved, used as the group limit and in the maintenance and wash badge
     * checks; 1 unless initFeedback changes it.
     */
    private int diaryCount = 1;

    private List<BadgeListItem> mListBadge = new ArrayList<>();

    public FeedbackUtils(Context context) {
        init(context, "Unknown");
    }

    public FeedbackUtils(Context context, String launchFrom) {
        init(context, launchFrom);
    }

    private void init(Context context, String launchFrom) {
        context(context);
        this.launchFrom = launchFrom;
        mMacar = MacarUtils.shared().macar();
    }

    public void initFeedback(DbMacar macar, boolean isFillupDiary, int maintenanceCount) {
        mMacar = macar;
        this.isFillupDiary = isFillupDiary;
        this.diaryCount = maintenanceCount;
    }

    /**
     * Returns true when a screen, popup or notification was produced. In fillup mode a report
     * notification is stored and the report screen is opened, and the method returns false when no
     * report exists for the diary.
     */
    public boolean showReport(DbDiary diary) {
        FeedbackMakeUtils feedbackMakeUtils = new FeedbackMakeUtils(context());
        feedbackMakeUtils.initFeedback(mMacar, isFillupDiary, diaryCount);

        if (isFillupDiary) {
            String actionUrl = feedbackMakeUtils.setFillupReportNotify(diary);

            if (TextUtils.isEmpty(actionUrl)) {
                return false;
            }

            LaunchUtils.showReport(context(), mMacar.fillupDescription() + "기록 리포트", actionUrl, launchFrom, "#ffffffff");

            return true;
        }

        String attachedMaintenance = feedbackMakeUtils.getAttachedMaintenance();

        if (TextUtils.isEmpty(attachedMaintenance)) {
            return false;
        }

        // The label from the attachment decides the path: anything other than 정비
        // (FeedbackMakeUtils gives expense-only groups 지출) stores a review notification and closes
        // the screen without asking.
        String clsf = "정비";
        McSocialAttachedData data = SocialUtils.getAttachmentDataFromJson(attachedMaintenance);

        if (data != null) {
            clsf = MilavoString.notNull(data.getClsf(), "정비");
        }

        if (!clsf.equals("정비")) {
            new FeedbackMakeUtils(context()).setMaintenanceNotify(attachedMaintenance);
            ActivityUtils.finish(context());

            return true;
        }

        // For 정비 groups the user chooses: writing opens the feedback screen with the attachment,
        // while later stores the notification and closes the screen.
        TrackingUtils.sendTrackedEvent("ModooInfosMaintenance", "SuggestionPopup", "Show");

        MessageUtils.showPopupDialog(context(), clsf + " 기록 입력 완료!",
                MilavoString.format("이번 %s에 대한 후기를 남겨보세요. %s 게시판에서 의견을 나눌 수 있습니다.", clsf, MacarUtils.shared().macar().name),
                "후기 작성하기", "나중에 할게요", new MilavoButtonCallback()
                {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        TrackingUtils.PlaceReview.eventAction("writing", "ReviewList");
                        TrackingUtils.sendTrackedEvent("ModooInfosMaintenance", "SuggestionPopup", "Write");
                        LaunchUtils.showModooFeedback(context(), attachedMaintenance, DateUtils.getNowDate(), launchFrom);
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        TrackingUtils.sendTrackedEvent("ModooInfosMaintenance", "SuggestionPopup", "Later");
                        new FeedbackMakeUtils(context()).setMaintenanceNotify(attachedMaintenance);

                        // Calls DiaryReportActivity.finishing when that activity is found through
                        // the context, and otherwise finishes the context's activity directly.
                        DiaryReportActivity activity = ContextExtensionKt.findContext(context(), DiaryReportActivity.class);

                        if (activity != null) {
                            activity.finishing();
                        } else {
                            ActivityUtils.finish(context());
                        }
                    }
                });

        return true;
    }

    /**
     * hasBadge is reassigned by each rule that calls showBadge, so the returned value is the
     * result of the last such call.
     */
    public boolean checkBadge(List<DbDiary> diaryList) {
        boolean hasBadge = false;
        int count;
        String oldPlaceId;

        if (isFillupDiary) {
            // First-fillup badge 17: the fillup count must be 1, and the scan of this car's
            // entries may pass at most one wash entry (clsf 2 with 세차 in cate) before it reaches a
            // fillup. Example: wash then fillup awards it, while wash, wash, fillup or an expense
            // first does not.
            if (DiaryUtils.shared().getFillupCount() == 1) {
                count = 0;

                for (DbDiary diary : diaryList) {
                    if (mMacar.oid.equals("" + diary.macarid)) {
                        if (diary.clsf == 2 && diary.cate.contains("세차")) {
                            if (count != 0) {
                                break;
                            } else {
                                ++count;
                            }
                        } else if (diary.clsf == 0) {
                            hasBadge = showBadge(17);
                            break;
                        } else {
                            break;
                        }
                    }
                }
            }
        } else {
            // Badge 18 when the total maintenance count equals the number of entries just saved,
            // so every maintenance entry belongs to this batch, and this car's first entry is clsf
            // 1.
            if (DiaryUtils.shared().getMaintenanceCount("") == diaryCount) {
                for (DbDiary diary : diaryList) {
                    if (mMacar.oid.equals("" + diary.macarid)) {
                        if (diary.clsf == 1) {
                            hasBadge = showBadge(18);
                            break;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        
        // Wash badges 19 and 20 fire when the wash count is exactly 1 or 5 and a wash is among
        // this car's first diaryCount entries. Example with diaryCount 2: the scan gives up after
        // two non-wash entries; with 1 or less it checks only the first entry.
        count = (int) DiaryUtils.shared().getOthersCount("세차");
        
        if (count == 1 || count == 5) {
            int index = 1;

            for (DbDiary diary : diaryList) {
                if (mMacar.oid.equals("" + diary.macarid)) {
                    if (diary.clsf == 2 && diary.cate.contains("세차")) {
                        if (count == 1) {
                            hasBadge = showBadge(19);
                        } else if (count == 5) {
                            hasBadge = showBadge(20);
                        }

                        break;
                    } else {
                        if (index >= diaryCount) {
                            break;
                        }

                        ++index;
                    }
                }
            }
        }
        
        if (isFillupDiary) {
            // "0" marks no place; the loop keeps the first fillup of this car whose placeid is not
            // "0", and the value stays "0" if every fillup lacks a place.
            oldPlaceId = "0";
        
            for (DbDiary diary : diaryList) {
                if (mMacar.oid.equals("" + diary.macarid) && diary.clsf == 0) {
                    oldPlaceId = diary.placeid;
                
                    if (!oldPlaceId.equals("0")) {
                        break;
                    }
                }
            }

            String company = "";
            count = 0;

            if (!oldPlaceId.equals("0")) {
                RealmPlaceHelper realmPlaceHelper = RealmAs.place();
                DbPlace oldPlace = realmPlaceHelper.getPlaceAsPojo(oldPlaceId);

                if (oldPlace != null) {
                    company = MilavoString.notNull(oldPlace.company);

                    // Counts this car's fillups at any place whose company matches that place's
                    // company, the fillup itself included.
                    for (DbDiary diary : diaryList) {
                        if (mMacar.oid.equals("" + diary.macarid) && diary.clsf == 0) {

                            DbPlace place = realmPlaceHelper.getPlaceAsPojo(diary.placeid);

                            if (place != null && company.equals(place.company)) {
                                ++count;
                            }
                        }
                    }
                }

                realmPlaceHelper.close();
            }

            // Brand tiers: the base id for at least 1 fillup, base+1 for at least 5 and base+2 for
            // at least 10. Example: a count of 7 tries base and base+1, and badges already held
            // return false.
            GasStationBrand brand = GasStationBrand.brand(company);

            if (brand != null) {
                int badgeId = brand.badgeBaseId();

                if (badgeId > 0) {
                    if (count > 0) {
                        hasBadge = showBadge(badgeId);
                    }

                    if (count > 4) {
                        hasBadge = showBadge(badgeId + 1);
                    }

                    if (count > 9) {
                        hasBadge = showBadge(badgeId + 2);
                    }
                }
            }

            RealmNotifyHelper realmNotifyHelper = RealmAs.noti();
            
            // Badge 16 when this car already holds badges 1, 4, 7, 10 and 13.
            if (realmNotifyHelper.getBadgeAsPojo(1, mMacar.oid) != null &&
                    realmNotifyHelper.getBadgeAsPojo(4, mMacar.oid) != null &&
                    realmNotifyHelper.getBadgeAsPojo(7, mMacar.oid) != null &&
                    realmNotifyHelper.getBadgeAsPojo(10, mMacar.oid) != null &&
                    realmNotifyHelper.getBadgeAsPojo(13, mMacar.oid) != null) {

                hasBadge = showBadge(16);
            }

            realmNotifyHelper.close();
            
            // Badge 21 when readDistance30days reports 1000 or more.
            if (DiaryUtils.shared().readDistance30days() >= 1000) {
                hasBadge = showBadge(21);
            }
        }
        
        // 누적 주행 거리 배지
        double distance = 0.0;
        // After the loop, distance is the first non-zero distance of this car in list order,
        // distanceOlder is the next non-zero one, and distanceOld is the last entry's distance.
        double distanceOld = 0.0;
        double distanceOlder = 0.0;
        
        for (DbDiary diary : diaryList) {
            if (mMacar.oid.equals("" + diary.macarid)) {
                if (distance == 0.0) {
                    distance = diary.distance;
                    distanceOld = distance;
                } else if (distanceOlder == 0.0) {
                    distanceOlder = diary.distance;
                    distanceOld = distanceOlder;
                } else {
                    distanceOld = diary.distance;
                }
            }
        }

        // diff spans the first entry to the last, and diffOld spans the second entry to the last.
        double diff = distance - distanceOld;
        double diffOld = distanceOlder - distanceOld;

        // Bands are [1e3,5e3) for 22, [5e3,10e3) for 23, [10e3,50e3) for 24 and [50e3,100e3) for
        // 25, and a badge fires only when diffOld lies outside the same band. Example: 12,000,
        // then 7,000, down to 3,000 gives diff 9,000 and diffOld 4,000, so badge 23; with 9,500
        // second, diffOld is 6,500 and nothing fires.
        if (diff >= 1e3) {
            if (diff >= 1e3 && diff < 5e3) {
                if (diffOld >= 1e3 && diffOld < 5e3) {
                    // pass
                } else {
                    hasBadge = showBadge(22);
                }
            } else if (diff >= 5e3 && diff < 10e3) {
                if (diffOld >= 5e3 && diffOld < 10e3) {
                    // pass
                } else {
                    hasBadge = showBadge(23);
                }
            } else if (diff >= 10e3 && diff < 50e3) {
                if (diffOld >= 10e3 && diffOld < 50e3) {
                    // pass
                } else {
                    hasBadge = showBadge(24);
                }
            } else if (diff >= 50e3 && diff < 100e3) {
                if (diffOld >= 50e3 && diffOld < 100e3) {
                    // pass
                } else {
                    hasBadge = showBadge(25);
                }
            }
        }

        return hasBadge;
    }

    /**
     * Converts the int id to the string key used for lookups and notifications.
     */
    private boolean showBadge(int id) {
        return showBadge("" + id);
    }

    /**
     * Awards a badge once per car: returns false if this car already has a notification for the id
     * or no badge item exists, and otherwise records the badge and returns true.
     */
    private boolean showBadge(String id) {
        RealmNotifyHelper realmNotifyHelper = RealmAs.noti();
        // A timestamp-based id is generated before the existence check, and the callback later
        // overwrites oid with the first id the store reports.
        String badgeId = realmNotifyHelper.getNewObjectIdByTimestamp(new Date().getTime(), 0);
        DbNotify notify = realmNotifyHelper.getBadgeAsPojo(id, mMacar.oid);

        if (notify != null) {
            realmNotifyHelper.close();

            return false;
        } else {
            BadgeListItem item = NotificationUtils.getBadgeItem(id);

            if (item == null) {
                realmNotifyHelper.close();

                return false;
            }

            // Collects each newly awarded item in this instance's list.
            mListBadge.add(item);

            notify = new DbNotify();
            notify.oid = badgeId;
            notify.type = "1";
            notify.icon = id;
            notify.macarid = mMacar.oid;
            notify.title = item.title;
            notify.sub = item.sub;
            notify.date = DateUtils.getNowDate();

            DbNotify finalNotify = notify;

            // On this path the helper is closed inside the callback, after the server update,
            // rather than before returning.
            realmNotifyHelper.updateNotify(notify, list -> {
                finalNotify.oid = list.get(0);
                Server.data().update(finalNotify);
                realmNotifyHelper.close();
            });

            return true;
        }
    }

}
