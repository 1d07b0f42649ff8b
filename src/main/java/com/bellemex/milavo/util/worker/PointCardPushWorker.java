/*
 * Decides in the background whether a card-related push becomes a local notification, saving the
 * card record it carries along the way. doWork reads the fields packed by enqueue, drops pushes
 * with no payload or a type other than 900 or 920, then routes on notifyCode: codes containing
 * CARD_COMPANY_NAME go to the linked-card handler, all others to the point-card handler. Each
 * handler parses the JSON payload, checks the user and duplicates, saves the record and posts the
 * notification, logging rejection reasons through FcmServerLogWorker.
 */
package com.bellemex.milavo.util.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.server.data.McCardApproval;
import com.bellemex.milavo.server.data.McCardHistory;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.LinkedCardUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.bellemex.milavo.util.enums.PointCardType;

import java.util.ArrayList;

public class PointCardPushWorker extends Worker {

    public PointCardPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String notifyCode = getInputData().getString(KEY_NOTIFY_CODE);
            if (notifyCode == null) return Result.failure();

            String title = getInputData().getString(KEY_TITLE);
            String body = getInputData().getString(KEY_BODY);
            String schemeUrl = getInputData().getString(KEY_SCHEME_URL);
            String payload = getInputData().getString(KEY_PAYLOAD);
            String logPayload = getInputData().getString(KEY_LOG_PAYLOAD);
            int notifyType = getInputData().getInt(KEY_NOTIFY_TYPE, -1);

            // A true result means the push is dropped; the reason has already been logged inside
            // checkNoFloatingReason.
            if (checkNoFloatingReason(payload, notifyCode, notifyType))
                return Result.failure();

            if (notifyCode.contains(CARD_COMPANY_NAME)) {
                // Handlers return true only when a notification was posted, so any false,
                // including a skipped duplicate, ends the work as failed without the floating
                // event below.
                if (!handleLinkedCardPushMessage(notifyType, notifyCode, title, body, schemeUrl, payload, logPayload))
                    return Result.failure();
            } else {
                if (!handlePointCardPushMessage(notifyType, notifyCode, title, body, schemeUrl, payload, logPayload))
                    return Result.failure();
            }

