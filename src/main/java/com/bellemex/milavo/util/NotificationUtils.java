/*
 * Builds and posts this app's Android notifications, and answers related lookups for notification
 * lists and badges. Stored DbNotify records, push data, chat messages and card events are each
 * turned into a PendingIntent, a title and subtitle, and a large-icon bitmap. All of them end in
 * the private pushNotification overloads, which composite the icon, set priority by numeric type
 * and post on the channel that initChannel creates. Per-type metadata comes from the
 * notifications.xml asset, parsed once into mStubList; getNotiStub copies a matching entry and
 * fills in its text, icons and landing URL.
 */
package com.bellemex.milavo.util;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.RemoteMessage;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.PendingNotifyActivity;
import com.bellemex.milavo.activity.estimate.EstimateChatActivity;
import com.bellemex.milavo.chat.MilavoChat;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.list.BadgeListItem;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.list.NotifyListItem;
import com.bellemex.milavo.list.NotifyListSubItem;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmNotifyHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.EstimateEvent;
import com.bellemex.milavo.util.worker.PushNotificationWorker;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Static-only helper. Every system service, resource decode and Intent goes through getContext, so
 * callers need MilavoUtils.currentContext to return a usable context.
 */
public class NotificationUtils {

    /**
     * Group ID registered by initChannel. The channel ID below is used by every builder in
     * pushNotification, so changing either value registers a new group or channel instead of
     * reusing the existing one.
     */
    private static final String MILAVO_CHANNEL_GROUP_ID = "OS_7e6d0528-4053-43ef-a12c-6fe8f4ad6c63";
    private static final String MILAVO_CHANNEL_ID = "OS_569c4556-ccbf-47a9-b75d-fa780ae30658";
    /**
     * Lazily filled by getBaseNotiStubList and kept for the process lifetime. Lookups hand out new
     * NotiStub objects filled by copy rather than the cached entries themselves.
     */
    private static List<NotiStub> mStubList;

    private static Context getContext() {
        return MilavoUtils.currentContext();
    }

    /**
     * The string is turned into an int by ParseUtils.parseInt, and the int rules below decide the
     * result.
     */
    public static boolean isPushableType(String type) {
        return isPushableType(ParseUtils.parseInt(type));
    }

    /**
     * 클라이언트 단에서 사용자가 설정한 알림 설정에 대해서 알림을 숨겨주기 위해서 검사하는 함수
     *
     * @param type 검사를 위한 타입값
     * @return true: 설정대로 알림 보여줌, false: 설정대로 알림 숨김
     */
    public static boolean isPushableType(int type) {
        // Ranges are tested top to bottom and the first match wins. So 451 returns true before the
        // 400–499 chat range is reached. 720–799 uses the chat flag, while 700–719 uses
        // push_event_check. Social (30–39) and trade (300–329) share push_sns_check. Each flag
        // defaults to true when unset. Any type outside the listed ranges, such as 0, 100 or 1000,
        // returns false.
        if (type >= 30 && type < 40) {
            // 소셜
            return Prefs.getBoolean("push_sns_check", true);
        } else if (type >= 300 && type < 330) {
            // 매매
            return Prefs.getBoolean("push_sns_check", true);
        } else if (type == 451) {
            // 정비 사진 올리기에 대한 푸시
            return true;
        } else if (type >= 400 && type < 500) {
            // 채팅
            return Prefs.getBoolean("push_check", true);
        } else if (type >= 500 && type < 700) {
            // 알림
            return Prefs.getBoolean("push_notify_check", true);
        } else if (type >= 700 && type < 720) {
            // 자동차보험, 제휴사에서 넘어오는 알림
            return Prefs.getBoolean("push_event_check", true);
        } else if (type >= 720 && type < 800) {
            // 채팅 열장 이상 메시지 등
            return Prefs.getBoolean("push_check", true);
        } else if (800 <= type && type < 900) {
            // 가격 알림
            return Prefs.getBoolean("push_notify_check", true);
        } else if (900 <= type && type < 1000) {
            // 900–999 is the same range isPointCardPushType accepts, and it is shown without
            // checking any flag.
            return true;
        }
        return false;
    }

    /**
     * Removes the old "Milavo Notification" channel, makes sure the group and the app channel
     * exist, and attaches the channel to the group. Repeated calls do not add duplicates.
     */
    public static void initChannel() {
        // Returns quietly if the notification service is unavailable, leaving channels as they
        // were.
        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        // 기본 채널을 제거 한다.
        manager.deleteNotificationChannel("Milavo Notification");

        // 채널 그룹 초기화
        List<NotificationChannelGroup> channelGroups = manager.getNotificationChannelGroups();
        // Looks for an existing group by its display name "@Milavo", not by
        // MILAVO_CHANNEL_GROUP_ID. A group with that name under any ID counts as present, and no
        // new group is created.
        NotificationChannelGroup existChannelGroup = null;
        if (channelGroups != null) {
            for (NotificationChannelGroup group : channelGroups) {
                if (group.getName().equals("@Milavo")) {
                    existChannelGroup = group;
                    break;
                }
            }
        }
        if (existChannelGroup == null) {
            manager.createNotificationChannelGroup(new NotificationChannelGroup(MILAVO_CHANNEL_GROUP_ID,
                    "@Milavo"));
        }

        // 채널 초기화
        NotificationChannel channel = manager.getNotificationChannel(MILAVO_CHANNEL_ID);
        // An existing channel is reused so that the user's settings for it are kept. Only a
        // missing channel is created, with high importance.
        if (channel == null) {
            channel = new NotificationChannel(MILAVO_CHANNEL_ID, "마이클 알림", NotificationManager.IMPORTANCE_HIGH);
        }
        // The group is reassigned on every call before createNotificationChannel, which registers
        // a new channel or resubmits the existing one.
        channel.setGroup(MILAVO_CHANNEL_GROUP_ID);
        manager.createNotificationChannel(channel);
    }

