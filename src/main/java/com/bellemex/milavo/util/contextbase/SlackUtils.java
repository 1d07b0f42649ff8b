/*
 * Builds Slack incoming-webhook messages for support reports, place and board reports, reviews and
 * bug reports, and posts them off the main thread. Each public send method pairs a payload builder
 * with a channel key. The builder composes one attachment as JSON text, and getSlackPayload wraps
 * it with the shared user_info line. sendMessage then hands payload and channel key to a SendPost
 * task, which picks the webhook URL, form-posts the payload and reports success to the optional
 * BooleanCallback. user_info is built once in the constructor and read by every payload; the SMS
 * builder extends it for a single payload and then puts it back.
 */
package com.bellemex.milavo.util.contextbase;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.CheckApkVersion;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class SlackUtils extends ContextBaseUtils {

    //region [INITIALIZE] - Member Variable
    private BooleanCallback mCallback;
    /**
     * One-line user summary placed in the top-level Slack "text" of every payload and appended to
     * Sentry messages; empty until the constructor fills it.
     */
    private String user_info = "";
    //endregion

    //region [INITIALIZE]
    public SlackUtils(Context context) {
        // Stores the context first, since the network task later logs through context().
        context(context);

        // A null provider becomes "NONE", so the equals check below never throws and such users
        // are identified by social id.
        String provider = MilavoString.notNull(UserUtils.shared().socialProvider(), "NONE");
        // Produces, for example, "id | NONE | device | MODEL(33) | Ver 1.2(45)": email is used for
        // social logins and social id when there is no provider.
        this.user_info = MilavoString.format("%s | %s | %s | %s(%d) | %s(%d)",
                    provider.equals("NONE") ? UserUtils.shared().socialId() : UserUtils.shared().email(),
                    provider,
                    UserUtils.shared().deviceId(),
                    Build.MODEL,
                    Build.VERSION.SDK_INT,
                    "Ver " + CheckApkVersion.getVersionName(),
                    CheckApkVersion.getVersionCode());
    }
    //endregion

    public SlackUtils(Context context, BooleanCallback callback) {
        // Reuses the plain constructor so user_info is built the same way; the callback receives
        // true only when the webhook answers HTTP 200.
        this(context);
        mCallback = callback;
    }

    //region [PUBLIC METHOD] - 이벤트
    public void sendSmsDoNotCatch(String sender, String message, Location location) {
        // Nothing is sent without a sender; otherwise the payload carries car, settings and
        // keyword lists rather than the arguments themselves.
        if (TextUtils.isEmpty(sender))
            return;

        sendMessage(getSlackPayloadForSms("결제 알림 인식이 안돼요"), "#cs_sms");
    }

    public void sendSmsWrongCatch(String sender, String message, Location location) {
        if (TextUtils.isEmpty(sender))
            return;

        sendMessage(getSlackPayloadForSms("엉뚱한 알림을 인식해요"), "#cs_sms");
    }

    public void sendInquire(String content) {
        // The inquiry text is passed as the builder's name argument, where it becomes the
        // attachment title.
        sendMessage(getSlackPayloadForInquire(content), "#cs_with_email");
    }

    public void sendInquireKakao(String content) {
        sendMessage(getSlackPayloadForInquire(content), "#cs_with_kakao");
    }

    public void sendPlaceError(PlaceListItem data, String message) {
        sendMessage(getSlackPayloadForPlace("잘못된 정보 신고", data, message), "#cs_place_report");
    }

    public void sendBoardReport(String type, HashMap<String, String> map) { // 게시글, 댓글, 사용자 신고
        // The type must be "feed", "comment" or "user" to get a title; any other value leaves the
        // username empty, so the payload has no username key.
        sendMessage(getSlackPayloadForReport(type, map), "#cs_mycar_sns");
    }

    public void sendReviewUser(Map<String, Object> map) {
        sendMessage(getSlackPayloadForReview(map), "#review_user");
    }

    public void sendBugReport(String message, String user, String error) {
        // Lands under the username "<user>-failed" with the escaped error in the footer.
        sendMessage(getSlackPayloadForImage(message, user, error), "#op_bug-reporting");
    }

    /**
     * Reports a failed server call to Sentry, with this user's line (id, provider, device, app
     * version) added to the message.
     */
    public void sendMessageToSentry(String title, String url, String params, String message) {
        MilavoUtils.sendMessageToSentry(title, url, params, MilavoString.notNull(message) + " | " + user_info);
    }

    @Deprecated
    public void sendPaymentLog(String user, String message, String log) {
        sendMessage(getSlackPayloadForPaymentLog(user, message, log), "#cs_payment");
    }
    //endregion

    //region [PRIVATE METHOD] - 페이로드 생성
    private String getSlackPayloadForSms(String name) {
        String staple_name = "";

        // The staple value is read only when at least one car exists; with no car the SMS payload
        // just ends with " | ".
        if (MacarUtils.shared().carCount() > 0)
            staple_name = MacarUtils.shared().macar().staple();

        // This appends to the instance field for this payload only; the field is restored
        // afterwards.
        String baseInfo = this.user_info;
        this.user_info += MilavoString.format(" | %s", staple_name);

        // Title, text and footer are spliced unescaped into hand-written JSON; getAppConfig(true)
        // and getWhiteBlackList supply text already containing \n escapes for that reason.
        String body = MilavoString.format("{\"title\": \"%s\", \"text\": \"%s\", \"footer\": \"%s\"}", getCarInfo(), getAppConfig(true), getWhiteBlackList());
        String payload = getSlackPayload(name, body);
        // Restoring here keeps the staple suffix from piling up on later payloads sent by the same
        // instance.
        this.user_info = baseInfo;
        return payload;
    }

    private String getSlackPayloadForInquire(String name) {
        // An empty inquiry falls back to the current car's company, name, grade and number as the
        // title.
        String title = !TextUtils.isEmpty(name) ? name : getCarInfo();
        String content = "";
        String footer = "";

        // App settings and keyword lists are attached only when there is no inquiry text or it
        // contains 알림, so other inquiries go out with empty text and footer.
        if (TextUtils.isEmpty(name) || name.contains("알림")) {
            content = getAppConfig(true);
            footer = getWhiteBlackList();
        }

        // Only the title is escaped here, because it is free user text; fields is an empty array.
        String body = MilavoString.format("{\"title\": \"%s\", \"fields\": %s, \"text\": \"%s\", \"footer\": \"%s\"}", escapeJson(title), "[]", content, footer);
        return getSlackPayload("", body);
    }

    private String getSlackPayloadForPlace(String title, PlaceListItem data, String message) {
        String name = data.name;
        String objectId = data.objectId;
        String type = PlaceUtils.typeRaw(data.company);
        String titleLog = name + " | " + type + " | " + objectId;

        String footer = "";

        // Prices are listed only for the 주유소 type; any other place type sends an empty footer.
        if (type.equals("주유소")) {
            // Each fuel whose cost is not "0" adds a line, e.g. cost_bz "1650" with its update
            // value u gives "\n휘발 1650 (u)"; all zero costs leave the footer empty.
            if (!data.cost_sbz.equals("0")) {
                footer += MilavoString.format("\\n%s %s (%s)", "고급", data.cost_sbz, data.update_sbz);
            }
            if (!data.cost_bz.equals("0")) {
                footer += MilavoString.format("\\n%s %s (%s)", "휘발", data.cost_bz, data.update_bz);
            }
            if (!data.cost_ds.equals("0")) {
                footer += MilavoString.format("\\n%s %s (%s)", "경유", data.cost_ds, data.update_ds);
            }
            if (!data.cost_lpg.equals("0")) {
                footer += MilavoString.format("\\n%s %s (%s)", "LPG", data.cost_lpg, data.update_lpg);
            }
            if (!data.cost_ev.equals("0")) {
                footer += MilavoString.format("\\n%s %s (%s)", "전기", data.cost_ev, data.update_ev);
            }
        }

        // Only the reporter's message is escaped; titleLog and the price footer are inserted as
        // they are.
        String body = MilavoString.format("{\"title\": \"%s\", \"fields\": %s, \"text\": \"%s\", \"footer\": \"%s\"}", titleLog, "[]", escapeJson(message), footer);
        return getSlackPayload(title, body);
    }

    private String getSlackPayloadForReport(String type, HashMap<String, String> map) {
        String title = "";
        String text = null;
        // Starts the footer with the reported feed id and author, with the author bolded by
        // Slack's *…* markup.
        String footer = "Feed(" + map.get("feedid") + ") by *" + map.get("feedsid") + "*\n";

        // The comment block is prepared whenever the map has a comment, but only the "comment" and
        // "user" cases append it.
        if (map.get("comment") != null) {
            text = "\n-" + "\n[댓글]" + "\n" + map.get("comment") + "\nComment(" + map.get("commentid") + ") by *" + map.get("commentsid") + "*";
        }

        switch (type) {
            case "feed":
                title = "게시글 신고";
                break;
            case "comment":
                title = "댓글 신고";
                footer += text;
                break;
            case "user":
                title = "사용자 차단";
                if (text != null) {
                    footer += text;
                }
                break;
        }

        // Built with JSONObject so the library escapes titles and contents, unlike the
        // format-string builders.
        JSONObject body = new JSONObject();
        JsonSafeUtils.putValue(body, "title", map.get("title"));
        JsonSafeUtils.putValue(body, "text", map.get("contents"));
        JsonSafeUtils.putValue(body, "footer", footer);

        return getSlackPayload(title, body.toString());
    }

    private String getSlackPayloadForReview(Map<String, Object> reviewUserDataMap) {
        String reviewUser = (String) reviewUserDataMap.get("placeName");
        // Without a place name the message uses a fixed fallback username.
        if (reviewUser == null) reviewUser = "사용자 리뷰";

        String feedName = (String) reviewUserDataMap.get("title");
        String feedsid = (String) reviewUserDataMap.get("type");
        String number = (String) reviewUserDataMap.get("date");
        String contents = (String) reviewUserDataMap.get("contents");
        String thumb_url = (String) reviewUserDataMap.get("thumbUrl");

        // An unknown type code maps to null, and the fallback label then names maintenance
        // records.
        FeedType type = FeedType.fromType(feedsid);
        String feedTypeStr = (type != null) ? type.getDescription() : "정비내역";
        String carName = MacarUtils.shared().macar().name;

        String titleLog = feedTypeStr + " | " + carName + " | " + number;
        JSONObject body = new JSONObject();
        JsonSafeUtils.putValue(body, "title", titleLog);
        // Maintenance entries put the entry title above the contents; other feed types send the
        // contents alone.
        if (feedsid.equals(FeedType.MAINTENANCE.getType())) {
            JsonSafeUtils.putValue(body, "text", feedName + "\n" + contents);
        } else {
            JsonSafeUtils.putValue(body, "text", contents);
        }
        // The thumbnail is added only when present, so Slack shows no image otherwise.
        if (!TextUtils.isEmpty(thumb_url)) {
            JsonSafeUtils.putValue(body, "thumb_url", thumb_url);
        }
        return getSlackPayload(reviewUser, body.toString());
    }

    private String getSlackPayloadForImage(String title, String user, String error) {
        // Only the error text is escaped, and the attachment text is always empty.
        String body = MilavoString.format("{\"title\": \"%s\", \"text\": \"\", \"footer\": \"%s\"}", title, escapeJson(error));
        return getSlackPayload(user + "-failed", body);
    }

    @Deprecated
    private String getSlackPayloadForPaymentLog(String user, String message, String json) {
        JSONObject body = new JSONObject();
        JsonSafeUtils.putValue(body, "title", message);

        try {
            if (!TextUtils.isEmpty(json)) {
                // Re-serialises the log with Gson pretty printing so the Slack text is indented;
                // anything that isn't a JSON object throws and lands in the catch.
                JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                String jsonStr = new GsonBuilder().setPrettyPrinting().create().toJson(jsonObject);

                if (!TextUtils.isEmpty(jsonStr)) {
                    JsonSafeUtils.putValue(body, "text", jsonStr);
                } else {
                    JsonSafeUtils.putValue(body, "text", json);
                }
            } else {
                JsonSafeUtils.putValue(body, "text", "");
            }
        } catch (Exception e) {
            // Malformed JSON is still reported, as the raw string.
            JsonSafeUtils.putValue(body, "text", json);
        }
        return getSlackPayload(user, body.toString());
    }
    //endregion

    //region [PRIVATE METHOD] - 편의 기능
    private String getSlackPayload(String name, String body) {
        // An empty name leaves out the username key, so the webhook's own display name is used.
        if (TextUtils.isEmpty(name)) {
            return MilavoString.format("{\"text\": \"%s\", \"attachments\": [%s]}", user_info, body);
        }
        return MilavoString.format("{\"username\": \"%s\", \"text\": \"%s\", \"attachments\": [%s]}", name, user_info, body);
    }

    private String getCarInfo() {
        DbMacar macar = MacarUtils.shared().macar();
        // Joins company, name, grade and number of the current car with spaces; used as a title,
        // unescaped.
        return MilavoString.format("%s %s %s %s", macar.company, macar.name, macar.grade(), macar.number);
    }

    /**
     * With isFlowdock true this returns escaped multi-line text for an attachment "text"; with
     * false, a JSON array of Slack attachment fields.
     */
    private String getAppConfig(boolean isFlowdock) {
        int currencyId = MilavoUtils.currencyId();
        // Indexed directly by MilavoUtils.currencyId(), so that id must be 0 to 5.
        String[] currency = {"원(₩)", "달러($)", "엔(¥)", "유로(€)", "파운드(£)", "위안(¥)"};

        if (isFlowdock) {
            // The \\n in the Java source is a literal backslash-n, which becomes a line break only
            // after Slack parses the JSON string.
            return MilavoString.format("위치 :  %s 앱   %s 시스템   %s 백그라운드  |  %s\\n글꼴 및 통화  : %s 시스템 글꼴  |  %s\\n알림 :  %s 정비   %s 소셜   %s 공지   %s 이벤트\\n주유결제 :  %s 알림접근   %s 인식   %s 자동\\n주유서비스 :  %s 활성화\\n",
                getOnOffIcon(Prefs.getBoolean("position_check", true)),
                getOnOffIcon(!MilavoUtils.isLocationProviderPassive()),
                getOnOffIcon(MilavoPermission.isGrantedBackgroundLocation()),
                MilavoUtils.placeOrderByNear() ? "가까운 장소" : "방문 장소",
                getOnOffIcon(MyPrefs.FontCheck.getBoolean()),
                currency[currencyId],
                getOnOffIcon(Prefs.getBoolean("push_check", true)),
                getOnOffIcon(Prefs.getBoolean("push_sns_check", true)),
                getOnOffIcon(Prefs.getBoolean("push_notify_check", true)),
                getOnOffIcon(Prefs.getBoolean("push_event_check", false)),
                getOnOffIcon(MilavoUtils.isContainedInNotificationListeners()),
                getOnOffIcon(MilavoUtils.isCheckedNotificationUse()),
                getOnOffIcon(Prefs.getBoolean("finance_auto_check", false) && MacarUtils.shared().selectedCarForDetect() != null),
                getOnOffIcon(Prefs.getBoolean("listener_connected", false)));
        }

        // The field layout shows the same settings, with "short" true letting Slack place two
        // fields side by side.
        return MilavoString.format("[{\"title\":\"위치\",\"value\":\"%s 앱   %s 시스템   %s 백그라운드  |  %s\",\"short\":true},"
                        + "{\"title\":\"글꼴 및 통화\",\"value\":\"%s 시스템 글꼴  |  %s\",\"short\":true}," + "{\"title\":\"알림\",\"value\":\"%s 정비   %s 소셜   %s 공지   %s 이벤트\",\"short\":false}," + "{\"title\":\"알림접근\",\"value\":\"%s 허용\",\"short\":true},"
                        + "{\"title\":\"은행/카드\",\"value\":\"%s 인식   %s 자동\",\"short\":true}]",
                getOnOffIcon(Prefs.getBoolean("position_check", true)),
                getOnOffIcon(!MilavoUtils.isLocationProviderPassive()),
                getOnOffIcon(MilavoPermission.isGrantedBackgroundLocation()),
                MilavoUtils.placeOrderByNear() ? "가까운 장소" : "방문 장소",
                getOnOffIcon(MyPrefs.FontCheck.getBoolean()),
                currency[currencyId],
                getOnOffIcon(Prefs.getBoolean("push_check", true)),
                getOnOffIcon(Prefs.getBoolean("push_sns_check", true)),
                getOnOffIcon(Prefs.getBoolean("push_notify_check", true)),
                getOnOffIcon(Prefs.getBoolean("push_event_check", false)),
                getOnOffIcon(MilavoUtils.isContainedInNotificationListeners()),
                getOnOffIcon(MilavoUtils.isCheckedNotificationUse()),
                getOnOffIcon(Prefs.getBoolean("finance_auto_check", false) && MacarUtils.shared().selectedCarForDetect() != null),
                getOnOffIcon(Prefs.getBoolean("listener_connected", false)));
    }

    private String getOnOffIcon(boolean on) {
        // Returns custom Slack emoji codes, which render only in a workspace that defines them.
        return on ? ":milavo_switch_on:" : ":milavo_switch_off:";
    }

    private String escapeJson(String value) {
        // JSONObject.quote escapes the value and wraps it in quotes; the substring drops those
        // quotes so it can sit inside an existing "%s" literal, e.g. a"b becomes a\"b.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    private String getWhiteBlackList() {
        String whiteList = Prefs.getString("sms_custom_keyword", "");
        // Each non-empty list starts on a new line with a white or black square emoji; with both
        // empty the footer is "".
        whiteList = !TextUtils.isEmpty(whiteList) ? ("\\n:white_small_square: " + whiteList) : whiteList;
        String blackList = Prefs.getString("sms_custom_blacklist", "");
        blackList = !TextUtils.isEmpty(blackList) ? ("\\n:black_small_square: " + blackList) : blackList;
        return whiteList + blackList;
    }

    private void sendMessage(String body, String chatRoom) {
        // Empty payloads are dropped before any network task is created.
        if (TextUtils.isEmpty(body)) return;

        // The AsyncTask runs doInBackground with the payload as the first argument and the channel
        // key as the second.
        new SendPost().execute(body, chatRoom);
    }
    //endregion

    private class SendPost extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... payload) {
            String body = payload[0];
            String url = "";

            // The channel key only selects a webhook; any key not listed, including "#cs_sms",
            // goes to the default hook.
            if (payload.length > 1) {
                switch (payload[1]) {
                    case "#cs_with_email":
                        // cs_with_email
                        url = "https://hooks.slack.com/services/WEBHOOK_PATH_CS_WITH_EMAIL";
                        break;
                    case "#cs_with_kakao":
                        // cs_with_kakao
                        url = "https://hooks.slack.com/services/WEBHOOK_PATH_CS_WITH_KAKAO";
                        break;
                    case "#cs_payment":
                        // cs_payment
                        url = "https://hooks.slack.com/services/WEBHOOK_PATH_CS_PAYMENT";
                        break;
                    case "#cs_place_report":
                        // cs_place_report
                        url = "https://hooks.slack.com/services/WEBHOOK_PATH_CS_PLACE_REPORT";
                        break;
                    case "#cs_mycar_sns":
                        // cs_mycar_sns
                        url = "https://hooks.slack.com/services/WEBHOOK_PATH_CS_MYCAR_SNS";
                        break;
                    case "#review_user":
                        // REVIEW_USER
                        url = "https://hooks.slack.com/services/WEBHOOK_PATH_REVIEW_USER";
                        break;
                    case "#op_bug-reporting":
                        // op_bug-reporting
                        url = "https://hooks.slack.com/services/WEBHOOK_PATH_OP_BUG_REPORTING";
                        break;
                    default:
                        // cs_sms and any other channel
                        url = "https://hooks.slack.com/services/WEBHOOK_PATH_CS_SMS";
                        break;
                }
            }

            // Any failure reaches onPostExecute as "0", so the callback gets false.
            return executeClient(body, url);
        }

        @Override
        protected void onPostExecute(String result) {
            if (mCallback != null) {
                // Only an exact 200 counts as success; other codes and "0" give false.
                mCallback.result(result.equals("200")); // HTTP_OK
            }
        }

        public String executeClient(String body, String url) {
            int responseCode = 0;

            HttpsURLConnection conn = null;
            try {
                // Read timeout 10 seconds, connect timeout 15 seconds; a timeout throws and leaves
                // responseCode at 0.
                conn = (HttpsURLConnection) (new URL(url)).openConnection();
                conn.setReadTimeout(10000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");
                // Slack webhooks accept the JSON as a form field named payload, hence the form
                // content type rather than application/json.
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                List<Pair<String, String>> params = new ArrayList<>();
                params.add(new Pair<>("payload", body));

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                // The body must be written and the stream closed before the response code is read,
                // since reading it completes the request.
                writer.write(getQuery(params));
                writer.flush();
                writer.close();
                os.close();

                conn.connect();

                responseCode = conn.getResponseCode();
                DLog.d(context(), "SendPost : " + responseCode);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            } finally {
                // Disconnects in every case, including after an exception, so the socket is not
                // kept.
                if (conn != null) conn.disconnect();
            }

            return responseCode + "";
        }


        /**
         * Joins the pairs as key=value separated by &, each part passed through HttpUtils.encode;
         * with the single pair here it yields payload=<encoded JSON>.
         */
        private String getQuery(List<Pair<String, String>> params) {
            StringBuilder result = new StringBuilder();
            boolean first = true;

            for (Pair<String, String> pair : params) {
                if (first)
                    first = false;
                else
                    result.append("&");

                result.append(HttpUtils.encode(pair.first));
                result.append("=");
                result.append(HttpUtils.encode(pair.second));
            }

            return result.toString();
        }
    }
}
