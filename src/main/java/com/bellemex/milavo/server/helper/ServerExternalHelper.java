package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.KakaoSearchDocumentsWrapper;
import com.bellemex.milavo.server.data.McNotice;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceExternal;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests to servers outside the app's API: the server notices and reservation guide banners
 * published as JSON files, and the Kakao local search for addresses and keywords. None of them
 * needs a signed-in session.
 */
public class ServerExternalHelper extends ServerBase {
    /** Kakao's local search; the "milavo.server" setting points it at the backend stand-in. */
    static String localSearchUrl() {
        return System.getProperty("milavo.server", "https://dapi.kakao.com") + "/";
    }

    /** The published JSON files live on the service host. */
    static String filesUrl() {
        return SessionUtils.serviceUrl() + "/";
    }

    public ServerExternalHelper(ServerExternalCallback callback) {
        setCallback(callback);
    }

    @Override
    public ServerExternalCallback getCallback() {
        return (ServerExternalCallback) super.getCallback();
    }

    @Override
    protected boolean noNeedCheckSessionExpired() {
        return true;
    }

    private RetrofitServiceExternal service(String url) {
        return RetrofitGenerator.shared().createServiceJacksonWithUrl(url, RetrofitServiceExternal.class);
    }

    /**
     * The first notice that is valid now, passes its frequency and target checks and is meant for
     * every target. With none, the callback's failed("") lets the caller go on.
     */
    public ServerExternalHelper getServerErrorStatus() {
        return getServerErrorStatus(null);
    }

    /**
     * With a target (e.g. "GSPoint", "ConnectedCar"), the first valid notice for that target,
     * compared without case.
     */
    public ServerExternalHelper getServerErrorStatus(String target) {
        Call<List<McNotice>> call = service(filesUrl()).getServerTargetErrors();
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McNotice>>() {
            @Override
            public void onResponse(Call<List<McNotice>> call, Response<List<McNotice>> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                List<McNotice> notices = response.body();
                if (notices != null) {
                    for (McNotice notice : notices) {
                        boolean forTarget = target == null
                                ? notice.checkFrequency() && notice.checkTarget()
                                : target.equalsIgnoreCase(notice.getTarget());
                        if (notice.isValid() && forTarget) {
                            onReceivedNotice(notice);
                            return;
                        }
                    }
                }
                onFailed("");
            }

            @Override
            public void onFailure(Call<List<McNotice>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
        return this;
    }

    public void getReservationGuideBanners() {
        Call<List<McProductGroup>> call = service(filesUrl()).getReservationGuideBanners();
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McProductGroup>>() {
            @Override
            public void onResponse(Call<List<McProductGroup>> call, Response<List<McProductGroup>> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                if (mCallback == null) return;
                getCallback().setGuideBanner(response.body());
                setCallback(null);
            }

            @Override
            public void onFailure(Call<List<McProductGroup>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * One page of the Kakao local search; type is "address" or "keyword". The page is the last
     * one when the answer's meta.is_end says so.
     */
    public void getKakaoSearchDocuments(String type, String query, int page, int size) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "KakaoAK " + MilavoUtils.getString(R.string.kakao_app_key));
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("query", query);
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", String.valueOf(size));

        Call<ResponseBody> call = service(localSearchUrl()).getLocationFrom(type, headers, queryMap);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessfulQuery(call, queryMap, response, methodName)) {
                    return;
                }
                String json = responseString(response.body());
                KakaoSearchDocumentsWrapper wrapper = JsonSafeUtils.readValue(json, KakaoSearchDocumentsWrapper.class);
                if (wrapper == null) {
                    onFailed("");
                    return;
                }
                JSONObject meta = JsonSafeUtils.getJsonObject(JsonSafeUtils.getJsonObject(json), "meta");
                wrapper.setLast(JsonSafeUtils.getBoolean(meta, "is_end", true));
                if (mCallback == null) return;
                getCallback().setKakaoSearchDocumentsWrapper(wrapper);
                setCallback(null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void onReceivedNotice(McNotice notice) {
        if (mCallback == null) return;
        getCallback().setNotice(notice);
        setCallback(null);
    }
}
