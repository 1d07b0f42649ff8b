/*
 * Saves and restores a user's progress through a remotely configured web flow. setPageInfo selects
 * the RcAdRestorePageInfo whose url matches the page. Every other method depends on that pageInfo
 * and uses its code as the prefix for the Prefs keys _remains_url, _remains_timestamp and
 * _remains_detail_desc. When pageInfo is null, the resulting exceptions are caught and logged.
 * storePreviousRemains records the current URL, reads a form field and schedules a RemindWorker
 * reminder. checkPreviousRemains offers to resume the saved URL, and
 * checkPreviousRemainsDetailDesc writes the saved field back into the page.
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bellemex.milavo.remote.RcAdRestorePageInfo;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.worker.RemindWorker;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdBridgeWebHelper {
    private RcAdRestorePageInfo pageInfo = null;

    public boolean hasPageInfo() {
        return pageInfo != null;
    }

    /**
     * The first entry whose url equals the given URL exactly wins. An empty list or no match
     * leaves pageInfo as it was.
     */
    public void setPageInfo(String url) {
        try {
            List<RcAdRestorePageInfo> pageInfoList = RcAdRestorePageInfo.getList();
            if (ObjectUtils.isEmpty(pageInfoList)) return;

            for (RcAdRestorePageInfo info : pageInfoList) {
                if (info.getUrl().equals(url)) {
                    pageInfo = info;
                    break;
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Clears the saved state by writing an empty URL and a 0 timestamp instead of removing the
     * keys. expired() reads 0 as "no timestamp".
     */
    private void clearPreviousRemains() {
        try {
            Prefs.putString(pageInfo.getCode() + "_remains_url", "");
            Prefs.putLong(pageInfo.getCode() + "_remains_timestamp", 0);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * The expiry window is pageInfo.getExpired() days in milliseconds, with 24L forcing long
     * arithmetic. For example, 3 days gives 259,200,000 ms. A stored timestamp of 0 never counts
     * as expired.
     */
    private boolean expired() {
        try {
            long timestamp = Prefs.getLong(pageInfo.getCode() + "_remains_timestamp", 0);
            if (timestamp > 0) {
                long now = new Date().getTime();
                if ((now - timestamp) >= (pageInfo.getExpired() * 24L * 60 * 60 * 1000)) {
                    return true;
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return false;
    }

    /**
     * Returns true only when a saved http URL exists, has not expired, and the dialog has been
     * shown. Either button clears the saved state before loading the saved URL or startUrl, so the
     * prompt does not reappear for the same data. Expired data is left in place here.
     */
    public boolean checkPreviousRemains(Context context, WebView webView, String startUrl) {
        try {
            if (TextUtils.isEmpty(startUrl)) return false;

            String url = Prefs.getString(pageInfo.getCode() + "_remains_url", "");
            if (HttpUtils.isHttpProtocol(url)) {
                if (expired()) {
                    return false;
                }

                MessageUtils.showDialog(context, "", MilavoString.notNull(pageInfo.getRestoreMessage(), "임시 저장된 데이터가 있습니다.\n불러오시겠습니까?"),
                        "확인", "취소", new MilavoButtonCallback() {
                            @Override
                            public void onPositive(MilavoDialog dialog) {
                                clearPreviousRemains();
                                HttpUtils.loadUrl(webView, url);
                            }

                            @Override
                            public void onNegative(MilavoDialog dialog) {
                                clearPreviousRemains();
                                HttpUtils.loadUrl(webView, startUrl);
                            }
                        });

                return true;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return false;
    }

    /**
     * Acts only on pages whose URL contains the item's intermediate fragment. The saved value is
     * cleared before it is injected, so it is applied once. It replaces the ##VALUE## placeholder
     * in the configured setField script as raw text.
     */
    public void checkPreviousRemainsDetailDesc(WebView webView, String currentUrl, McInventoryItem item) {
        try {
            if (!TextUtils.isEmpty(currentUrl) && webView != null) {
                if (!currentUrl.contains(item.getUrlIntermediate())) return;

                try {
                    String detailDesc = Prefs.getString(pageInfo.getCode() + "_remains_detail_desc", "");
                    if (!TextUtils.isEmpty(detailDesc)) {
                        Prefs.putString(pageInfo.getCode() + "_remains_detail_desc", "");
                        String script = pageInfo.getSetField();
                        script = script.replace("##VALUE##", detailDesc);
                        HttpUtils.evaluateJavascript(webView, script);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Parses an "HH:MM:SS" alarm time, ignoring seconds, and returns the minutes until its next
     * occurrence. For alarm 09:30 (570) at 22:00 (1320), the result is 1440 - 1320 + 570 = 690.
     * When now equals the alarm time, the result is a full 1440. A malformed time returns 0.
     */
    private int getDuration() {
        try {
            String[] times = pageInfo.getAlarmTime().split(":");
            if (times != null && times.length == 3) {
                int alarm = Integer.parseInt(times[0]) * 60 + Integer.parseInt(times[1]);

                Calendar calendar = Calendar.getInstance();
                int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

                return now < alarm? alarm - now : 24 * 60 - now + alarm;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // 알림시간 설정이 잘못된 경우 돌려보낸다.
        return 0;
    }

    /**
     * Start and finish pages reset the saved state and return, with start checked first. Any other
     * page inside the domain stores its URL, the current time and the item under pageInfo's code.
     */
    public void storePreviousRemains(WebView webView, String milavoId, String currentUrl, McInventoryItem item) {
        try {
            // 화이트리스트 도메인이 아니면 중단
            if (!TextUtils.isEmpty(currentUrl) && webView != null && currentUrl.startsWith(pageInfo.getDomain())) {
                if (!TextUtils.isEmpty(item.getUrlStart()) && currentUrl.contains(item.getUrlStart())) {
                    // 시작 페이지이면 내 정보 삭제
                    clearPreviousRemains();
                    return;
                } else if (!TextUtils.isEmpty(item.getUrlFinish()) && currentUrl.contains(item.getUrlFinish())) {
                    // 종료 페이지이면 내 정보 삭제
                    clearPreviousRemains();
                    return;
                }

                Prefs.putString(pageInfo.getCode() + "_remains_url", currentUrl);
                Prefs.putLong(pageInfo.getCode() + "_remains_timestamp", new Date().getTime());
                if (item != null) {
                    item.storeIntoSharedPreference(pageInfo.getCode());
                }

                if (currentUrl.contains(item.getUrlIntermediate())) {
                    try {
                        // A quoted result has its surrounding quotes stripped before it is stored.
                        // An empty result schedules the intermediate-text reminder and stores
                        // nothing. A value such as "\"\"" strips to empty: it is stored, and the
                        // reminder still uses the intermediate text because its length is 0.
                        HttpUtils.evaluateJavascript(webView, pageInfo.getGetField(), value -> {
                            if (TextUtils.isEmpty(value)) {
                                queueRemindPush(pageInfo.getCode(), false, milavoId);
                                return;
                            }

                            if (value.startsWith("\"") && value.endsWith("\"")) {
                                value = value.substring(1, value.length() - 1);
                            }

                            Prefs.putString(pageInfo.getCode() + "_remains_detail_desc", value);
                            queueRemindPush(pageInfo.getCode(), value.length() > 0, milavoId);
                        });
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * isDetail selects the title and body pair, and the delay comes from getDuration(), with 0
     * when the alarm time is malformed.
     */
    private void queueRemindPush(String code, boolean isDetail, String milavoId) {
        int duration = getDuration();
        String title;
        String message;
        if (isDetail) {
            title = MilavoString.notNull(pageInfo.getTitle());
            message = MilavoString.notNull(pageInfo.getBody());
        } else {
            title = MilavoString.notNull(pageInfo.getIntermediateTitle());
            message = MilavoString.notNull(pageInfo.getIntermediateBody());
        }

        RemindWorker.enqueue(code, milavoId, pageInfo.getUrl(), title, message, duration);
    }
}
