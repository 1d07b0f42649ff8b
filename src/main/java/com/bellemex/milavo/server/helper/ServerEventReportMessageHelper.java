package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceEventReport;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends messages to the report scripts of RetrofitServiceEventReport: the service alliance
 * application. These need no signed-in session.
 */
public class ServerEventReportMessageHelper extends ServerBase {
    /** The report scripts' host; the "milavo.server" setting points it at the backend stand-in. */
    static String scriptUrl() {
        return System.getProperty("milavo.server", "https://script.google.com") + "/";
    }

    private final RetrofitServiceEventReport service =
            RetrofitGenerator.shared().createServiceJacksonWithUrl(scriptUrl(), RetrofitServiceEventReport.class);

    public ServerEventReportMessageHelper(ServerBaseCallback callback) {
        setCallback(callback);
    }

    @Override
    protected boolean noNeedCheckSessionExpired() {
        return true;
    }

    /**
     * category, location and address go into the query as they are given to the service, so they
     * are encoded here.
     */
    public void applyAllianceMessage(String socialId, String category, String location, String address, String type) {
        Call<ResponseBody> call = service.setAlliance(socialId, encode(category), encode(location), encode(address), type, "Android");
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                onSuccess(responseString(response.body()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
