package com.bellemex.milavo.util;

import android.content.Context;
import android.location.Location;
import android.webkit.WebView;

import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardCallback;

import java.util.List;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.util.LaunchUtils;
import net.milavo.android.util.LocationUtils;

import org.json.JSONObject;

public class AdBridgeUtils {
    private static AdBridgeUtils instance = null;

    private DbMacar macar = null;
    private McStandard vehicleDetail = null;

    /**
     * Created on the first call and reused afterwards. Note that the callbacks below read and
     * write vehicleDetail through this shared instance.
     */
    public static AdBridgeUtils shared() {
        if (instance == null) {
            instance = new AdBridgeUtils();
        }

        return instance;
    }

    /**
     * Returns true when the URL was handled here. The adbridge prefixes are tested before the
     * generic app/http branch, so they never reach the launcher.
     */
    public boolean shouldOverrideUrlLoading(Context context, WebView webView, String url) {
        macar = MacarUtils.shared().macar();

        if (url.startsWith("app://adbridge:location")) {
            // The location arrives later through the callback, so the page receives setLocation
            // asynchronously.
            LocationUtils locationUtils = new LocationUtils(location -> setLocation(webView, location));
            locationUtils.getCurrentLocation();
            return true;
        } else if (url.startsWith("app://adbridge:macar")) {
            setMacarInfo(webView);
            return true;
        } else if (url.startsWith("app://adbridge:recent")) {
            setRecentInfo(webView);
            return true;
        } else if (url.startsWith("app://adbridge:vehicle")) {
            checkVehicleDetail(webView);
            return true;
        } else if (HttpUtils.isAppScheme(url) || HttpUtils.isHttpProtocol(url)) {
            TrackedActivity activity = ContextExtensionKt.findContext(context, TrackedActivity.class);
            // When the context is not inside a TrackedActivity, "AdBridge" is used as the tracking
            // name.
            String trackedActivity = activity != null ? activity.trackingClassName() : "AdBridge";
            // The launch title is taken from the URL's adTitle query parameter.
            LaunchUtils.launchUrl(context, ParseUtils.parseValueFromUrl(url, "adTitle"), url, trackedActivity, null);
            return true;
        }

        return false;
    }

    private String getParameterMilavoId() {
        return "milavoId=" + getMilavoId();
    }

    /**
     * Picks between the social id and the device id via MilavoString.notNull. It then returns the
     * Base64 MD5 digest with newlines stripped, because encoders can wrap output. If hashing
     * throws, it returns the raw id with '@' and '.' turned into underscores.
     */
    private String getMilavoId() {
        String milavoId = MilavoString.notNull(UserUtils.shared().socialId(), UserUtils.shared().deviceId());
        try {
            return MD5Utils.getBase64String(milavoId, "utf-8").replace("\n", "");
        } catch (Exception e) {
            return milavoId.replace("@", "_").replace(".", "_");
        }
    }

    private void setLocation(WebView webView, Location location) {
        if (location == null) return;
        // The coordinates are inserted as numeric literals, giving a call such as
        // setLocation(37.5, 127.0).
        HttpUtils.evaluateJavascript(webView,"javascript:setLocation(" + location.getLatitude() + ", " + location.getLongitude() + ");");
    }

    private void setVehicleInfo(WebView webView) {
        // With no cached detail the page receives setVehicleInfo() with no argument, the same call
        // the server-failure path makes.
        String param = "";
        if (AdBridgeUtils.shared().vehicleDetail != null) {
            param = AdBridgeUtils.shared().vehicleDetail.toJsonString();
        }

        HttpUtils.evaluateJavascript(webView,"javascript:setVehicleInfo(" + param + ");");
    }

    private void setMacarInfo(WebView webView) {
        String param = "";
        if (AdBridgeUtils.shared().macar != null) {
            param = macar.toJsonString();
        }

        HttpUtils.evaluateJavascript(webView,"javascript:setMacarInfo(" + param + ");");
    }

    private void setRecentInfo(WebView webView) {
        // Builds {"lastDistance": value} from DiaryUtils and passes it to the page as a JSON
        // literal.
        JSONObject jsonObject = JsonSafeUtils.getJsonObject("{}");
        JsonSafeUtils.putValue(jsonObject, "lastDistance", Double.valueOf(DiaryUtils.shared().getLastDistance()));

        HttpUtils.evaluateJavascript(webView,"javascript:setRecentInfo(" + JsonSafeUtils.toString(jsonObject) + ");");
    }

    /**
     * Resolves the detail in up to two fetches. First it fetches macar.standardId. A result whose
     * id matches is merged into macar, saved, re-read from MacarUtils, and the method recurses to
     * check for a parent. If the parent is missing, the parentId is fetched. That result's id
     * differs from standardId, so it takes the else branch, which re-reads the stored detail and
     * pushes it.
     */
    private void checkVehicleDetail(final WebView webView) {
        macar = MacarUtils.shared().macar();

        ServerStandardCallback callback = new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> listResults) {
                if (!ObjectUtils.isEmpty(listResults) && ((McStandard)listResults.get(0)).getServerId() == macar.standardId) {
                    AdBridgeUtils.shared().vehicleDetail = (McStandard)listResults.get(0);
                    MacarUtils.shared().setMacar(MacarUtils.shared().setVehicleDetail(macar, AdBridgeUtils.shared().vehicleDetail));
                    AdBridgeUtils.shared().vehicleDetail = MacarUtils.shared().getVehicleDetail(macar.standardId);
                    checkVehicleDetail(webView);
                } else {
                    AdBridgeUtils.shared().vehicleDetail = MacarUtils.shared().getVehicleDetail(macar.standardId);
                    setVehicleInfo(webView);
                }
            }

            @Override
            public void failed(String errorMessage) {
                // On failure the page is still called, with no argument, so it receives a reply.
                HttpUtils.evaluateJavascript(webView,"javascript:setVehicleInfo();");
            }

            @Override
            public void auth() {
                // Reached on the auth callback, where the whole check is simply re-run.
                checkVehicleDetail(webView);
            }
        };

        if (AdBridgeUtils.shared().vehicleDetail == null || AdBridgeUtils.shared().vehicleDetail.getServerId() != macar.standardId) {
            Server.standard(callback).getStandardVehicle(macar.standardId);
        } else if (AdBridgeUtils.shared().vehicleDetail.getParent() == null) {
            Server.standard(callback).getStandardVehicle(AdBridgeUtils.shared().vehicleDetail.getParentId());
        } else {
            setVehicleInfo(webView);
        }
    }
}