            // Tracking gets the decoded scheme URL while the server log gets logPayload.
            TrackingUtils.PushFCM.eventFloating(notifyCode, HttpUtils.decode(schemeUrl));
            FcmServerLogWorker.enqueue("push_float", logPayload);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            return Result.failure();
        }

        return Result.success();
    }

    /**
     * Returns true when the push must not float. With no payload, notifyCode is logged in its
     * place so the entry still identifies the push; any type other than 900 or 920 is rejected,
     * including the -1 that doWork reads when the key is missing.
     */
    private boolean checkNoFloatingReason(String payload, String notifyCode, int notifyType) {
        if (payload == null) {
            FcmServerLogWorker.enqueue("push_float", notifyCode, "PayloadNull");
            return true;
        }

        if (notifyType != 900 && notifyType != 920) {
            FcmServerLogWorker.enqueue("push_float", payload, "NotifyTypeNotSupport");
            return true;
        }

        return false;
    }

    private boolean handlePointCardPushMessage(int notifyType, String notifyCode, String title, String body, String schemeUrl, String payload, String logPayload) {
        // Any notifyCode other than the HD card's code falls back to GS, so an unknown code is
        // handled as GS rather than rejected.
        PointCardType pointCardType = PointCardType.GS;
        if(notifyCode.equals(PointCardType.HD.notifyCode())){
            pointCardType = PointCardType.HD;
        }
        if (!PointCardUtils.isAvailable(pointCardType)) {
            FcmServerLogWorker.enqueue("push_float", payload, "PointNotAvailable");
            return false;
        }

        McCardHistory history = JsonSafeUtils.readValue(payload, new TypeReference<McCardHistory>() {
        });
        if (history == null) {
            FcmServerLogWorker.enqueue("push_float", payload, "PointHistoryNull");
            return false;
        }

        // The record's social id must equal the signed-in user's; otherwise it is logged as
        // OtherUser and dropped.
        if (!UserUtils.shared().socialId().equals(history.getSocialId())) {
            FcmServerLogWorker.enqueue("push_float", payload, "OtherUser");
            return false;
        }

        // Missing franchise name or code only raises a debug tracking event made of card type,
        // notify type and payload, for example "GS900" followed by the JSON; the record is still
        // saved.
        if (TextUtils.isEmpty(history.getFranchiseName()) || TextUtils.isEmpty(history.getFranchiseCode()))
            TrackingUtils.PushFCM.eventDebug(pointCardType.name() + notifyType + payload);

        ArrayList<McCardHistory> historyList = new ArrayList<>();
        historyList.add(history);

        // A record whose date and creation timestamp match an existing diary entry is dropped
        // without any server log reason.
        if (DiaryUtils.shared().checkDuplicatedDiary(historyList.get(0).getDate(), historyList.get(0).createTimestamp()))
            return false;

        PointCardUtils.setHistories(pointCardType, historyList, false);

        // Only type 900 posts a notification; a 920 push still has its history saved above but
        // returns false, so doWork reports failure and skips the floating event.
        if (notifyType == 900) {
            PointCardUtils.pushNotification(pointCardType, notifyType, notifyCode, title, body, "지금 바로 입력을 완료해 주세요.", schemeUrl, logPayload);
            return true;
        }
        return false;
    }

    /**
     * Handles only the single linked card type set below; codes not starting with that type's
     * notifyCode are dropped without a log entry.
     */
    private boolean handleLinkedCardPushMessage(int notifyType, String notifyCode, String title, String body, String schemeUrl, String payload, String logPayload) {
        LinkedCardType linkedCardType = LinkedCardType.HANA;

        if (!notifyCode.startsWith(linkedCardType.notifyCode())) return false;

        // Issuance pushes are shown at once with empty extra text, scheme URL and log payload,
        // before the availability check and without parsing the payload.
        if (notifyCode.contains("Issuance")) {
            LinkedCardUtils.pushNotification(linkedCardType, notifyType, notifyCode, title, body, "", "", "");
            return true;
        }

        if (!LinkedCardUtils.isAvailable(linkedCardType)) {
            // Linked-card reasons are prefixed with the card type's notifyCode, unlike the shared
            // OtherUser reason.
            FcmServerLogWorker.enqueue("push_float", payload, linkedCardType.notifyCode() + "NotAvailable");
            return false;
        }

        McCardApproval approval = JsonSafeUtils.readValue(payload, new TypeReference<McCardApproval>() {
        });
        if (approval == null) {
            FcmServerLogWorker.enqueue("push_float", payload, linkedCardType.notifyCode() + "ApprovalNull");
            return false;
        }

        if (!UserUtils.shared().socialId().equals(approval.getSocialId())) {
            FcmServerLogWorker.enqueue("push_float", payload, "OtherUser");
            return false;
        }

        ArrayList<McCardApproval> approvalList = new ArrayList<>();
        approvalList.add(approval);

        if (DiaryUtils.shared().checkDuplicatedDiary(approvalList.get(0).getDate(), approvalList.get(0).createTimestamp()))
            return false;

        LinkedCardUtils.setHistories(linkedCardType, approvalList, false);

        // As in the point-card path, only type 900 notifies; 920 saves the approval and returns
        // false.
        if (notifyType == 900) {
            LinkedCardUtils.pushNotification(linkedCardType, notifyType, notifyCode, title, body, "지금 바로 입력을 완료해 주세요.", schemeUrl, logPayload);
            return true;
        }
        return false;
    }

    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";
    private static final String KEY_SCHEME_URL = "schemeUrl";
    private static final String KEY_PAYLOAD = "payload";
    private static final String KEY_LOG_PAYLOAD = "logPayload";
    private static final String KEY_NOTIFY_CODE = "notifyCode";
    private static final String KEY_NOTIFY_TYPE = "notifyType";

    private static final String CARD_COMPANY_NAME = "HanaCard";

    /**
     * Packs every field into the input read by doWork; notifyType is stored as an int, so doWork's
     * -1 default applies only when the key is absent.
     */
    public static void enqueue(String title, String body, String schemeUrl, String payload, String notifyCode, int notifyType, String logPayload) {
        try {
            Data data = new Data.Builder()
                    .putString(KEY_TITLE, title)
                    .putString(KEY_BODY, body)
                    .putString(KEY_SCHEME_URL, schemeUrl)
                    .putString(KEY_PAYLOAD, payload)
                    .putString(KEY_NOTIFY_CODE, notifyCode)
                    .putInt(KEY_NOTIFY_TYPE, notifyType)
                    .putString(KEY_LOG_PAYLOAD, logPayload)
                    .build();

            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PointCardPushWorker.class)
                    .setInputData(data)
                    .build();

            WorkManager.getInstance(GlobalApplication.context()).enqueue(oneTimeWorkRequest);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }
}
