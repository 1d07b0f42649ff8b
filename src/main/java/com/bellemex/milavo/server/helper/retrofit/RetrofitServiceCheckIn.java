/*
 * Declares the check-in HTTP endpoints as a Retrofit interface: each method maps to one relative
 * path under "checkin/" and returns an unexecuted Call whose body is left as a raw ResponseBody
 * for the caller to parse. GET and refresh-style endpoints take their filters as a free-form query
 * map, create and update send a map as the request body, and resource ids are substituted into the
 * URL path.
 */
package com.bellemex.milavo.server.helper.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitServiceCheckIn {
    @GET("checkin/checkInMissions")
    Call<ResponseBody> getCheckInMissions(@QueryMap Map<String, String> params);

    @GET("checkin/checkIns")
    Call<ResponseBody> getCheckIns(@QueryMap Map<String, String> params);

    @GET("checkin/checkIns/statistics")
    Call<ResponseBody> getCheckInStatistics(@QueryMap Map<String, String> params);

    @POST("checkin/checkIns")
    Call<ResponseBody> createCheckIn(@Body Map<String, Object> body);

    /**
     * The id goes into the URL path and the map is sent as the body; together they select and
     * update one check-in, e.g. serverId 42 targets "checkin/checkIns/42".
     */
    @PUT("checkin/checkIns/{serverId}")
    Call<ResponseBody> updateCheckIn(@Path("serverId") long serverId, @Body Map<String, Object> body);

    @DELETE("checkin/checkIns/{serverId}")
    Call<ResponseBody> deleteCheckIn(@Path("serverId") long serverId);

    @GET("checkin/checkInPlaces")
    Call<ResponseBody> getCheckInPlaces(@QueryMap Map<String, String> params);

    /**
     * Although these are POSTs, the extra parameters travel in the query string, not in a body.
     */
    @POST("checkin/checkInMissions/{missionId}/refresh")
    Call<ResponseBody> refreshCheckInMission(@Path("missionId") long missionId, @QueryMap Map<String, String> params);

    @GET("checkin/checkInMissionGroups/{groupId}")
    Call<ResponseBody> getCheckInMissionGroup(@Path("groupId") long groupId, @QueryMap Map<String, String> params);

    @POST("checkin/checkInMissionGroups/{groupId}/refresh")
    Call<ResponseBody> refreshCheckInMissionGroup(@Path("groupId") long groupId, @QueryMap Map<String, String> params);

    @GET("checkin/checkInMissionHistories")
    Call<ResponseBody> getCheckInMissionHistories(@QueryMap Map<String, String> params);

    /**
     * Despite the get prefix this is a POST, so the server may treat it as an action on the reward
     * rather than a read.
     */
    @POST("checkin/rewards/{rewardId}")
    Call<ResponseBody> getReward(@Path("rewardId") long rewardId, @QueryMap Map<String, String> params);
}
