/*
 * Forwards a generic HTTP request, described by strings for the verb, service name, path, query
 * and JSON body, and hands the raw reply text to a ServerBaseCallback. request first checks that
 * SessionUtils has a URL for the service name. It then picks the matching Retrofit method and
 * enqueues it through the base class. Unlike the base class, onSuccess and onFailed here keep the
 * callback after delivering, so one callback can receive the results of many requests until reset
 * clears it.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;
import com.bellemex.milavo.server.helper.base.ServerContextBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceCommon;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerCommonHelper extends ServerContextBase {
    private RetrofitServiceCommon service = RetrofitGenerator.shared().createService(RetrofitServiceCommon.class);

    public ServerCommonHelper() {
        context(GlobalApplication.context());
    }

    public ServerCommonHelper(ServerBaseCallback callback) {
        context(GlobalApplication.context());
        this.setCallback(callback);
    }

    @Override
    public ServerCommonHelper setCallback(ServerBaseCallback callback) {
        super.setCallback(callback);
        return this;
    }

    public void request(String action, String service, String endPoint, String queries, String arguments) {
        // Only the names log, service, api2 and modoo map to a URL. Any other name gives "" and
        // fails with an empty message before anything is sent.
        String server_url = requestDomain(MilavoString.notNull(service));
        if(TextUtils.isEmpty(server_url)) {
            onFailed("");
            return;
        }

        endPoint = MilavoString.notNull(endPoint);
        // queries is query-string text parsed into a map, and arguments is JSON parsed into the
        // body map. Only post, put and patch send that body.
        Map<String, String> options = ParseUtils.parseMapFromQueries(queries);
        Map<String, Object> params = JsonSafeUtils.mapFromJson(arguments);

        Call<ResponseBody> call = null;
        switch(action) {
            case "get": call = this.service.get(endPoint, options); break;
            // The head method returns a different Call type, so it is cast raw. isSuccessful
            // accepts its missing body because the request method is HEAD.
            case "head": call = (Call) this.service.head(endPoint, options); break;
            case "post": call = this.service.post(endPoint, options, params); break;
            case "put": call = this.service.put(endPoint, options, params); break;
            case "patch": call = this.service.patch(endPoint, options, params); break;
            case "delete": call = this.service.delete(endPoint, options); break;
        }

        // A verb other than the six lower-case names leaves call null and fails with an empty
        // message.
        if(call == null) {
            onFailed("");
            return;
        }

        // The log name comes from the last path segment, so "users/profile" gives
        // "FlutterProfile". A path such as "/" splits into no parts and gives just "Flutter".
        String[] ends = endPoint.split("/");
        String methodNameSub = ends.length == 0 ? "" : MilavoString.toUpperFirst(ends[ends.length-1]);
        String methodName = "Flutter" + methodNameSub;
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful takes an Object map, so null is passed directly rather than through
                // isSuccessfulQuery.
                if (!ServerCommonHelper.this.isSuccessful(call, null, response, methodName))
                    return;

                String result_string = ServerCommonHelper.this.responseString(response.body());

                // The reply is handed on as raw text with no parsing. A 204 or HEAD reply gives
                // "".
                ServerCommonHelper.this.onSuccess(result_string);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ServerCommonHelper.this.error(call, t, methodName);
            }
        });
    }

    @Override
    public void reset() {
        setCallback(null);
        shutdown();
    }

    @Override
    public void onSuccess(String data) {
        if (mCallback == null) return;
        getCallback().success(data);
    }

    @Override
    public void onFailed(String error) {
        if (mCallback == null) return;
        getCallback().failed(error);
    }

    /**
     * Maps a service name to a base URL held by SessionUtils; unknown names give "".
     */
    private String requestDomain(String service) {
        String server_url = "";
        switch (service) {
            case "log":
                server_url = SessionUtils.logUrl();
                break;
            case "service":
                server_url = SessionUtils.serviceUrl();
                break;
            case "api2":
                server_url = SessionUtils.defaultUrl();
                break;
            case "modoo":
                server_url = SessionUtils.modooUrl();
                break;
        }
        return server_url;
    }

    @Override
    public boolean checkSessionExpiredCondition(int code) {
        // Only 401 counts as an expired session here; 406 is not included, unlike the base rule.
        switch (code) {
            //사용자 로그인 요청이 만료된 상태
            case 401:
                return true;
        }
        return false;
    }
}