    /**
     * Shows a stored DbNotify record. It resolves the record's NotiStub and filters by type. It
     * then builds a large icon by category: category 8 composites a tinted icon over a tinted
     * background, category 3 loads a profile photo asynchronously, category 4 uses a
     * maintenance-type icon, and other categories use stub.icon. Finally it adds routing extras to
     * the intent and posts with dbNotify.sid as the notification ID.
     */
    public static void setNotificationByDbNotify(String title, String subtitle, String summary, DbNotify dbNotify) {
        if (dbNotify == null) {
            return;
        }

        NotiStub stub = getNotiStub(dbNotify);
        if (stub == null) {
            return;
        }

        int type = ParseUtils.parseInt(dbNotify.type);
        // Only 30–699 and 720–899 are shown here. For example, "710" (partner range) and "950"
        // (point-card range) return at this point, while "750" continues.
        if (!((type >= 30 && type < 700) || (type >= 720 && type < 900))) {
            return;
        }

        boolean isNeedDrawIcon = true;
        Bitmap bitmapIcon = null;
        Bitmap bitmap = null;

        // Tracking and the server log use the same empty-text test that pushNotification later
        // uses to decide whether anything is posted.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(subtitle)) {
            TrackingUtils.Push.eventFloating(dbNotify);
            Server.log().sendPushNotifyLog("push_float", dbNotify);
        }

