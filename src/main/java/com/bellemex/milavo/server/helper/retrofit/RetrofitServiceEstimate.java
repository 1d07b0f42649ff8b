/*
 * Declares the estimate-request workflow: create a request, read, edit, delete or publish it, read
 * the estimates it receives and attach a reservation to one of them. Request and estimate ids are
 * numeric path segments. Bodies are plain maps serialized by the configured converter. Two further
 * calls return raw chat channel and chat user replies.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McEstimateRequest;

import java.util.List;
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

public interface RetrofitServiceEstimate {
    /**
     * Overloaded: the first form fetches one estimate by id, and the second finds one by query
     * filters.
     */
    @GET("reservation/estimate/{serverId}")
    Call<McEstimate> getEstimate(@Path("serverId") long oid);

    @GET("reservation/estimate")
    Call<McEstimate> getEstimate(@QueryMap Map<String, String> query);

    @POST("reservation/estimateRequest")
    Call<McEstimateRequest> createEstimateRequest(@Body Map<String, Object> body);

    @GET("reservation/estimateRequest")
    Call<List<McEstimateRequest>> getEstimateRequests();

    @GET("reservation/estimateRequest/{serverId}")
    Call<McEstimateRequest> getEstimateRequest(@Path("serverId") long oid);

    @DELETE("reservation/estimateRequest/{serverId}")
    Call<McEstimateRequest> deleteEstimateRequest(@Path("serverId") long oid);

    /**
     * This path argument is not marked encoded, so Retrofit percent-encodes it and a slash in it
     * cannot split into extra segments.
     */
    @PUT("reservation/estimateRequest/{serverId}/{path}")
    Call<McEstimateRequest> updateEstimateRequest(@Path("serverId") long oid, @Path("path") String path, @Body Map<String, Object> body);

    /**
     * Publishing is a POST on the request itself with options in the query. The reply is a list of
     * estimates.
     */
    @POST("reservation/estimateRequest/{serverId}")
    Call<List<McEstimate>> publishEstimateRequest(@Path("serverId") long oid, @QueryMap Map<String, String> body);

    @GET("reservation/estimateRequest/{serverId}/estimate")
    Call<List<McEstimate>> getEstimates(@Path("serverId") long oid, @QueryMap Map<String, String> body);

    /**
     * Both ids name the estimate, and the body is sent to its reservationId sub-path.
     */
    @PUT("reservation/estimateRequest/{requestId}/estimate/{estimateId}/reservationId")
    Call<McEstimate> updateReservation(@Path("requestId") long requestId, @Path("estimateId") long estimateId, @Body Map<String, Object> body);

    /**
     * Both chat lookups return raw bodies, so the caller parses the reply.
     */
    @GET("reservation/sendbird/user/{userId}/channels")
    Call<ResponseBody> getChannelUrl(@Path("userId") String userId, @QueryMap Map<String, String> body);

    @GET("reservation/sendbird/user")
    Call<ResponseBody> getChatUser();
}
