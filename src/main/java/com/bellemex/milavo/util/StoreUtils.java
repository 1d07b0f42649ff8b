package com.bellemex.milavo.util;

import android.text.TextUtils;
import android.webkit.WebView;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardCallback;

import java.util.List;

public class StoreUtils {

    private static StoreUtils instance;

    /**
     * The instance is created on the first call and then reused, so vehicleDetail and
     * storeCategory are shared by every caller of shared(); the vehicle callback also reads the
     * cache through shared().
     */
    public static StoreUtils shared() {
        if (StoreUtils.instance == null) {
            StoreUtils.instance = new StoreUtils();
        }
        return StoreUtils.instance;
    }

    /** 차량 공통정보 */
    public McStandard vehicleDetail = null;

    /** 선택한 카테고리 이름 */
    public String storeCategory = "";

    /** 스토어 웹 URL 반환 */
    public String getStoreUrl() {
        if (ConfigurationUtils.isDebugMode()) {
            return "http://m.shop-dev.example";
        } else {
            return "http://m.shop.example";
        }
    }

    /** 스토어용 사용자 아이디 파라미터 반환 */
    public String getParameterMilavoId() {
        // Example: "milavoId=" followed by the getMilavoId value, appended as-is.
        return "milavoId=" + getMilavoId();
    }

    /** 스토어용 사용자 아이디 반환 */
    public String getMilavoId() {
        String stringTarget = MilavoString.notNull(
            UserUtils.shared().socialId(),
            UserUtils.shared().deviceId()
        );
        try {
            return MD5Utils.getBase64String(stringTarget, "utf-8").replace("\n", "");
        } catch (Exception e) {
            return stringTarget.replace("@", "_").replace(".", "_");
        }
    }

    /** WebView의 변경될 URL 검사 */
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // 카테고리 선택
        if (url.startsWith("app://store:category")) {
            setCategoryFilter(webView, storeCategory);
            return true;
        }
        // 차량 공통정보 체크
        if (url.startsWith("app://store:vehicle:")) {
            checkVehicleDetail(webView, url.replace("app://store:vehicle:", ""));
            return true;
        }
        // 리뷰 URL 체크
        if (url.startsWith("app://store:reviewurl:")) {
            checkReviewUrl(webView, url.replace("app://store:reviewurl:", ""));
            return true;
        }
        return false;
    }

    /** 카테고리 이름 -> 값 변경 후 WebView에 전달 */
    private void setCategoryFilter(WebView webView, String category) {
        String categoryTarget = "";
        // Unknown names, including the default "", leave categoryTarget empty, so the page
        // receives setCategoryFilter(''); a null category throws in the switch.
        switch (category) {
            case "타이어": categoryTarget = "001"; break;
            case "엔진오일": categoryTarget = "002"; break;
            case "배터리": categoryTarget = "003"; break;
        }
        HttpUtils.evaluateJavascript(webView, "javascript:setCategoryFilter('" + categoryTarget + "');");
    }

    /** 차량 공통정보 체크 */
    private void checkVehicleDetail(final WebView webView, final String fieldName) {
        final DbMacar macar = MacarUtils.shared().macar();
        ServerStandardCallback callback = new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                // 차량과 자동차 공통정보에 차이가 있을 경우 갱신
                if (!ObjectUtils.isEmpty(list) && ((McStandard) list.get(0)).getServerId() == macar.standardId) {
                    shared().vehicleDetail = (McStandard) list.get(0);
                    MacarUtils.shared().setMacar(MacarUtils.shared().setVehicleDetail(macar, shared().vehicleDetail));
                    shared().vehicleDetail = MacarUtils.shared().getVehicleDetail(macar.standardId);
                    checkVehicleDetail(webView, fieldName);
                } else {
                    shared().vehicleDetail = MacarUtils.shared().getVehicleDetail(macar.standardId);
                    setVehicleDetail(webView, fieldName);
                }
            }
            @Override
            public void failed(String message) {
                // 오류가 나도 WebView의 동작을 멈추지 않기 위해 오류메시지를 무시하고 WebView의 JS만 실행시킨다
                String script = "javascript:setVehicleInfo('" + escapeScript(fieldName) + "', '', '"
                    + escapeScript(MacarUtils.shared().macar().name) + "');";
                HttpUtils.evaluateJavascript(webView, script);
            }
            @Override
            public void auth() {
                // An auth callback restarts the whole check with the same field.
                checkVehicleDetail(webView, fieldName);
            }
        };

        // 공통정보나 상위 공통정보가 없으면 서버에서 받아온다
        do {
            // do/while(false) lets each break skip the reply. A missing cache fetches the car's
            // standard entry, and a missing parent fetches the parent id. Only a complete cache
            // reaches setVehicleDetail.
            if (shared().vehicleDetail == null) {
                Server.standard(callback).getStandardVehicle(macar.standardId);
                break;
            }
            if (shared().vehicleDetail.getParent() == null) {
                Server.standard(callback).getStandardVehicle(shared().vehicleDetail.getParentId());
                break;
            }
            setVehicleDetail(webView, fieldName); // 파라미터에 맞는 값을 웹으로 전달
        } while (false);
    }

    /** 파라미터에 맞는 값을 웹으로 전달 */
    private void setVehicleDetail(WebView webView, String fieldName) {
        HttpUtils.evaluateJavascript(webView, "javascript:setVehicleInfo('" + escapeScript(fieldName) + "', '"
            + escapeScript(shared().vehicleDetail != null ? shared().vehicleDetail.getDetail(fieldName) : "") + "', '"
            + escapeScript(MacarUtils.shared().macar().name) + "');");
    }

    /** 리뷰 URL 체크 */
    private void checkReviewUrl(final WebView webView, String fieldName) {
        String goodCode = fieldName;
        if (TextUtils.isEmpty(goodCode)) {
            // 상품코드가 누락된 경우 직전 상품 코드 정보를 사용한다.
            List<DbDiary> diaries = RealmAs.diary().closeAfter().getGoodsDiaries(MacarUtils.shared().id());
            // The first goods diary's memo is scanned line by line for the "상품코드 :" marker, so a
            // line "상품코드 : A123" yields "A123". Any exception is logged, and goodCode stays empty.
            try {
                if (!ObjectUtils.isEmpty(diaries)) {
                    String tempString = diaries.get(0).memo;
                    String[] lines = tempString.split("\n");
                    for (String line : lines) {
                        if (line.contains("상품코드 :")) {
                            goodCode = line.replace("상품코드 :", "").trim();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        }
        String temp = MacarUtils.shared().macar().birthday;
        String conData = temp;
        // Only the first four characters of the birthday are sent, so "20190315" becomes "2019";
        // shorter values pass unchanged.
        if (!TextUtils.isEmpty(temp) && temp.length() > 4) {
            conData = temp.substring(0, 4);
        }
        HttpUtils.evaluateJavascript(webView, "javascript:setReviewUrl('" + escapeScript(goodCode) + "', '"
            + escapeScript(conData) + "', '"
            + escapeScript(MacarUtils.shared().macar().company) + "', '"
            + escapeScript(MacarUtils.shared().macar().name) + "', '"
            + escapeScript(MacarUtils.shared().macar().staple) + "');");
    }

    /** 작은따옴표 JS 문자열 안에 넣을 수 있도록 특수문자를 이스케이프 */
    private static String escapeScript(Object value) {
        // Backslashes are doubled first so that the backslashes added afterwards are not doubled
        // again; for example, it's becomes it\'s. A null value becomes the text "null".
        return String.valueOf(value)
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\r", "\\r")
            .replace("\n", "\\n");
    }
}
