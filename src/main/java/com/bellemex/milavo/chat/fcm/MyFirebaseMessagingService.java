/*
 * Incoming pushes arrive through onMessageReceived, which only hands them to the static handle so
 * that routing works with any Context. handle reads the data map and takes one of three exits: the
 * chat branch, error tracking for a message that lacks its code or type, or tracking plus a server
 * log followed by one of two workers. Any exception in handle is caught there, so one malformed
 * message ends only its own handling.
 */
package com.bellemex.milavo.chat.fcm;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bellemex.milavo.chat.utils.PushUtils;
import com.bellemex.milavo.server.helper.ServerLogHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.GcmUtils;
import com.bellemex.milavo.util.worker.FcmServerLogWorker;
import com.bellemex.milavo.util.worker.PointCardPushWorker;
import com.bellemex.milavo.util.worker.PushNotificationWorker;

import java.util.Map;

/**
 * The app's push messages (FCM data messages). A new token goes to the server. A chat message
 * (with a "sendbird" channel) is notified once chat has registered for pushes; any other message
 * is tracked, logged as received, and shown in the background: card pushes (types 900 to 999)
 * through PointCardPushWorker, the rest through PushNotificationWorker when the user's push
 * settings allow its type.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Keys of the message's data map; only a non-empty "sendbird" value is needed to pick the chat
     * branch.
     */
    static final String KEY_SENDBIRD = "sendbird";
    static final String KEY_TITLE = "title";
    static final String KEY_BODY = "body";
    static final String KEY_SCHEME_URL = "schemeUrl";
    static final String KEY_ICON_URL = "iconUrl";
    static final String KEY_NOTIFY_CODE = "notifyCode";
    static final String KEY_NOTIFY_TYPE = "notifyType";
    static final String KEY_PAYLOAD = "payload";

    @Override
    public void onNewToken(@NonNull String token) {
        // Called again on every token refresh, so the server receives each new token.
        GcmUtils.shared().sendRegistrationToServer(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        handle(this, remoteMessage);
    }

    static void handle(Context context, RemoteMessage remoteMessage) {
        try {
            Map<String, String> data = remoteMessage.getData();
            // The method returns here even when no handler is registered, so a chat push never
            // reaches tracking or the workers, and is dropped while chat is logged out.
            if (!TextUtils.isEmpty(data.get(KEY_SENDBIRD))) {
                if (PushUtils.isPushHandlerRegistered()) {
                    NotificationUtils.sendNotificationBySendbird(context, remoteMessage);
                }
                return;
            }

            String notifyCode = data.get(KEY_NOTIFY_CODE);
            String schemeUrl = data.get(KEY_SCHEME_URL);
            String notifyType = data.get(KEY_NOTIFY_TYPE);
            // A missing code or type stops here with the whole data map tracked as an error;
            // schemeUrl may be absent, and then null is passed on.
            if (TextUtils.isEmpty(notifyCode) || TextUtils.isEmpty(notifyType)) {
                TrackingUtils.PushFCM.eventReceiveError2(data);
                return;
            }

            // Built once, then used for the server log and handed to whichever worker runs.
            String logPayload = ServerLogHelper.getLogPayloadFromRemoteMessage(remoteMessage);
            // Only tracking gets the decoded URL; the workers receive schemeUrl as it arrived.
            TrackingUtils.PushFCM.eventReceive(notifyCode, HttpUtils.decode(schemeUrl));
            // Enqueued before the type checks, so a push whose type is not shown is still logged
            // as received.
            FcmServerLogWorker.enqueue("push_receive", logPayload);

            // The workers get the parsed number, while isPushableType below is given the raw
            // string.
            int type = ParseUtils.parseInt(notifyType);
            // The card check comes first, so a card type never goes through the isPushableType
            // check; card pushes carry the payload, other pushes carry the icon URL.
            if (NotificationUtils.isPointCardPushType(type)) {
                PointCardPushWorker.enqueue(data.get(KEY_TITLE), data.get(KEY_BODY), schemeUrl, data.get(KEY_PAYLOAD), notifyCode, type, logPayload);
            } else if (NotificationUtils.isPushableType(notifyType)) {
                PushNotificationWorker.enqueue(data.get(KEY_TITLE), data.get(KEY_BODY), schemeUrl, data.get(KEY_ICON_URL), notifyCode, type, logPayload);
            }
        } catch (Exception e) {
            // The exception is reported through DLog and not rethrown.
            DLog.logExceptionToCrashlytics(e);
        }
    }
}
