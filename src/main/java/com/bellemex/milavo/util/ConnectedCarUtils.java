/*
 * Keeps per-car connected-car settings in the "profile_data" preferences, keyed by a per-setting
 * prefix plus the car's sid. Availability checks combine the car's connect type, the approval and
 * connection flags, and stored error codes. getCarStatus fetches live status from the server and
 * stores odometer and remaining-distance values, with a static flag that blocks overlapping
 * fetches. checkDistanceFillOnField uses that fetch to fill a distance field. Server failures that
 * start with "DISCONNECTED" go through unlinkBy424, which clears the car's stored connection
 * state.
 */
package com.bellemex.milavo.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.connected.ConnectedLoadingPopupActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McConnectedCarStatus;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerConnectedCallback;
import com.bellemex.milavo.server.helper.ServerConnectedHelper;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.DiaryEvent;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConnectedCarUtils {

    /**
     * Each constant holds a key prefix, and every read or write appends the car sid to it, so
     * prefix "P" with sid 42 uses key "P42". All constants open the same preferences file.
     */
    public enum ConnectedPrefs {
        Approval("hyundaiconnectinterlock"), // 3.일반설정 연동 확인
        Connected("hyundaiConnectCheck"), // 4.연동 차량 확인
        HideGuide("hyundaiconnect_hide_guide"), // 연동차 안내메시지Hide 여부
        Odometer("hyundaiconnectaccumulate_float"), // 5.실제 주행 거리
        OdometerSkip("hyundaiconnectaccumulate_skip"), // 6.주행거리 자동입력 스킵 주행 거리
        SectionDistance("hyundaiconnectsection_float"), // 7. 차계부 주행 거리
        EnableOdometer("hyundaiconnectaccumulate_available"), // 20. 5~7 사용 가능 여부
        DistanceFill("hyundaiConnectAuto"), // 8.차계부 주행 거리 자동 기입
        AutoTripInput("hyundaiconnectautopop"), // 9.자동 입력 여부 스킵 여부
        DTE("hyundaiconnect_available_distance_value"), // 연동차 DTE 값
        EnableDTE("hyundaiconnect_available_distance"), // 16. 연료 잔량 사용 가능 여부
        DisplayDTE("hyundaiconnect_home_display"), // 15.메인 잔량 표시 여부
        FillupAlarm("hyundaiconnect_fillup_alarm"), // 11.주유 예약 딩.동
        ;

        private final String key;
        SharedPreferences prefs;
        final SharedPreferences.Editor edit;

        ConnectedPrefs(String key) {
            // Runs when the enum class is first initialized, so GlobalApplication.context() must
            // already return a context by the first use of any constant.
            prefs = context().getSharedPreferences("profile_data", Context.MODE_PRIVATE);
            edit = prefs.edit();
            this.key = key;
        }

        private Context context() {
            return GlobalApplication.context();
        }

        public void putString(long sid, String value) {
            edit.putString(key + sid, value);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after a put sees the new value.
            edit.apply();
        }

        public void putInt(long sid, int value) {
            edit.putInt(key + sid, value);
            edit.apply();
        }

        public void putLong(long sid, long value) {
            edit.putLong(key + sid, value);
            edit.apply();
        }

        public void putFloat(long sid, float value) {
            edit.putFloat(key + sid, value);
            edit.apply();
        }

        public void putBoolean(long sid, boolean value) {
            edit.putBoolean(key + sid, value);
            edit.apply();
        }

        public boolean getBoolean(long sid) {
            return prefs.getBoolean(key + sid, false);
        }

        public boolean getBoolean(long sid, boolean defaultValue) {
            return prefs.getBoolean(key + sid, defaultValue);
        }

        /**
         * Defaults differ by type: -1 for long and int, 0f for float, null for string, and false
         * for boolean unless a default is passed.
         */
        public Long getLong(long sid) {
            return prefs.getLong(key + sid, -1);
        }

        public Long getLong(long sid, long defaultValue) {
            return prefs.getLong(key + sid, defaultValue);
        }

        public String getString(long sid) {
            return prefs.getString(key + sid, null);
        }

        public int getInt(long sid) {
            return prefs.getInt(key + sid, -1);
        }

        public float getFloat(long sid) {
            return prefs.getFloat(key + sid, 0f);
        }

        public void remove(long sid) {
            edit.remove(key + sid);
            edit.apply();
        }
    }

    public static boolean isEnableCompany(DbMacar macar) {
        // 연동 서비스 사업자인 차량인지 여부
        return macar.connectType() != null;
    }

    public static boolean isAvailable(DbMacar macar) {
        // 연동차 기능(Connected Car) 사용여부

        if(!isEnableCompany(macar)) {
            return false;
        }

        // Approval defaults to false, so a car with a connect type is unavailable until the flag
        // has been set.
        return ConnectedPrefs.Approval.getBoolean(macar.sid, false);
    }

    public static void setAvailable(DbMacar macar, boolean available) {
        ConnectedPrefs.Approval.putBoolean(macar.sid, available);
    }

    public static boolean isConnectedCar(DbMacar macar) {
        return isConnectedCar(macar, null);
    }

    /**
     * With a callback, starts a server check but still returns the cached Connected flag at once,
     * so the return value does not reflect that check. The callback later gets true on success. On
     * failure it gets false, after unlinkBy424 may already have cleared the stored state.
     */
    public static boolean isConnectedCar(DbMacar macar, BooleanCallback callback) {
        // 연동여부

        if(!isEnableCompany(macar)) {
            return false;
        }

        if(callback != null) { // 즉석에서 가져가 보려
            final ServerConnectedHelper server = Server.connectCar(new ServerConnectedCallback() {
                @Override
                public void success(String result) {
                    callback.result(true);
                }

                @Override
                public void failed(String msg) {
                    unlinkBy424(msg, macar);
                    callback.result(false);
                }
            });

            server.isConnectedCar(macar);
        }

        return ConnectedPrefs.Connected.getBoolean(macar.sid, false);
    }

    /**
     * All of these must hold: the car is available, the car is connected, the remaining distance
     * may be displayed, the stored value is neither empty nor "0", and enableDTE is true. A stored
     * value of "0" therefore hides the feature even when every flag allows it.
     */
    public static boolean isAvailableDTE(DbMacar macar) {
        // 잔량 기입 이용 가능

        if(!ConnectedCarUtils.isAvailable(macar) || !ConnectedCarUtils.isConnectedCar(macar)) {
            return false;
        }

        if(!ConnectedCarUtils.canDisplayDTE(macar)) {
            return false;
        }

        String dte = ConnectedCarUtils.getDTE(macar);
        if(TextUtils.isEmpty(dte) || dte.equals("0")) {
            return false;
        }

        return ConnectedCarUtils.enableDTE(macar);
    }

    public static void setConnectedCar(DbMacar macar, boolean isConnect) {
        ConnectedPrefs.Connected.putBoolean(macar.sid, isConnect);
    }

    /**
     * The stored string is a server error code, and no code means the odometer can be used. A null
     * errCode passed to the setter removes the key, because SharedPreferences treats putString
     * with null as remove.
     */
    public static boolean enableOdometer(DbMacar macar) {
        // 5~7. 주행 거리 사용가능한지
        return TextUtils.isEmpty(ConnectedPrefs.EnableOdometer.getString(macar.sid));
    }
    public static void setEnableOdometer(DbMacar macar, String errCode) {
        ConnectedPrefs.EnableOdometer.putString(macar.sid, errCode);
    }

    public static boolean canDistanceFill(DbMacar macar) {
        // 8.주유 기록 주행거리 자동 채움 여부 (거리 기입 필드에서 사용)

        if(!enableOdometer(macar)) {
            return false;
        }

        // Requires both a usable odometer and the DistanceFill flag, which defaults to false.
        return ConnectedPrefs.DistanceFill.getBoolean(macar.sid, false);
    }

    public static void setDistanceFill(DbMacar macar, boolean canDistanceFill) {
        ConnectedPrefs.DistanceFill.putBoolean(macar.sid, canDistanceFill);
    }

    public static boolean canAutoTripInput(DbMacar macar) {
        // 9.자동 입력 여부 스킵 여부

        if(!enableOdometer(macar)) {
            return false;
        }

        return ConnectedPrefs.AutoTripInput.getBoolean(macar.sid, false);
    }

    public static void setAutoTripInput(DbMacar macar, boolean value) {
        ConnectedPrefs.AutoTripInput.putBoolean(macar.sid, value);
    }

    public static boolean isHideGuide(DbMacar macar) {
        // 연동안내 팝업 Hide 여부
        return ConnectedPrefs.HideGuide.getBoolean(macar.sid, false);
    }

    public static void setHideGuide(DbMacar macar, boolean hide) {
        ConnectedPrefs.HideGuide.putBoolean(macar.sid, hide);
    }

    public static boolean canDisplayDTE(DbMacar macar) {
        // 15.메인 잔량 표시 여부

        if(macar.connectType() == null) { // 연동차 아니면 표시 안함
            return false;
        }

        if(!enableDTE(macar)) {
            return false;
        }

        // Defaults to true, so display stays on until it is turned off.
        return ConnectedPrefs.DisplayDTE.getBoolean(macar.sid, true);
    }

    public static void setDisplayDTE(DbMacar macar, boolean canDisplayDTE) {
        ConnectedPrefs.DisplayDTE.putBoolean(macar.sid, canDisplayDTE);
    }

    public static boolean enableDTE(DbMacar macar) {
        return TextUtils.isEmpty(ConnectedPrefs.EnableDTE.getString(macar.sid));
    }

    public static void setEnableDTE(DbMacar macar, String errCode) {
        ConnectedPrefs.EnableDTE.putString(macar.sid, errCode);
    }

    public static boolean canFillupAlarm(DbMacar macar) {
        // 11.주유 예약 딩.동

        return ConnectedPrefs.FillupAlarm.getBoolean(macar.sid, true);
    }

    public static void setFillupAlarm(DbMacar macar, boolean fillupAlarm) {
        ConnectedPrefs.FillupAlarm.putBoolean(macar.sid, fillupAlarm);
    }

    /**
     * Sets only the five user-facing flags. Approval, HideGuide, the error codes, the stored
     * remaining distance and the section distance keep their values.
     */
    public static void initSetting(final long macarSid, boolean value) {
        ConnectedPrefs.Connected.putBoolean(macarSid, value);
        ConnectedPrefs.DistanceFill.putBoolean(macarSid, value);
        ConnectedPrefs.AutoTripInput.putBoolean(macarSid, value);
        ConnectedPrefs.DisplayDTE.putBoolean(macarSid, value);
        ConnectedPrefs.FillupAlarm.putBoolean(macarSid, value);
    }

    /**
     * After removal, Connected, DistanceFill and AutoTripInput read back false, while DisplayDTE
     * and FillupAlarm read back true from their defaults. Approval, HideGuide, the error codes,
     * the remaining distance and the section distance are left untouched.
     */
    public static void reset(final DbMacar macar) {
        ConnectedPrefs.Connected.remove(macar.sid);
        ConnectedPrefs.DistanceFill.remove(macar.sid);
        ConnectedPrefs.AutoTripInput.remove(macar.sid);
        ConnectedPrefs.DisplayDTE.remove(macar.sid);
        ConnectedPrefs.FillupAlarm.remove(macar.sid);
        ConnectedPrefs.Odometer.remove(macar.sid);
        ConnectedPrefs.OdometerSkip.remove(macar.sid);
    }

    //////////////////////////////////////////////////

    public static float getOdometer(DbMacar macar) {
        return ConnectedPrefs.Odometer.getFloat(macar.sid);
    }

    public static void putOdometer(DbMacar macar, float odometer) {
        ConnectedPrefs.Odometer.putFloat(macar.sid, odometer);
    }

    public static float getOdometerSkip(DbMacar macar) {
        return ConnectedPrefs.OdometerSkip.getFloat(macar.sid);
    }

    /**
     * Stores the current odometer reading as the skip point.
     */
    public static void setOdometerSkip(DbMacar macar) {
        ConnectedPrefs.OdometerSkip.putFloat(macar.sid, getOdometer(macar));
    }

    public static float getSection(DbMacar macar) {
        return ConnectedPrefs.SectionDistance.getFloat(macar.sid);
    }

    public static void putSection(DbMacar macar, float section) {
        ConnectedPrefs.SectionDistance.putFloat(macar.sid, section);
    }

    public static String getDTE(DbMacar macar) {
        return ConnectedPrefs.DTE.getString(macar.sid);
    }

    public static void setDTE(DbMacar macar, String dte) {
        ConnectedPrefs.DTE.putString(macar.sid, dte);
    }

    // =====================================================================================================
    public static boolean isDoingGetOdometer = false;

    public static void getCarStatus(final DbMacar macar, final ServerConnectedCallback connectedCallback) {
        if(isDoingGetOdometer) {
            return;
        }

        isDoingGetOdometer = true;
        final ServerConnectedHelper server = Server.connectCar(new ServerConnectedCallback() {
            @Override
            public void setCarStatus(McConnectedCarStatus result) {
                // A null result stores nothing but is still passed to the callback.
                if(result != null) {
                    if(result.odometer != null) {
                        // The error code is stored even when null, which clears any earlier error.
                        // A value is stored only when it parses above zero, so a reading of "0"
                        // keeps the previous odometer or remaining distance.
                        setEnableOdometer(macar, result.odometer.errCode);
                        if(result.odometer.value != null
                                && ParseUtils.parseFloat(result.odometer.value) > 0) {
                            ConnectedCarUtils.putOdometer(macar, ParseUtils.parseFloat(result.odometer.value));
                        }
                    }

                    if(result.dte != null) {
                        setEnableDTE(macar, result.dte.errCode);
                        if(result.dte.value != null
                            && ParseUtils.parseFloat(result.dte.value) > 0) {
                            setDTE(macar, result.dte.value);
                        }
                    }

                    TrackingUtils.ConnectedCar.eventStatus(result);
                }

                // The flag is cleared before the callback runs, so the callback may start a new
                // fetch right away.
                isDoingGetOdometer = false;
                connectedCallback.setCarStatus(result);
            }
            @Override
            public void failed(String msg) {
                unlinkBy424(msg, macar);
                // Here the flag is cleared only after the callback, so a fetch started inside the
                // callback returns immediately.
                connectedCallback.failed(msg);
                isDoingGetOdometer = false;
            }

            @Override
            public void auth() {
                // Retries after 1000 ms. The flag is cleared just before the retry so that the
                // guard lets it through.
                MilavoUtils.postDelayed(()-> {
                    isDoingGetOdometer = false;
                    getCarStatus(macar, connectedCallback);
                }, 1000L);
            }
        });

        server.getCarStatus(macar);

    }

    public static void checkDistanceFillOnField(final Activity activity, final View connectedCarLabel, final AutoCompleteCustom distanceEdit) {
        // Does nothing when there is no field or when the field already holds text, so input the
        // user typed is never overwritten.
        if(distanceEdit == null || !distanceEdit.getText().toString().isEmpty()) {
            return;
        }

        final DbMacar macar = MacarUtils.shared().macar();
        if(!ConnectedCarUtils.isConnectedCar(macar)
                || !ConnectedCarUtils.canDistanceFill(macar)) {
            // When autofill does not apply, the keyboard opens after 300 ms instead.
            MilavoUtils.showSoftKeyboardInGrantedLocation(distanceEdit, 300L);
            return;
        }

        // Waits for the next layout pass before fetching. The listener removes itself after the
        // first pass, so the fetch runs only once.
        distanceEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 8.주유 기록 주행거리 자동 채움, 주행거리 없으면 키보드 올리기
                getCarStatus(macar, new ServerConnectedCallback() {
                    @Override
                    public void setCarStatus(McConnectedCarStatus result) {
                        if(result == null) {
                            MilavoUtils.showSoftKeyboardInGrantedLocation(distanceEdit, 100L);
                            return;
                        }

                        // Reads the stored odometer, not the value in result. A fetch whose
                        // reading was not positive can therefore still fill the field with an
                        // earlier reading.
                        final float odometer = getOdometer(macar);
                        if(odometer <= 0){
                            MilavoUtils.showSoftKeyboardInGrantedLocation(distanceEdit, 100L);
                            return;
                        }

                        // Shows the loading popup, then fills the field 1500 ms later. The
                        // "actionFinish" event names the popup so that it can close itself. Any
                        // exception in the delayed block, for example from views that are gone by
                        // then, is only logged.
                        ActivityUtils.start(ConnectedLoadingPopupActivity.class, activity); // Popup Open
                        MilavoUtils.postDelayed(()-> {
                            try {
                                // 연동차면 연동 라벨 표시
                                if(macar.connectType() != null) {
                                    connectedCarLabel.setVisibility(View.VISIBLE);
                                }
                                distanceEdit.setMinWidth(DimensionUtils.dp2px(100));
                                distanceEdit.setText(MilavoString.commaNonZero(odometer, 3));
                                if (distanceEdit.getText().toString().length()>0){ // text 끝에 커서 두기
                                    distanceEdit.setSelection(distanceEdit.getText().toString().length());
                                }

                                EventUtils.post(new DiaryEvent("actionAutoDistance", null));
                                EventUtils.post(new AppEvent("actionFinish", "ConnectedLoadingPopupActivity"));
                            } catch (Exception e) {
                                DLog.printStackTrace(e);
                            }
                        }, 1500L);
                    }
                });

                distanceEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * Asks the server for the user's linked cars and marks each returned car approved, with all
     * five flags set to true. Failures and parse errors still report success, and a null response
     * leaves the callback uncalled. An auth challenge retries at once with no delay.
     */
    public static void checkAllConnectedCar(SuccessFailedCallback callback) {
        ServerConnectedCallback connectedCallback = new ServerConnectedCallback() {
            @Override
            public void success(String response) {
                if (response != null) {
                    try {
                        JSONArray array = new JSONArray(response);

                        if(array.length() > 0) {
                            for(int i = 0; i< array.length(); i++) {
                                // Each array element must be an object, because the cast fails
                                // otherwise. Its "macarServerId" string is parsed into the sid.
                                JSONObject object = (JSONObject) array.get(i);

                                // Set default settings by accepted it
                                long sid = ParseUtils.parseLong(object.optString("macarServerId"));
                                ConnectedCarUtils.initSetting(sid, true);
                                ConnectedCarUtils.ConnectedPrefs.Approval.putBoolean(sid, true);
                            }
                        }
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }

                    callback.success("");
                }
            }

            @Override
            public void failed(String msg) {
                callback.success("");
            }

            @Override
            public void auth() {
                checkAllConnectedCar(callback);
            }

        };

        Server.connectCar(connectedCallback).getUser();
    }

    private static void unlinkBy424(String msg, final DbMacar macar) {
        // Only messages that start with "DISCONNECTED" trigger unlinking, and any other failure
        // leaves the stored state alone.
        if(!msg.startsWith("DISCONNECTED")) return;

        // The user is notified only when the car was marked connected. A message that ends with
        // "EXPIRED_REFRESH_TOKEN" opens the reconnect deep link, and any other such message shows
        // a toast.
        if(ConnectedPrefs.Connected.getBoolean(macar.sid, false)) {
            TrackingUtils.ConnectedCar.eventStatus(null);

            if(msg.endsWith("EXPIRED_REFRESH_TOKEN")) {
                LaunchUtils.launchUrl(MilavoUtils.currentContext(), "", "macarongapp:///connectedcar/reconnect", "Main", null);
            } else {
                MessageUtils.showToast(R.string.toast_connected_car_unlinked);
            }
        }

        // Runs whether or not the car was connected. reset then removes the Connected key, which
        // also reads back false.
        ConnectedCarUtils.setConnectedCar(macar, false);
        ConnectedCarUtils.reset(macar);
    }
}
