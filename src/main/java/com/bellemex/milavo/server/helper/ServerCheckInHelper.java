/*
 * Sends check-in requests through a Retrofit service and hands each parsed answer to a
 * ServerCheckInCallback. Most methods build a query map, usually starting from carOptions with the
 * current car's server id. They then pass the call to the private request method, which parses the
 * JSON body into the asked-for type and calls one callback setter. The helper holds a single
 * callback, and it is cleared after a delivery or a failure. Later responses on the same helper
 * are dropped unless setCallback is called again. Each public request method returns this, so a
 * call can follow the constructor directly.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.server.data.McCheckIn;
import com.bellemex.milavo.server.data.McCheckInContent;
import com.bellemex.milavo.server.data.McCheckInMission;
import com.bellemex.milavo.server.data.McCheckInMissionGroup;
import com.bellemex.milavo.server.data.McCheckInMissionHistoryContent;
import com.bellemex.milavo.server.data.McCheckInPlaceContent;
import com.bellemex.milavo.server.data.McCheckInStatistics;
import com.bellemex.milavo.server.data.McReward;
import com.bellemex.milavo.server.helper.base.ServerContextBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceCheckIn;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerCheckInHelper extends ServerContextBase {
    /**
     * Built once per helper from the shared RetrofitGenerator; every request of this helper goes
     * through it.
     */
    RetrofitServiceCheckIn service = RetrofitGenerator.shared().createService(RetrofitServiceCheckIn.class);

    public ServerCheckInHelper(ServerCheckInCallback callback) {
        // The application context is stored so the base class can pass it to
        // SessionUtils.checkAuthLogin when a session expires.
        context(GlobalApplication.context());
        setCallback(callback);
    }

    @Override
    public ServerCheckInCallback getCallback() {
        // The cast relies on the stored callback being a ServerCheckInCallback or null, which is
        // what the constructor and the typed setter below store.
        return (ServerCheckInCallback) super.getCallback();
    }

    /**
     * Overloads rather than overrides the base setter, so the returned helper keeps its type. A
     * plain setCallback(null) resolves to this method.
     */
    public ServerCheckInHelper setCallback(ServerCheckInCallback callback) {
        super.setCallback(callback);
        return this;
    }

    public ServerCheckInHelper getCheckInMissions() {
        // An empty datetime means no datetime option is sent at all.
        return getCheckInMissions("");
    }

    public ServerCheckInHelper getCheckInMissions(String datetime) {
        Map<String, String> options = new HashMap<>();
        {
            options.put("macarId", "" + MacarUtils.shared().serverId());

            if (!TextUtils.isEmpty(datetime))
                options.put("datetime", datetime);
        }

        Call<ResponseBody> call = service.getCheckInMissions(options);
        // Taken before enqueueing, while getCheckInMissions is on the stack. methodName() works by
        // walking the current call stack, which the response callback does not share.
        String methodName = methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A bad status or a missing body has already gone through error, which logs it and
                // may fail the callback, so returning is enough.
                if (!isSuccessfulQuery(call, options, response, methodName))
                    return;

                String jsonString = responseString(response.body());

                // Stays empty when parsing gives nothing, so a null or empty list fails with an
                // empty message. A parse exception passes its own message instead.
                String ex = "";
                try {
                    List<McCheckInMission> r = JsonSafeUtils.readValue(jsonString,new TypeReference<List<McCheckInMission>>(){});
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
     * The callback is cleared right after delivery, so a second response on this helper finds
     * mCallback null and is dropped.
     */
    private void onReceivedCheckInMissionList(List<McCheckInMission> list) {
        if(mCallback == null)
            return;

        getCallback().setCheckInMissionList(list);
        setCallback(null);
    }

    /** The current car's check-ins, newest first, one page at a time; "" for any date. */
    public ServerCheckInHelper getCheckIns(String datetime, int page) {
        // A fresh map from carOptions is needed here, because the datetime and page entries are
        // added to it.
        Map<String, String> options = carOptions();
        if (!TextUtils.isEmpty(datetime))
            options.put("datetime", datetime);
        // The page is sent as decimal text, for example page 2 as "2".
        options.put("page", "" + page);
        request(methodName(), service.getCheckIns(options), options, new TypeReference<McCheckInContent>(){},
                content -> getCallback().setCheckInContent(content));
        return this;
    }

    /** How many check-ins the car has per kind of place. */
    public ServerCheckInHelper getCheckInStatistics(long macarId) {
        Map<String, String> options = new HashMap<>();
        options.put("macarId", "" + macarId);
        request(methodName(), service.getCheckInStatistics(options), options, new TypeReference<McCheckInStatistics>(){},
                statistics -> getCallback().setCheckInStatistics(statistics));
        return this;
    }

    /** A new check-in (serverId 0) is created, an existing one changed; the stored one comes back. */
    public ServerCheckInHelper updateCheckIn(McCheckIn checkIn) {
        // The check-in goes through its JSON form into a map that becomes the request body. The
        // server id chooses the create endpoint or the update endpoint for that id.
        Map<String, Object> body = JsonSafeUtils.mapFromJson(checkIn.toJsonString());
        Call<ResponseBody> call = checkIn.getServerId() == 0
                ? service.createCheckIn(body) : service.updateCheckIn(checkIn.getServerId(), body);
        // No query options are passed, so a failed reply is reported with an empty parameter map,
        // "{}".
        request(methodName(), call, null, new TypeReference<McCheckIn>(){}, stored -> getCallback().setCheckIn(stored));
        return this;
    }

    public ServerCheckInHelper deleteCheckIn(long serverId) {
        String methodName = methodName();
        enqueueCheckingNetwork(service.deleteCheckIn(serverId), new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The reply is not parsed. Any success, including a 204 with no body, reports the
                // deleted id as text, so serverId 42 gives "42".
                if (isSuccessfulQuery(call, null, response, methodName))
                    onSuccess("" + serverId);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
        return this;
    }

    /** Places near the location to check in at, of one category, matching the query. */
    public ServerCheckInHelper getCheckInPlaces(double latitude, double longitude, String category, String query, int page) {
        Map<String, String> options = carOptions();
        // Coordinates use Java's default double-to-text form, so 37.5 is sent as "37.5".
        options.put("lat", "" + latitude);
        options.put("lng", "" + longitude);
        options.put("category", category);
        options.put("q", query);
        options.put("page", "" + page);
        request(methodName(), service.getCheckInPlaces(options), options, new TypeReference<McCheckInPlaceContent>(){},
                content -> getCallback().setCheckInPlaceContent(content));
        return this;
    }

    /** Checks the mission again; the missions come back as getCheckInMissions gives them. */
    public ServerCheckInHelper refreshCheckInMission(long missionId) {
        Map<String, String> options = carOptions();
        // Parsed as a list and delivered through the same setter as getCheckInMissions. An empty
        // list therefore fails instead of delivering.
        request(methodName(), service.refreshCheckInMission(missionId, options), options, new TypeReference<List<McCheckInMission>>(){},
                missions -> getCallback().setCheckInMissionList(missions));
        return this;
    }

    public ServerCheckInHelper getCheckInMissionGroup(long groupId) {
        Map<String, String> options = carOptions();
        request(methodName(), service.getCheckInMissionGroup(groupId, options), options, new TypeReference<McCheckInMissionGroup>(){},
                group -> getCallback().setCheckInMissionGroup(group));
        return this;
    }

    public ServerCheckInHelper refreshCheckInMissionGroup(long groupId) {
        Map<String, String> options = carOptions();
        request(methodName(), service.refreshCheckInMissionGroup(groupId, options), options, new TypeReference<McCheckInMissionGroup>(){},
                group -> getCallback().setCheckInMissionGroup(group));
        return this;
    }

    /** The car's completed missions, one page at a time. */
    public ServerCheckInHelper getCheckInMissionHistories(int page) {
        Map<String, String> options = carOptions();
        options.put("page", "" + page);
        request(methodName(), service.getCheckInMissionHistories(options), options, new TypeReference<McCheckInMissionHistoryContent>(){},
                content -> getCallback().setCheckInMissionHistoryContent(content));
        return this;
    }

    /** The car's completed missions among these. */
    public ServerCheckInHelper getCheckInMissionHistoriesInGroup(Long[] missionIds) {
        Map<String, String> options = carOptions();
        // Ids are joined with commas, so {3, 7, 12} becomes "3,7,12". This filter replaces the
        // page option on the same history endpoint.
        options.put("missionIds", TextUtils.join(",", missionIds));
        request(methodName(), service.getCheckInMissionHistories(options), options, new TypeReference<McCheckInMissionHistoryContent>(){},
                content -> getCallback().setCheckInMissionHistoryContent(content));
        return this;
    }

    /** Claims the reward of a completed mission group. */
    public ServerCheckInHelper getReward(long rewardId) {
        Map<String, String> options = carOptions();
        request(methodName(), service.getReward(rewardId, options), options, new TypeReference<McReward>(){},
                reward -> getCallback().setReward(reward));
        return this;
    }

    /**
     * Returns a new map on each call, since callers add their own entries to it.
     */
    private Map<String, String> carOptions() {
        Map<String, String> options = new HashMap<>();
        options.put("macarId", "" + MacarUtils.shared().serverId());
        return options;
    }

    /**
     * Parses the answer as type and hands it to deliver once, then clears the callback; an empty
     * or unreadable answer goes to onFailed.
     */
    private <T> void request(String methodName, Call<ResponseBody> call, Map<String, String> options,
                             TypeReference<T> type, Consumer<T> deliver) {
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessfulQuery(call, options, response, methodName))
                    return;
                // responseString gives "" for a null body, such as a 204, and that empty text is
                // what readValue then parses.
                T result = JsonSafeUtils.readValue(responseString(response.body()), type);
                // An empty result fails with an empty message even after an HTTP success.
                if (ObjectUtils.isEmpty(result)) {
                    onFailed("");
                    return;
                }
                // Checked after parsing because another request on this helper, or reset, may have
                // cleared the callback while this one was in flight.
                if (mCallback == null)
                    return;
                deliver.accept(result);
                // Cleared so each callback is answered once.
                setCallback(null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    @Override
    public boolean checkSessionExpiredCondition(int code) {
        // For check-in calls only 401 counts as an expired session. The base rule also counts 406.
        return code == 401;
    }
}