        // Category 8 reads its icon name and background colour from stub.subItem, which
        // getNotiStub fills from the JSON contents. Any exception in this block, for instance when
        // subItem is absent, is logged, and the code falls through with whatever bitmaps were
        // already set.
        if (stub.category.equals("8")) {
            try {
                // Storing the resource in stub.icon means the later fallback decode uses the same
                // icon if compositing below does not complete.
                stub.icon = ImageUtils.drawableRes(stub.subItem.iconUrl);
                bitmapIcon = BitmapFactory.decodeResource(getContext().getResources(), stub.icon);
                // The icon is made white so it stays visible on the background, which is tinted
                // with the server-supplied colour.
                bitmapIcon = ImageUtils.tintBitmap(bitmapIcon, MDSColor.basic().white);

                Bitmap back = ImageUtils.tintBitmap(
                        BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_notification_bg_bluegreen),
                        ParseUtils.parseColor(stub.subItem.background));
                // If the background fails to decode, bitmap stays null. The white icon is then
                // sent to pushNotification together with stub.back.
                if (back != null) {
                    bitmap = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
                    // The icon is stretched to the full background size. pushNotification, by
                    // contrast, centres its icon without scaling.
                    bitmapIcon = Bitmap.createScaledBitmap(bitmapIcon, back.getWidth(), back.getHeight(), true);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(back, 0, 0, null);
                    canvas.drawBitmap(bitmapIcon, 0, 0, null);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        } else if (stub.category.equals("3")) {
            // stub.foreground names the JSON key holding the photo after its "photo:" prefix is
            // removed. For example, foreground "photo:img" reads contents key "img".
            JSONObject json = JsonSafeUtils.getJsonObject(dbNotify.contents);
            if (json != null) {
                String photo = JsonSafeUtils.getString(json, stub.foreground.replace("photo:", ""));
                String feedId = JsonSafeUtils.getString(json, "feedId");
                if (!TextUtils.isEmpty(photo)) {
                    // When a photo exists, the whole post happens inside the async callback below.
                    isNeedDrawIcon = false;
                    // Copied into a final local so the lambda can capture it.
                    final int back = stub.back;
                    // Only this asynchronous load posts the notification for this case.
                    // isNeedDrawIcon is false, so the synchronous path below is skipped. If the
                    // image fails to load, the generic person icon is shown instead.
                    MilavoUtils.post(() -> {
                        try {
                            // A thumbnail is requested by turning each ".jpg" into "_t.jpg", so
                            // "a/b.jpg" becomes "a/b_t.jpg". It is sized to a profile_size square,
                            // and ImageUtils.objectKey is used as the Glide cache signature.
                            int size = DimensionUtils.px(R.dimen.profile_size);
                            ImageUtils.loadBitmap(photo.replace(".jpg", "_t.jpg"))
                                    .apply(new RequestOptions().override(size, size).signature(ImageUtils.objectKey()))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            push(resource);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            push(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_notification_person));
                                        }

                                        // Builds the intent for this async path. It carries the
                                        // type and an optional feed ID, but no gcm_notify_item,
                                        // unlike the synchronous path.
                                        private void push(Bitmap icon) {
                                            Intent intent = new Intent(getContext(), PendingNotifyActivity.class)
                                                    .putExtra("from_notification", dbNotify.type);
                                            if (!TextUtils.isEmpty(feedId)) {
                                                intent.putExtra("gcm_feed_id", feedId);
                                            }

                                            // The icon is centred on stub.back by the bitmap
                                            // overload, and the sid cast to int becomes the
                                            // notification ID.
                                            pushNotification(getPendingIntent(intent), title, subtitle, summary,
                                                    icon, back, 0,
                                                    (int) dbNotify.sid);
                                        }
                                    });
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                    });
                }
            } else {
                // Reached when contents are not JSON. The generic person icon is decoded by the
                // synchronous path below. When JSON exists but has no photo, stub.icon keeps
                // whatever getNotiStub derived from foreground.
                stub.icon = R.drawable.ic_notification_person;
            }
        }

        if (isNeedDrawIcon) {
            if (bitmapIcon == null) {
                // A non-zero stub.icon takes precedence. The maintenance-type icon is used only
                // for category 4 when no resource icon is known.
                if (stub.icon != 0) {
                    bitmapIcon = BitmapFactory.decodeResource(getContext().getResources(), stub.icon);
                } else if (stub.category.equals("4")) {
                    try {
                        String typeId = dbNotify.contents.replace("app://maintenance:detail:", "");
                        Object object = MaintenanceUtils.getTypeIcon(RealmAs.type().closeAfter().getTypeAsPojo(typeId, "", dbNotify.macarid), "_white");
                        bitmapIcon = ((BitmapDrawable) object).getBitmap();

                        // decodeResource gives null when stub.back is 0 or cannot be decoded as a
                        // bitmap. In that case only the type icon is used.
                        Bitmap back = BitmapFactory.decodeResource(getContext().getResources(), stub.back);
                        if (back != null) {
                            bitmap = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
                            bitmapIcon = Bitmap.createScaledBitmap(bitmapIcon, back.getWidth(), back.getHeight(), true);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawBitmap(back, 0, 0, null);
                            canvas.drawBitmap(bitmapIcon, 0, 0, null);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            // The type is passed as a string extra, so PendingNotifyActivity receives the same
            // form on both paths.
            Intent intent = new Intent(getContext(), PendingNotifyActivity.class)
                    .putExtra("from_notification", "" + dbNotify.type);

            /*
            "{\"title\" : \"닉네임\", \"url\" : \"guide/board\" }"
            "{\"title\" : \"닉네임\", \"feedId\" : \"SOCIAL\", \"feedLiker\" : \"TEST11\", \"feedLikeCount\" : \"10\" }"
            "{\"title\" : \"닉네임\", \"feedId\" : \"SOCIAL\", \"commentWriter\" : \"TEST11\", \"feedWriter\" : \"TEST22\" }"
            */
            if (dbNotify.contents.contains("feedId")) {
                // These are plain substring tests applied in order, so contents containing
                // "feedId" never reach the "url" branch. The extras are added only when the parsed
                // value is non-empty.
                String feedId = JsonSafeUtils.getString(JsonSafeUtils.getJsonObject(dbNotify.contents), "feedId");
                if (!TextUtils.isEmpty(feedId)) {
                    intent.putExtra("gcm_feed_id", feedId);
                    intent.putExtra("gcm_notify_item", dbNotify.oid);
                }
            } else if (dbNotify.contents.contains("url")) {
                String url = JsonSafeUtils.getString(JsonSafeUtils.getJsonObject(dbNotify.contents), "url");
                if (!TextUtils.isEmpty(url)) {
                    intent.putExtra("gcm_url", url);
                    intent.putExtra("gcm_title", title);
                    intent.putExtra("gcm_notify_item", dbNotify.oid);
                }
            } else if (stub.category.equals("8")) {
                // Category 8 routes to the report's actionUrl only when the contents matched
                // neither substring test above.
                if (stub.subItem != null) {
                    String url =  stub.subItem.actionUrl;
                    if (!TextUtils.isEmpty(url)) {
                        intent.putExtra("gcm_url", url);
                        intent.putExtra("gcm_title", title);
                        intent.putExtra("gcm_notify_item", dbNotify.oid);
                    }
                }
            } else if (stub.category.equals("7")) {
                // Category 7 replaces the intent with the main launch intent carrying stub.url as
                // its data. This drops PendingNotifyActivity and any extras added before.
                Uri uri = Uri.parse(stub.url);
                intent = GlobalApplication.getMainIntent(getContext()).setData(uri);
                intent.putExtra("from_notification", "" + dbNotify.type);
            }

            // The PendingIntent is built once here and used by both posting branches below.
            PendingIntent pendingIntent = getPendingIntent(intent);

            // A non-null bitmap is already composited, so it goes straight to the final overload.
            // Otherwise the icon and stub.back are composited by the bitmap overload.
            if (bitmap == null) {
                pushNotification(pendingIntent, title, subtitle, summary, bitmapIcon, stub.back, 0, (int) dbNotify.sid);
            } else {
                pushNotification(pendingIntent, title, subtitle, summary, bitmap, 0, (int) dbNotify.sid);
            }
        }
    }

    /**
     * Posts a push-message notification that opens the main activity with uri as its data. The
     * icon argument selects one of three cases: empty uses the default app icon on its background;
     * a name starting "ic_notification_" is looked up as a drawable resource; anything else is
     * loaded as an image through Glide and posted without a background. category is used as both
     * the priority type and the notification ID.
     */
    public static void setNotificationByFCM(String title, String subtitle, Uri uri, String icon, int category, String logPayload) {
        try {
            Intent intent = GlobalApplication.getMainIntent(getContext()).setData(uri);
            intent.putExtra("from", "fcm");
            intent.putExtra("logPayload", logPayload);
            PendingIntent pendingIntent = getPendingIntent(intent);

            if (TextUtils.isEmpty(icon)) {
                pushNotification(pendingIntent, title, subtitle, null,
                        R.drawable.ic_notification_mcr, R.drawable.ic_notification_mcr_bg, 0, category);
            } else {
                if (icon.startsWith("ic_notification_")) {
                    pushNotification(pendingIntent, title, subtitle, null,
                            ImageUtils.drawableRes(icon), R.drawable.ic_notification_mcr_bg, 0, category);
                } else {
                    // The Glide callbacks run after this method returns, so the surrounding try
                    // does not cover them. A failed load still posts, with no large icon.
                    ImageUtils.loadBitmap(icon).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            pushNotification(pendingIntent, title, subtitle, null,
                                    resource, 0, 0, category);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // With a null bitmap and drawable 0, the bitmap overload passes no
                            // large icon.
                            pushNotification(pendingIntent, title, subtitle, null,
                                    null, 0, 0, category);
                        }
                    });
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Reads the chat channel URL from the "sendbird" data key and stops when it is empty.
     * Otherwise it asks MilavoChat for the latest message and then notifies.
     */
    public static void sendNotificationBySendbird(Context context, RemoteMessage remoteMessage) {
        String channelUrl = remoteMessage.getData().get("sendbird");
        if (TextUtils.isEmpty(channelUrl)) {
            return;
        }

        // Only the channel URL, sender and message returned by the callback are used. Channel name
        // and unread count are ignored.
        MilavoChat.getInstance().getChatMessage(channelUrl, (channelUrl1, senderName, message, channelName, unreadCount) -> {
            setNotificationBySendbird(context, channelUrl1, senderName, message);
        });
    }

    /**
     * Suppresses the alert when the app is in the foreground and the given context resolves to an
     * EstimateChatActivity already showing the same channel. Otherwise it queues a worker
     * notification and posts an event.
     */
    public static void setNotificationBySendbird(Context context, String channelUrl, String senderName, String message) {
        if (context == null) {
            return;
        }

        // Foreground state alone is not enough. The context must also resolve to the chat
        // activity, and the channel URLs must match.
        if (GlobalApplication.context().isForeground()) {
            EstimateChatActivity activity = ContextExtensionKt.findContext(context, EstimateChatActivity.class);
            if (activity != null) {
                if (channelUrl.equals(activity.getChannelUrl())) return;
            }
        }

        String title = "";
        // Produces text such as "Kim : hello". Because title is empty here, the visible title
        // falls back to the app name if it reaches pushNotification.
        String subtitle = MilavoString.format("%s : %s", new Object[]{senderName, message});
        String schemeUrl = MilavoString.format("macarongapp:///estimate/chat?channelUrl=%s", new Object[]{channelUrl});
        String icon = "ic_notification_chat";
        String marked = "SENDBIRD";
        // 750 lies in the 720–799 range, which isPushableType maps to push_check.
        int notifyType = 750;
        String dashboard = "";

        // Posting is handed to PushNotificationWorker instead of calling pushNotification
        // directly.
        PushNotificationWorker.enqueue(title, subtitle, schemeUrl, icon, marked, notifyType, dashboard);

        // The chat event is posted after enqueueing on every call that got past the foreground
        // check.
        EventUtils.post(new EstimateEvent("actionChatMessageReceived", channelUrl));
    }

    /**
     * Posts a card notification after a short delay. When summary is non-empty, the main intent
     * also carries card type, code, scheme URL and log payload extras.
     */
    public static void sendNotificationByCard(String from, int pushType, String pushCode, String title, String subtitle, String summary,
                                              int icon, int drawable, String schemeUrl, String logPayload) {
        Intent mainIntent = GlobalApplication.getMainIntent(MilavoUtils.currentContext());
        mainIntent.putExtra("from_notification", "" + pushType);

        // summary가 있을 때만 카드 관련 정보를 함께 넘긴다.
        if (!TextUtils.isEmpty(summary)) {
            // from is lower-cased, passed through MilavoString.toUpperFirst, and suffixed with
            // "_Auto_SmsPush".
            mainIntent.putExtra("from_card_type", MilavoString.toUpperFirst(from.toLowerCase()) + "_Auto_SmsPush");
            mainIntent.putExtra("from_notify_code", pushCode);
            mainIntent.putExtra("from_scheme_url", schemeUrl);
            mainIntent.putExtra("from_log_payload", logPayload);
        }

        // The request code is fixed at 0, and PendingIntent matching ignores extras. So every card
        // notification maps to the same PendingIntent key, and what happens to earlier extras
        // depends on getPendingIntentFlag.
        PendingIntent pendingIntent = PendingIntent.getActivity(MilavoUtils.currentContext(), 0, mainIntent, MilavoUtils.getPendingIntentFlag());

        // Runs 500 ms later. Type 98 is inside the 98–100 fixed-ID range, so each card replaces
        // the previous one. 98 is not in the heads-up list, so it gets default priority.
        MilavoUtils.postDelayed(() -> {
            TrackingUtils.Interconnect.eventInputFlow(from, "Push");
            pushNotification(pendingIntent, title, subtitle, summary, icon, drawable, 0, 98);
        }, 500);
    }

    /**
     * Decodes the icon resource to a bitmap and delegates; the drawable background is composited
     * in the bitmap overload.
     */
    public static void pushNotification(PendingIntent pendingIntent, String title, String subtitle, String summary, int icon, int drawable,
                                        int number, int type) {
        pushNotification(pendingIntent, title, subtitle, summary, BitmapFactory.decodeResource(getContext().getResources(), icon), drawable, number, type);
    }

    /**
     * Combines icon and background. With drawable ≤ 0, the bitmap is used as is. Otherwise the
     * icon is drawn unscaled in the centre of the decoded background; for example, a 96×96 icon on
     * a 192×192 background lands at (48,48). If bitmap is null while a background is given, the
     * centring call throws. The exception is logged and bitmapResult keeps the background alone.
     */
    private static void pushNotification(PendingIntent pendingIntent, String title, String subtitle, String summary, Bitmap bitmap, int drawable,
                                         int number, int type) {
        Bitmap bitmapResult = null;
        // With no background and no bitmap, the notification gets no large icon.
        if (drawable > 0 || bitmap != null) {
            if (drawable <= 0) {
                bitmapResult = bitmap;
            } else {
                try {
                    Bitmap back = BitmapFactory.decodeResource(getContext().getResources(), drawable);
                    if (back != null) {
                        bitmapResult = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmapResult);
                        canvas.drawBitmap(back, 0, 0, null);
                        canvas.drawBitmap(bitmap, back.getWidth() / 2 - bitmap.getWidth() / 2, back.getHeight() / 2 - bitmap.getHeight() / 2, null);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }

        pushNotification(pendingIntent, title, subtitle, summary, bitmapResult, number, type);
    }

    private static void pushNotification(PendingIntent pendingIntent, String title, String subtitle, String summary, Bitmap bitmap,
                                         int number, int type) {
        // Nothing is posted when both texts are empty. An empty title alone is replaced by the app
        // name through MilavoString.notNull.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subtitle)) {
            return;
        }

        try {
            title = MilavoString.notNull(title, MilavoUtils.getString(R.string.app_name));

            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }

            // setDefaults(-1) equals DEFAULT_ALL, enabling default sound, vibration and lights.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), MILAVO_CHANNEL_ID)
                    .setTicker("마이클에서 알림이 도착했습니다.")
                    .setDefaults(-1)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(title)
                    .setContentText(subtitle)
                    .setAutoCancel(true);

            // 일부 타입은 헤드업 알림으로 표시한다.
            if ((type >= 400 && type < 600) || type == 88 || type == 99 || type == 100 || (type >= 720 && type < 800) || (900 <=type && type < 1000)) {
                // Heads-up priority is used for 400–599, 88, 99, 100, 720–799 and 900–999. For
                // example, 750 gets MAX while 650 and 98 get DEFAULT. On Android 8 and later the
                // channel importance set in initChannel governs instead.
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
            } else {
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            }

            if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent);
            }

            // The count is shown only when positive. Every call inside this class passes 0.
            if (number > 0) {
                builder.setNumber(number);
            }

            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }

            // The small icon and accent colour are fixed, whatever the type.
            builder.setSmallIcon(R.drawable.ic_stat_notify);
            builder.setColor(ContextCompat.getColor(getContext(), R.color.notification_color));

            // The expanded view repeats the subtitle in full, with summary as its summary line
            // when present.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(builder);
            bigTextStyle.bigText(subtitle);
            if (!TextUtils.isEmpty(summary)) {
                bigTextStyle.setSummaryText(summary);
            }
            builder.setStyle(bigTextStyle);

            // Types 98–100 are posted untagged with the type as ID, so a new one replaces the old.
            // Other posts are tagged with the current millisecond time, so two posts with the same
            // ID both stay visible. cancelNotification cancels untagged IDs, so it can remove only
            // the 98–100 ones posted here.
            if (100 >= type && type >= 98) {
                notificationManager.notify(type, builder.build());
            } else {
                notificationManager.notify(String.valueOf(System.currentTimeMillis()), type, builder.build());
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * The request code is the current epoch second. Intents built in different seconds get
     * distinct PendingIntents, while two that match within one second share a key.
     */
    private static PendingIntent getPendingIntent(Intent intent) {
        return PendingIntent.getActivity(getContext(), (int) (System.currentTimeMillis() / 1000), intent,
                MilavoUtils.getPendingIntentFlag());
    }

    /**
     * When the badge preference is off, the count is forced to 0 so the badge is cleared.
     */
    public static void setBadgeCount(int count) {
        if (!Prefs.getBoolean("push_badge_check", true)) {
            count = 0;
        }

        setBadgeCountBasic(getContext(), count);
    }

    /**
     * Sends the BADGE_COUNT_UPDATE broadcast with the package and launcher activity. Does nothing
     * without a context or a launcher activity. Broadcast errors are reported to Crashlytics.
     */
    private static void setBadgeCountBasic(Context context, int count) {
        if (context == null) {
            return;
        }

        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }

        try {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            // A count of zero or less stores a null badge_count extra instead of 0.
            intent.putExtra("badge_count", count > 0 ? count : null);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    /**
     * Returns the first launcher activity whose package equals this app's, compared
     * case-insensitively, or null when none is found.
     */
    private static String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }

    /**
     * Cancels the untagged notification with this ID. Any exception is ignored.
     */
    public static void cancelNotification(int id) {
        try {
            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(id);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads the stored type-515 notifications and returns a list item for the first unread one
     * that belongs to dbMacar and has a NotiStub. Returns null when there is none.
     */
    public static NotifyListItem getOnBoardingItem(DbMacar dbMacar) {
        NotifyListItem item = null;

        RealmNotifyHelper helper = RealmAs.noti();
        List<DbNotify> list = RealmConvertUtils.convertToPojoNotify(helper.getNotifies(null, 515));
        // The helper is closed right after conversion, so the loop only touches the converted
        // plain objects.
        helper.close();

        for (DbNotify pojo : list) {
            if (!TextUtils.isEmpty(pojo.read)) {
                continue;
            }

            if (dbMacar.oid.equals(pojo.macarid)) {
                NotiStub stub = getNotiStub(pojo);
                if (stub == null) {
                    continue;
                }

                item = new NotifyListItem(stub, pojo);
                break;
            }
        }

        return item;
    }

    /**
     * Builds an unsaved DbNotify for an ad item. Returns null when getUrlStart is empty or a
     * matching notification already exists. getUrlFinish becomes the title, getUrlStart the sub
     * text, and the URL and start date go into the JSON contents.
     */
    public static DbNotify getLocalNotificationByAd(RealmNotifyHelper helper, McInventoryItem ingredient) {
        if (TextUtils.isEmpty(ingredient.getUrlStart())) {
            return null;
        }

        // For index 690 the existing-record check also uses the start date, allowing one record
        // per start date. Any other index allows only one record per type.
        DbNotify notifyByType = ingredient.getIndex() == 690 ?
                RealmConvertUtils.convert(helper.getNotifyByType(690, ingredient.getStartDate())) :
                RealmConvertUtils.convert(helper.getNotifyByType(ingredient.getIndex()));

        if (notifyByType != null) {
            return null;
        }

        JSONObject json = JsonSafeUtils.getJsonObject("{}");
        JsonSafeUtils.accumulateValue(json, "url", ingredient.getUrl());
        JsonSafeUtils.accumulateValue(json, "startDate", ingredient.getStartDate());

        DbNotify dbNotify = new DbNotify();
        dbNotify.type = "" + ingredient.getIndex();
        dbNotify.icon = "999";
        dbNotify.title = ingredient.getUrlFinish();
        dbNotify.sub = ingredient.getUrlStart();
        dbNotify.contents = JsonSafeUtils.toString(json);
        dbNotify.date = DateUtils.getNowDate();
        dbNotify.createTime = DateUtils.getNowTimestamp();
        dbNotify.updateTime = dbNotify.createTime;
        dbNotify.sync = "sync";

        return dbNotify;
    }

    /**
     * 전달 받은 광고 항목에 대해서 로컬에서 새로운 알림을 발생 시킴, 잘 들어갔는지 콜백을 전달 함
     *
     * @param helper     데이터 저장소에 카드 형태로 저장하기 위한 헬파 객체
     * @param ingredient 알림으로 만들 광고 항목
     * @param callback   데이터 저장 된 다음에 전달 되는 콜백
     * @return 저장할 내용의 데이터 구조
     */
    public static DbNotify setLocalNotificationByAd(RealmNotifyHelper helper, McInventoryItem ingredient, BooleanCallback callback) {

        // Saves the record built by getLocalNotificationByAd. On success it stores the first
        // returned oid, sends the record to the server and reports true. Saving failure, or no
        // record to save, reports false. The returned object gains its oid only once success runs.
        final DbNotify dbNotify = getLocalNotificationByAd(helper, ingredient);

        if (dbNotify == null) {
            if (callback != null) {
                callback.result(false);
            }
            return null;
        }

        List<DbNotify> dbNotifies = new ArrayList<>();
        dbNotifies.add(dbNotify);

        helper.createOrUpdateNotifies(dbNotifies, new RealmObjectCallback() {
            @Override
            public void success(List<String> oids) {
                dbNotify.oid = oids.get(0);
                Server.data().update(dbNotify);

                if (callback != null) {
                    callback.result(true);
                }
            }

            @Override
            public void failed(String error) {
                if (callback != null) {
                    callback.result(false);
                }
            }
        });

        return dbNotify;
    }

    /**
     * Builds an unsaved type-425 insurance quote record for the current car. When exp is positive,
     * the message includes the amount formatted by MilavoString.comma; otherwise it just says the
     * quote was checked. The sub text ends with an HTML line break and a link prompt.
     */
    public static DbNotify getLocalNotificationByInsurance(InsuranceListItem item, double exp) {
        String message = "'" + item.insuranceName + " 보험' 견적 비용을 확인했습니다.";
        if (exp > 0d) {
            message = "'" + item.insuranceName + " 보험' 견적 비용은 " + MilavoString.comma(exp) + "원입니다.";
        }

        JSONObject json = JsonSafeUtils.getJsonObject("{}");
        JsonSafeUtils.accumulateValue(json, "url", "macarongapp:///insurance/bottom");
        JsonSafeUtils.accumulateValue(json, "typeName", "자동차 보험");

        DbNotify dbNotify = new DbNotify();
        dbNotify.type = "425";
        dbNotify.macarid = MacarUtils.shared().id();
        dbNotify.title = "자동차보험 견적 안내";
        dbNotify.sub = message + "<br/>다른 보험사 견적 비용 확인하기 >";
        dbNotify.contents = JsonSafeUtils.toString(json);
        dbNotify.date = DateUtils.getNowDate();
        dbNotify.createTime = DateUtils.getNowTimestamp();
        dbNotify.updateTime = dbNotify.createTime;
        dbNotify.sync = "sync";

        return dbNotify;
    }

    /**
     * Collects generated records, saves them in one batch, and 2 seconds after the save callback
     * posts an "actionNotification" AppEvent. An empty or null type behaves like "registration".
     */
    public static void setLocalNotifications(String type) {
        List<DbNotify> listForUpdate = new ArrayList<>();

        if (TextUtils.isEmpty(type) || type.contains("registration")) {
            DbNotify dbNotify = setRegistrationGuideNotification();
            if (dbNotify != null) {
                listForUpdate.add(dbNotify);
            }
        }

        // Nothing is saved and no event is posted when no record was produced.
        if (ObjectUtils.isEmpty(listForUpdate)) {
            return;
        }

        RealmAs.noti().closeAfter().createOrUpdateNotifies(listForUpdate,s -> {
            MilavoUtils.postDelayed(() -> {
                EventUtils.post(new AppEvent("actionNotification", null));
            }, 2000);
        });
    }

    /**
     * Runs its checks in order: device users only; the first call only records the start date and
     * returns; a non-zero flag_new_input stops it; fewer than 3 diary entries stop it. Only then
     * is the registration guide popup shown.
     */
    private static DbNotify setRegistrationGuideNotification() {
        // 팝업은 게스트에게는 보여주지 않는다.
        if (!UserUtils.shared().isDeviceUser()) {
            return null;
        }

        // 처음 실행한 날짜를 기록하고, 이때부터 시작한 것으로 간주함
        if (TextUtils.isEmpty(MyPrefs.DateStartApp.getString())) {
            // The start date is also sent to the user config, and this call ends without showing
            // the popup.
            MyPrefs.DateStartApp.putString(DateUtils.getNowDate());
            MilavoUtils.sendUserConfig("DateStartApp");
            return null;
        }

        // 차량 등록에 대해서 이미 알고 있다면 차량 등록 팝업을 보여주지 않음
        if (Prefs.getInt("flag_new_input", 0) != 0) {
            return null;
        }

        // 정비 내역이 3개 이상인 경우에 한해서 팝업으로 보여준다.
        if (RealmAs.diary().closeAfter().getCount() < 3) {
            return null;
        }

        LaunchUtils.showRegistrationGuide(getContext(), "Popup", 107);

        // 팝업으로 보여주는 부분이기 때문에 개별 알림 등록 아님, 이에 따라서 리턴 null 처리...
        return null;
    }

    /**
     * Builds display data for a list item. It copies the base stub, turns plain foreground and
     * background names into drawable resources, rewrites the sub text with bold markup per
     * category, and derives the landing URL from contents. Returns null when no base stub matches.
     */
    public static NotiStub getNotiStub(NotifyListItem pojo) {
        if (pojo == null) {
            return null;
        }

        NotiStub stub = getBaseNotiStub(pojo);
        if (stub == null) {
            return null;
        }

        // Values containing ":", such as "photo:img", are not resource names and are left for
        // category-specific handling.
        if (!TextUtils.isEmpty(stub.foreground) && !stub.foreground.contains(":")) {
            stub.icon = ImageUtils.drawableRes(stub.foreground);
        }
        if (!TextUtils.isEmpty(stub.background) && !stub.background.contains(":")) {
            stub.back = ImageUtils.drawableRes(stub.background);
        }

        stub.sub = pojo.notify;
        if (stub.category.equals("2")) {
            if (InsuranceUtils.isInsuranceItem(pojo.title)) {
                stub.sub = stub.sub.replace("정비", "갱신");
            } else {
                stub.sub = stub.sub.replace("정비", "점검");
            }
            // Single quotes become bold tags, so "'Oil' due" becomes "'Oil</b> due" and then
            // "<b>Oil</b> due".
            stub.sub = stub.sub.replace("' ", "</b> ").replace("'", "<b>");
        } else if (stub.category.equals("3")) {
            if (stub.division.equals("0")) {
                if (pojo.contents.contains("feedLiker")) {
                    JSONObject json = JsonSafeUtils.getJsonObject(pojo.contents);
                    if (json != null) {
                        String feedLiker = JsonSafeUtils.getString(json, "feedLiker");
                        // The searched text is the like count minus one plus "명", so a count of
                        // "10" bolds "9명" as "<b>9</b>명".
                        String feedLikeCount = ParseUtils.parseInt(JsonSafeUtils.getString(json, "feedLikeCount")) - 1 + "명";
                        stub.sub = stub.sub.replace(feedLiker, "<b>" + feedLiker + "</b>")
                                .replace(feedLikeCount, "<b>" + feedLikeCount.replace("명", "") + "</b>명");
                    }
                }
            } else {
                if (pojo.contents.contains("commentWriter")) {
                    JSONObject json = JsonSafeUtils.getJsonObject(pojo.contents);
                    if (json != null) {
                        String commentWriter = JsonSafeUtils.getString(json, "commentWriter");
                        String feedWriter = JsonSafeUtils.getString(json, "feedWriter");
                        stub.sub = stub.sub.replace(commentWriter, "<b>" + commentWriter + "</b>")
                                .replace(feedWriter, "<b>" + feedWriter + "</b>");
                    }
                }
            }
        }
        // The raw contents are the default URL, kept when no rule below matches.
        stub.url = pojo.contents;

        if (!TextUtils.isEmpty(pojo.contents)) {
            if (stub.type == 1) { // 공통 - 뱃지
                stub.url = "app://badge:" + pojo.contents;
            } else if (stub.category.equals("8")) {
                NotifyListSubItem subItem = JsonSafeUtils.readValue(pojo.contents, NotifyListSubItem.class);
                if (subItem != null) {
                    stub.subItem = subItem;
                    stub.url = "app://report:" + subItem.actionUrl;
                }
            } else if (pojo.contents.contains("\"feedId\"")) { // 소셜(소셜 글, 모두 매거진, 정비해결사)
                String feedId = JsonSafeUtils.getString(JsonSafeUtils.getJsonObject(pojo.contents), "feedId");
                int code = ParseUtils.parseInt(pojo.type);
                if (code >= 30 && code < 40) {
                    stub.url = "macarongapp:///social/" + feedId;
                } else if (code >= 300 && code < 310) {
                    stub.url = "macarongapp:///modoo/carreview/" + feedId;
                } else if (code >= 310 && code < 320) {
                    stub.url = "macarongapp:///modoo/infos/" + feedId;
                } else if (code >= 320 && code < 330) {
                    stub.url = "macarongapp:///modoo/servicereview/" + feedId;
                }
            } else if (pojo.contents.contains("\"url\"") || pojo.contents.contains("\"u\"")) { // 별도 Url 지정되는 카테고리
                JSONObject json = JsonSafeUtils.getJsonObject(pojo.contents);
                // "u" is preferred and "url" is the fallback. A URL ending in "/" gets typeName
                // appended, so ".../insurance/" with typeName "A" gives ".../insurance/A".
                stub.url = MilavoString.notNull(JsonSafeUtils.getString(json, "u"), JsonSafeUtils.getString(json, "url"));
                if (stub.url.endsWith("/")) {
                    stub.url = stub.url + JsonSafeUtils.getString(json, "typeName");
                }
            }
        }

        // The nick is blank here; the DbNotify overload fills it in.
        stub.nick = "";
        stub.date = pojo.date;

        return stub;
    }

    /**
     * Copies the record's fields into a NotifyListItem and builds the stub from it. It then adds
     * the current car's nick unless macarid is "0". For category 3 it prefers updateTime as the
     * date when that is set and not "0".
     */
    public static NotiStub getNotiStub(DbNotify dbNotify) {
        NotifyListItem pojo = new NotifyListItem();
        pojo.type = dbNotify.type;
        pojo.title = dbNotify.title;
        pojo.notify = dbNotify.sub;
        pojo.contents = dbNotify.contents;
        pojo.date = dbNotify.date;

        NotiStub stub = getNotiStub(pojo);
        if (stub == null) {
            return null;
        }
        stub.nick = dbNotify.macarid.equals("0") ? "" : MacarUtils.shared().macar().nick();
        stub.date = pojo.date;

        if (stub.category.equals("3")) {
            if (!TextUtils.isEmpty(dbNotify.updateTime) && !dbNotify.updateTime.equals("0")) {
                stub.date = dbNotify.updateTime;
            }
        }

        return stub;
    }

    /**
     * Parses the asset on first use. Later calls return the same list, even one left partial by a
     * parse error.
     */
    public static List<NotiStub> getBaseNotiStubList() {
        if (mStubList == null) {
            mStubList = getBaseNotiStubListFromXml();
        }
        return mStubList;
    }

    /**
     * Returns a copy of the entry whose ID equals type. Failing that, it returns the first entry
     * whose category equals the first character, so "517" without its own entry falls back to
     * category "5".
     */
    public static NotiStub getBaseNotiStub(String type) {
        String category;
        List<NotiStub> list = getBaseNotiStubList();
        for (NotiStub stub : list) {
            if (type.equals("" + stub.type)) {
                NotiStub baseStub = new NotiStub();
                baseStub.copy(stub);
                return baseStub;
            }
        }

        category = type.substring(0, 1);
        for (NotiStub stub : list) {
            if (stub.category.equals(category)) {
                NotiStub baseStub = new NotiStub();
                baseStub.copy(stub);
                return baseStub;
            }
        }

        return null;
    }

    /**
     * Each <notification> element becomes one stub; a missing attribute reads as an empty string
     * under DOM rules. Entity references are not expanded. A parse exception is logged, and the
     * list parsed so far is returned.
     */
    private static List<NotiStub> getBaseNotiStubListFromXml() {
        List<NotiStub> list = new ArrayList<>();

        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setExpandEntityReferences(false);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(new InputSource(FileUtils.streamFromAsset("notifications.xml", "text")));
            doc.getDocumentElement().normalize();

            NodeList nList = doc.getElementsByTagName("notification");

            for (int i = 0; i < nList.getLength(); i++) {
                Element element = (Element) nList.item(i);

                NotiStub stub = new NotiStub();
                stub.id = element.getAttribute("id");
                stub.type = ParseUtils.parseInt(stub.id);
                stub.category = element.getAttribute("category");
                stub.division = element.getAttribute("division");
                stub.section = element.getAttribute("section");
                stub.base = ParseUtils.parseInt(element.getAttribute("base"));
                stub.foreground = element.getAttribute("foreground");
                stub.background = element.getAttribute("background");
                // The tracking label is the raw id attribute, kept as text alongside the parsed
                // type.
                stub.trackingLabel = element.getAttribute("id");

                list.add(stub);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return list;
    }

    /**
     * Tries three levels in XML order: exact type; then the first two characters against category
     * plus division; then the first character against category. For example, "517" matches an
     * entry with category "5" and division "1" before a plain category-"5" entry.
     */
    private static NotiStub getBaseNotiStub(NotifyListItem pojo) {
        String category;
        List<NotiStub> list = getBaseNotiStubList();
        for (NotiStub stub : list) {
            if (pojo.type.equals("" + stub.type)) {
                NotiStub baseStub = new NotiStub();
                baseStub.copy(stub);
                return baseStub;
            }
        }

        String type = "" + pojo.type;
        if (type.length() > 1) {
            category = type.substring(0, 2);
            for (NotiStub stub : list) {
                if ((stub.category + stub.division).equals(category)) {
                    NotiStub baseStub = new NotiStub();
                    baseStub.copy(stub);
                    return baseStub;
                }
            }
        }

        if (type.length() > 0) {
            category = type.substring(0, 1);
            for (NotiStub stub : list) {
                if (stub.category.equals(category)) {
                    NotiStub baseStub = new NotiStub();
                    baseStub.copy(stub);
                    return baseStub;
                }
            }
        }

        return null;
    }

    /**
     * Parses the index and delegates to the int version.
     */
    public static BadgeListItem getBadgeItem(String index) {
        return getBadgeItem(ParseUtils.parseInt(index));
    }

    /**
     * Finds the badge_default string array whose first element equals index and builds a
     * BadgeListItem from it. Indexes outside 1 to the array length return null. An entry that
     * throws resets item to null, and the loop goes on to the next entry.
     */
    public static BadgeListItem getBadgeItem(int index) {
        BadgeListItem item = null;

        TypedArray typedArray = MilavoUtils.getTypedArray(R.array.badge_default);
        if (index < 1 || index > typedArray.length()) {
            typedArray.recycle();
            return item;
        }

        for (int i = 0; i < typedArray.length(); i++) {
            int resId = typedArray.getResourceId(i, 0);
            if (resId > 0) {
                try {
                    String[] result = MilavoUtils.resources().getStringArray(resId);
                    if (String.valueOf(index).equals(result[0])) {
                        item = new BadgeListItem(result);
                        break;
                    }
                } catch (Exception e) {
                    item = null;
                }
            }
        }
        // Recycled on both exits, since the early return also recycles.
        typedArray.recycle();

        return item;
    }

    /**
     * Returns the URL prepared by getNotiStub, or an empty string when the item has no stub.
     */
    public static String landingUrl(NotifyListItem item) {
        if (item.stub == null) {
            return "";
        }

        return item.stub.url;
    }

    /**
     * Same 900–999 range that isPushableType always allows and that pushNotification posts with
     * heads-up priority.
     */
    public static boolean isPointCardPushType(int type) {
        return 900 <= type && type < 1000;
    }
}
