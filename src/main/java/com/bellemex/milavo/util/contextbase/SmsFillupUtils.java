/*
 * Turns an incoming payment SMS or finance-app notification that looks like a fuel purchase into a
 * fuel diary record or a notification. start gates on preferences, user state and a registered
 * car, then processingNext picks the matching text and drops repeats. processingMessage validates
 * the amount and asks for the current location, and getPlace looks up a nearby station.
 * setNotification then opens the input screen, fills in today's blank fill-up, saves an automatic
 * record or pushes a manual prompt. Texts that fail the fill-up check go to checkCancel, which can
 * delete an automatic record saved a few minutes earlier; all steps share the instance fields and
 * log with the same datetime and hashCode.
 */
package com.bellemex.milavo.util.contextbase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.PendingNothingActivity;
import com.bellemex.milavo.activity.common.PendingSmsActivity;
import com.bellemex.milavo.activity.diaryinput.DiaryInputActivity;
import com.bellemex.milavo.activity.diaryinput.DiaryReportActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.receiver.FinanceReceiver;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.SmsUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LocationUtils;

import org.json.JSONObject;

/**
 * One instance handles one batch of received texts: start sets up the state, and the location,
 * server and Realm callbacks read and change the same fields afterwards.
 */
public class SmsFillupUtils extends ContextBaseUtils {

    /**
     * Candidate texts from one notification; processingNext scans them in order and takes the
     * first one that passes the fill-up check.
     */
    private final ArrayList<String> messageList;
    /**
     * Captured once at construction and passed to every tracking event, so all events for this
     * batch carry the same time.
     */
    private final Date datetime;

    private Location currentLocation = null;
    /**
     * Source label. Its lowercase form builds the preference keys "<from>_check" and
     * "<from>_auto_check", and those keys default to on only when from is exactly "Sms".
     */
    private String from = "Finance";
    /**
     * Compared with "com.samsung.android.spay" to set a flag for the fill-up check, and sent with
     * each tracking event.
     */
    private String packageName = "";
    private String receivedMessage = "";
    private String messageListString = "";
    /**
     * Set from the phone argument of processingMessage and used by checkSaleCard when a discount
     * is worked out; the only shown caller passes null.
     */
    private String keyPhoneNumber = "";

    /**
     * Place chosen by the last setNotification call, reused when processingMessage skips the
     * location lookup.
     */
    private DbPlace nearestPlace = null;

    /**
     * Set once a place lookup has answered, even with an empty list, so a repeat pass through
     * processingMessage goes straight to setNotification.
     */
    private boolean isAlreadyPlace = false;
    /**
     * When true, the next location fix reruns the scan with that location instead of looking up a
     * place; start resets it to false.
     */
    private boolean isCheckingFillup = false;

    private String hashCode = "";

    /**
     * Counts place lookups that failed; success and auth reset it, and getPlace gives up once it
     * is above 5.
     */
    private int retryGetPlaceCount = 0;

    /**
     * The constructor only stores its arguments; nothing is checked or sent until start is called.
     */
    public SmsFillupUtils(Context context, String packageName, String message, String from, ArrayList<String> messageList, String hashCode) {


        context(context);

        this.from = from;
        this.packageName = packageName;
        this.receivedMessage = message;
        this.messageList = messageList;
        this.hashCode = hashCode;

        // Wraps the list in a one-element array, so the logged text has an extra pair of brackets,
        // e.g. "[[a, b]]".
        messageListString = Arrays.toString(new ArrayList[]{messageList});

        datetime = new Date();

        init();
    }

    private void init() {

    }

    /**
     * Returns false when a gate stops the batch and true once processing has begun; the rest of
     * the work finishes asynchronously after this returns.
     */
    public boolean start() {

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_start", messageListString, packageName, hashCode);

        // The check is on by default only for the "Sms" source; a finance-app source is handled
        // only after its "<from>_check" preference has been set to true.
        if(!Prefs.getBoolean(from.toLowerCase() + "_check", from.equals("Sms"))) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_wrong_from_" + from, messageListString, packageName, hashCode);
            return false;
        }

        if(!UserUtils.shared().isActiveUser(UserUtils.shared().socialProvider())) {
            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_inactive_user_" + UserUtils.shared().socialProvider(), messageListString, packageName, hashCode);
            return false;
        }

