package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.server.data.McCheckInMission;
import com.bellemex.milavo.server.helper.base.ServerContextBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceCheckIn;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerCheckInHelper extends ServerContextBase {
    RetrofitServiceCheckIn service = RetrofitGenerator.shared().createService(RetrofitServiceCheckIn.class);

    public ServerCheckInHelper(ServerCheckInCallback callback) {
        context(GlobalApplication.context());
        setCallback(callback);
    }

    @Override
    public ServerCheckInCallback getCallback() {
        return (ServerCheckInCallback) super.getCallback();
    }

    public ServerCheckInHelper setCallback(ServerCheckInCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /**
     * An empty datetime leaves the datetime query parameter out.
     */
    public ServerCheckInHelper getCheckInMissions() {
        return getCheckInMissions("");
    }

    public ServerCheckInHelper getCheckInMissions(String datetime) {
        Map<String, String> options = new HashMap<>();
        {
            // The macarId parameter is always sent, as the string form of serverId.
            options.put("macarId", "" + MacarUtils.shared().serverId());

            if (!TextUtils.isEmpty(datetime))
                options.put("datetime", datetime);
        }

        Call<ResponseBody> call = service.getCheckInMissions(options);
        // The label is taken here, before enqueueing, because methodName() walks the current
        // stack. Inside the response callback the stack would differ.
        String methodName = methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessfulQuery(call, options, response, methodName))
                    return;

                String jsonString = responseString(response.body());

                // Stays empty when parsing succeeds but yields a null or empty list, so onFailed
                // then receives "".
                String ex = "";
                try {
                    List<McCheckInMission> r = JsonSafeUtils.readValue(jsonString,new TypeReference<List<McCheckInMission>>(){});
                    // A null or empty mission list counts as a failure and is never delivered.
                    if (!ObjectUtils.isEmpty(r)) {
                        onReceivedCheckInMissionList(r);
                        return;
                    }
                } catch (Exception ee) {
                    ex = ee.getLocalizedMessage();
                }
                onFailed(ex);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
        return this;
    }

    /**
     * The callback is cleared after delivery, so results arrive at most once. Further requests
     * need setCallback again.
     */
    private void onReceivedCheckInMissionList(List<McCheckInMission> list) {
        if(mCallback == null)
            return;

        getCallback().setCheckInMissionList(list);
        setCallback(null);
    }

    @Override
    public boolean checkSessionExpiredCondition(int code) {
        // Only 401 counts as an expired session here, whereas the base class also treats 406 that
        // way.
        return code == 401;
    }
}
