/*
 * Records and shows earned badges and badge notifications. showSelf first runs checkShowableBadge
 * so that badges already handled are not launched again, and onCreate repeats the same lookup
 * using the activity's realm. A badge requested by id with no stored record becomes a new local
 * record, which is then sent to the server. A notification requested by uid is marked read. With
 * "noshow" set, the data work happens without any layout and the screen closes at once.
 */
package com.bellemex.milavo.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.list.BadgeListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmNotifyHelper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;

import net.milavo.android.util.ActivityUtils;

public class BadgeActivity extends TrackedActivity {

    //============================================================================================
    // 선언부
    //============================================================================================

    private String mUsingMacarId = "0";
    /**
     * True skips the layout, so showBadge finishes instead of filling views that were never bound.
     */
    private boolean noShow = false;
    @BindView(R.id.badge_image)
    ImageView mIvBadge;
    @BindView(R.id.title_label)
    TextView mTvTitle;
    @BindView(R.id.sub_label)
    TextView mTvSub;

    //============================================================================================
    // 시작
    //============================================================================================

    public static void showSelf(Context context, Intent data, int requestCode) {

        // 이미 처리된 배지이면 return
        if (!checkShowableBadge(context, data)) {
            return;
        }

        // 현재 처리
        ActivityUtils.start(BadgeActivity.class, context, requestCode, data);
    }

    /**
     * Returns true only when launching is needed. By id: a stored record gives false (badge 37
     * also shows a toast). By uid: a missing record gives false and an existing one gives true. In
     * the id case with no record and noshow set, the record is created here and the method returns
     * false; without noshow it returns true.
     */
    public static boolean checkShowableBadge(Context context, Intent intent) {
        boolean fromNotice = intent.getBooleanExtra("noshow", false);
        int badgeId = intent.getIntExtra("badgeid", 0);
        String notifyUid = intent.getStringExtra("notifyid");
        String macarId = MilavoString.notNull(intent.getStringExtra("macarid"), "0");
        RealmNotifyHelper helper = RealmAs.noti();
        DbNotify notify;
        if (TextUtils.isEmpty(notifyUid)) { // badgeId
            // Badge 37 is looked up for the currently selected car, not the car in the intent.
            if (badgeId == 37) macarId = MacarUtils.shared().id();
            if ((notify = helper.getBadgeAsPojo(badgeId, macarId)) != null) {
                if (badgeId == 37) {
                    MessageUtils.popupToast(R.string.toast_save_data);
                }
                return false;
            }
        } else { // notifyUid
            if ((notify = helper.getNotifyAsPojo(notifyUid)) == null) {
                // 데이터가 없을 수 있다.
                return false;
            }
        }

        // Only the id branch can reach this with notify null, because the uid branch has already
        // returned when its lookup is empty.
        if (notify == null && fromNotice == true) {
            BadgeListItem badgeData = NotificationUtils.getBadgeItem(badgeId);
            if (badgeData == null) return false;

            DbNotify newNotify = new DbNotify();
            newNotify.type = "1";
            newNotify.icon = badgeId + "";
            newNotify.macarid = macarId;
            newNotify.title = badgeData.title;
            newNotify.sub = badgeData.sub;
            newNotify.date = DateUtils.getNowDate();

            // The callback's list carries the new record's oid first; it is set before the record
            // is sent to the server.
            helper.updateNotify(newNotify, list -> {
                newNotify.oid = list.get(0);
                // 서버에 업데이트될것이다.
                Server.data().update(newNotify);
            });

            return false;
        }
        return true;
    }

    //============================================================================================
    // 리스너
    //============================================================================================

    @OnClick({R.id.btn_close, R.id.close_image})
    void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // An id of "0" means no car is selected, so a toast asks for one and the screen closes.
        if (MacarUtils.shared().id().equals("0")) {
            MessageUtils.popupToast(R.string.toast_select_car);
            finish();
            return;
        }

        int badgeId = intent().getIntExtra("badgeid", 0);
        String notifyUid = intent().getStringExtra("notifyid");
        noShow = intent().getBooleanExtra("noshow", false);
        mUsingMacarId = MilavoString.notNull(intent().getStringExtra("macarid"), "0");

        DbNotify notify;

        // Uses the activity's own realm, whereas checkShowableBadge uses RealmAs.noti() without
        // one.
        RealmNotifyHelper helper = RealmAs.noti(realm);
        if (TextUtils.isEmpty(notifyUid)) { // badgeId

            if (badgeId == 37) mUsingMacarId = MacarUtils.shared().id();

            notify = helper.getBadgeAsPojo(badgeId, mUsingMacarId);
            if (notify != null) {
                if (badgeId == 37) {
                    MessageUtils.popupToast(R.string.toast_save_data);
                }

                finish();
                return;
            }
        } else { // notifyUid
            notify = helper.getNotifyAsPojo(notifyUid);
            // 데이터가 없을 수 있다.
            if (notify == null) {
                finish();
                return;
            }
            // A notification opened here is marked read and its sync value is cleared before
            // saving; already-read ones are not written again.
            if (!"read".equals(notify.read)) {
                notify.read = "read";
                notify.sync = "";
                helper.updateNotify(notify, null);
            }
        }

        // 보여주기 모드일때만 화면 표시한다. noshow
        if (!noShow) {
            // Both branches pick showBadge the same way and differ only in whether the layout is
            // set; showBadge checks noShow itself.
            showFadeIn = true;
            setContentView(R.layout.activity_badge);
            setStatusBarColor(this, 0);

            // 정의된 배지
            if (notify == null) {
                showBadge(badgeId);
                // 데이터가 있으면 DB정보 처리
            } else {
                showBadge(notify);
            }
        }
        // 데이터만 처리 noshow
        else {
            // 정의된 배지
            if (notify == null) {
                showBadge(badgeId);
                // 데이터가 있으면 DB정보 처리
            } else {
                showBadge(notify);
            }
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * For a known badge id, creates a record dated now for mUsingMacarId, saves it and sends it to
     * the server, then displays it or finishes.
     */
    private void showBadge(int badgeId) {
        BadgeListItem badge;

        if ((badge = NotificationUtils.getBadgeItem(badgeId)) == null) return;

        DbNotify notify = new DbNotify();
        notify.type = "1";
        notify.icon = badgeId + "";
        notify.macarid = mUsingMacarId;
        notify.title = badge.title;
        notify.sub = badge.sub;
        notify.date = DateUtils.getNowDate();

        RealmAs.noti(realm).updateNotify(notify, list -> {
            notify.oid = list.get(0);
            // 서버에 업데이트될것이다.
            Server.data().update(notify);
        });

        if (!noShow) setBadge(badge);
        else finish();
    }

    private void showBadge(DbNotify notify) {
        BadgeListItem badge;

        if (notify == null) return;
        // 데이터 없으면 패스
        if ((badge = NotificationUtils.getBadgeItem(notify.icon)) == null) return;

        if (!noShow) setBadge(badge);
        else finish();
    }

    private void setBadge(BadgeListItem badge) {
        if (badge == null) {
            finish();
            return;
        }

        mTvTitle.setText(badge.title);
        mTvSub.setText(badge.sub);

        // A lookup result of 0 means no drawable was found, so a transparent image is used
        // instead.
        int drawableRes = ImageUtils.drawableRes(badge.image);
        if (drawableRes == 0) drawableRes = R.drawable.md_transparent;
        mIvBadge.setImageResource(drawableRes);
        MacarUtils.shared().replaceFillupDescription(getWindow().getDecorView().getRootView());
    }
}