        // A missing car id reads as "0", so a user with no registered car is stopped here as well.
        if(Prefs.getString("macar_id", "0").equals("0")) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup__empty_macar", messageListString, packageName, hashCode);
            return false;
        }


        // These fields are reset before each run, so a place or location left from an earlier call
        // on the same instance is not reused.
        isAlreadyPlace = false;

        isCheckingFillup = false;

        currentLocation = null;

        processingNext(true);

        return true;
    }

    /**
     * With isScan false, as passed after a notification, a failure or an exception, this method
     * does nothing, so handling of the batch stops there.
     */
    private void processingNext(boolean isScan) {

        if (isScan && receivedMessage != null) {

            // If no text in the list passes the check, receivedMessage keeps the constructor
            // message, and processingMessage then rejects it or checks it for a cancellation.
            for (String message : messageList) {

                if(!TextUtils.isEmpty(message) && SmsUtils.checkSmsFillup(message, null, currentLocation, true, from, packageName.equals("com.samsung.android.spay"), packageName, hashCode)) {

                    TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_received_message", message, packageName, hashCode);

                    receivedMessage = message;
                    break;
                }
            }

            // Repeats are judged by FinanceReceiver from the text, package and hash. The text is
            // stored as previousMessage only after it passes, so the next notification is compared
            // with it.
            if(FinanceReceiver.isRepeatedMessage(receivedMessage, packageName, hashCode)) return;

            FinanceReceiver.previousMessage = receivedMessage;

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_no_repeat", receivedMessage, packageName, hashCode);

            processingMessage(receivedMessage, null);
        }
    }

    /**
     * Returns false when the text is empty, not a fill-up or has an invalid or excluded amount.
     * Returns true once a location request or a notification has been started.
     */
    private boolean processingMessage(String message, String phone) {

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_processing_message", message, packageName, hashCode);

        DLog.d(context(), "processingMessage() message : " + message);
        DLog.d(context(), "processingMessage() phone : " + phone);

        receivedMessage = message;

        // Kept in a field because checkAutoFillup reads it later, from inside asynchronous
        // callbacks.
        keyPhoneNumber = phone;

        if(TextUtils.isEmpty(receivedMessage)) return false;

        // A text that fails the fill-up check may still be a payment cancellation, so it is passed
        // to checkCancel before returning.
        if(!SmsUtils.checkSmsFillup(receivedMessage, phone, currentLocation, true, from, packageName.equals("com.samsung.android.spay"), packageName, hashCode)) {

            DLog.d(context(), "processingMessage() checkFillup : false");

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_check_fillup_fail", receivedMessage, packageName, hashCode);

            checkCancel(receivedMessage);

            return false;

        } else DLog.d(context(), "processingMessage() checkFillup : success");

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_check_fillup_success", receivedMessage, packageName, hashCode);

        // The amount comes back as a string; SmsUtils.isValidExpense decides whether it can be
        // used, and it is parsed to a double only where a number is needed.
        final String expense = SmsUtils.getExpenseFromSms(receivedMessage, true);

        DLog.d(context(), "processingMessage() expense : " + expense);

        if(!SmsUtils.isValidExpense(expense)) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_invalid_expense", expense, packageName, hashCode);
            return false;
        }

        try { // ignore these fixed self-service amounts unless some car has a tank larger than 100

            double expenseDouble = ParseUtils.parseDouble(expense);

            // Cars with tanks of 55 and 70 give a maxTank of 70, which is not above 100, so one of
            // these amounts is dropped. If any car has a tank above 100, processing goes on.
            if(expenseDouble == 150000 || expenseDouble == 149900 || expenseDouble == 130000) {

                // If the car list is null, or parsing or the query throws, the filter is skipped
                // and the amount is still processed.
                List<DbMacar> macarList = RealmAs.macar().closeAfter().getAllMacars(0);

                if(macarList != null) {

                    double maxTank = 0;

                    for(DbMacar macar : macarList) {

                        if(maxTank < macar.tank) maxTank = macar.tank;
                    }

                    if(maxTank <= 100) {

                        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_self_unfront", expense, packageName, hashCode);
                        return false;
                    }
                }
            }

        } catch (Exception e) { DLog.logExceptionToCrashlytics(e); }

        // The location is requested only when no place lookup has answered yet and location is
        // available; otherwise the notification goes out right away with nearestPlace, which can
        // be null.
        if(!isAlreadyPlace && MilavoUtils.isAvailableLocation()) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_request_location", "", packageName, hashCode);

            new LocationUtils(location1 -> {
                // A fix arriving while isCheckingFillup is set restarts the scan with that
                // location, so checkSmsFillup can take the position into account.
                if (isCheckingFillup) {

                    isCheckingFillup = false;
                    currentLocation = location1;
                    processingNext(true);
                    return;
                }

                if (!isAlreadyPlace && SmsUtils.isValidExpense(expense)) {

                    // The position is stored as text; setNotification clears these keys when no
                    // place is found or once a record has been saved automatically.
                    Prefs.putString("sms_latitude", location1.getLatitude() + "");
                    Prefs.putString("sms_longitude", location1.getLongitude() + "");

                    TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_request_place",  receivedMessage, packageName, hashCode);

                    getPlace(location1);
                }

            }).getCurrentLocation();

        } else {

            if(isAlreadyPlace) {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_already_place", "", packageName, hashCode);

            } else {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "fillup_no_location", "", packageName, hashCode);
            }

            setNotification(receivedMessage, nearestPlace);
        }

        // True here means only that handling was started; the location and server steps report
        // through callbacks, not through this value.
        return true;
    }

    /**
     * Looks up the nearest station for the current car's fuel and hands the first usable result,
     * or null, to setNotification. An auth reply makes it call itself again.
     */
    private void getPlace(final Location location) {


        DLog.e("test", "getPlace in : " + receivedMessage);

        // Without a position no lookup is possible, so the prompt is built without a place.
        if(location == null) {

            DLog.e("test", "getPlace location == null : " + receivedMessage);

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "place_no_location", "", packageName, hashCode);

            setNotification(receivedMessage, null);
            return;
        }

        // After six failed lookups the count is 6, so the next call resets it to 0 and returns
        // with no notification.
        if(retryGetPlaceCount > 5) {

            retryGetPlaceCount = 0;

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "place_exceeded_retry_limit", location.toString(), packageName, hashCode);

            return;
        }

        TrackingUtils.Timeout.eventRequest(from + "ReceiverBegin");

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "place_request", location.toString(), packageName, hashCode);

        // Each reply path ends in setNotification, except auth, which calls getPlace again, and
        // the case where the retry limit is exceeded.
        ServerPlaceCallback serverPlaceCallback = new ServerPlaceCallback() {

            @Override
            public void setPlaceList(List<PlaceListItem> list) {

                retryGetPlaceCount = 0;

                isAlreadyPlace = true;

                TrackingUtils.Timeout.eventRespond(from + "ReceiverSuccess");

                // Only the first non-null item that converts without an exception is used. An item
                // that throws is logged and the loop goes on to the next one.
                for (PlaceListItem o : list) {

                    if(o == null) continue;

                    try {

                        String oid = o.objectId;
                        String name = o.name;
                        String addr = o.addr;
                        double cost_bz = ParseUtils.parseDouble(o.cost_bz);
                        double cost_ds = ParseUtils.parseDouble(o.cost_ds);
                        double cost_lpg = ParseUtils.parseDouble(o.cost_lpg);
                        double cost_sbz = ParseUtils.parseDouble(o.cost_sbz);
                        String company = o.company;
                        String gps_lat = o.gps_lat;
                        String gps_lng = o.gps_lng;
                        String telephone = o.telephone;
                        long sid = o.serverId;

                        // The values left at zero or empty are not part of the list item; only
                        // review and visit counts are copied after construction.
                        DbPlace place = new DbPlace(oid, name, addr, cost_bz, cost_ds, cost_lpg, cost_sbz, company, gps_lat, gps_lng, 0, "", 0L, "", "", "", telephone, "", "", sid);

                        place.latestReview = o.latestReview;
                        place.visitCount = o.visitCount;
                        place.reviewCount = o.reviewCount;
                        place.averagePoint = o.averagePoint;

                        DLog.e("test", "getPlace setPlaceList PlaceListItem : " + receivedMessage);

                        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "place_received", location + " ### " + o.toJsonString(), packageName, hashCode);

                        setNotification(receivedMessage, place);
                        return;

                    } catch(Exception e) {

                        DLog.logExceptionToCrashlytics(e);
                    }
                }

                // Reached when the list is empty or no item could be converted; the place is then
                // left out and the amount is still used.
                DLog.e("test", "getPlace setPlaceList size == 0 : " + receivedMessage);

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "place_empty", location.toString(), packageName, hashCode);

                setNotification(receivedMessage, null);
            }

            // Station content is converted to list items so both reply shapes go through the same
            // selection in setPlaceList.
            @Override
            public void setPlaceContent(McPlaceContent placeContent) {

                List<PlaceListItem> list = PlaceUtils.listItemsFromPlaces(placeContent);
                setPlaceList(list);
            }

            @Override
            public void failed(String message) {

                // A failure raises the retry count but does not retry by itself; the prompt still
                // goes out without a place.
                retryGetPlaceCount++;

                TrackingUtils.Timeout.eventRespond(from + "ReceiverFailed");

                TrackingUtils.Timeout.eventError(from + "Receiver", message);

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "place_error", location.toString(), packageName, hashCode);

                setNotification(receivedMessage, null);
            }

            @Override
            public void auth() {

                // The count is reset before retrying, so repeated auth replies never reach the
                // limit check.
                retryGetPlaceCount = 0;

                TrackingUtils.Timeout.eventRespond(from + "ReceiverAuth");

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "place_retry", location.toString(), packageName, hashCode);

                getPlace(location);
            }
        };

        // With automatic input off for this source, no server request is sent. An empty list is
        // fed to the callback, which marks the lookup as done and notifies without a place.
        if(!Prefs.getBoolean(from.toLowerCase() + "_auto_check", from.equals("Sms"))) {

            serverPlaceCallback.setPlaceList(new ArrayList<>());
            return;
        }

        // The car chosen for detection wins; otherwise the current car is used, and its staple
        // value picks the station category to search.
        DbMacar selectedCar = MacarUtils.shared().selectedCarForDetect();

        if(selectedCar == null) selectedCar = MacarUtils.shared().macar();

        int staple = selectedCar.staple;

        PlaceCategory macarStaple = PlaceCategory.getStation(staple);

        Map<String, String> options = new HashMap<>();

        options.put("maxDistance", "2");

        Server.place(serverPlaceCallback).getPlaceByCategory(macarStaple.name(), location.getLatitude(), location.getLongitude(), "", 0, 1, "", options);
    }

    /**
     * Chooses the outcome for a valid amount. Mode 2 opens the input screen. A blank fill-up from
     * today gets the amount. If automatic input is off or no car is selected for detection, a
     * manual prompt is pushed; otherwise a record is saved automatically and announced.
     */
    private void setNotification(String message, DbPlace place) {

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "notification_start", message, packageName, hashCode);

        // Stored first, so a later pass through processingMessage that skips the place lookup
        // reuses this place.
        nearestPlace = place;

        // The amount is taken again from the text given here, because setNotification is reached
        // from several paths that pass only the message.
        final String expense = SmsUtils.getExpenseFromSms(message, true);

        if(!SmsUtils.isValidExpense(expense)) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "notification_invalid_expense", expense, packageName, hashCode);

            processingNext(false);

            return;
        }

        TrackingUtils.AutoInput.eventReportMessage(from, message, ParseUtils.parseDouble(expense));
        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "notification_expense", expense + " ### " + message, packageName, hashCode);

        try {

            if (place == null) {

                Prefs.putString("sms_latitude", "");
                Prefs.putString("sms_longitude", "");
            }

            // Records whether the input came from a finance app rather than SMS, so the input
            // screens can tell the two flows apart.
            Prefs.putBoolean("input_flow_finance", !from.equals("Sms"));

            Prefs.putString("sms_expense", expense);

            // In this mode the user types the rest themselves. The one-second delay comes before
            // the screen opens, and sms_expense stays set for that screen to read.
            if (Prefs.getInt("fillup_sms_direct_expense_mode", 0) == 2) {

                MilavoUtils.postDelayed(() -> {

                    Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("clsf", "0")
                            .putExtra("fillup_expense", expense)
                            .putExtra("from", "SmsFillup");

                    ActivityUtils.start(DiaryInputActivity.class, context(), intent);

                }, 1000L);

                TrackingUtils.AutoInput.eventInputFlow(from, "AutoExpense");
                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "notification_auto_expense", "", packageName, hashCode);
                return;
            }

            // checkLatestFillup runs before the detection car is switched in below, so it searches
            // the diaries of the car that was current when the message arrived.
            String latestMessage = checkLatestFillup(expense);

            // A non-empty result means an existing record got this amount, so the stored amount
            // and position are cleared and no new record is created.
            if (!TextUtils.isEmpty(latestMessage)) {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "notification_auto_update", latestMessage, packageName, hashCode);

                Prefs.putString("sms_expense", "");
                Prefs.putString("sms_latitude", "");
                Prefs.putString("sms_longitude", "");

                setPending(latestMessage, message, place, expense);
                return;
            }

            // With automatic input off, the user only gets a manual prompt; no record is saved.
            if(!Prefs.getBoolean(from.toLowerCase() + "_auto_check", from.equals("Sms"))) {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "notification_manual", "", packageName, hashCode);
                setPending("", message, place, expense);
                return;
            }

            DbMacar selectedCar = MacarUtils.shared().selectedCarForDetect();

            if(selectedCar == null) {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "notification_auto_unselected_car", "", packageName, hashCode);

                setPending("", message, place, expense);
                return;

            } else {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "notification_auto_selected_car", "", packageName, hashCode);

                // The detection car becomes the current car before saving, because checkAutoFillup
                // reads the fuel type and the new diary's car from MacarUtils.
                MacarUtils.shared().setMacar(selectedCar);
            }

            // The stored amount and position are cleared before the automatic save, so input
            // screens do not prefill a record that already exists.
            Prefs.putString("sms_expense", "");
            Prefs.putString("sms_latitude", "");
            Prefs.putString("sms_longitude", "");

            // An empty result means a matching automatic record already existed, so handling stops
            // without a notification.
            checkAutoFillup(message, place, true, message1 -> {

                if (TextUtils.isEmpty(message1)) {

                    processingNext(false);

                } else {

                    setPending("", message, place, expense, message1);
                }
            });

        } catch (Exception e) {

            DLog.logExceptionToCrashlytics(e);
            processingNext(false);
        }
    }

    private void setPending(String quickMessage, String pushMessage, DbPlace place, String expense) {

        setPending(quickMessage, pushMessage, place, expense, "");
    }

    /**
     * Exactly one of three notifications is sent. A quickMessage means an existing record was
     * updated, an autoMessage means a record was saved, and neither means the user is prompted to
     * open the input screen with the amount prefilled.
     */
    private void setPending(String quickMessage, String pushMessage, DbPlace place, String expense, String autoMessage) {

        // The combined text is used only for tracking; the notification body is picked separately
        // below.
        String message = MilavoString.notNull(quickMessage, autoMessage);

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "pending_start", message, packageName, hashCode);

        Intent intent = new Intent(context(), PendingSmsActivity.class);

        // Both automatic outcomes open the app with "from_sms" set to "auto". The manual prompt
        // adds the record type and amount as extras so the input screen can prefill them.
        if (!TextUtils.isEmpty(quickMessage)) {

            TrackingUtils.AutoInput.eventInputFlow(from, "AutoUpdate");

            intent.putExtra("from_sms", "auto");
        }

        else if (!TextUtils.isEmpty(autoMessage)) {

            TrackingUtils.AutoInput.eventInputFlow(from, "AutoInput");

            intent.putExtra("from_sms", "auto");
        }

        else {

            TrackingUtils.AutoInput.eventInputFlow(from, "Push");

            intent.putExtra("from_sms", "input").putExtra("clsf", "0").putExtra("fillup_expense", expense);
        }

        // Every notification from this method uses request code 0 with the same target activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context(), 0, intent, MilavoUtils.getPendingIntentFlag());

        if (!TextUtils.isEmpty(quickMessage)) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "pending_auto_update", message, packageName, hashCode);
            pushNotification("주유기록이 업데이트 됐어요!", "마이클을 실행하여 내 연비를 확인해 보세요.", R.drawable.ic_notification_gasstation, R.drawable.ic_notification_mcr_bg, pendingIntent, quickMessage);

        } else if (!TextUtils.isEmpty(autoMessage)) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "pending_auto_input", message, packageName, hashCode);
            pushNotification("주유기록이 자동 입력됐어요!", "지금 바로 마이클에서 내 기록을 확인해 보세요.", R.drawable.ic_notification_gasstation, R.drawable.ic_notification_mcr_bg, pendingIntent, autoMessage);

        } else {

            // With isAutoInput false, checkAutoFillup saves nothing and returns the date and
            // amount text at once, with no place line.
            checkAutoFillup(pushMessage, place, false, message1 -> {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "pending_manual", message, packageName, hashCode);
                pushNotification("주유문자가 도착했어요!", "지금 바로 마이클을 실행하여 기록해 보세요.", R.drawable.ic_notification_gasstation, R.drawable.ic_notification_mcr_bg, pendingIntent, message1);

            });
        }
    }

    /**
     * Receives the notification body built after a save, or an empty string when a matching
     * automatic record already exists.
     */
    private interface CheckAutoFillupCallBack {

        void setMessage(String message);
    }

    /**
     * Posts the notification only when there is body text. The flow stops either way: at once when
     * the text is empty, otherwise after a one-second delay.
     */
    private void pushNotification(String subject, String content, int smallId, int largeId, PendingIntent pendingIntent, String pushMessage) {

        TrackingUtils.AutoInput.eventPackage("Finance", "Done", packageName);

        if(TextUtils.isEmpty(pushMessage)) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "push_no_contents", subject, packageName, hashCode);

            processingNext(false);

            return;

        } else TrackingUtils.AutoInput.eventReceiverMessage(datetime, "push_notification", subject, packageName, hashCode);

        NotificationUtils.pushNotification(pendingIntent, subject, pushMessage, content, smallId, largeId, 0, 99);

        MilavoUtils.postDelayed(() -> processingNext(false),1000L);
    }

    /**
     * Looks for a fill-up from today with no amount, sets its amount and returns notification text
     * for it. Returns an empty string when no such record is found.
     */
    private String checkLatestFillup(String expense) {

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "latest_fillup_check", "", packageName, hashCode);

        RealmDiaryHelper diaryHelper = RealmAs.diary();

        // Diaries are read for the car that is current in MacarUtils at this point.
        List<DbDiary> diaryList = diaryHelper.getAllDiaries(MacarUtils.shared().id(), 0);

        for (DbDiary diary : diaryList) {

            // Non-fill-up entries are skipped. The first fill-up entry found ends the search,
            // either by being updated or by the break.
            if (diary.clsf != 0) continue;

            // only the latest fill-up of today without an expense is updated
            if (diary.expense != 0.0 || !diary.date.equals(DateUtils.getNowDate())) break;

            // Both names point to the same object, so the changes below apply to the record taken
            // from the list.
            DbDiary newDiary = diary;

            newDiary.expense = ParseUtils.parseDouble(expense);

            // With no litres, they are worked out from the price. An amount of 50000 at a cost of
            // 1650 gives about 30.3 litres.
            if (newDiary.liter == 0 && newDiary.cost != 0) newDiary.liter = newDiary.expense / newDiary.cost;

            // Records that already have a server id get their sync value cleared before being
            // saved again.
            if (newDiary.sid != 0L) newDiary.sync = "";

            // The local update, upload, history and list refresh run asynchronously. The message
            // below is returned without waiting for them.
            diaryHelper.objectIdsClear().closeAfter().updateDiary(newDiary, objectIds -> {

                newDiary.oid = objectIds.get(0);

                DiaryUtils.shared().uploadDiary(newDiary, result -> {

                    RealmAs.history().updateHistory(newDiary).close();

                    DiaryUtils.shared().updateDiaryList(newDiary);

                    onPostToServer(newDiary, false);
                });
            });

            DbPlace place = RealmAs.place().closeAfter().getPlaceAsPojo(newDiary.placeid);

            String pushMessage = makeFillupContents(newDiary.date, expense, place, true);
            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "latest_fillup_exist", newDiary.toJsonString(), packageName, hashCode);
            return pushMessage;
        }

        // Closed only on this path; the update path above uses closeAfter on the same helper.
        diaryHelper.close();

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "latest_fillup_no", "", packageName, hashCode);

        return "";
    }

    /**
     * With isAutoInput true, builds and saves a new automatic fill-up priced from the station and
     * the card discount, then reports its text. With isAutoInput false, it only returns the text.
     */
    private void checkAutoFillup(String message, DbPlace place, boolean isAutoInput, CheckAutoFillupCallBack callBack) {

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "auto_fillup_check_start", message, packageName, hashCode);

        String expense = SmsUtils.getExpenseFromSms(message, true);
        // The date comes from the text if one can be read, otherwise today's date is used.
        String nowDate = MilavoString.notNull(SmsUtils.getDateFromSms(message, true), DateUtils.getNowDate());

        String clsf = "주유(자동)";

        double cost = 0.0;
        double liter = 0.0;

        String memo = "";

        if(!isAutoInput) {

            String pushMessage = makeFillupContents(nowDate, expense, place, isAutoInput);
            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "auto_fillup_no_save", pushMessage, packageName, hashCode);
            callBack.setMessage(pushMessage);
            return;
        }

        if(place != null) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "auto_fillup_place", place.toJsonString(), packageName, hashCode);

            // Without a place, or when the fuel type is unknown, the cost stays 0, and so do the
            // litres.
            MacarFuel fuel = MacarUtils.shared().fuelType();

            if (fuel != null) {
                switch (fuel) {

                    case BZ:
                        cost = place.cost_bz;
                        break;

                    case SBZ:
                        // When no premium price is listed, the regular price is used instead.
                        if (place.cost_sbz > 0) cost = place.cost_sbz;
                        else cost = place.cost_bz;
                        break;

                    case DS:
                        cost = place.cost_ds;
                        break;

                    case LPG:
                        cost = place.cost_lpg;
                        break;
                }
            }

            // The litres are worked out only when a price is known, so a zero price never becomes
            // a divisor here.
            if(cost != 0) {

                // The discount is read from the preferences for the stored card id, and the
                // category label records the discount amount.
                if(SmsUtils.checkSaleCard(message, keyPhoneNumber)) {

                    String discount = Prefs.getString("fillup_card_info_discount_" + Prefs.getString("fillup_card_info_id", ""), "");

                    if (SmsUtils.isSaleNow()) {

                        // A discount applied now lowers the unit price. A cost of 1700 minus a
                        // discount of 100 gives 1600, and 48000 / 1600 = 30 litres.
                        cost -= ParseUtils.parseDouble(discount);
                        liter = ParseUtils.parseDouble(expense) / cost;
                        memo = SmsUtils.getSaleNowInfo(liter + "");
                        clsf = "주유(자동|할인" + discount + ")";

                    } else {

                        // A discount billed later leaves the price unchanged, so the litres use
                        // the full cost and only the memo and category mention the discount.
                        liter = ParseUtils.parseDouble(expense) / cost;

                        if (SmsUtils.isSaleAfter()) {

                            memo = SmsUtils.getSaleAfterInfo(liter + "");
                            clsf = "주유(자동|청구" + discount + ")";
                        }
                    }

                } else liter = ParseUtils.parseDouble(expense) / cost;
            }
        }

        RealmDiaryHelper helper = RealmAs.diary();

        // A matching automatic record for the same date, amount and place stops the save. The
        // callback then gets an empty string, which the caller treats as nothing to announce.
        DbDiary diary = RealmConvertUtils.convert(helper.closeAfter().getDiaryOf(0, "자동", nowDate, expense, place));

        if(diary != null) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "auto_fillup_already_exist", diary.toJsonString(), packageName, hashCode);
            callBack.setMessage("");
            return;
        }

        diary = DiaryUtils.shared().newDiary(0);

        diary.cate = clsf;
        diary.date = nowDate;
        diary.expense = ParseUtils.parseDouble(expense);
        diary.cost = cost;
        diary.liter = liter;
        diary.gage = 100;
        diary.memo = memo;
        // "0" is stored as the place id when no station was found.
        diary.placeid = (place != null) ? place.oid : "0";

        DbDiary finalDiary = diary;

        String finalNowDate = nowDate;
        String finalExpense = expense;

        // After a short delay, a station that is not yet stored locally is saved first, then the
        // diary is written.
        MilavoUtils.postDelayed(() -> {

            if (place != null) {

                RealmPlaceHelper placeHelper = RealmAs.place();

                DbPlace localPlace = placeHelper.getPlaceAsPojo(place.oid);

                if (localPlace == null) placeHelper.updatePlace(place, null);

                placeHelper.close();
            }

            saveAutoFillup(place, finalDiary, finalNowDate, finalExpense, isAutoInput, callBack);
        },10L);
    }

    /**
     * Writes the diary locally, then sends it to the server. The callback is called only after the
     * server step ends, whatever its result.
     */
    private void saveAutoFillup(DbPlace place, DbDiary diary, String nowDate, String expense, boolean isAutoInput, CheckAutoFillupCallBack callBack) {

        // If the local write fails, only a tracking event is sent and the callback is never
        // called, so no notification follows.
        RealmAs.diary().objectIdsClear().closeAfter().updateDiary(diary, new RealmObjectCallback() {

            @Override
            public void success(List<String> objectIds) {

                // The new local id is stored both in preferences and on the diary before the
                // upload, so the server update and the cancel record refer to it.
                Prefs.putString("diaryOid", objectIds.get(0));

                diary.oid = objectIds.get(0);

                // setList and failed both go into success, so a server error still completes the
                // local follow-up and the notification.
                Server.data(new ServerDataCallback() {

                    @Override
                    public <T> void setList(List<T> list) { success(""); }

                    @Override
                    public void success(String objectId) {

                        RealmAs.history().updateHistory(diary).close();

                        DiaryUtils.shared().updateDiaryList(diary);

                        saveCancelCheck(diary);

                        TrackingUtils.DiaryInput.eventNormal("Done_Auto", "1");

                        onPostToServer(diary, true);

                        String message = makeFillupContents(nowDate, expense, place, isAutoInput);
                        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "auto_fillup_save", message, packageName, hashCode);
                        callBack.setMessage(message);
                    }

                    @Override
                    public void failed(String message) { success(""); }

                    // An auth reply repeats the whole save, including the local write.
                    @Override
                    public void auth() {

                        saveAutoFillup(place, diary, nowDate, expense, isAutoInput, callBack);
                    }

                }).update(diary);
            }

            @Override
            public void failed(String message) {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "auto_fillup_fail", message, packageName, hashCode);
            }
        });
    }

    /**
     * Builds the notification body with a date line, an amount line with currency and thousands
     * separators, and a place line between them only for automatic input with a known place.
     */
    private String makeFillupContents(String date, String expense, DbPlace place, boolean isAutoInput) {

        String info = "날짜 : " + date;

        if(place != null && isAutoInput) info += "\n장소 : " + place.name;

        info += "\n금액 : " + MilavoUtils.currency() + MilavoString.comma(expense);

        return info;
    }

    /**
     * Adds an entry for the new automatic record that checkCancel can match later. Entries build
     * up in one string set until a cancellation clears the set.
     */
    private void saveCancelCheck(DbDiary finalDiary) {

        double expense = finalDiary.expense;

        // The stored set is copied before adding, because a set returned by SharedPreferences must
        // not be changed in place.
        Set<String> oldStringSet = Prefs.getStringSet("sms_cancel_check_set", new HashSet<>());

        Set<String> newStringSet = new HashSet<>(oldStringSet);

        // The timestamp is in milliseconds, since checkCancel divides the difference by 1000 to
        // get seconds.
        JSONObject object = new JSONObject();

        JsonSafeUtils.accumulateValue(object, "expense", expense);
        JsonSafeUtils.accumulateValue(object, "timestamp", DateUtils.getNowTimestamp(0));
        JsonSafeUtils.accumulateValue(object, "diaryId", finalDiary.oid);

        newStringSet.add(object.toString());

        Prefs.putStringSet("sms_cancel_check_set", newStringSet);
    }

    private void checkCancel(String message) {

        TrackingUtils.AutoInput.eventReceiverMessage(datetime, "cancel_fillup_start", message, packageName, hashCode);

        // Only texts that contain the cancellation keyword go on; all others are ignored after
        // tracking.
        if(!message.contains("취소")) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "cancel_fillup_no_cancel", message, packageName, hashCode);
            return;

        } else DLog.d(context(), "processingMessage() checkFillup : cancel");

        // The absolute value lets a cancellation shown as a negative amount, such as -50000, match
        // a saved 50000.
        double expense = Math.abs(ParseUtils.parseDouble(SmsUtils.getExpenseFromSms(message, true)));

        if(expense == 0) {

            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "cancel_fillup_invalid_expense", message, packageName, hashCode);
            return;
        }

        long nowTimestamp = DateUtils.getNowTimestamp(0);

        Set<String> stringSet = Prefs.getStringSet("sms_cancel_check_set", new HashSet<>());

        for(String string : stringSet) {

            JSONObject jsonObject = JsonSafeUtils.getJsonObject(string);

            double expense1 = JsonSafeUtils.getDouble(jsonObject, "expense");

            // The amount must match exactly. A record saved 240000 ms ago gives a gap of 240
            // seconds and can still be cancelled.
            if(expense1 != expense) continue;

            long timestamp = JsonSafeUtils.getLong(jsonObject, "timestamp");

            long gap = (nowTimestamp - timestamp) / 1000;

            // only fill-ups saved within the last 5 minutes can be cancelled
            if(gap >= 300) continue;

            String diaryId = JsonSafeUtils.getString(jsonObject, "diaryId");

            DLog.d(context(), "checkCancel() expense : " + expense);
            DLog.d(context(), "checkCancel() timestamp : " + timestamp);
            DLog.d(context(), "checkCancel() diaryId : " + diaryId);
            DLog.d(context(), "checkCancel() gap : " + nowTimestamp + " - " + timestamp + " = " + gap);

            RealmDiaryHelper helper = RealmAs.diary();

            // The first entry that matches by amount and time decides the outcome. Any failed
            // check below returns, and later entries are not looked at.
            DbDiary diary = helper.closeAfter().getDiaryAsPojo(diaryId);

            if(diary == null) {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "cancel_fillup_no_exist", message, packageName, hashCode);
                return;
            }

            if(diary.expense != expense || diary.clsf != 0) {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "cancel_fillup_no_same_expense", message, packageName, hashCode);
                return;
            }

            // A date is compared only when one can be read from the cancellation text.
            String date = SmsUtils.getDateFromSms(message, true);

            if(!TextUtils.isEmpty(date) && !diary.date.equals(date)) {

                TrackingUtils.AutoInput.eventReceiverMessage(datetime, "cancel_fillup_no_same_date", diary.toJsonString(), packageName, hashCode);
                return;
            }

            // The whole set is cleared, not just the matched entry, so no other saved record can
            // be cancelled afterwards.
            Prefs.putStringSet("sms_cancel_check_set", new HashSet<>());

            TrackingUtils.AutoInput.eventInputFlow(from, "Cancel");

            // The server delete is sent first. The local record and the in-memory list are then
            // removed, and update events refresh the screens.
            Server.data().delete(diary);

            RealmAs.diary().deleteDiary(diary).close();

            DiaryUtils.shared().deleteDiaryList(diary);

            EventUtils.post(new MacarEvent("actionUpdate", null));
            EventUtils.post(new AppEvent("actionUpdate", null));

            String pushContents = makeFillupContents(diary.date, expense + "", null, false);
            TrackingUtils.AutoInput.eventReceiverMessage(datetime, "cancel_fillup_deleted", pushContents, packageName, hashCode);

            Intent intent = new Intent(context(), PendingNothingActivity.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(context(), 0, intent, MilavoUtils.getPendingIntentFlag());

            NotificationUtils.pushNotification(pendingIntent, "주유결제가 취소됐어요.", pushContents, "해당 주유기록이 삭제되었습니다.", R.drawable.ic_notification_undo, R.drawable.ic_notification_bg_red, 0, 100);

            return;
        }
    }

    /**
     * Does its work only when the saved record is the first entry in the current diary list. It
     * then marks the app as ready for a review prompt, flags new input, sets the fill-up feedback
     * and requests recent efficiency for the current car.
     */
    private void onPostToServer(DbDiary newDiary, boolean isRenewing) {

        if(ObjectUtils.isEmpty(DiaryUtils.shared().getDiaryList()) || !DiaryUtils.shared().getDiaryList().get(0).oid.equals(newDiary.oid)) return;

        MyPrefs.AppReviewable.putBoolean(true);

        Prefs.putInt("flag_new_input", 1);

        // isRenewing is false when an existing fill-up got an amount, and true for a newly saved
        // automatic record.
        DiaryReportActivity.setFillupFeedback(isRenewing);

        Server.report().getRecentEfficiency(MacarUtils.shared().model(), MacarUtils.shared().staple());
    }
}
